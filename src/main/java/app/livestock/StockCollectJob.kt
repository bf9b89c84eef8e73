/*
 * Writes each flow emission into the state until collection ends or is cancelled.
 */
package app.livestock

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

suspend fun <T> StockCollectJob(flow: Flow<T>, state: MutableState<T>) {
    flow.collect { state.value = it }
}
