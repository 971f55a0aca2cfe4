/*
 * Builds styled HTML pages and configures WebViews for showing HTML content in the app's look. The
 * font CSS embeds three raw font resources as base64 data URLs and is built once, then cached in
 * this object; callers pass the result of appFontCss as fontCss to buildPageHtml. buildPageHtml
 * adds right-to-left layout rules and either wraps a fragment in a full document or injects the
 * styles into an existing one. configureWebView sets up settings, the chrome client and link
 * routing. The two height helpers report the rendered content height at several points after
 * loading, for sizing an embedded WebView.
 */
package co.brivedex.imis.core.ui.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import co.brivedex.imis.core.designsystem.R

object HtmlWebViewSupport {

    /**
     * Holds the CSS from the first appFontCss call; later calls return it whatever context they
     * pass.
     */
    private var cachedFontCss: String? = null

    // ── Font CSS ──────────────────────────────────────────────────────────────

    private fun buildAppFontCss(context: Context): String {
        // Reads the whole font file into memory and encodes it with NO_WRAP, so the data URL stays
        // on one line inside the src declaration.
        fun fontSrc(resId: Int): String {
            val bytes = context.resources.openRawResource(resId).use { it.readBytes() }
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            return "url(data:font/ttf;base64,$base64) format('truetype')"
        }

        // All three faces share one family name at weights 400, 500 and 700, so normal, medium and
        // bold text each pick their own file. The last rule uses !important to override font
        // families set by the content itself.
        return """
            @font-face {
              font-family: 'IranSansX';
              font-style: normal;
              font-weight: 400;
              src: ${fontSrc(R.font.iran_sans_x_regular)};
            }
            @font-face {
              font-family: 'IranSansX';
              font-style: normal;
              font-weight: 500;
              src: ${fontSrc(R.font.iran_sans_x_medium)};
            }
            @font-face {
              font-family: 'IranSansX';
              font-style: normal;
              font-weight: 700;
              src: ${fontSrc(R.font.iran_sans_x_bold)};
            }
            html, body, body * {
              font-family: 'IranSansX', sans-serif !important;
            }
        """.trimIndent()
    }

    /**
     * On a cache miss, the context of the first caller is used to read the resources.
     */
    fun appFontCss(context: Context): String =
        cachedFontCss ?: buildAppFontCss(context).also { cachedFontCss = it }

    // ── HTML builder ──────────────────────────────────────────────────────────

    fun buildPageHtml(
        rawHtml: String,
        fontCss: String,
        bodyTextColor: String,
        contentSidePaddingPx: Int,
    ): String {
        val raw = rawHtml.trim()
        // Only the start of the trimmed text is checked, so a document that opens with a comment
        // or a bare head tag is treated as a fragment and wrapped.
        val hasFullDoc = raw.startsWith("<!DOCTYPE", ignoreCase = true) ||
                raw.startsWith("<html", ignoreCase = true)

        // The font CSS goes into the same style element, ahead of the layout rules.
        val style = buildString {
            append("<style>")
            append(fontCss)
            // The padding applies to all four sides. Media and tables are capped at the container
            // width so wide content does not force horizontal scrolling.
            append(
                """
                html, body {
                  direction: rtl;
                  text-align: justify;
                  color: $bodyTextColor;
                }
                body {
                  margin: 0;
                  padding: ${contentSidePaddingPx}px;
                  font-size: 14px;
                  line-height: 1.7;
                }
                img, video, embed, object {
                  max-width: 100% !important;
                  height: auto !important;
                }
                iframe {
                  width: 100% !important;
                  max-width: 100% !important;
                  border: 0;
                }
                a { color: inherit; }
                table { max-width: 100%; }
                """.trimIndent()
            )
            append("</style>")
        }

        // Wrapped fragments get a device-width viewport meta tag; full documents keep whatever
        // viewport they declare.
        return if (hasFullDoc) {
            injectStyle(raw, style)
        } else {
            """
            <!DOCTYPE html>
            <html dir="rtl" lang="fa">
            <head>
            <meta charset="utf-8"/>
            <meta name="viewport" content="width=device-width, initial-scale=1"/>
            $style
            </head>
            <body>$raw</body>
            </html>
            """.trimIndent()
        }
    }

