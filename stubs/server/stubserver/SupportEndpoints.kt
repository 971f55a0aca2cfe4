// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Support (the app's SupportApi; its paths are this server's own), pages from the seed's `pages` and `faqs`:
 * - GET support/faqs: {content: [{id, question, answer}]}. GET support/about, GET support/rules: {content: html}.
 * - GET support/contact-us: {title, description, phone, email, address, content}.
 * - POST support/contact-us (multipart: subject, message, email, phone, first_name, last_name, attach_file?): the
 *   subject must be one of the config's contact_us_subjects, the message at most 100 letters, the file 1 MB.
 * - POST support/chat/messages {is_primary} (signed in): the caller's conversation, oldest first; support's messages
 *   become seen: {messages: [{id, message, message_file, message_file_type, the_side (me, support), is_seen,
 *   created_at}], conversation: {id, title, mobile, avatar}}.
 * - POST support/chat/send (multipart: message, conversation_id, file?) (signed in): a text or a file or both.
 */
class SupportEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("support/faqs", ::faqs)
        router.get("support/about", ::about)
        router.get("support/rules", ::rules)
        router.get("support/contact-us", ::contactInfo)
        router.post("support/contact-us", ::contact)
        router.post("support/chat/messages", ::messages)
        router.post("support/chat/send", ::send)
    }

    private fun faqs(request: StubRequest) = ok(mapOf("content" to state.table("faqs")))
    private fun about(request: StubRequest) = ok(mapOf("content" to state.obj("pages")["about"]))
    private fun rules(request: StubRequest) = ok(mapOf("content" to state.obj("pages")["rules"]))
    private fun contactInfo(request: StubRequest) = ok(state.obj("pages")["contact"])

    /** Keeps an uploaded file and answers its path and kind (image, audio, file). */
    private fun keep(part: StubRequest.Part, folder: String): Pair<String, String> {
        val path = "media/$folder/${state.uploads.size + 1}-${part.fileName?.substringAfterLast('/')?.replace(Regex("[^A-Za-z0-9._-]"), "_")?.ifBlank { null } ?: "file"}"
        state.uploads[path] = part.bytes
        val type = part.contentType.orEmpty()
        return path to when {
            type.startsWith("image/") -> "image"
            type.startsWith("audio/") -> "audio"
            else -> "file"
        }
    }

    private fun contact(request: StubRequest): StubResponse {
        val subjects = state.config["contact_us_subjects"].asList().map { it.toString().trim('"') }
        val value = { name: String -> request.param(name)?.trim().orEmpty() }
        val file = request.files.firstOrNull()
        val errors = buildMap {
            if (value("subject") !in subjects) put("subject", listOf("موضوع را انتخاب کنید"))
            if (value("message").isEmpty()) put("message", listOf("متن پیام را بنویسید"))
            if (value("message").length > 100) put("message", listOf("پیام حداکثر ۱۰۰ حرف باشد"))
            if (value("first_name").isEmpty()) put("first_name", listOf("نام را وارد کنید"))
            if (value("last_name").isEmpty()) put("last_name", listOf("نام خانوادگی را وارد کنید"))
            if (value("email").isNotEmpty() && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(value("email"))) put("email", listOf("ایمیل معتبر نیست"))
            if (!AuthEndpoints.MOBILE.matches(value("phone"))) put("phone", listOf("شمارهٔ تماس معتبر نیست"))
            if (file != null && file.bytes.size > 1_048_576) put("attach_file", listOf("حجم فایل حداکثر ۱ مگابایت باشد"))
        }
        if (errors.isNotEmpty()) return invalid(errors)
        val fields = listOf("subject", "message", "email", "phone", "first_name", "last_name").map { it to value(it) }
        state.insert(
            "contact_messages",
            toJson(mapOf(*fields.toTypedArray(), "user_id" to state.userOf(request)?.get("id"), "file" to file?.let { keep(it, "contact").first }, "created_at" to nowStamp())) as JsonObject,
        )
        return ok(emptyMap<String, Any>(), userMessage = "پیام شما ثبت شد؛ به‌زودی پاسخ می‌دهیم")
    }

    private fun messages(request: StubRequest) = state.requireUser(request) { user ->
        val rows = state.table("chat_messages")
        rows.replaceAll { if (it.long("user_id") == user.long("id") && it.str("the_side") == "support") it.with("is_seen" to 1) else it }
        val support = state.obj("pages").obj("support")
        ok(
            mapOf(
                "messages" to rows.filter { it.long("user_id") == user.long("id") }.map {
                    it.with("message_file" to request.url(it.str("message_file")), "is_seen" to (it.long("is_seen") == 1L), "created_at" to shamsi(it.str("created_at")))
                },
                "conversation" to mapOf(
                    "id" to user["id"], "title" to support?.get("title"), "mobile" to support?.get("mobile"),
                    "avatar" to request.url(support?.str("avatar")),
                ),
            ),
        )
    }

    private fun send(request: StubRequest) = state.requireUser(request) { user ->
        val text = request.param("message")?.trim().orEmpty()
        val file = request.files.firstOrNull()
        if (text.isEmpty() && file == null) return@requireUser invalid(mapOf("message" to listOf("پیامی بنویسید یا فایلی بفرستید")))
        val kept = file?.let { keep(it, "chat") }
        val row = state.insert(
            "chat_messages",
            toJson(
                mapOf(
                    "user_id" to user["id"], "message" to text, "message_file" to kept?.first, "message_file_type" to kept?.second,
                    "the_side" to "me", "is_seen" to 0, "created_at" to nowStamp(),
                ),
            ) as JsonObject,
        )
        ok(mapOf("message" to row.with("message_file" to request.url(kept?.first), "created_at" to shamsi(row.str("created_at")))))
    }
}
