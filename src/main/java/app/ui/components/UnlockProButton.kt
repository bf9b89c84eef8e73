/*
 * Shows the fixed text "Unlock with Pro" as a Text within a row.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.UnlockProButton() {
    Text("Unlock with Pro")
}
