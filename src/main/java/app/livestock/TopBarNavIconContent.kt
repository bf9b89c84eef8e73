package app.livestock

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun LiveStockTopBarNavIconContent(state: LiveStockState, onBack: () -> Unit) {
    // Premium users get no back button.
    if (!state.isPro) {
        IconButton(
            onClick = { onBack() },
        ) {
            BackIcon()
        }
    }
}
