// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Addresses and places (AddressApi; the profile uses the places too):
 * - GET users/addresses[?markets_id] (signed in): the caller's addresses, default first; with a market, only those
 *   in the market's city (where it delivers): {addresses}.
 * - POST users/addresses/save {id?, title, city_id, address, contact_number, lat, lng} (signed in): adds, or with an
 *   id edits, an address after checking its fields (400 errors per field): {address}. The first one is the default.
 * - GET users/addresses/{id}/delete (signed in).
 * - GET locations/provinces/{country_id}: {provinces}; GET locations/cities/{province_id}: {cities};
 *   GET locations/cities/exist/worker: the cities that have markets, {cities}.
 */
class AddressEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("users/addresses", ::list)
        router.post("users/addresses/save", ::save)
        router.get("users/addresses/{id}/delete", ::delete)
        router.get("locations/provinces/{country_id}", ::provinces)
        router.get("locations/cities/exist/worker", ::workerCities)
        router.get("locations/cities/{province_id}", ::cities)
    }

    private fun mine(userId: Long?) = state.table("addresses").filter { it.long("user_id") == userId }

    private fun list(request: StubRequest) = state.requireUser(request) { user ->
        val market = request.int("markets_id")?.let { state.row("markets", it.toLong()) ?: return@requireUser notFound("فروشگاه یافت نشد") }
        val addresses = mine(user.long("id")).filter { market == null || it.long("city_id") == market.long("city_id") }
            .sortedByDescending { it.long("is_default") }
        ok(mapOf("addresses" to addresses.map(::addressJson)))
    }

    private fun addressJson(a: JsonObject): JsonObject {
        val city = state.row("cities", a.long("city_id"))
        val province = state.row("provinces", city?.long("province_id"))
        return a.with(
            "city" to city?.let { mapOf("id" to it["id"], "title" to it["title"]) },
            "province" to province?.let { mapOf("id" to it["id"], "title" to it["title"]) },
            "full_address" to a.str("address")?.let { text -> if (city == null || text.startsWith(city.str("title")!!)) text else "${city.str("title")}، $text" },
            "receiver_mobile" to a["contact_number"], "is_default" to (a.long("is_default") == 1L),
        )
    }

    private fun save(request: StubRequest) = state.requireUser(request) { user ->
        val userId = user.long("id")
        val id = request.int("id")?.toLong()?.takeIf { it > 0 }
        if (id != null && mine(userId).none { it.long("id") == id }) return@requireUser notFound("نشانی یافت نشد")
        val title = request.param("title")?.trim().orEmpty()
        val cityId = request.int("city_id")?.toLong()
        val address = request.param("address")?.trim().orEmpty()
        val contact = request.param("contact_number")?.trim().orEmpty()
        val lat = request.param("lat")?.toDoubleOrNull()
        val lng = request.param("lng")?.toDoubleOrNull()
        val errors = buildMap {
            if (title.length < 3) put("title", listOf("عنوان نشانی دست‌کم ۳ حرف باشد"))
            if (state.row("cities", cityId) == null) put("city_id", listOf("شهر را انتخاب کنید"))
            if (address.isEmpty()) put("address", listOf("نشانی کامل را بنویسید"))
            if (!AuthEndpoints.MOBILE.matches(contact)) put("contact_number", listOf("شمارهٔ تماس معتبر نیست"))
            if ((request.param("lat") != null && lat == null) || (request.param("lng") != null && lng == null)) put("lat", listOf("موقعیت روی نقشه معتبر نیست"))
        }
        if (errors.isNotEmpty()) return@requireUser invalid(errors)
        val fields = arrayOf(
            "title" to title, "city_id" to cityId, "address" to address, "contact_number" to contact, "lat" to lat, "lng" to lng,
            "receiver_name" to listOfNotNull(user.str("first_name"), user.str("last_name")).joinToString(" "),
        )
        val saved = if (id != null) state.update("addresses", id) { it.with(*fields) }!!
        else state.insert("addresses", toJson(mapOf("user_id" to userId, "postal_code" to null, "is_default" to if (mine(userId).isEmpty()) 1 else 0)) as JsonObject)
            .let { state.update("addresses", it.long("id")) { row -> row.with(*fields) }!! }
        ok(mapOf("address" to addressJson(saved)), userMessage = "نشانی ذخیره شد")
    }

    private fun delete(request: StubRequest) = state.requireUser(request) { user ->
        val address = mine(user.long("id")).firstOrNull { it.long("id") == request.pathParams["id"]?.toLongOrNull() }
            ?: return@requireUser notFound("نشانی یافت نشد")
        state.table("addresses").remove(address)
        // The next address becomes the default when the default is deleted.
        if (address.long("is_default") == 1L) mine(user.long("id")).firstOrNull()?.let { next -> state.update("addresses", next.long("id")) { it.with("is_default" to 1) } }
        ok(emptyMap<String, Any>(), userMessage = "نشانی حذف شد")
    }

    private fun provinces(request: StubRequest): StubResponse {
        val country = request.pathParams["country_id"]?.toLongOrNull()
        return ok(mapOf("provinces" to state.table("provinces").filter { it.long("country_id") == country }))
    }

    private fun cities(request: StubRequest): StubResponse {
        val province = state.row("provinces", request.pathParams["province_id"]?.toLongOrNull()) ?: return notFound("استان یافت نشد")
        return ok(mapOf("cities" to state.table("cities").filter { it.long("province_id") == province.long("id") }.map { cityJson(it) }))
    }

    private fun workerCities(request: StubRequest): StubResponse {
        val ids = state.table("markets").mapNotNull { it.long("city_id") }.toSet()
        return ok(mapOf("cities" to state.table("cities").filter { it.long("id") in ids }.map { cityJson(it) }))
    }

    private fun cityJson(c: JsonObject) = c.with("province" to state.row("provinces", c.long("province_id")))
}
