package app.garden.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icons the garden cards use. */
object GardenIcons {
    // Icons.Filled.Lock
    val Lock: ImageVector get() = Icons.Filled.Lock
}
