package co.brivedex.imis.core.ui.component

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.designsystem.theme.ImisColors
import androidx.compose.foundation.layout.RowScope

/**
 * Both slots intentionally emit nothing; callers get an empty region rather than a null slot.
 */
@Composable
internal fun RowScope.topAppBarContent() = Unit

@Composable
internal fun topAppBarLeadingContent() = Unit

/**
 * The app's top bar: a centred title on the white surface, with an optional navigation icon and
 * actions; the empty slots above stand in for the ones a caller leaves out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImisTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = { topAppBarLeadingContent() },
    actions: @Composable RowScope.() -> Unit = { topAppBarContent() },
) {
    CenterAlignedTopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = ImisColors.surfaceWhite,
            titleContentColor = ImisColors.textH1,
            navigationIconContentColor = ImisColors.textH1,
            actionIconContentColor = ImisColors.textH1,
        ),
    )
}
