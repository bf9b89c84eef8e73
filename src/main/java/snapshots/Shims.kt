package snapshots

/** androidx.compose.runtime.snapshots.SnapshotStateList of back stack entries (navigation-compose DialogHost). */
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
