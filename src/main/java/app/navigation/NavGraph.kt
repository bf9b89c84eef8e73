package app.navigation

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The app's navigation host, starting on the Live Stock tab, inside the scaffold's padding.
 *
 * It owns the two state holders both screens share (NavGraphContent's third and fourth arguments):
 * the first is whether notifications may be posted (the POST_NOTIFICATIONS permission on Android 13+,
 * and the app's notifications switched on), the second whether the system battery saver is on
 * (PowerStateObserver). NavGraphContent's first argument asks for the notification permission.
 */
@Composable
internal fun AppNavHost(navController: NavHostController, innerPadding: PaddingValues) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the context, so a new context looks up its own PowerManager.
    val powerManager = remember(context) { context.getSystemService(Context.POWER_SERVICE) as PowerManager }

    // Seeded during the first composition; afterwards only the resume effect and the permission
    // result update it.
    val notificationsAllowed = remember { mutableStateOf(context.notificationsAllowed()) }
    // Seeded here so the first frame already shows the current mode.
    val batterySaverOn = remember { mutableStateOf(powerManager.isPowerSaveMode) }

    // A new lifecycle owner or power manager disposes the old effect and installs a new one.
    DisposableEffect(lifecycleOwner, powerManager, effect = PowerStateEffect(lifecycleOwner, powerManager, context, batterySaverOn))
    // Returning from the system settings (or the permission dialog) re-reads the notification state.
    LifecycleResumeEffect(context) {
        notificationsAllowed.value = context.notificationsAllowed()
        // Nothing to undo on pause; the state is read again on the next resume.
        onPauseOrDispose { }
    }

    // Ignores the granted flag and asks the system again, so a denial or the app-level switch
    // being off is reflected too.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        notificationsAllowed.value = context.notificationsAllowed()
    }
    val requestNotificationPermission: () -> Unit = {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // No runtime permission before Android 13: notifications are switched on in the settings.
            context.openStockNotificationSettings()
        }
    }

    NavHost(
        navController = navController,
        startDestination = "live_stock_screen",
        modifier = Modifier.padding(innerPadding),
        builder = remember(context) {
            // The builder is remembered per context, so it keeps the first lambda and state
            // objects; passing states rather than values lets screens still see later changes.
            NavGraphContent(requestNotificationPermission, context, notificationsAllowed, batterySaverOn)
        },
    )
}

/**
 * On Android 13+ this is also false until POST_NOTIFICATIONS is granted.
 */
private fun Context.notificationsAllowed(): Boolean =
    NotificationManagerCompat.from(this).areNotificationsEnabled()
