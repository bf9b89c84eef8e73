/*
 * Handles one stock snapshot per run. It skips a snapshot whose updatedAt is not newer than the
 * stored one, matches in-stock seeds by chosen name or by the tier of the crop with that name, and
 * posts one summary. It then stores updatedAt, so the same snapshot is never handled twice.
 */
package com.galvilia.growagardencompanion.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.billing.CropLoader
import app.billing.FirebaseStockRepository
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.first

/**
 * Reads the stock once and notifies about the in-stock seeds the user chose, by name or by tier, once
 * per stock update (LAST_UPDATED holds the updatedAt already handled).
 */
class SeedNotificationWorker(
    context: Context,
    params: WorkerParameters,
    private val stockRepository: FirebaseStockRepository,
    private val dataSource: CropLoader,
    private val preferences: PreferencesRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // When no snapshot is available, the worker asks WorkManager to retry later and stores
        // nothing.
        val snapshot = stockRepository.getLatestStock() ?: return Result.retry()
        // Null data is treated as an empty stock, which still advances the stored timestamp below.
        val seedsStock = snapshot.data?.seedsStock.orEmpty()
        // Equal or older timestamps have already been handled. For example, a stored 120 and a
        // snapshot at 120 stop here without posting.
        if (snapshot.updatedAt <= preferences.lastUpdated.first()) return Result.success()
        val tiers = preferences.notificationTiers.first()
        val seeds = preferences.notificationSeeds.first()
        val crops = dataSource.loadCrops()
        // The name test against seeds is case-sensitive, while the crop lookup used for the tier
        // ignores case.
        val matches = seedsStock.filter { item ->
            item.value > 0 && (item.name in seeds ||
                crops.firstOrNull { it.name.equals(item.name, ignoreCase = true) }?.tier in tiers)
        }
        if (matches.isNotEmpty()) {
            // For example, Carrot with value 3 and Corn with value 1 give the text "Carrot x3,
            // Corn x1". The fixed id makes each new summary replace the previous one.
            applicationContext.postNotification(
                NOTIFICATION_ID, "Seeds in stock", matches.joinToString { "${it.name} x${it.value}" }
            )
        }
        // The timestamp is stored even when nothing matched or the post was refused, so that
        // snapshot is not checked again.
        preferences.setLastUpdated(snapshot.updatedAt)
        return Result.success()
    }

    companion object {
        const val NOTIFICATION_ID = 1001
    }
}
