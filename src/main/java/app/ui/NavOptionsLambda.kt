package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The bottom bar's navigation options: one tab deep, each tab's state saved and restored; [kind] is
 * kept from the merged lambda class.
 */
class NavOptionsLambda(private val navController: NavController, kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) = with(builder) {
        // Pops back to the graph's start so tabs never stack; saveState keeps the popped tab's
        // state for restoreState to bring back.
        popUpTo(navController.graph.startDestinationId) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}
