/*
 * Shows the app's bottom bar on a surface-variant background, filling it with one slot per
 * navigation item, and makes the bar taller when the system navigation-bar inset is large.
 */
package app.navigation

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

@Composable
internal fun AppBottomNavigationBar(
    navController: NavHostController,
    items: List<NavigationItem>
) {
    val density = LocalDensity.current
    // The inset is in pixels, so 32 dp is converted by multiplying by the density: at density 3.0
    // the threshold is 96 px, so a 144 px inset picks 110 dp and a 63 px inset picks 80 dp.
    val isIconsOnly = WindowInsets.navigationBars.getBottom(density) > 32 * density.density
    NavigationBar(
        modifier = if (isIconsOnly) Modifier.height(110.dp) else Modifier.height(80.dp),
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        content = { NavigationBarItems(navController, items) }
    )
}
