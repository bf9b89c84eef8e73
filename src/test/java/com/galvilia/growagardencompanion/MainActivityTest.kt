/*
 * Starts MainActivity under Robolectric through a Compose rule and checks tab switching, how Pro
 * hides the banner and the upgrade icon, and when checkout and purchase events are logged. The
 * database JSON goes to serveDatabase before the rule exists, with one literal replaced by the
 * current time. Billing is driven through the BillingManager resolved from Koin and a
 * PurchaseCallbacks built on it. Analytics events are read back from Robolectric's ShadowLog under
 * the tag "FirebaseAnalytics". Koin is stopped after each test, so the next test starts from an
 * empty global context.
 */
package com.galvilia.growagardencompanion

import android.view.View
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.billing.BillingManager
import app.billing.PurchaseCallbacks
import app.billing.serveDatabase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** App start and navigation (issue 7), Go Pro (job 9), banner ads (job 11), checkout and purchase analytics (job 12). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Init blocks and property initializers run in declaration order, so the data is served before
     * the rule below is created.
     */
    init {
        // The stand-in's sample data, made fresh so that no outage warning shows.
        serveDatabase(File("stubs/database.json").readText().replace("1765500000000", "${System.currentTimeMillis()}"))
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use resolves the manager from the Koin context that is current now, not
     * one held from an earlier test.
     */
    private val manager get() = GlobalContext.get().get<BillingManager>()
    /**
     * Text of the upgrade card that the tests expect only users without Pro to see.
     */
    private val proCardText = "Build a personal watchlist for any seed or item"

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Builds a result with a Play Billing response code: 0 is OK and 6 is ERROR.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /**
     * Collects, on the UI thread, the views whose text contains "Ad", then counts only an AdView
     * that is actually shown, so other views with that text do not pass.
     */
    private fun bannerShown(): Boolean {
        val views = ArrayList<View>()
        rule.runOnUiThread { rule.activity.window.decorView.findViewsWithText(views, "Ad", View.FIND_VIEWS_WITH_TEXT) }
        return views.any { it is AdView && it.isShown }
    }

    /**
     * Messages have the form "name {key=value, ...}" with keys sorted, so expected strings are
     * stable; the space after the name keeps "purchase" from matching a longer event name that
     * starts with it.
     */
    private fun events(name: String) =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("$name ") }

    /**
     * Fetches nodes without asserting, so a missing text gives false rather than a failure.
     */
    private fun showsText(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Each tab shows its data once the preferences, read on an IO thread that Compose does not wait for, arrive. */
    private fun waitForData() = rule.waitUntil(10_000) { !showsText("Loading stock…") }

    /**
     * performScrollToNode fails when no item matches, so scrolling to each of the three names
     * checks that it reached the first scrollable list.
     */
    @Test
    fun opensOnTheStockTabWithTheDatabaseStockAndTheTabsSwitch() {
        rule.onNodeWithText("Live Store").assertExists()
        waitForData()
        val list = rule.onAllNodes(hasScrollToIndexAction()).onFirst()
        listOf("Carrot", "Watering Can", "Common Egg").forEach { list.performScrollToNode(hasText(it)) }
        rule.onNodeWithContentDescription("Weather").performClick()
        rule.onNodeWithText("Live Weather").assertExists()
        waitForData()
        rule.onNodeWithText("Rain").assertExists()
        assertFalse(showsText("Live Store"))
        // Going back rebuilds the stock screen, so the list is looked up again below rather than
        // reusing the earlier node.
        rule.onNodeWithContentDescription("Stock").performClick()
        rule.onNodeWithText("Live Store").assertExists()
        rule.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Carrot"))
    }

    @Test
    fun proHidesTheBannerAndTheUpgradeIconAndUnlocksTheProFeatures() {
        waitForData()
        assertTrue(bannerShown())
        rule.onNodeWithContentDescription("Upgrade to Pro").assertExists()
        assertTrue(showsText(proCardText))
        // Delivers a response-0 update for pro_version that is already acknowledged, with an empty
        // signature.
        PurchaseCallbacks(manager).onPurchasesUpdated(result(0), listOf(Purchase(
            """{"productIds":["pro_version"],"purchaseState":0,"acknowledged":true,"purchaseToken":"t"}""", "")))
        rule.waitForIdle()
        assertFalse(bannerShown())
        rule.onNodeWithContentDescription("Upgrade to Pro").assertDoesNotExist()
        assertFalse(showsText(proCardText))
        // The weather tab follows Pro too.
        rule.onNodeWithContentDescription("Weather").performClick()
        // The tab is checked to have switched before the banner and the card are looked for again.
        rule.onNodeWithText("Live Weather").assertExists()
        assertFalse(bannerShown())
        assertFalse(showsText(proCardText))
    }

    /** The Pro product as Play Billing describes it; the library builds ProductDetails only from its JSON. */
    private fun proProduct() = ProductDetails::class.java.getDeclaredConstructor(String::class.java).run {
        // The constructor that takes the JSON is not public, so reflection opens it.
        isAccessible = true
        // 2990000 micros is 2.99, the value that the begin_checkout and purchase events below are
        // expected to carry, in USD.
        newInstance("""{"productId":"pro_version","type":"inapp","title":"Pro","name":"Pro","description":"",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":2990000,"priceCurrencyCode":"USD","formattedPrice":"${'$'}2.99"}}""")
    }

    @Test
    fun theUpgradeIconStartsTheBillingFlowAndLogsTheCheckoutOnceTheProductIsKnown() {
        // Clears earlier logs, so the assertions see only what this test's clicks write.
        ShadowLog.clear()
        rule.onNodeWithContentDescription("Upgrade to Pro").performClick()
        rule.waitForIdle()
        // With no product selected, the click is expected to log only this message and no checkout
        // event.
        assertTrue(ShadowLog.getLogs().any { it.msg == "No product details: the billing flow cannot start" })
        assertEquals(emptyList<String>(), events("begin_checkout"))
        manager.selectedProduct = proProduct()
        // Once a product is set, the same click is expected to log exactly one begin_checkout
        // event.
        rule.onNodeWithContentDescription("Upgrade to Pro").performClick()
        rule.waitForIdle()
        assertEquals(listOf("begin_checkout {currency=USD, item_id=pro_version, value=2.99}"), events("begin_checkout"))
    }

    @Test
    fun onlyASuccessfulAcknowledgementSetsProAndLogsThePurchase() {
        manager.selectedProduct = proProduct()
        val callbacks = PurchaseCallbacks(manager)
        // Response 6 must leave Pro off and log nothing; only the later response 0 turns proState
        // on and logs the purchase.
        callbacks.onAcknowledgePurchaseResponse(result(6))
        assertFalse(manager.proState.value)
        assertEquals(emptyList<String>(), events("purchase"))
        callbacks.onAcknowledgePurchaseResponse(result(0))
        assertTrue(manager.proState.value)
        assertEquals(listOf("purchase {currency=USD, item_id=pro_version, value=2.99}"), events("purchase"))
    }
}
