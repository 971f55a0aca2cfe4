/*
 * Declares Retrofit suspend calls for surveys: list categories page by page, fetch one survey's
 * questions, and post its answers. Every call returns the raw Response around an ApiEnvelope, so
 * callers check the HTTP status themselves.
 */
package co.brivedex.imis.feature.survey.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.survey.data.remote.dto.SubmitSurveyAnswersDto
import co.brivedex.imis.feature.survey.data.remote.dto.SurveyCategoryListResponseDto
import co.brivedex.imis.feature.survey.data.remote.dto.SurveyQuestionDto
import co.brivedex.imis.feature.survey.data.remote.dto.SurveySubmitResponseDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SurveyApi {
    /**
     * Calling with no arguments requests page 1 with 20 items.
     */
    @GET("survey/categories")
    suspend fun getSurveyCategories(
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20,
    ): Response<ApiEnvelope<SurveyCategoryListResponseDto>>

    /**
     * Questions arrive nested as a list of lists.
     */
    @GET("survey/questions/{id}")
    suspend fun getSurveyQuestions(
        @Path("id") id: Int,
    ): Response<ApiEnvelope<List<List<SurveyQuestionDto>>>>

    @POST("survey/answers/{id}")
    suspend fun submitSurveyAnswers(
        @Path("id") id: Int,
        @Body body: SubmitSurveyAnswersDto,
    ): Response<ApiEnvelope<SurveySubmitResponseDto>>
}
