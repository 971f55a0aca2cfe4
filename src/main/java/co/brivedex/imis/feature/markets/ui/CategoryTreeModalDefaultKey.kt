/*
 * Key function that returns null for every item, whatever its value.
 */
package co.brivedex.imis.feature.markets.ui

internal object CategoryTreeModalDefaultKey : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
