package co.brivedex.imis.testing

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.graphics.Canvas
import android.view.View
import android.view.WindowManagerGlobal
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import co.brivedex.imis.MainActivity
import co.brivedex.imis.core.config.domain.AppConfigRepository
import co.brivedex.imis.core.designsystem.theme.ImisTheme
import co.brivedex.imis.navigation.MainShell
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/** Starts the stub API server on 127.0.0.1 and points the app's base URL at it. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer()
        server.start()
        System.setProperty("imis.api.baseUrl", server.baseUrl)
        // Neshan's reverse geocoding is answered by the stub too.
        System.setProperty("imis.neshan.baseUrl", server.baseUrl)
        // Robolectric's default network has no internet capability; the app's connectivity check needs it.
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm!!.activeNetwork, caps)
    }

    override fun after() {
        server.stop()
        System.clearProperty("imis.api.baseUrl")
        System.clearProperty("imis.neshan.baseUrl")
    }
}

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** The stub server around the real MainActivity (its Hilt component and view models). */
class AppTest {
    val stub = StubServerRule()
    val compose: AppRule = createAndroidComposeRule<MainActivity>()
    val rules: TestRule = RuleChain.outerRule(stub).around(compose)
}

/**
 * Sets the activity's content to the app's shell at [route], as ImisApp's Home branch does; returns the
 * shell's nav controller (for what another screen hands back through a back stack entry).
 */
fun AppRule.showShell(route: String): NavHostController {
    lateinit var controller: NavHostController
    // A new key each call: setContent keeps the composition, so a shell shown again starts afresh.
    val generation = Any()
    activityRule.scenario.onActivity { activity ->
        activity.setContent {
            key(generation) {
                ImisTheme {
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        controller = rememberNavController()
                        MainShell(navController = controller, neshanApiKey = "", startRoute = route)
                    }
                }
            }
        }
    }
    waitForIdle()
    return controller
}

/** What the app's Hilt component hands out through its provider field [providerField]. */
@Suppress("UNCHECKED_CAST")
fun <T> AppRule.provided(providerField: String): T {
    val component = (activity.application as GeneratedComponentManagerHolder).componentManager().generatedComponent()
    val field = component.javaClass.getDeclaredField(providerField).apply { isAccessible = true }
    return (field.get(component) as javax.inject.Provider<*>).get() as T
}

/** The app's config repository: the AppConfigRepository its Hilt component hands out. */
fun AppRule.appConfig(): AppConfigRepository = provided("appConfigRepositoryProvider")

/**
 * Runs [block] off the main thread while the main looper turns (DataStore runs an update's transform in
 * its caller's context, so a block waiting behind the app's main-thread update needs it), and returns its result.
 */
fun <T> AppRule.offMain(block: suspend () -> T): T {
    val running = CoroutineScope(Dispatchers.IO).async { block() }
    await { running.isCompleted }
    return runBlocking { running.await() }
}

/**
 * Waits for a condition on something other than the screen (the stub's state, the app's database), turning the
 * main looper meanwhile: waitUntil alone only advances Compose's clock, and the app's coroutines run on Main.
 */
fun AppRule.await(condition: () -> Boolean) = waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

/** Draws every window the activity shows (sheets and dialogs are windows of their own). */
fun drawScreen(activity: MainActivity): Bitmap {
    val decor = activity.window.decorView
    val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val global = WindowManagerGlobal.getInstance()
    val roots: List<View> = global.viewRootNames.mapNotNull { global.getRootView(it) }.ifEmpty { listOf(decor) }
    roots.forEach { it.draw(canvas) }
    return bitmap
}
