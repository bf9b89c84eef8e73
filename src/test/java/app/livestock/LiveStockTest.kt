/*
 * Robolectric UI tests of the Live Stock tab, run through MainActivity. Each test serves stock
 * JSON, waits for the screen and then checks one area: section contents, the stale-data warning,
 * offline retry, notification tiers and seeds with their WorkManager chain, or the one-time review
 * prompt. The init block sets up the permission, a synchronous WorkManager and the first payload
 * before the compose rule launches the activity. Helpers poll while draining the main looper,
 * advance its clock for timed behaviour and flip connectivity through the shadow
 * ConnectivityManager.
 */
package app.livestock

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import com.galvilia.growagardencompanion.data.network.model.Tier
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Fresh stock (no premium seed) with the given seed entries. */
private fun stock(seeds: String, updatedAt: Long = System.currentTimeMillis()) =
    """{"stock":{"currentStock":{"updatedAt":$updatedAt,"data":{"seed_stock":[$seeds],
        "gear_stock":[{"display_name":"Trowel","quantity":2}],"egg_stock":[{"display_name":"Common Egg","quantity":5}],
        "eventshop_stock":[{"display_name":"Honey Sprinkler","quantity":1}],"cosmetic_stock":[{"display_name":"Garden Gnome","quantity":7}]}}}}"""

/**
 * Used alone or beside another seed. Its count of 14 differs from every other count in stock(),
 * whose default updatedAt of now makes the payload fresh.
 */
private const val CARROT = """{"display_name":"Carrot","quantity":14}"""

