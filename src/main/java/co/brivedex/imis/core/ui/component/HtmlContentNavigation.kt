package co.brivedex.imis.core.ui.component

/**
 * Hands an HTML page to the html-content route, whose path carries no arguments: the caller
 * prepares the page, then navigates, and the route consumes it once.
 */
object HtmlContentNavigation {

    data class Args(
        val title: String,
        val html: String,
        val baseUrl: String?,
    )

    private var pending: Args? = null

    fun prepare(title: String, html: String, baseUrl: String?) {
        pending = Args(title, html, baseUrl)
    }

    /** Returns the prepared page and clears it, so a second call gets null. */
    fun consume(): Args? {
        val args = pending
        pending = null
        return args
    }
}
