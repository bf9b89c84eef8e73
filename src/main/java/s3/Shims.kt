package s3

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

// merged top-level functions of several libraries
object b_2 {
    // androidx.navigation.navOptions(builder)
    @JvmStatic
    fun m0(builder: (NavOptionsBuilder) -> Unit): NavOptions = navOptions { builder(this) }
}
