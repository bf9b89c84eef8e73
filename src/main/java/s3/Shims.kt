package s3

import androidx.compose.material.icons.filled.Sync

// merged top-level functions of several libraries
object b_2 {
    // androidx.compose.material.icons.Icons.Filled.Sync (the spinning refresh icon)
    @JvmStatic
    fun Y(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Sync
}
