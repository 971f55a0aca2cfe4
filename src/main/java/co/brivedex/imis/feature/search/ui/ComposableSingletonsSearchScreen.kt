/*
 * Supplies fixed slot content for the search screen: a title text, a back-arrow icon, a
 * placeholder text, a search icon and two loading indicators for lazy list items. Each one is held
 * in a val on a singleton object, so the same lambda instance is handed out on every
 * recomposition.
 */
package co.brivedex.imis.feature.search.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.LoadingBox

/**
 * State-free composable lambdas of the search screen, created once and reused.
 */
object ComposableSingletonsSearchScreenKt {
    /**
     * The string is resolved through stringResource while composing, so it follows the current
     * locale and configuration.
     */
    internal val `lambda$1962685021`: @Composable () -> Unit = {
        Text(stringResource(R.string.search_title))
    }

    internal val `lambda$1543374269`: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
    }

    internal val `lambda$-945792373`: @Composable () -> Unit = {
        Text(stringResource(R.string.search_placeholder))
    }

    /**
     * A null contentDescription makes accessibility services treat this icon as decorative.
     */
    internal val `lambda$-368596660`: @Composable () -> Unit = {
        Icon(Icons.Default.Search, contentDescription = null)
    }

    /**
     * This loader keeps LoadingBox's own default modifier.
     */
    internal val `lambda$1631120606`: @Composable LazyItemScope.() -> Unit = {
        LoadingBox()
    }

    /**
     * Unlike the other loader, this one spans the item's full width and is inset by spacingLg on
     * every side.
     */
    internal val `lambda$156372615`: @Composable LazyItemScope.() -> Unit = {
        LoadingBox(
            Modifier
                .fillMaxWidth()
                .padding(ImisDimens.spacingLg)
        )
    }
}
