/*
 * Shows an HTML fragment in an Android WebView hosted in Compose, first wrapping it into a full
 * page with font CSS, body color and padding. Self-contained mode lets the WebView scroll by
 * itself and share gestures with parents through nested-scroll interop and a touch listener, while
 * embedded mode sets the height from a pixel value reported by the support helper. The factory
 * creates and wires the view once, and the update block loads the page only when the combined load
 * key differs from the last one loaded. A fullscreen callback sets a flag that turns on a back
 * handler.
 */
package co.brivedex.imis.core.ui.component

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.util.findActivity
import co.brivedex.imis.core.ui.util.openExternalUrl

/**
 * Renders server HTML in a [WebView].
 * [scrollMode] chooses between a page that scrolls by itself and one sized to its content.
 */
@Composable
fun ImisHtmlWebView(
    html: String,
    modifier: Modifier = Modifier,
    bodyColor: String = stringResource(R.string.html_color_body),
    baseUrl: String? = null,
    scrollMode: HtmlWebViewScrollMode = HtmlWebViewScrollMode.SelfContained,
    useAppFont: Boolean = true,
) {
    val context = LocalContext.current
    val activity = remember(context) { context.findActivity() }
    val density = LocalDensity.current
    // Padding goes to the page builder in whole pixels; a change rebuilds the page and, through
    // the load key, reloads it.
    val paddingPx = with(density) { dimensionResource(R.dimen.spacing_md).roundToPx() }

    val fontCss =
        if (useAppFont) {
            // Remembered without keys, so the font CSS is built once and not on each
            // recomposition.
            remember { HtmlWebViewSupport.appFontCss(context) }
        } else {
            ""
        }
    val pageHtml =
        remember(html, paddingPx, fontCss, bodyColor) {
            HtmlWebViewSupport.buildPageHtml(html, fontCss, bodyColor, paddingPx)
        }

    // Last loaded key, so recomposition doesn't reload the same page
    val loadedKey = remember { mutableStateOf<String?>(null) }
    // Reload when the page, base URL or scroll mode changes
    val loadKey = "$pageHtml|$baseUrl|$scrollMode"
    // Keyed on html and scrollMode, so new content or a mode change starts again from 0, which the
    // height modifier treats as not yet measured.
    val heightPx = remember(html, scrollMode) { mutableIntStateOf(0) }
    val isFullscreen = remember { mutableStateOf(false) }
    val fullscreenClientState = remember { mutableStateOf<FullscreenWebChromeClient?>(null) }

    val selfContained = scrollMode == HtmlWebViewScrollMode.SelfContained

    val nestedScrollModifier =
        if (selfContained) {
            Modifier.nestedScroll(rememberNestedScrollInteropConnection())
        } else {
            Modifier
        }

    // Enabled only while fullscreen; if there is no client or exitFullscreen returns false, the
    // flag is cleared here so Back is no longer captured.
    BackHandler(enabled = isFullscreen.value) {
        val client = fullscreenClientState.value
        if (client == null || !client.exitFullscreen()) {
            isFullscreen.value = false
        }
    }

    val webViewModifier =
        when (scrollMode) {
            HtmlWebViewScrollMode.SelfContained -> modifier.then(nestedScrollModifier)
            HtmlWebViewScrollMode.Embedded ->
                modifier.then(
                    Modifier.height(
                        if (heightPx.intValue > 0) {
                            // Example: a reported 900 px at density 2.0 gives 450 dp; until a
                            // positive height arrives, 1 dp is used instead.
                            with(density) { heightPx.intValue.toDp() }
                        } else {
                            1.dp
                        },
                    ),
                )
        }

    AndroidView(
        modifier = webViewModifier,
        factory = { ctx ->
            WebView(ctx).apply {
                // The factory runs once per WebView, so the returned client is kept in state for
                // the back handler; the height callback is wired only in embedded mode, where each
                // reported height is written to heightPx and resizes the view.
                fullscreenClientState.value = HtmlWebViewSupport.configureWebView(
                    this,
                    activity,
                    { url -> context.openExternalUrl(url) },
                    {
                        if (scrollMode == HtmlWebViewScrollMode.Embedded) {
                            HtmlWebViewSupport.scheduleEmbeddedHeightUpdates(this) { height ->
                                heightPx.intValue = height
                            }
                        }
                    },
                    { fullscreen -> isFullscreen.value = fullscreen },
                )
                // Keep native vertical bar; listener prevents parent from stealing drag.
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = selfContained
                isScrollbarFadingEnabled = true
                overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
                isNestedScrollingEnabled = selfContained
                if (selfContained) {
                    // While the content can scroll up or down, the parent is asked not to
                    // intercept; on release or cancel the request is dropped. Returning false
                    // leaves every event to the WebView's own handling.
                    setOnTouchListener { v, event ->
                        when (event.actionMasked) {
                            MotionEvent.ACTION_DOWN,
                            MotionEvent.ACTION_MOVE,
                            -> {
                                val scrollable =
                                    v.canScrollVertically(1) || v.canScrollVertically(-1)
                                v.parent?.requestDisallowInterceptTouchEvent(scrollable)
                            }
                            MotionEvent.ACTION_UP,
                            MotionEvent.ACTION_CANCEL,
                            -> v.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                        false
                    }
                }
            }
        },
        update = { webView ->
            if (loadedKey.value == loadKey) {
                return@AndroidView
            }
            loadedKey.value = loadKey
            if (scrollMode == HtmlWebViewScrollMode.Embedded) {
                // Reset the measured height so the new content is measured again.
                heightPx.intValue = 0
                // Before the view has layout params, a MATCH_PARENT by WRAP_CONTENT set is
                // created; the height is then forced to WRAP_CONTENT so any height left on the
                // params is replaced.
                val params = webView.layoutParams ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                webView.layoutParams = params
            }
            webView.loadDataWithBaseURL(baseUrl, pageHtml, "text/html", "UTF-8", null)
        },
    )
}
