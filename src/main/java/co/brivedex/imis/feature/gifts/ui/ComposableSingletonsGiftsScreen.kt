/*
 * Holds three composable lambdas as top-level values, so each lambda instance is created once when
 * the file is initialized and can be shared by every caller.
 */
package co.brivedex.imis.feature.gifts.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.LoadingBox
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

// Static composable content of the gifts screen: back icon, search placeholder and the paging loading item.
internal val giftsBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.gifts_back),
    )
}

/**
 * The label is resolved from resources during composition, so it follows the current locale and
 * configuration.
 */
internal val giftsSearchPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.gifts_search_placeholder),
    )
}

/**
 * The LazyItemScope receiver lets this lambda be passed directly as item content inside a lazy
 * list.
 */
internal val giftsLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingBox()
}
