package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import navcore.HostController

import app.navigation.AppNavHost

/**
 * Wraps the controller so the scaffold content can call AppNavHost with the padding it is given.
 */
class NavHostContent(
    val navController: HostController
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        AppNavHost(navController, innerPadding)
    }
}
