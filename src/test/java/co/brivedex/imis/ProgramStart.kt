/*
 * Saves a picture of the app's first settled screen; native graphics mode makes Robolectric draw
 * real pixels into the PNG.
 */
package co.brivedex.imis

import android.graphics.Bitmap
import androidx.compose.ui.test.hasText
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.drawScreen
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not a test: surefire runs it only when named): boots the stub API
 * server, launches MainActivity with the real ImisApplication, waits for startup to settle and
 * writes the screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    @Test
    fun start() {
        val activity = app.compose.activity
        // Startup counts as settled once the app-expired title is on screen; waitUntil throws if
        // that text has not appeared within 30 seconds, which fails the run.
        val settled = activity.getString(co.brivedex.imis.feature.startup.R.string.app_expired_title)
        app.compose.waitUntil(30_000) { app.compose.onAllNodes(hasText(settled)).fetchSemanticsNodes().isNotEmpty() }
        val png = File("target/start-screen.png").absoluteFile
        // PNG is lossless, so the quality of 100 is ignored; the text file then records the
        // image's absolute path.
        png.outputStream().use { drawScreen(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/start-screen.txt").writeText("screen: $png\n")
    }
}
