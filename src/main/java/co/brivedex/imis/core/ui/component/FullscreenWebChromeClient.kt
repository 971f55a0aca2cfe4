package co.brivedex.imis.core.ui.component

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * Chrome client that shows a web page's fullscreen view (e.g. a video) over the activity's window
 * and reports entering and leaving fullscreen.
 */
class FullscreenWebChromeClient(
    private val activity: Activity,
    private val onFullscreenChanged: (Boolean) -> Unit,
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second request while one view is shown is refused, as the platform expects.
        if (customView != null || view == null) {
            callback?.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        val decor = activity.window.decorView as ViewGroup
        decor.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        onFullscreenChanged(true)
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        (activity.window.decorView as ViewGroup).removeView(view)
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        onFullscreenChanged(false)
    }

    /** Leaves fullscreen when a fullscreen view is shown; false when there was none. */
    fun exitFullscreen(): Boolean {
        if (customView == null) return false
        onHideCustomView()
        return true
    }
}
