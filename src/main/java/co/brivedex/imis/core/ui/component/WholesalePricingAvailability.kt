package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds two composition locals, one for wholesale pricing and one for showing the product's market
 * title. Both are false by default.
 */
val LocalWholesalePricing = staticCompositionLocalOf { localWholesaleDefaultValue() }
val LocalShowProductMarketTitle = staticCompositionLocalOf { localShowTitleDefaultValue() }

private fun localShowTitleDefaultValue(): Boolean {
    return false
}

private fun localWholesaleDefaultValue(): Boolean {
    return false
}
