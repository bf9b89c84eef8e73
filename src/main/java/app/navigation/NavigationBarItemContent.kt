package app.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * A bottom-bar item's content: the icon always, and the label sliding in beside it only while the
 * item is selected. Both take their colour from the LocalContentColor that NavigationBarItems animates.
 */
@Composable
internal fun RowScope.NavigationBarItemContent(
    item: NavigationItem,
    isSelected: Boolean,
) {
    // The label doubles as content description, so the item stays labelled for accessibility while
    // the text is hidden.
    Icon(imageVector = item.icon, contentDescription = item.label)
    AnimatedVisibility(visible = isSelected) {
        AnimatedLabel(item)
    }
}
