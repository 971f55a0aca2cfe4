package co.brivedex.imis.feature.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.presentation.HomeUiEvent

@Composable
private fun MarketRowSection(
    row: RichHomeSection.MarketRow,
    onEvent: (HomeUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            top = ImisDimens.homeSectionTopPadding,
            bottom = ImisDimens.homeSectionBottomPadding,
        ),
    ) {
        // The header and its spacer appear only with a title, so an untitled row has no gap above
        // the cards.
        row.title?.let { title ->
            SectionHeader(
                title = title,
                onClick = { onEvent(HomeUiEvent.SeeAllMarketsClicked()) },
                titleColor = row.titleColor,
            )
            Spacer(Modifier.height(ImisDimens.spacingXs))
        }

        HomeHorizontalScrollRow(
            contentPadding = PaddingValues(horizontal = ImisDimens.screenPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGapLg),
        ) {
            row.items.forEach { market ->
                HomeMarketCard(
                    market = market,
                    onClick = { onEvent(HomeUiEvent.MarketClicked(market.id)) },
                )
            }
        }
    }
}

/**
 * [cart] maps a product id to its quantity in the cart, so a card shows the
 * add/stepper state and its quantity; [favorites] maps a product id to a
 * favourite state that takes precedence over the product's own bookmark flag.
 */
@Composable
internal fun ProductRowSection(
    row: RichHomeSection.ProductRow,
    onEvent: (HomeUiEvent) -> Unit,
    cart: Map<Int, Int>,
    favorites: Map<Int, Boolean>,
) {
    // Read through updated state so the cards always see the latest cart and favorites maps passed
    // in, even when the row itself is unchanged.
    val currentCart by rememberUpdatedState(cart)
    val currentFavorites by rememberUpdatedState(favorites)
    Column(
        modifier = Modifier.padding(
            top = ImisDimens.homeSectionTopPadding,
            bottom = ImisDimens.homeSectionBottomPadding,
        ),
    ) {
        // The header and its spacer appear only with a title, so an untitled row has no gap above
        // the cards.
        row.title?.let { title ->
            SectionHeader(
                title = title,
                onClick = { onEvent(HomeUiEvent.SeeAllProductsClicked()) },
                titleColor = row.titleColor,
            )
            Spacer(Modifier.height(ImisDimens.spacingXs))
        }

        HomeHorizontalScrollRow(
            contentPadding = PaddingValues(horizontal = ImisDimens.screenPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGap),
        ) {
            row.items.forEach { product ->
                key(product.id) {
                    HomeProductCard(
                        product = product,
                        isBookmarked = currentFavorites[product.id]
                            ?: product.isBookmarked,
                        quantity = currentCart[product.id],
                        onClick = { onEvent(HomeUiEvent.ProductClicked(product.id)) },
                        onAddToCart = { onEvent(HomeUiEvent.AddToCartClicked(product.id)) },
                        onIncrement = { onEvent(HomeUiEvent.IncrementProductInCart(product.id)) },
                        onDecrement = { onEvent(HomeUiEvent.DecrementProductInCart(product.id)) },
                        onRemove = { onEvent(HomeUiEvent.RemoveProductFromCart(product.id)) },
                        onToggleFavorite = { onEvent(HomeUiEvent.ToggleFavoriteClicked(product.id)) },
                    )
                }
            }
        }
    }
}

@Composable
private fun QuickAccessSection(
    grid: RichHomeSection.QuickAccessGrid,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The outer horizontal padding applies to the title and the grid alike; the top padding is
    // added on top of it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingSm)
            .padding(top = ImisDimens.homeSectionTopPadding),
    ) {
        grid.title?.let { title ->
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXs),
            )
        }

        // Four items per row; for example 10 items give rows of 4, 4 and 2, and the last row gets
        // two weighted spacers. An empty list draws no rows.
        val chunks = grid.items.chunked(4)
        chunks.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                rowItems.forEach { item ->
                    HomeQuickItem(
                        item = item,
                        onClick = { onEvent(HomeUiEvent.QuickItemClicked(item.typeTitle)) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // Empty cells keep the items of a short last row at the same width.
                repeat(4 - rowItems.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * Draws [content] on a full-width surface tinted with [hexColor]; when the
 * color can't be parsed, [content] is drawn without a background.
 */
@Composable
internal fun SectionBackground(
    hexColor: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val backgroundColor = parseHexColor(hexColor)
    // With no parsed color the content is drawn bare, and the given modifier is not applied.
    if (backgroundColor == null) {
        content()
    } else {
        Surface(
            modifier = modifier.fillMaxWidth(),
            color = backgroundColor,
        ) {
            content()
        }
    }
}