    /**
     * Injects [style] into an existing HTML document.
     */
    private fun injectStyle(input: String, style: String): String {
        // Tried in order: right after the first head opening tag; otherwise a new head after the
        // html tag; otherwise prepended. For example, "<html lang='en'><body>x</body></html>"
        // becomes "<html lang='en'><head><style>…</style></head><body>x</body></html>".
        val headRegex = Regex("<head[^>]*>", RegexOption.IGNORE_CASE)
        if (headRegex.containsMatchIn(input)) {
            return headRegex.replaceFirst(input, headRegex.find(input)?.value + style)
        }
        val htmlRegex = Regex("<html[^>]*>", RegexOption.IGNORE_CASE)
        if (htmlRegex.containsMatchIn(input)) {
            return htmlRegex.replaceFirst(
                input,
                htmlRegex.find(input)?.value + "<head>$style</head>"
            )
        }
        return "<head>$style</head>$input"
    }

    // ── WebView setup ─────────────────────────────────────────────────────────

    fun configureWebView(
        webView: WebView,
        activity: Activity?,
        onExternalLink: ((String) -> Unit)? = null,
        onPageFinished: (() -> Unit)? = null,
        onFullscreenChanged: ((Boolean) -> Unit)? = null,
    ): FullscreenWebChromeClient? {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            loadsImagesAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Allows cookies for content loaded from other origins, such as embedded iframes.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        // Without an activity there is no fullscreen client and the method returns null. A missing
        // fullscreen callback becomes a no-op.
        val chromeClient = activity?.let { currentActivity ->
            FullscreenWebChromeClient(currentActivity, onFullscreenChanged ?: {})
        }
        webView.webChromeClient = chromeClient ?: WebChromeClient()

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                onPageFinished?.invoke()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // Subframe navigations, such as iframe loads, always stay inside the WebView.
                if (!request.isForMainFrame) return false
                val targetUrl = request.url?.toString().orEmpty()
                // Blank targets and about:blank load in place.
                if (targetUrl.isBlank() || targetUrl == "about:blank") return false

                // Every other main-frame navigation leaves the WebView, including links to the
                // same site. Returning true cancels the load in the WebView.
                if (onExternalLink != null) {
                    onExternalLink.invoke(targetUrl)
                } else {
                    // هیچ caller ای نخواسته؟ لینک بیرونی را در مرورگر نشان بده.
                    runCatching {
                        // runCatching swallows failures, such as no app being able to handle the
                        // URI, so the tap simply does nothing.
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)))
                    }
                }
                return true
            }
        }

        return chromeClient
    }

    /** Measures WebView content height and reports it in pixels. */
    fun measureContentHeight(webView: WebView, onHeightPx: (Int) -> Unit) {
        // Posting runs the measurement after pending work on the UI thread. contentHeight is in
        // CSS pixels, so it is multiplied by scale; for example, 500 at a scale of 2.5 gives 1250
        // px. A zero result is raised to 1.
        webView.post {
            val contentHeightPx =
                (webView.contentHeight * webView.scale).toInt().coerceAtLeast(1)
            onHeightPx(contentHeightPx)
        }
    }

    /** Schedules multiple re-measurements to catch late-loading content. */
    fun scheduleEmbeddedHeightUpdates(webView: WebView, onHeightPx: (Int) -> Unit) {
        // Each delay is counted from this call, not from the previous one, so four measurements
        // fire at 0, 0.4, 1.2 and 2.5 seconds.
        longArrayOf(0L, 400L, 1200L, 2500L).forEach { delay ->
            webView.postDelayed(
                { measureContentHeight(webView, onHeightPx) },
                delay,
            )
        }
    }
}