/** The Live Stock tab (issue 5) and its review prompt (job 10), through MainActivity on a tall screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LiveStockTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    init {
        // Before the rule starts the activity (the view model touches WorkManager when it is created).
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // SynchronousExecutor runs WorkManager's own bookkeeping on the calling thread, so enqueue
        // and cancel show up directly in getWorkInfosForUniqueWork. Workers are created through
        // Koin.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(KoinWorkerFactory()).build())
        // Served before the activity starts, so the first load shows Carrot (14) and Tomato (3).
        serveDatabase(stock("""$CARROT,{"display_name":"Tomato","quantity":3}"""))
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each read resolves the repository from the global Koin context as it is at that
     * moment; tearDown stops that context after every test.
     */
    private val preferences get() = GlobalContext.get().get<PreferencesRepository>()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Polls [condition], running the main looper's due tasks in between (DataStore edits run on the caller's thread). */
    private fun poll(condition: () -> Boolean) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /**
     * Reads the flow's current value on each poll and compares it with equals, so sets match by
     * content regardless of order.
     */
    private fun <T> awaitValue(flow: Flow<T>, expected: T) = poll { runBlocking { flow.first() } == expected }

    /**
     * get() blocks on the future. The list holds every entry under that unique name, cancelled
     * ones included, and the tests read it with singleOrNull.
     */
    private fun seedWork() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("SeedCheckChain").get()

    /**
     * Counts matching nodes instead of asserting, so a text that is not there yet just keeps the
     * poll going until the 10 s limit.
     */
    private fun awaitText(text: String) = poll { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Moves the main looper's clock on (the view model's delays run on it). */
    private fun advance(millis: Long) {
        // Runs every main-looper task that comes due within millis of virtual time, then lets
        // Compose settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        rule.waitForIdle()
    }

    private fun setOnline(online: Boolean) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.allNetworks.first()
        // Changes what a fresh connectivity query reports, while the callbacks below notify
        // listeners that are already registered; doing both keeps the two views of the network in
        // step.
        shadowOf(connectivity).setDefaultNetworkActive(online)
        shadowOf(connectivity).networkCallbacks.forEach { if (online) it.onAvailable(network) else it.onLost(network) }
        rule.waitForIdle()
    }

    @Test
    fun eachSectionShowsItsItemsAndCountsAndOldStockShowsTheOutageWarning() {
        // Waits for the first load, because onNodeWithText fails at once if the text is not shown
        // yet.
        awaitText("Carrot")
        // onNodeWithText matches the whole text and needs exactly one node. "Honey" therefore hits
        // only the section title and not Honey Sprinkler, and each count (14, 3, 2, 5, 1, 7) is
        // distinct.
        for (text in listOf("Seeds", "Gears", "Eggs", "Honey", "Cosmetics", "Carrot", "Stock: 14", "Tomato", "Stock: 3",
                "Trowel", "Stock: 2", "Common Egg", "Stock: 5", "Honey Sprinkler", "Stock: 1", "Garden Gnome", "Stock: 7")) {
            rule.onNodeWithText(text).assertExists()
        }
        // substring = true rules out any form of the outage warning while the stock is fresh.
        rule.onNodeWithText("Store data appears", substring = true).assertDoesNotExist()

        // Stock last updated 11 minutes ago: the outage warning.
        serveDatabase(stock(CARROT, System.currentTimeMillis() - 11 * 60_000))
        rule.onNodeWithContentDescription("Refresh").performClick()
        // With updatedAt 11 minutes in the past, the full warning sentence is awaited as exact
        // text.
        awaitText("Store data appears to be outdated. This may indicate a server issue. Please check back later.")
    }

    @Test
    fun offlineShowsTheErrorAndRefreshOnlyReadsWhenBackOnline() {
        awaitText("Carrot")
        setOnline(false)
        rule.onNodeWithText("No internet connection.").assertExists()
        // New stock served while offline, so Pepper appearing would show that a read took place.
        serveDatabase(stock("""{"display_name":"Pepper","quantity":4}"""))
        rule.onNodeWithText("Retry").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("No internet connection.").assertExists()

        // Back online: the old stock (the offline Retry read nothing) until the next refresh.
        setOnline(true)
        awaitText("Carrot")
        rule.onNodeWithText("Pepper").assertDoesNotExist()
        rule.onNodeWithContentDescription("Refresh").performClick()
        // Only an explicit refresh after reconnecting picks up the Pepper payload.
        awaitText("Pepper")
    }

    @Test
    fun mythicalTierIsFreeAndSavedWithItsWorkAndAllOffCancelsIt() {
        awaitText("Carrot")
        rule.onNodeWithText("Seed Notification Preferences").performClick()
        // Without Pro only Mythical has a switch; the six other tiers are locked.
        rule.onAllNodes(isToggleable()).assertCountEquals(1)
        rule.onAllNodesWithContentDescription("Feature Disabled").assertCountEquals(6)

        // With exactly one toggleable node on screen, onNode finds the Mythical switch.
        rule.onNode(isToggleable()).performClick()
        awaitValue(preferences.notificationTiers, setOf(Tier.MYTHICAL))
        poll { rule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().size == 1 }
        // singleOrNull gives null while there are no entries or more than one, so this waits for
        // exactly one enqueued chain.
        poll { seedWork().singleOrNull()?.state == WorkInfo.State.ENQUEUED }

        rule.onNode(isToggleable()).performClick()
        awaitValue(preferences.notificationTiers, emptySet())
        // Turning off the only tier leaves an empty set, and the same single entry moves to
        // CANCELLED rather than disappearing.
        poll { seedWork().singleOrNull()?.state == WorkInfo.State.CANCELLED }
    }

    @Test
    fun proUnlocksEveryTierAndTheSeedPickerFiltersAndSaves() {
        awaitText("Carrot")
        val pro = Purchase("""{"productIds":["pro_version"],"purchaseState":0,"acknowledged":true,"purchaseToken":"t"}""", "")
        rule.runOnUiThread {
            PurchaseCallbacks(GlobalContext.get().get<BillingManager>())
                .onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(pro))
        }
        rule.onNodeWithText("Seed Notification Preferences").performClick()
        // Seven switches now, against one switch and six locks before Pro.
        rule.onAllNodes(isToggleable()).assertCountEquals(7)

        rule.onNodeWithText("Select Seeds").performClick()
        // The stock list behind the dialog also shows Carrot, so every picker match is limited to
        // nodes inside the dialog.
        val inPicker = hasAnyAncestor(isDialog())
        // onNode needs exactly one settable-text node in the dialog. Typing berry filters the
        // list.
        rule.onNode(hasSetTextAction() and inPicker).performTextInput("berry")
        rule.onNode(hasText("Carrot") and inPicker).assertDoesNotExist()
        // Neither Strawberry nor Blueberry is in the served stock, so the picker lists seeds
        // beyond the current stock.
        rule.onNode(hasText("Strawberry") and inPicker).performClick()
        rule.onNode(hasText("Blueberry") and inPicker).performClick()
        rule.onNode(hasText("Save") and inPicker).performClick()
        awaitValue(preferences.notificationSeeds, setOf("Strawberry", "Blueberry"))
        awaitText("2 seed(s) selected")
        poll { seedWork().singleOrNull()?.state == WorkInfo.State.ENQUEUED }
    }

    @Test
    fun reviewIsAskedOnceFiveSecondsAfterPremiumStockAndConfirmStartsPlayReview() {
        val prompt = hasText("Enjoying the app?")
        awaitText("Carrot")
        // Six seconds with only Carrot and Tomato in stock bring no prompt.
        advance(6_000)
        rule.onNode(prompt).assertDoesNotExist()

        // A Legendary seed in stock: no prompt before 5 s, then the prompt, remembered and logged.
        serveDatabase(stock("""$CARROT,{"display_name":"Watermelon","quantity":1}"""))
        rule.onNodeWithContentDescription("Refresh").performClick()
        awaitText("Watermelon")
        // 4.5 s after Watermelon shows, which is still short of the 5 s delay.
        advance(4_500)
        rule.onNode(prompt).assertDoesNotExist()
        // Advances 250 ms per check, so the prompt is looked for at 4.75 s, then 5 s, 5.25 s and
        // so on.
        rule.waitUntil(10_000) { advance(250); rule.onAllNodes(prompt).fetchSemanticsNodes().isNotEmpty() }
        awaitValue(preferences.reviewRequested, true)
        // The prompt's analytics event is read back from Robolectric's captured log under the
        // FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("review_flow_triggered") })

        rule.onNodeWithText("Leave a review").performClick()
        // Confirming closes the prompt, and the Play review request is then awaited in the
        // PlayCore log.
        rule.onNode(prompt).assertDoesNotExist()
        poll { ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg } }

        // Asked once: more premium stock brings no second prompt.
        serveDatabase(stock("""{"display_name":"Mango","quantity":2}"""))
        rule.onNodeWithContentDescription("Refresh").performClick()
        awaitText("Mango")
        // Longer than the 5 s delay, so a second prompt would have appeared by now.
        advance(6_000)
        rule.onNode(prompt).assertDoesNotExist()
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("review_flow_triggered") })
    }
}
