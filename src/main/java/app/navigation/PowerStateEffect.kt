/*
 * Serves as a DisposableEffect body. Each run creates a new PowerStateObserver that writes into
 * the shared state and adds it to the owner's lifecycle. Disposal removes that same instance.
 */
package app.navigation

import android.content.Context
import android.os.PowerManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

// Keeps the power state observer attached to the lifecycle while the effect is active.
internal class PowerStateEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val powerManager: PowerManager,
    private val context: Context,
    private val powerState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(receiver: DisposableEffectScope): DisposableEffectResult {
        val observer = PowerStateObserver(powerManager, context, powerState)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the exact observer added in this run keeps re-runs of the effect from stacking
        // observers on the lifecycle.
        return receiver.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
