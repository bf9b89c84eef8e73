/*
 * Declares the preference store's contract: each setting is read as a Flow and written by a
 * suspending setter, and PreferenceKeys names the DataStore keys. Tiers, seeds and weather ids are
 * string sets, the first launch time and last updated values are longs, and the review flag is a
 * boolean.
 */
package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.galvilia.growagardencompanion.data.network.model.Tier
import kotlinx.coroutines.flow.Flow

/**
 * The user's notification choices and the review and launch marks, kept in DataStore.
 */
interface PreferencesRepository {
    val notificationTiers: Flow<Set<Tier>>
    val notificationSeeds: Flow<Set<String>>
    val notificationWeatherIds: Flow<Set<String>>
    val firstLaunchTime: Flow<Long>
    val reviewRequested: Flow<Boolean>

    /** updatedAt of the last stock that the seed worker notified about. */
    val lastUpdated: Flow<Long>

    suspend fun setNotificationTiers(tiers: Set<Tier>)
    suspend fun setNotificationSeeds(seeds: Set<String>)
    suspend fun setNotificationWeatherIds(ids: Set<String>)
    suspend fun setFirstLaunchTime(time: Long)
    /**
     * Takes no value, unlike the other setters. InAppReviewManager's shouldShowReview turns the
     * flag's first value into whether to ask.
     */
    suspend fun markReviewRequested()
    suspend fun setLastUpdated(updatedAt: Long)
}

/**
 * These strings are the stored key names: renaming one leaves values already saved under the old
 * name unread.
 */
object PreferenceKeys {
    val TIERS = stringSetPreferencesKey("notification_tiers")
    val SEEDS = stringSetPreferencesKey("notification_seeds")
    val SELECTED_CROPS = stringSetPreferencesKey("selected_crops")
    val LAST_UPDATED = longPreferencesKey("last_updated")
    val INTERVAL = longPreferencesKey("interval")
    val ENABLED = booleanPreferencesKey("enabled")
    val WEATHER_IDS = stringSetPreferencesKey("notification_weather_ids")
    val FIRST_LAUNCH_TIME = longPreferencesKey("first_launch_time")
    val REVIEW_REQUESTED = booleanPreferencesKey("review_requested")
}
