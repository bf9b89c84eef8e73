/*
 * Runs the seed and weather notification workers under Robolectric with WorkManager's test setup,
 * and reads what they post from the shadow NotificationManager. setUp grants the notification
 * permission, builds a WorkManager whose workers run synchronously and come from Koin, and serves
 * a database with three seeds and two weather events. Each test stores its choices in the
 * PreferencesRepository, schedules the periodic work, and forces one run through runOnce before
 * checking notifications. Koin is stopped after each test.
 */
package com.galvilia.growagardencompanion.workers

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.serveDatabase
import app.preferences.PreferencesRepository
import app.weather.screen.WeatherNotificationsChecker
import app.work.scheduleSeedCheck
import com.galvilia.growagardencompanion.data.network.model.Tier
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationWorkersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Resolved on each use, since the test WorkManager only exists after setUp has run.
     */
    private val workManager get() = WorkManager.getInstance(context)
    private val preferences get() = GlobalContext.get().get<PreferencesRepository>()
    /**
     * Reads the shadow's list anew on each access, so polling sees notifications as they are
     * posted.
     */
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun setUp() {
        // Posting notifications needs this runtime permission on recent Android versions.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // SynchronousExecutor runs each worker on the thread that triggers it; KoinWorkerFactory
        // builds workers with their Koin dependencies.
        val config = Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(KoinWorkerFactory()).build()
        WorkManagerTestInitHelper.initializeTestWorkManager(context, config)
        // Carrot has 9, Mango 1 and Grape 0; rain is active and frost is not.
        serveDatabase(
            """{"stock":{"currentStock":{"updatedAt":${System.currentTimeMillis()},"data":{"seed_stock":[
                 {"display_name":"Carrot","quantity":9},{"display_name":"Mango","quantity":1},{"display_name":"Grape","quantity":0}]}}},
               "weather":{"currentWeather":{"data":{"weather":[{"weather_id":"rain","weather_name":"Rain","active":true},
                 {"weather_id":"frost","weather_name":"Frost","active":false}]}}}}"""
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Runs the unique periodic work [name] once through the test driver and waits for its worker to finish. */
    private fun runOnce(name: String, waitMillis: Long = 10_000, done: () -> Boolean) {
        // single() requires exactly one work entry under the name.
        val id = workManager.getWorkInfosForUniqueWork(name).get().single().id
        WorkManagerTestInitHelper.getTestDriver(context)!!.run {
            // Periodic work waits for both its constraints and its period, so both are marked met
            // to make it run now.
            setAllConstraintsMet(id)
            setPeriodDelayMet(id)
        }
        val end = System.currentTimeMillis() + waitMillis
        // Polls every 50 ms until done holds or the time runs out; a timeout does not fail here,
        // only the assertions after the call do.
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    @Test
    fun seedWorkerNotifiesChosenTiersAndSeedsOncePerStockUpdate() = runBlocking {
        preferences.setNotificationTiers(setOf(Tier.MYTHICAL, Tier.DIVINE))
        preferences.setNotificationSeeds(setOf("Carrot"))
        scheduleSeedCheck(context)
        // lastUpdated turning positive is taken as the sign that the worker has finished.
        runOnce("SeedCheckChain") { runBlocking { preferences.lastUpdated.first() } > 0 }
        // Grape, at quantity 0, is absent, and Carrot and Mango appear with their counts, in one
        // notification.
        assertEquals("Carrot x9, Mango x1", shadowOf(notifications.single()).contentText)

        // the same stock again: nothing new
        runOnce("SeedCheckChain", waitMillis = 2_000) { notifications.size > 1 }
        assertEquals(1, notifications.size)
    }

    @Test
    fun seedWorkerPostsNothingWhenNoSeedMatches() = runBlocking {
        // Grape is chosen by name but has quantity 0.
        preferences.setNotificationTiers(setOf(Tier.PRISMATIC))
        preferences.setNotificationSeeds(setOf("Grape"))
        scheduleSeedCheck(context)
        runOnce("SeedCheckChain") { runBlocking { preferences.lastUpdated.first() } > 0 }
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun weatherWorkerNotifiesEachActiveChosenEvent() = runBlocking {
        preferences.setNotificationWeatherIds(setOf("rain", "frost"))
        WeatherNotificationsChecker.schedule(context)
        // Frost is chosen too but inactive, so only the rain title is expected.
        runOnce(WeatherNotificationsChecker.WORK_NAME) { notifications.isNotEmpty() }
        assertEquals(listOf("Rain is active"), notifications.map { shadowOf(it).contentTitle.toString() })
    }

    @Test
    fun schedulingThenCancellingLeavesNoWorkEnqueued() {
        scheduleSeedCheck(context)
        WeatherNotificationsChecker.schedule(context)
        workManager.cancelUniqueWork("SeedCheckChain")
        WeatherNotificationsChecker.cancel(context)
        val states = listOf("SeedCheckChain", WeatherNotificationsChecker.WORK_NAME)
            .flatMap { workManager.getWorkInfosForUniqueWork(it).get() }.map { it.state }
        // After both cancels, each unique name is expected to hold exactly one entry, and that
        // entry is CANCELLED.
        assertEquals(listOf(WorkInfo.State.CANCELLED, WorkInfo.State.CANCELLED), states)
    }
}
