/*
 * Refreshes the stock repository only when the first network state value reports online.
 * loadingState stays true during the call, and the finally block resets it even if refresh throws.
 */
package app.livestock

import app.billing.FirebaseStockRepository
import kotlinx.coroutines.flow.first

internal class LiveStockRefreshGuard(
    private val viewModel: StockViewModel
) {
    suspend fun refresh() {
            val loadingState = viewModel.loadingState
            if (viewModel.connectivityRepository.networkState.first()) {
                loadingState.value = true
                try {
                    (viewModel.firebaseStockRepository as FirebaseStockRepository).refresh()
                } finally {
                    loadingState.value = false
                }
            }
        }
}
