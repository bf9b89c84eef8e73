/*
 * Shows an upgrade button in the top bar's navigation slot for non-pro users, calling
 * onUpgradeClick when it is tapped.
 */
package app.livestock

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun LiveStockTopBarNavIconContent(state: LiveStockState, onUpgradeClick: () -> Unit) {
    // Pro users get no upgrade button.
    if (!state.isPro) {
        IconButton(
            onClick = { onUpgradeClick() },
        ) {
            UpgradeIcon()
        }
    }
}
