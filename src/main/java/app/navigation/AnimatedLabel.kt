/*
 * Draws a navigation item's label in bold medium-label style after an 8 dp gap; as an extension on
 * AnimatedVisibilityScope it can only be called inside an animated-visibility content block.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedVisibilityScope.AnimatedLabel(
    item: NavigationItem
) {
    Row {
        // The fixed 8 dp spacer keeps the label apart from whatever sits before it in the parent
        // row.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = item.label,
            fontWeight = FontWeight.Bold,
            style = androidx.compose.material3.MaterialTheme.typography.labelMedium
        )
    }
}
