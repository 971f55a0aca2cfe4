package co.brivedex.imis.feature.cart.ui

/**
 * A function object that ignores its argument and always returns null.
 */
object NullItemKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
