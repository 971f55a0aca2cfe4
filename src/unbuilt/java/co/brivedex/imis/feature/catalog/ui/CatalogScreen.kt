package co.brivedex.imis.feature.catalog.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.ui.component.LoadingBox

private val backButton: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

private val searchPlaceholder: @Composable () -> Unit = {
    Text(text = stringResource(R.string.catalog_search))
}

private val allChipLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.catalog_chip_all))
}

private val favoritesProductsTabLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.favorites_tab_products))
}

private val favoritesMarketsTabLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.favorites_tab_markets))
}

/**
 * Thin full-width bar used as a list item. It takes less space than loadingItem, which wraps a
 * LoadingBox.
 */
private val linearLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
}

private val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingBox()
}

/**
 * BottomSheetDefaults.DragHandle is experimental Material 3 API, so each lambda that calls it must
 * opt in. Removing this annotation causes a build error.
 */
@OptIn(ExperimentalMaterial3Api::class)
private val dragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

/**
 * Kept apart from dragHandle so the filter sheet's handle can be changed alone. For now it renders
 * the same default handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
private val filterSheetDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

/**
 * RowScope receiver lets this lambda be passed straight into a button's content slot, which is a
 * RowScope.
 */
private val filterApplyLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.catalog_filter_apply))
}

/**
 * Drawn in onSurfaceVariant so clearing looks secondary next to the apply label.
 */
private val filterClearLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.catalog_filter_clear),
        color = ImisColors.onSurfaceVariant
    )
}

/**
 * Each of the three selection sheets has its own handle and confirm label, all the same for now,
 * so one can be changed without touching the others.
 */
@OptIn(ExperimentalMaterial3Api::class)
private val firstSelectionDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

private val firstSelectionConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.catalog_confirm))
}

@OptIn(ExperimentalMaterial3Api::class)
private val secondSelectionDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

private val secondSelectionConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.catalog_confirm))
}

@OptIn(ExperimentalMaterial3Api::class)
private val thirdSelectionDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

private val thirdSelectionConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.catalog_confirm))
}

private val categoryLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingBox()
}

/**
 * Button label for the empty category state. RowScope matches the button content slot.
 */
private val categoryEmptyBackLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.catalog_category_empty_back))
}
