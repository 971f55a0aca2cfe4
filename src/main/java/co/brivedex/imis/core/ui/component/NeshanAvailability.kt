package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds the composition local that gates Neshan map UI; localNeshanDefaultValue is false, so the
 * map is off by default.
 */
val LocalNeshanEnabled = staticCompositionLocalOf { localNeshanDefaultValue() }

private fun localNeshanDefaultValue(): Boolean {
    return false
}
