package co.brivedex.imis.core.location;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit suspend endpoints resolved against the client's base URL; lat and lng go as query
 * parameters.
 */
public interface NeshanMapService {
    @GET("reverse")
    Object reverseGeocode(@Query("lat") double lat, @Query("lng") double lng, Continuation<? super NeshanReverseGeoResponse> continuation);

    @GET("search")
    Object search(@Query("term") String term, @Query("lat") double lat, @Query("lng") double lng, Continuation<? super NeshanSearchResponse> continuation);
}
