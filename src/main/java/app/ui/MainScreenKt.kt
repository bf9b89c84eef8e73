/*
 * Builds the main screen: a scaffold whose bottom bar switches between a stock route and a weather
 * route, with the navigation host filling the content area. While the screen is composed,
 * NavEffectLambda kind 0 keeps an activity lifecycle observer registered on the current lifecycle
 * owner and removes it on dispose. The view model's attach is called with the current activity.
 */
@file:JvmName("MainScreenKt")

package app.ui

import app.navigation.NavigationItem
import app.navigation.AppBottomNavigationBar

import androidx.activity.compose.LocalActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner

import org.koin.compose.viewmodel.koinViewModel

import androidx.navigation.compose.rememberNavController

@Composable
fun MainScreen(viewModel: MainScreenState = koinViewModel()) {

    val navController = rememberNavController()

    val activity = LocalActivity.current

    val owner = LocalLifecycleOwner.current
    val lifecycleEffect = remember(activity, viewModel, owner) {
        NavEffectLambda(owner, activity, viewModel, 0)
    }
    // The observer is added and removed only when owner changes, since owner is this effect's sole
    // key.
    DisposableEffect(owner, lifecycleEffect)

    // A Unit key means attach runs once when the screen enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.attach(activity)
    }

    val navigationItems = listOf(
        NavigationItem("live_stock_screen", "Stock", Icons.Outlined.Storefront),
        NavigationItem("live_weather", "Weather", Icons.Outlined.WbSunny)
    )

    Scaffold(bottomBar = {
        AppBottomNavigationBar(navController, navigationItems)
    }
    ) { innerPadding ->
        NavHostContent(navController)(innerPadding)
    }
}
