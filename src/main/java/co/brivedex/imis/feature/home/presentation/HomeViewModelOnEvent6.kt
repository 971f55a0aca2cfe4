/*
 * Turns a tapped home banner into at most one navigation or URL effect, sent on the view model's
 * effect channel. The banner's resolved action picks the target. Each branch sends nothing when
 * its id or text is null, and the URL and description branches also skip blank text.
 */
package co.brivedex.imis.feature.home.presentation

import co.brivedex.imis.feature.home.domain.model.HomeBannerAction

suspend fun onEvent6(
    event: HomeUiEvent,
    model: HomeViewModel,
) {
    // Callers must pass only BannerTapped, because any other event fails this cast with
    // ClassCastException.
    val banner = (event as HomeUiEvent.BannerTapped).banner
    when (banner.resolveAction()) {
        HomeBannerAction.Product -> banner.productId?.let {
            model._effect.send(HomeUiEffect.NavigateToProduct(productId = it))
        }

        HomeBannerAction.ProductGroup -> banner.productGroupId?.let {
            // The category title falls back to an empty string, while the Tag branch passes a
            // possibly null typeTitle through.
            model._effect.send(
                HomeUiEffect.NavigateToCategory(
                    it,
                    banner.typeTitle.orEmpty(),
                ),
            )
        }

        HomeBannerAction.Tag -> banner.tagId?.let {
            model._effect.send(
                HomeUiEffect.NavigateToProductList(
                    tagId = it,
                    title = banner.typeTitle,
                ),
            )
        }

        HomeBannerAction.OpenUrl ->
            banner.linkUrl?.takeIf { url -> url.isNotBlank() }?.let {
                model._effect.send(HomeUiEffect.OpenUrl(it))
            }

        HomeBannerAction.ShowDescription ->
            banner.description?.takeIf { desc -> desc.isNotBlank() }?.let {
                // The base URL is read from the current state when the banner is tapped.
                model._effect.send(
                    HomeUiEffect.NavigateToHtmlContent(
                        title = banner.typeTitle.orEmpty(),
                        html = it,
                        baseUrl = model._state.value.htmlContentBaseUrl,
                    ),
                )
            }

        HomeBannerAction.None -> Unit
    }
}
