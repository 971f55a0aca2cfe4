package co.brivedex.imis.feature.catalog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Slot content for a top app bar title. Held as a top-level lambda so the same instance is passed
 * on every recomposition instead of a new one.
 */
private val brandsTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.brands_title))
}

/**
 * Uses the auto-mirrored arrow, so it points the other way in right-to-left layouts. The label
 * from common_back is what screen readers announce.
 */
private val backButton: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

// Centered spinner shown as a list item while more brands load
private val brandsLoadingItem: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ImisDimens.spacingLg),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spinner is sized from design tokens so it stays the same size as other loading
        // states instead of the indicator's default.
        CircularProgressIndicator(modifier = Modifier.size(ImisDimens.spacing2xl))
    }
}
