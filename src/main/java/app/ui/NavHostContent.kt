/*
 * Wraps a navigation controller so the scaffold's content slot can call it with its inner padding,
 * which renders AppNavHost with both.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import androidx.navigation.NavHostController

import app.navigation.AppNavHost

class NavHostContent(
    val navController: NavHostController
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        AppNavHost(navController, innerPadding)
    }
}
