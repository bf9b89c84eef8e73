package app.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/** One bottom-bar tab: the destination route it opens, its label and its icon. */
data class NavigationItem(
    val route: String,
    val label: String,
    val icon: ImageVector,
)
