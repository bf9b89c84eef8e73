/*
 * Copies each flow value into a Compose state, collecting only while the owner's lifecycle is at
 * least STARTED.
 */
package app.livestock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun <T> LiveStockCollectJob(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<T>,
    state: MutableState<T>,
) {
    // Keyed on lifecycleOwner, so a different owner cancels this collection and starts a new one.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StockCollectJob(flow, state)
        }
    }
}
