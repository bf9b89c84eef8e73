/*
 * Robolectric tests of the data layer against JSON served through a temp file. The stock and
 * weather repositories decode the JSON and keep their last good state when a later payload is
 * malformed. Preferences round-trip through their flows, billing turns Pro on only for a purchased
 * product, and network callbacks reach NetworkMonitor's state flow. The screen tests import
 * serveDatabase and serve their own payloads the same way, and every test here ends by stopping
 * Koin.
 */
package app.billing

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsHelper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.galvilia.growagardencompanion.data.network.model.Tier
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Writes [json] as the stand-in database's file. */
fun serveDatabase(json: String) {
    // Each call makes a new temp file that is deleted only when the JVM exits; the property below
    // then points at the latest file, so each call replaces what the next read sees.
    val file = File.createTempFile("database", ".json").apply { deleteOnExit(); writeText(json) }
    System.setProperty("firebase.database.file", file.path)
}

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        // Stops the global Koin context after every test so that no Koin context carries into the
        // next test.
        stopKoin()
    }

    @Test
    fun repositoriesDecodeTheDatabaseAndKeepTheirLastStateOnABadPayload() = runBlocking {
        // One seed and one active weather event, with updatedAt 7, so each assertion below has a
        // single element to check.
        serveDatabase(
            """{"stock":{"currentStock":{"updatedAt":7,"data":{"seed_stock":[{"display_name":"Carrot","quantity":3}]}}},
               "weather":{"currentWeather":{"data":{"weather":[{"weather_id":"rain","weather_name":"Rain","active":true}]}}}}"""
        )
        val stock = FirebaseStockRepository()
        val weather = WeatherRepository()
        stock.refresh()
        weather.forceRefresh()
        assertEquals(7L, stock.stock.value!!.updatedAt)
        assertEquals("Carrot", stock.stock.value!!.data!!.seedsStock.single().name)
        assertEquals("Rain", weather.weatherFlow.value!!.weather.single().weatherName)

        // A string for seed_stock and a number for weather do not fit the shapes decoded above.
        // The assertions that follow expect updatedAt 7 and Rain to remain, while getLatestStock
        // returns null for this payload.
        serveDatabase("""{"stock":{"currentStock":{"data":{"seed_stock":"oops"}}},"weather":{"currentWeather":{"data":{"weather":7}}}}""")
        stock.refresh()
        weather.forceRefresh()
        assertEquals(7L, stock.stock.value!!.updatedAt)
        assertEquals("Rain", weather.weatherFlow.value!!.weather.single().weatherName)
        assertEquals(null, stock.getLatestStock())
    }

    @Test
    fun preferencesAreSavedAndReadBack() = runBlocking {
        val preferences = PreferencesRepositoryImpl(context)
        preferences.setNotificationTiers(setOf(Tier.MYTHICAL, Tier.DIVINE))
        preferences.setNotificationSeeds(setOf("Carrot"))
        preferences.setNotificationWeatherIds(setOf("rain"))
        preferences.markReviewRequested()
        assertEquals(setOf(Tier.MYTHICAL, Tier.DIVINE), preferences.notificationTiers.first())
        assertEquals(setOf("Carrot"), preferences.notificationSeeds.first())
        assertEquals(setOf("rain"), preferences.notificationWeatherIds.first())
        assertTrue(preferences.reviewRequested.first())
    }

    @Test
    fun billingIsUnpaidUntilAPurchasedAcknowledgedProArrives() {
        val manager = BillingManager(context, AnalyticsHelper())
        assertFalse(manager.proState.value)
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        // purchaseState 4, which the billing library reads as pending. The two purchases differ
        // only in this field, so it alone decides proState.
        val pending = Purchase("""{"productIds":["pro_version"],"purchaseState":4,"acknowledged":true,"purchaseToken":"t"}""", "")
        PurchaseCallbacks(manager).onPurchasesUpdated(ok, listOf(pending))
        assertFalse(manager.proState.value)
        val purchased = Purchase("""{"productIds":["pro_version"],"purchaseState":0,"acknowledged":true,"purchaseToken":"t"}""", "")
        PurchaseCallbacks(manager).onPurchasesUpdated(ok, listOf(purchased))
        assertTrue(manager.proState.value)
    }

    @Test
    fun connectivityLossAndReturnReachNetworkMonitor() {
        val monitor = NetworkMonitor(context)
        val seen = mutableListOf<Boolean>()
        // Unconfined runs the collector on the calling thread, so each callback below appends to
        // seen before the next line runs.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        monitor.networkState.onEach { seen += it }.launchIn(scope)
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        scope.cancel()
        // The first true is the value collected before any callback fires, while an active network
        // exists (activeNetwork above is non-null). onLost then gives false and onAvailable gives
        // true. The scope is cancelled before the check so nothing more can be appended.
        assertEquals(listOf(true, false, true), seen)
    }
}
