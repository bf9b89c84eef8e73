package navcore

// The app's names for navigation-runtime types.

/** androidx.navigation.NavBackStackEntry */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

/** androidx.navigation.NavHostController */
typealias HostController = androidx.navigation.NavHostController
