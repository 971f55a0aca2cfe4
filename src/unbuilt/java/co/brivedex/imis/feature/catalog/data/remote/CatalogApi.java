package co.brivedex.imis.feature.catalog.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.catalog.data.remote.dto.BookmarkResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListRequestDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailRequestDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CategoryGroupResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CategorySearchRequestDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchRequestDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchResponseDto;

import hh.q0_2;

import jh.a_2;
import jh.f_2;
import jh.o_2;
import jh.s_2;

import qe.c_2;

public interface CatalogApi {
    /**
     * Search and detail endpoints are POSTs whose parameters go in the request body, not in the
     * query string.
     */
    @o_2("shop/products/search")
    Object searchProducts(@a_2 ProductSearchRequestDto request, c_2<? super q0_2<ApiEnvelope<ProductSearchResponseDto>>> continuation);
    @o_2("shop/product-groups/search")
    Object searchProductGroups(@a_2 CategorySearchRequestDto request, c_2<? super q0_2<ApiEnvelope<CategoryGroupResponseDto>>> continuation);
    /**
     * The same GET call toggles the bookmark, so repeating it reverses the previous change rather
     * than being idempotent.
     */
    @f_2("shop/products/{id}/bookmark")
    Object toggleBookmark(@s_2("id") int id, c_2<? super q0_2<ApiEnvelope<BookmarkResponseDto>>> continuation);
    @o_2("shop/products/details")
    Object getProductDetails(@a_2 CatalogProductDetailRequestDto request, c_2<? super q0_2<ApiEnvelope<CatalogProductDetailResponseDto>>> continuation);
    @o_2("shop/brands")
    Object getBrands(@a_2 BrandListRequestDto request, c_2<? super q0_2<ApiEnvelope<BrandListResponseDto>>> continuation);
}
