// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Surveys (SurveyApi):
 * - GET survey/categories?page&per_page=20: {categories: [{id, title, cover, questions_count, is_answered}], pagination}.
 * - GET survey/questions/{id}: the survey's questions as one group, [[{id, title, type (dropdown, textarea), options:
 *   [{id, options}]}]].
 * - POST survey/answers/{id} {answers: [{question_id, answer}]} (signed in): every question answered, a dropdown
 *   answer one of its options; once per user: {message}.
 */
class SurveyEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("survey/categories", ::categories)
        router.get("survey/questions/{id}", ::questions)
        router.post("survey/answers/{id}", ::answer)
    }

    private fun questionsOf(surveyId: Long?) = state.table("survey_questions").filter { it.long("survey_id") == surveyId }

    private fun answered(surveyId: Long?, userId: Long?) =
        userId != null && state.table("survey_answers").any { it.long("survey_id") == surveyId && it.long("user_id") == userId }

    private fun categories(request: StubRequest): StubResponse {
        val userId = state.userOf(request)?.long("id")
        val (page, pagination) = paged(state.table("surveys"), request.int("page"), request.int("per_page"), 20)
        return ok(
            mapOf(
                "categories" to page.map {
                    it.with(
                        "cover" to request.url(it.str("cover")), "questions_count" to questionsOf(it.long("id")).size,
                        "is_answered" to answered(it.long("id"), userId),
                    )
                },
                "pagination" to pagination,
            ),
        )
    }

    private fun questions(request: StubRequest): StubResponse {
        val survey = state.row("surveys", request.pathParams["id"]?.toLongOrNull()) ?: return notFound("نظرسنجی یافت نشد")
        val questions = questionsOf(survey.long("id")).map { q ->
            q.with("options" to q["options"].asList().mapIndexed { i, o -> mapOf("id" to i + 1, "options" to o) })
        }
        return ok(listOf(questions))
    }

    private fun answer(request: StubRequest) = state.requireUser(request) { user ->
        val survey = state.row("surveys", request.pathParams["id"]?.toLongOrNull()) ?: return@requireUser notFound("نظرسنجی یافت نشد")
        if (answered(survey.long("id"), user.long("id"))) return@requireUser fail(400, "شما پیش‌تر در این نظرسنجی شرکت کرده‌اید")
        val answers = request.fields["answers"].asList().filterIsInstance<JsonObject>().associate { it.long("question_id") to it.str("answer")?.trim().orEmpty() }
        val errors = questionsOf(survey.long("id")).mapNotNull { q ->
            val given = answers[q.long("id")].orEmpty()
            val options = q["options"].asList().map { it.toString().trim('"') }
            when {
                given.isEmpty() -> "answers.${q.long("id")}" to "به پرسش «${q.str("title")}» پاسخ دهید"
                q.str("type") == "dropdown" && given !in options -> "answers.${q.long("id")}" to "برای «${q.str("title")}» یکی از گزینه‌ها را انتخاب کنید"
                else -> null
            }
        }.associate { (field, message) -> field to listOf(message) }
        if (errors.isNotEmpty()) return@requireUser invalid(errors)
        state.insert(
            "survey_answers",
            toJson(mapOf("survey_id" to survey["id"], "user_id" to user["id"], "answers" to answers.mapKeys { it.key.toString() }, "created_at" to nowStamp())) as JsonObject,
        )
        ok(mapOf("message" to "از شرکت شما در نظرسنجی «${survey.str("title")}» سپاسگزاریم"))
    }
}
