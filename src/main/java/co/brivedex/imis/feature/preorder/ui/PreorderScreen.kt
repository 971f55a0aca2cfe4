/*
 * Shows a paged list of the user's preordered products under a top app bar and lets them open a
 * product or ask to remove it. The screen keeps no state of its own. Products come from a
 * LazyPagingItems pager, and the removal confirmation is driven by PreorderUiState. Product
 * clicks, removal requests and the sheet's answers go up through onEvent as PreorderUiEvent
 * values, while back calls onNavigateBack and retry calls the pager directly. The pager's refresh
 * state picks a spinner, an error with retry, an empty message or the list. Removal takes two
 * steps: a card's remove action sends RequestRemove, and the confirmation sheet appears only once
 * state carries a pending product id.
 */
package co.brivedex.imis.feature.preorder.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.compose.foundation.shape.RoundedCornerShape
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisProductRowCard
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.LocalFavoritesEnabled
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.preorder.presentation.PreorderUiEvent
import co.brivedex.imis.feature.preorder.presentation.PreorderUiState

/**
 * صفحهٔ پیش‌خریدهای کاربر.
 */
@Composable
fun PreorderScreen(
    products: LazyPagingItems<Product>,
    state: PreorderUiState,
    onEvent: (PreorderUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Scaffold supplies the padding that keeps the body clear of the top bar; the body applies it
    // through contentModifier.
    Scaffold(
        topBar = {
            ImisTopAppBar(
                title = {
                    Column {
                        Text(
                            text = stringResource(R.string.preorder_title),
                            color = ImisColors.textH1,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = stringResource(R.string.preorder_subtitle),
                            color = ImisColors.textH1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // The auto-mirrored arrow flips with layout direction, and tapping it
                        // calls onNavigateBack directly rather than emitting a PreorderUiEvent.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.common_back),
                            tint = ImisColors.textH1,
                        )
                    }
                },
            )
        },
    ) { padding ->
        val loadState = products.loadState.refresh
        // Built once and shared by all four branches, so whichever view is shown fills the same
        // area inside the scaffold padding.
        val contentModifier = Modifier
            .fillMaxSize()
            .padding(padding)
        // Branches are checked in order, and only the refresh load state is consulted; append and
        // prepend states never change which branch is shown. If refresh is Loading while items
        // from an earlier load exist, the spinner replaces the list until it finishes.
        when {
            loadState is LoadState.Loading ->
                LoadingBox(modifier = contentModifier)
            // The exception's message is shown when present, and a null message falls back to the
            // localized error string. Retry asks the pager to repeat the failed load instead of
            // going through onEvent.
            loadState is LoadState.Error ->
                ErrorView(
                    message = loadState.error.message
                        ?: stringResource(R.string.preorder_load_error),
                    onRetry = { products.retry() },
                    modifier = contentModifier,
                )
            // Reached only when refresh is neither Loading nor Error, so a finished load with no
            // products shows the empty view instead of a list holding just its header row.
            products.itemCount == 0 ->
                EmptyView(
                    text = stringResource(R.string.preorder_empty_title),
                    subtitle = stringResource(R.string.preorder_empty_subtitle),
                    modifier = contentModifier,
                )
            else ->
                LazyColumn(
                    modifier = contentModifier,
                    contentPadding = PaddingValues(ImisDimens.spacingLg),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                ) {
                    // The header is a single unkeyed item placed before the products. Its count
                    // reads itemCount, so the number is recomputed as more pages arrive.
                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(bottom = ImisDimens.spacingXs),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = stringResource(R.string.preorder_products_header),
                                color = ImisColors.onSurfaceVariant,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            Text(
                                text = stringResource(
                                    R.string.preorder_products_count,
                                    products.itemCount.toPersianString(),
                                ),
                                color = ImisColors.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                    // Keys come from product ids, so rows keep their identity when the list
                    // shifts. LazyColumn requires keys to be unique, so two products with the same
                    // id in the pager would throw.
                    items(
                        count = products.itemCount,
                        key = products.itemKey { it.id },
                    ) { index ->
                        val product = products[index] ?: return@items
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(ImisDimens.radiusMd),
                            colors = CardDefaults.cardColors(
                                containerColor = ImisColors.surfaceWhite,
                            ),
                            elevation = CardDefaults.cardElevation(
                                defaultElevation = ImisDimens.spacingXs,
                            ),
                        ) {
                            // Each card stacks the product summary, a divider and a row of two
                            // actions.
                            Column {
                                // علاقه‌مندی‌ها در کارت پیش‌خرید نمایش داده نمی‌شوند.
                                CompositionLocalProvider(LocalFavoritesEnabled provides false) {
                                    // Tapping the summary sends the same ProductClicked event as
                                    // the view-product action at the end of the card, so both lead
                                    // to the same handling.
                                    ImisProductRowCard(
                                        title = product.title,
                                        imageUrl = product.imageUrl,
                                        price = product.price,
                                        unit = product.unit,
                                        shopTitle = product.marketTitle,
                                        finalPrice = product.finalPrice,
                                        discountPercent = product.discountPercent,
                                        existingNumber = product.existingNumber,
                                        priceOverride = product.priceOverride,
                                        briefDescription = product.briefDescription,
                                        countInBox = product.countInBox,
                                        boxPrice = product.boxPrice,
                                        boxUnit = product.boxUnit,
                                        onClick = {
                                            onEvent(PreorderUiEvent.ProductClicked(product.id))
                                        },
                                    )
                                }
                                HorizontalDivider()
                                // SpaceBetween pushes the remove and view-product actions to
                                // opposite ends of the row; which end each lands on follows the
                                // layout direction.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .clickable {
                                                // Nothing is removed here; the product id is only
                                                // reported, and the confirmation sheet below appears
                                                // once state reflects the request.
                                                onEvent(PreorderUiEvent.RequestRemove(product.id))
                                            },
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // The icon and the text beside it carry the same remove
                                        // label.
                                        Icon(
                                            imageVector = Icons.Outlined.Delete,
                                            contentDescription = stringResource(R.string.preorder_remove),
                                            modifier = Modifier.size(ImisDimens.spacingLg),
                                            tint = ImisColors.onSurfaceVariant,
                                        )
                                        Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                                        Text(
                                            text = stringResource(R.string.preorder_remove),
                                            color = ImisColors.onSurfaceVariant,
                                            fontWeight = FontWeight.Medium,
                                            style = MaterialTheme.typography.labelSmall,
                                        )
                                    }
                                    Row(
                                        modifier = Modifier
                                            .clickable { onEvent(PreorderUiEvent.ProductClicked(product.id)) },
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Text(
                                            text = stringResource(R.string.preorder_view_product),
                                            color = ImisColors.brand,
                                            fontWeight = FontWeight.Medium,
                                            style = MaterialTheme.typography.labelSmall,
                                        )
                                        // No content description is given because the text beside
                                        // it already names the action.
                                        Icon(
                                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                            contentDescription = null,
                                            modifier = Modifier.size(ImisDimens.iconMd),
                                            tint = ImisColors.brand,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    // A negative pendingRemoveProductId means nothing awaits confirmation, while any id of zero or
    // more shows the sheet; for example, -1 hides it and 0 shows it. The sheet is composed after
    // the Scaffold, outside the list's branches, so it is shown whichever load state is active.
    if (state.pendingRemoveProductId >= 0) {
        // ConfirmRemove and DismissRemoveConfirm carry no product id, so the product they apply to
        // is the pending id held in state rather than anything passed from this screen.
        ImisConfirmBottomSheet(
            title = stringResource(R.string.preorder_remove_confirm_title),
            message = stringResource(R.string.preorder_remove_confirm_message),
            confirmText = stringResource(R.string.preorder_remove_confirm_yes),
            cancelText = stringResource(R.string.preorder_remove_confirm_cancel),
            onConfirm = { onEvent(PreorderUiEvent.ConfirmRemove) },
            onDismiss = { onEvent(PreorderUiEvent.DismissRemoveConfirm) },
            true,
        )
    }
}
