package com.galvilia.growagardencompanion

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.core.view.children
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.time.Duration

/**
 * Not a test: starts the app under Robolectric for a person.
 *   mvn -q test -Dtest=AppLauncher [-Dlaunch.click="Weather"] [-Dlaunch.shot=launch.png]
 * Launches MainActivity, clicks the nodes named by text or content description (comma-separated; in the app's dialogs
 * too), prints the texts on screen ten seconds after start and after each click, then the Compose semantics tree, and
 * writes a PNG of the window (and launch-tree.txt beside it). Its name does not match Surefire's default includes, so `mvn verify` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    /**
     * Launches MainActivity before the test body runs and closes it afterwards.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        // Koin's global context outlives the test. Stopping it lets the next launch start Koin
        // again.
        stopKoin()
    }

    /** Lets ten seconds pass on the main looper's clock, as a person reading the screen would (the review prompt comes
     *  five seconds after premium stock), then prints the Text values on screen (every window), one per line. */
    private fun printTexts(title: String) {
        // Ten one-second steps with a short real sleep between them, rather than one ten-second
        // jump, give other threads time to post results that the later steps then run.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // Unmerged, so each Text is reported once, by its own node, and not again by a clickable
        // parent that merges it.
        val nodes = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        // Text holds a list of strings per node, so a node may add several lines.
        val texts = nodes.fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.map { it.text }
        println("--- $title ---\n" + texts.joinToString("\n"))
    }

    /** The Compose views in [view]'s window. */
    private fun composeRoots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.children?.flatMap { composeRoots(it) }?.toList().orEmpty()

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun launch() {
        // Robolectric draws no window, and on every layout pass it measures a window that wraps its content (a dialog's)
        // at more than one width. A text field in such a dialog writes state while it is measured, so the layout that
        // this asks for waits for the next pass, which measures again, and the rule's waiting never ends. After each
        // applied change, finish the pending layout as a device's draw pass would.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(rule.activity.windowManager)
        // Posts the layout to each window's thread rather than doing it here, because apply
        // observers run on whichever thread applied the snapshot.
        Snapshot.registerApplyObserver { _, _ ->
            windows.views.forEach { window -> window.post { composeRoots(window).forEach { it.measureAndLayoutForTest() } } }
        }
        rule.waitForIdle()
        printTexts("start")
        // An unset or empty property gives no clicks. Blank entries, as in "a,,b", are dropped.
        System.getProperty("launch.click").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            // A tab that is not selected shows only its icon, named by its content description.
            rule.onAllNodes(hasText(it) or hasContentDescription(it)).onFirst().performClick()
            rule.waitForIdle()
            printTexts("after clicking $it")
        }
        // Every window's tree: the activity's, then any dialog's (e.g. the review prompt).
        val roots = rule.onAllNodes(isRoot(), useUnmergedTree = true)
        // Prints every root, not only the first; printToString works on one node at a time.
        val tree = List(roots.fetchSemanticsNodes().size) { roots[it].printToString() }.joinToString("\n")
        val view = rule.activity.window.decorView
        lateinit var bitmap: Bitmap
        rule.runOnUiThread {
            // Drawing must happen on the UI thread. A zero width or height would make createBitmap
            // throw.
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
        }
        // Resolved against the working directory. Made absolute so that a bare "launch.png" still
        // has a parent folder for the tree file.
        val shot = File(System.getProperty("launch.shot") ?: "launch.png").absoluteFile
        shot.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val report = "=== ${rule.activity.javaClass.name} (${view.width}x${view.height}px) ===\n$tree\nscreenshot: $shot\n"
        File(shot.parentFile, "launch-tree.txt").writeText(report)
        println(report)
    }
}
