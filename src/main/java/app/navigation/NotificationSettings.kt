package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Opens the system settings for this app's notifications (Android 8+), or the app's details page
 * on older versions, where notifications are switched on and off.
 */
internal fun Context.openStockNotificationSettings() {
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    }
    // NEW_TASK lets this start from a context that is not an activity; without it such a start
    // throws.
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
