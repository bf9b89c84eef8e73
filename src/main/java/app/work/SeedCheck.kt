package app.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.galvilia.growagardencompanion.workers.SeedNotificationWorker
import java.util.concurrent.TimeUnit

/** Checks the stock for the chosen seeds every 15 minutes while online, as the unique work "SeedCheckChain". */
fun scheduleSeedCheck(context: Context) {
    // 15 minutes is WorkManager's minimum periodic interval.
    val request = PeriodicWorkRequestBuilder<SeedNotificationWorker>(15, TimeUnit.MINUTES)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    // KEEP and the unique name keep a single chain, and a repeat call leaves its timing untouched.
    WorkManager.getInstance(context).enqueueUniquePeriodicWork("SeedCheckChain", ExistingPeriodicWorkPolicy.KEEP, request)
}
