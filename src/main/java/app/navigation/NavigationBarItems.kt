/*
 * Fills the bottom bar's row with one equal-width, tappable slot per navigation item, highlighting
 * the slot whose route equals the current back-stack destination. Selection drives two animated
 * colours, one for content and one for a translucent pill behind it. A tap navigates to the item's
 * route while saving and restoring each tab's state.
 */
package app.navigation

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

@Composable
internal fun RowScope.NavigationBarItems(
    navController: NavHostController,
    items: List<NavigationItem>
) {
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // The route is null while no destination is on the back stack, and then no item is selected.
    val currentRoute = navBackStackEntry?.destination?.route

    items.forEach { item ->
        val selected = currentRoute == item.route
        // Animates toward primary when selected and toward onSurfaceVariant otherwise, so
        // switching tabs fades the colour instead of jumping.
        val contentAlpha by animateColorAsState(
            targetValue = if (selected) {
                androidx.compose.material3.MaterialTheme.colorScheme.primary
            } else {
                androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant
            },
            label = "ContentColorAnimation"
        )
        // A selected item's pill is primary at 10% alpha, and unselected items target
        // Color.Unspecified.
        val indicatorAlpha by animateColorAsState(
            targetValue = if (selected) {
                androidx.compose.material3.MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
            } else {
                Color.Unspecified
            },
            label = "IndicatorColorAnimation"
        )

        // weight(1f) splits the row evenly among items, and with no indication the colour
        // animations are the only tap feedback.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .then(
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            navController.navigate(item.route) {
                                // Popping to the start destination with saveState stops the back
                                // stack from growing on every tab switch while keeping the left
                                // tab's state.
                                popUpTo(navController.graph.startDestinationId) {
                                    saveState = true
                                }
                                // Prevents a duplicate entry when the tapped route is already on
                                // top.
                                launchSingleTop = true
                                // Brings back state saved by an earlier pop of this route.
                                restoreState = true
                            }
                        }
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(indicatorAlpha)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The animated colour becomes LocalContentColor for everything inside, so Material
                // text there defaults to it.
                CompositionLocalProvider(LocalContentColor provides contentAlpha) {
                    NavigationBarItemContent(
                        item = item,
                        isSelected = selected
                    )
                }
            }
        }
    }
}
