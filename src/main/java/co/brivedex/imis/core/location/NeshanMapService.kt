/*
 * Declares two map lookups as Retrofit suspend calls: turning a point into an address, and
 * searching a term around a point.
 */
package co.brivedex.imis.core.location

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit suspend endpoints resolved against the client's base URL; lat and lng go as query
 * parameters.
 */
interface NeshanMapService {
    /**
     * The path is relative, so it resolves under the base URL's path.
     */
    @GET("reverse")
    suspend fun reverseGeocode(@Query("lat") lat: Double, @Query("lng") lng: Double): NeshanReverseGeoResponse

    @GET("search")
    suspend fun search(@Query("term") term: String, @Query("lat") lat: Double, @Query("lng") lng: Double): NeshanSearchResponse
}
