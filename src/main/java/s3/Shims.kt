package s3

import androidx.compose.material.icons.filled.Sync
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

// merged top-level functions of several libraries
object b_2 {
    // androidx.navigation.navOptions(builder)
    @JvmStatic
    fun m0(builder: (NavOptionsBuilder) -> Unit): NavOptions = navOptions { builder(this) }

    // androidx.compose.material.icons.Icons.Filled.Sync (the spinning refresh icon)
    @JvmStatic
    fun Y(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Sync
}
