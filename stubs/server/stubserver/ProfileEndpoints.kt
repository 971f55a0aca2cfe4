// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

/**
 * Profile (ProfileApi), all signed in:
 * - GET users/profile/{id}: {user}; 0 (or the caller's own id) is the caller.
 * - POST users/update (multipart or form fields first_name, last_name, email, national_code, gender, birth_date,
 *   province_id, city_id, company_*, register_number, economy_code): checks and saves the fields sent; answers
 *   the user.
 * - POST users/photo/update (multipart, one image part): keeps the image and answers {avatar} (its URL here).
 * - POST users/reagents {page, per_page=10}: the users who signed up with the caller's referral code.
 */
class ProfileEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("users/profile/{id}", ::profile)
        router.post("users/update", ::update)
        router.post("users/photo/update", ::photo)
        router.post("users/reagents", ::reagents)
    }

    private fun profile(request: StubRequest) = state.requireUser(request) { user ->
        val id = request.pathParams["id"]?.toLongOrNull()
        if (id != 0L && id != user.long("id")) return@requireUser notFound("کاربر یافت نشد")
        ok(mapOf("user" to state.userJson(user, request)))
    }

    private fun update(request: StubRequest) = state.requireUser(request) { user ->
        val sent = FIELDS.filter { request.param(it) != null }.associateWith { request.param(it)!!.trim() }
        val email = sent["email"]
        val nationalCode = sent["national_code"]
        val province = sent["province_id"]?.toLongOrNull() ?: user.long("province_id")
        val city = sent["city_id"]?.let { state.row("cities", it.toLongOrNull()) }
        val errors = buildMap {
            if (sent["first_name"]?.isEmpty() == true) put("first_name", listOf("نام را وارد کنید"))
            if (sent["last_name"]?.isEmpty() == true) put("last_name", listOf("نام خانوادگی را وارد کنید"))
            if (!email.isNullOrEmpty() && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) put("email", listOf("ایمیل معتبر نیست"))
            if (!nationalCode.isNullOrEmpty() && !Regex("^\\d{10}$").matches(nationalCode)) put("national_code", listOf("کد ملی باید ۱۰ رقم باشد"))
            if (sent["gender"]?.let { it.isNotEmpty() && state.obj("genders")[it] == null } == true) put("gender", listOf("جنسیت معتبر نیست"))
            if (sent["province_id"] != null && state.row("provinces", province) == null) put("province_id", listOf("استان معتبر نیست"))
            if (sent["city_id"] != null && city?.long("province_id") != province) put("city_id", listOf("شهر در این استان نیست"))
        }
        if (errors.isNotEmpty()) return@requireUser invalid(errors)
        val values = sent.map { (key, value) ->
            key to when {
                value.isEmpty() -> null
                key in listOf("province_id", "city_id", "company_representative") -> value.toLongOrNull()
                else -> value
            }
        }
        val updated = state.update("users", user.long("id")) { it.with(*values.toTypedArray()) }!!
        ok(state.userJson(updated, request), userMessage = "اطلاعات حساب ذخیره شد")
    }

    private fun photo(request: StubRequest) = state.requireUser(request) { user ->
        val part = request.files.firstOrNull() ?: return@requireUser invalid(mapOf("avatar" to listOf("تصویری فرستاده نشد")))
        if (part.contentType?.startsWith("image/") == false) return@requireUser invalid(mapOf("avatar" to listOf("فایل باید تصویر باشد")))
        val path = "media/avatars/${user.long("id")}-${state.uploads.size + 1}.jpg"
        state.uploads[path] = part.bytes
        state.update("users", user.long("id")) { it.with("avatar" to path) }
        ok(mapOf("avatar" to request.url(path)), userMessage = "تصویر پروفایل به‌روز شد")
    }

    private fun reagents(request: StubRequest) = state.requireUser(request) { user ->
        val referred = state.table("users").filter { it.long("reagent_id") == user.long("id") }.sortedByDescending { it.str("created_at") }
        val (page, pagination) = paged(referred, request.int("page"), request.int("per_page"), 10)
        ok(
            mapOf(
                "reagents" to page.map { r ->
                    mapOf(
                        "id" to r["id"], "first_name" to r["first_name"], "last_name" to r["last_name"],
                        "name" to listOfNotNull(r.str("first_name"), r.str("last_name")).joinToString(" "),
                        "mobile" to r.str("mobile")?.let { it.take(4) + "***" + it.takeLast(4) },
                        "created_at" to r["created_at"], "shamsi_created_at" to shamsi(r.str("created_at"))?.substringBefore(' '),
                    )
                },
                "pagination" to pagination, "reagents_count" to referred.size, "my_reagent_code" to user["my_reagent_code"],
            ),
        )
    }

    private companion object {
        val FIELDS = listOf(
            "first_name", "last_name", "email", "national_code", "gender", "birth_date", "province_id", "city_id",
            "company_name", "company_phone", "company_representative", "register_number", "economy_code",
        )
    }
}
