/*
 * Declares the single startup request; the raw Retrofit Response lets the caller check the HTTP
 * status before the envelope is opened.
 */
package co.brivedex.imis.core.config.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import retrofit2.Response
import retrofit2.http.GET

interface AppConfigApi {
    /**
     * Relative path, resolved against the Retrofit base URL; the body comes wrapped in an
     * ApiEnvelope.
     */
    @GET("application/start")
    suspend fun getStart(): Response<ApiEnvelope<AppConfigDto>>
}
