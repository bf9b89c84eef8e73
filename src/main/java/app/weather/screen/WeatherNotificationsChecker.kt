/*
 * Keeps a single periodic WorkManager job that runs WeatherNotificationWorker. schedule and cancel
 * both address it by WORK_NAME, so cancel stops whatever schedule enqueued.
 */
package app.weather.screen

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.galvilia.growagardencompanion.workers.WeatherNotificationWorker
import java.util.concurrent.TimeUnit

/** Schedules or cancels the weather check, every 15 minutes while online, as one unique work. */
object WeatherNotificationsChecker {
    /**
     * This is the key shared by schedule and cancel; if it is renamed, work already enqueued under
     * the old name keeps running.
     */
    const val WORK_NAME = "WeatherCheckChain"

    fun schedule(context: Context) {
        // 15 minutes is WorkManager's minimum period for periodic work.
        val request = PeriodicWorkRequestBuilder<WeatherNotificationWorker>(15, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // With KEEP, a work already enqueued under this name is left untouched, so repeated calls
        // do not restart its period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun cancel(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }
}
