package co.brivedex.imis.feature.catalog.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.LoadingBox

/**
 * A private copy of the back icon for this file. Private top-level values are file scoped, so it
 * does not clash with the ones in the other screens.
 */
private val backButton: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

/**
 * Full width with large padding, so the loader sits centered in its own row of the list rather
 * than hugging one edge.
 */
private val categoriesLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingBox(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ImisDimens.spacingLg)
    )
}
