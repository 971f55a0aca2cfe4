package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds the composition local that tells favorite-related UI whether favorites are enabled; the
 * default value is true.
 */
val LocalFavoritesEnabled = staticCompositionLocalOf { localFavoritesDefaultValue() }

private fun localFavoritesDefaultValue(): Boolean {
    return true
}
