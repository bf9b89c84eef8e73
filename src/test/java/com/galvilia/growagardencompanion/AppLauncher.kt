package com.galvilia.growagardencompanion

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: starts the app under Robolectric for a person.
 *   mvn -q test -Dtest=AppLauncher [-Dlaunch.click="Weather"] [-Dlaunch.shot=launch.png]
 * Launches MainActivity, clicks the nodes named by text or content description (comma-separated), prints the texts on
 * screen at start and after each click, then the Compose semantics tree, and writes a PNG of the window (and
 * launch-tree.txt beside it). Its name does not match Surefire's default includes, so `mvn verify` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Prints the Text values on screen (every window), one per line. */
    private fun printTexts(title: String) {
        val nodes = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        val texts = nodes.fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.map { it.text }
        println("--- $title ---\n" + texts.joinToString("\n"))
    }

    @Test
    fun launch() {
        rule.waitForIdle()
        printTexts("start")
        System.getProperty("launch.click").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            // A tab that is not selected shows only its icon, named by its content description.
            rule.onAllNodes(hasText(it) or hasContentDescription(it)).onFirst().performClick()
            rule.waitForIdle()
            printTexts("after clicking $it")
        }
        // Every window's tree: the activity's, then any dialog's (e.g. the review prompt).
        val roots = rule.onAllNodes(isRoot(), useUnmergedTree = true)
        val tree = List(roots.fetchSemanticsNodes().size) { roots[it].printToString() }.joinToString("\n")
        val view = rule.activity.window.decorView
        lateinit var bitmap: Bitmap
        rule.runOnUiThread {
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
        }
        val shot = File(System.getProperty("launch.shot") ?: "launch.png").absoluteFile
        shot.parentFile.mkdirs()
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val report = "=== ${rule.activity.javaClass.name} (${view.width}x${view.height}px) ===\n$tree\nscreenshot: $shot\n"
        File(shot.parentFile, "launch-tree.txt").writeText(report)
        println(report)
    }
}
