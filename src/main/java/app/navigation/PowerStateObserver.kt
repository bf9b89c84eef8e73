/*
 * Mirrors the system battery saver into a Compose state. On start it registers a non-exported
 * receiver for power-save changes and reads the mode, on resume it reads again, and on stop it
 * unregisters. The registered flag pairs each registration with a single unregistration.
 */
package app.navigation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps [powerState] equal to the system battery saver (power save mode) while the screen is
 * started: it reads the mode on start and resume and follows ACTION_POWER_SAVE_MODE_CHANGED in between.
 */
internal class PowerStateObserver(
    private val powerManager: PowerManager,
    private val context: Context,
    private val powerState: MutableState<Boolean>,
) : DefaultLifecycleObserver {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = update()
    }
    /**
     * Stops a repeated onStart from registering twice. It also keeps onStop from unregistering a
     * receiver that was never registered, which throws IllegalArgumentException.
     */
    private var registered = false

    private fun update() {
        powerState.value = powerManager.isPowerSaveMode
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!registered) {
            ContextCompat.registerReceiver(
                context, receiver, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
            registered = true
        }
        // Runs even when the receiver is already registered, because changes made while stopped
        // sent no broadcast here.
        update()
    }

    override fun onResume(owner: LifecycleOwner) = update()

    override fun onStop(owner: LifecycleOwner) {
        if (registered) {
            context.unregisterReceiver(receiver)
            registered = false
        }
    }
}
