package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import app.layout.HomeRowScope

/**
 * Both slots intentionally emit nothing; callers get an empty region rather than a null slot.
 */
@Composable
internal fun HomeRowScope.topAppBarContent() = Unit

@Composable
internal fun topAppBarLeadingContent() = Unit
