/*
 * Checks the latest weather once per run and notifies for each active event whose id the user
 * chose. It stores nothing between runs, so an event still active at the next run is posted again
 * and replaces its earlier notification.
 */
package com.galvilia.growagardencompanion.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.preferences.PreferencesRepository
import app.weather.data.WeatherDataSource
import kotlinx.coroutines.flow.first

/**
 * Reads the weather once and posts a notification for each active event the user chose.
 */
class WeatherNotificationWorker(
    context: Context,
    params: WorkerParameters,
    private val weatherDataSource: WeatherDataSource,
    private val preferences: PreferencesRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // When no weather is available, the worker asks WorkManager to retry later instead of
        // reporting success.
        val weather = weatherDataSource.getLatestWeather() ?: return Result.retry()
        val chosen = preferences.notificationWeatherIds.first()
        weather.weather.filter { it.active && it.weatherId in chosen }.forEach {
            // The notification id is the hash of the weather id, so each event gets its own slot,
            // and a repeat for the same event overwrites it.
            applicationContext.postNotification(it.weatherId.hashCode(), "${it.weatherName} is active", "The ${it.weatherName} event has started.")
        }
        // Success is returned even when nothing was posted or the permission was missing.
        return Result.success()
    }
}
