/*
 * Draws one market card for a lazy list entry. It reads the item at the given index and passes its
 * fields to the shared market card. Clicks and favorite taps report that item's id. The card has a
 * fixed width and animates its placement through the item scope it receives.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.ImisMarketListCard
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

class MarketCarouselItemContent(
    private val items: List<MarketMapItem>,
    private val onClicked: (marketId: String) -> Unit,
    private val onFavoriteToggle: (marketId: String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws if the index is outside the list, so the list must match the item
        // count given to the lazy list.
        val item = items[index]

        ImisMarketListCard(
            title = item.title,
            logoUrl = item.logoUrl,
            imageUrl = item.imageUrl,
            address = item.address,
            productsCount = item.productsCount,
            rating = item.rating,
            onClick = {
                onClicked(item.id)
            },
            modifier = with(scope) { Modifier.animateItem() },
            favorite = item.isFavorite,
            onFavoriteClick = {
                onFavoriteToggle(item.id)
            },
            favoriteContentDescription = stringResource(R.string.markets_favorite),
            fixedWidth = true,
        )
    }
}
