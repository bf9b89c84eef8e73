/*
 * Keeps the notification and review settings in the "settings" Preferences DataStore and exposes
 * each as a Flow. Tiers, seeds and last-updated go through MappedFlow with TierSetCollector kinds
 * 2, 3 and 4; the other three are mapped here. Every setter goes through set, one edit per call.
 */
package app.billing

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.flow.MappedFlow
import app.preferences.PreferenceKeys
import app.preferences.PreferencesRepository
import com.galvilia.growagardencompanion.data.network.model.Tier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.dataStore by preferencesDataStore(name = "settings")

/**
 * Reads map DataStore's preferences through TierSetCollector's kinds (2 tiers, 3 seeds, 4 last updated).
 */
class PreferencesRepositoryImpl(context: Context) : PreferencesRepository {
    // The application context keeps the repository from holding on to a shorter-lived context such
    // as an Activity.
    private val dataStore = context.applicationContext.dataStore

    override val notificationTiers: Flow<Set<Tier>> = MappedFlow(dataStore.data, 2)
    override val notificationSeeds: Flow<Set<String>> = MappedFlow(dataStore.data, 3)
    override val lastUpdated: Flow<Long> = MappedFlow(dataStore.data, 4)
    // A key that was never written reads as its default (empty set, 0L, false), so these flows
    // emit values before the first save.
    override val notificationWeatherIds: Flow<Set<String>> = dataStore.data.map { it[PreferenceKeys.WEATHER_IDS] ?: emptySet() }
    override val firstLaunchTime: Flow<Long> = dataStore.data.map { it[PreferenceKeys.FIRST_LAUNCH_TIME] ?: 0L }
    override val reviewRequested: Flow<Boolean> = dataStore.data.map { it[PreferenceKeys.REVIEW_REQUESTED] ?: false }

    // Tiers are saved as the set of their name strings under TIERS.
    override suspend fun setNotificationTiers(tiers: Set<Tier>) = set(PreferenceKeys.TIERS, tiers.map { it.name }.toSet())
    override suspend fun setNotificationSeeds(seeds: Set<String>) = set(PreferenceKeys.SEEDS, seeds)
    override suspend fun setNotificationWeatherIds(ids: Set<String>) = set(PreferenceKeys.WEATHER_IDS, ids)
    override suspend fun setFirstLaunchTime(time: Long) = set(PreferenceKeys.FIRST_LAUNCH_TIME, time)
    override suspend fun markReviewRequested() = set(PreferenceKeys.REVIEW_REQUESTED, true)
    override suspend fun setLastUpdated(updatedAt: Long) = set(PreferenceKeys.LAST_UPDATED, updatedAt)

    // DataStore's edit is an atomic read-modify-write, so each setter is a separate transaction
    // that changes only its own key.
    private suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }
}
