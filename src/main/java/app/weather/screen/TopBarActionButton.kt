/*
 * Builds the top bar's action slot: a single icon button for non-pro users whose click runs the
 * supplied menu callback.
 */
package app.weather.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

fun TopBarActionButton(state: LiveWeatherViewState, onMenuClick: () -> Unit)
: @Composable RowScope.() -> Unit = {
    // The upgrade button is only shown to users without pro
    if (!state.isPro) {
        IconButton(onClick = onMenuClick) {
            // The button's content is drawn by invoking UpgradeButtonContent directly with the
            // current composer.
            UpgradeButtonContent.INSTANCE.invoke(currentComposer, 0)
        }
    }
}
