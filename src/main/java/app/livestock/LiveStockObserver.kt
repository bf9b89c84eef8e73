package app.livestock

import app.flow.MappedFlow
import app.settings.ForwardingCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class LiveStockObserver(
    private val viewModel: StockViewModel
) {
    /**
     * Maps the UI state flow, drops consecutive duplicates and forwards each change.
     */
    suspend fun observe() {
        // TierSetCollector's last transform (index 10 and up) maps a LiveStockViewState to its uiState.
        MappedFlow<Any?>(viewModel.uiState, 10)
            .distinctUntilChanged()
            .collect(ForwardingCollector(viewModel, 8))
    }
}
