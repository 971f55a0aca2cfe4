/*
 * Hosts the whole Compose UI in one activity and keeps the system splash up until the composed app
 * calls back that startup is ready. The latest intent lives in Compose state, so the launch intent
 * and any later one from onNewIntent both reach ImisApp. The nav controller that ImisApp creates
 * is kept for outside callers.
 */
package co.brivedex.imis

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref

/** The app's one activity: keeps the system splash up until startup is ready, then shows [ImisApp]. */
class MainActivity : Hilt_MainActivity() {

    /**
     * Read inside setContent, so it must be assigned before onCreate composes, or the lateinit
     * read throws.
     */
    lateinit var neshanServiceApiKey: String

    /**
     * A mutable box shared by the splash condition lambda and releaseSplashHold; it starts true,
     * so the splash stays up.
     */
    private val keepSplash = Ref.BooleanRef().apply { element = true }

    /** Compose state, so a deep link or notification tap that arrives later is routed too. */
    private val currentIntent = mutableStateOf<Intent?>(null)

    var navController: NavHostController? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen().setKeepOnScreenCondition { keepSplash.element }
        super.onCreate(savedInstanceState)
        currentIntent.value = intent
        setContent {
            ImisApp(
                startRoute = "home",
                onStartupReady = { releaseSplashHold(this, keepSplash) },
                onNavControllerReady = { navController = it },
                intent = currentIntent.value,
                neshanApiKey = neshanServiceApiKey,
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() in line with the intent now routed to Compose.
        setIntent(intent)
        currentIntent.value = intent
    }

    companion object {
        @JvmStatic
        fun releaseSplashHold(activity: MainActivity, keepSplash: Ref.BooleanRef) {
            // The keep-on-screen condition reads false on its next check, and the splash then
            // dismisses.
            keepSplash.element = false
        }
    }
}
