package co.brivedex.imis.feature.home.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.home.data.remote.dto.BookmarkResponseDto;
import co.brivedex.imis.feature.home.data.remote.dto.HomeSectionDto;

import hh.Response;

import java.util.List;

import jh.GET;
import jh.Path;

import qe.Continuation;

/** Retrofit surface for the home feature. One method per server endpoint. */
public interface HomeApi {

    /**
     * The section list arrives inside the shared envelope; an empty list is a valid page.
     */
    @GET("application/home")
    Object getHomePage(Continuation<? super Response<ApiEnvelope<List<HomeSectionDto>>>> $completion);

    // Toggles the bookmark on product `id`.
    @GET("shop/products/{id}/bookmark")
    Object toggleBookmark(@Path("id") int id, Continuation<? super Response<ApiEnvelope<BookmarkResponseDto>>> $completion);
}
