/*
 * Robolectric UI tests of the Live Weather tab, run through MainActivity, with weather JSON served
 * before launch and again mid-test. They check the active event's countdown, one row per event id,
 * the offline error and retry, and the saving and scheduling of notification choices for free and
 * Pro users. serveWeather builds the payload and pick drives the picker dialog. awaitSaved and
 * awaitWork poll the saved ids and the unique work. Saved weather ids are cleared before each test
 * and Koin is stopped after it.
 */
package app.weather.screen

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.BillingManager
import app.billing.PurchaseCallbacks
import app.billing.serveDatabase
import app.preferences.PreferencesRepository
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.galvilia.growagardencompanion.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Live Weather tab (issue 6), through MainActivity with the stand-in database. */
@RunWith(RobolectricTestRunner::class)
class LiveWeatherTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    init {
        // Rain is the active event, ending 9:30 after serving, while Frost and Thunderstorm are
        // listed as inactive; this is served before the rule launches the activity.
        serveWeather("rain", "rain", "frost", "thunderstorm")
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(KoinWorkerFactory()).build()
        )
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun clearSelection() = runBlocking {
        // The app's DataStore outlives a test within the same JVM, so the last test's choice would carry over.
        GlobalContext.get().get<PreferencesRepository>().setNotificationWeatherIds(emptySet())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun weatherTabShowsTheActiveEventCountingDownAndRefreshesIntoOneRowPerEvent() {
        openWeatherTab()
        val countdown = rule.onNodeWithText("Ends in", substring = true).fetchSemanticsNode()
            .config[SemanticsProperties.Text].joinToString()
        // The active event was served to end in 570 s (9:30). The regex accepts 5:00 to 9:59, so
        // time spent before this read cannot fail it.
        assertTrue(countdown, Regex("Ends in [5-9]:\\d\\d").matches(countdown))
        // "frost" twice: the list keys its rows by id, so it must keep one of each.
        serveWeather("frost", "frost", "frost", "thunderstorm")
        rule.onNodeWithContentDescription("Refresh").performClick()
        // Rain is absent from the new payload, so its disappearance marks the refresh as applied.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Rain")).fetchSemanticsNodes().isEmpty() }
        // performScrollToNode fails if nothing matches. Reaching the heading and then Thunderstorm
        // shows the list survived the duplicate frost entries.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("All Possible Events"))
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Thunderstorm"))
    }

    @Test
    fun offlineShowsTheErrorWhoseRetryRefreshes() {
        openWeatherTab()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("No internet connection.")).fetchSemanticsNodes().isNotEmpty() }
        // Retry re-reads the database: a fresh connectivity check still finds Robolectric's active network.
        serveWeather("frost", "frost")
        rule.onNodeWithText("Retry").performClick()
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        // Frost is the only event in the new payload, and Rain's absence confirms that the old
        // data was replaced.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Frost")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Rain").assertDoesNotExist()
    }

    @Test
    fun freeUserPicksOneEventWhichIsSavedAndScheduled() {
        openWeatherTab()
        // Rain and then Frost on a free account, yet only the last tap, frost, is saved.
        pick("Select", "Rain", "Frost")
        awaitSaved(setOf("frost"))
        awaitWork(WorkInfo.State.ENQUEUED)
    }

    @Test
    fun proUserPicksSeveralEventsAndClearingThemCancelsTheWork() {
        val purchase = Purchase("""{"productIds":["pro_version"],"purchaseState":0,"acknowledged":true,"purchaseToken":"t"}""", "")
        // Pro is granted before the tab opens, so the picker allows several events.
        PurchaseCallbacks(GlobalContext.get().get<BillingManager>())
            .onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
        openWeatherTab()
        pick("Edit", "Rain", "Frost")
        awaitSaved(setOf("rain", "frost"))
        awaitWork(WorkInfo.State.ENQUEUED)
        // Tapping the same two events again unselects both, which leaves an empty set and
        // cancelled work.
        pick("Edit", "Rain", "Frost")
        awaitSaved(emptySet())
        awaitWork(WorkInfo.State.CANCELLED)
    }

    /** Serves [ids] as the weather events (named after their ids); [active] ends in 9:30. */
    private fun serveWeather(active: String, vararg ids: String) {
        // Seconds, to match the *_unix fields; updatedAt below is in milliseconds.
        val now = System.currentTimeMillis() / 1000
        val events = ids.joinToString(",") {
            val name = it.replaceFirstChar(Char::uppercase)
            // Example: with rain active, rain ends at now + 570 s while frost and thunderstorm get
            // 0 and active false. A repeated active id makes every copy of it active.
            val end = if (it == active) now + 570 else 0
            """{"weather_id":"$it","weather_name":"$name","active":${it == active},"duration":300,"start_duration_unix":$now,"end_duration_unix":$end,"icon":""}"""
        }
        serveDatabase("""{"weather":{"currentWeather":{"updatedAt":${now * 1000},"data":{"weather":[$events]}}}}""")
    }

    private fun openWeatherTab() {
        // The unselected tab shows only its icon.
        rule.onNodeWithContentDescription("Weather").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Current Weather")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Opens the notification picker with [button], taps [names] in turn and confirms. */
    private fun pick(button: String, vararg names: String) {
        // Opens the notification section only when its Your Selection content is not shown yet, so
        // a second call does not tap the header again.
        if (rule.onAllNodes(hasText("Your Selection")).fetchSemanticsNodes().isEmpty()) {
            rule.onNodeWithText("Weather Notifications").performScrollTo().performClick()
        }
        rule.onNodeWithText(button).performScrollTo().performClick()
        // Event names also appear in the list behind the dialog, so taps are limited to nodes
        // inside the dialog.
        names.forEach { rule.onNode(hasText(it) and hasAnyAncestor(isDialog())).performClick() }
        rule.onNodeWithText("Confirm").performClick()
    }

    private fun awaitSaved(ids: Set<String>) {
        val preferences = GlobalContext.get().get<PreferencesRepository>()
        // waitForIdle inside the condition lets Compose and the preference write progress between
        // reads; the sets compare by content.
        rule.waitUntil(5_000) { rule.waitForIdle(); runBlocking { preferences.notificationWeatherIds.first() } == ids }
    }

    private fun awaitWork(state: WorkInfo.State) {
        val work = WorkManager.getInstance(context)
        // Passes only when the unique work has exactly one entry, and that entry is in the
        // expected state.
        rule.waitUntil(5_000) { rule.waitForIdle(); work.getWorkInfosForUniqueWork(WeatherNotificationsChecker.WORK_NAME).get().map { it.state } == listOf(state) }
    }
}
