package app.garden.theme

import androidx.compose.ui.graphics.Color

/** Tint of the lock shown on a Pro-only tier row (the Pro gold). */
val LockedIconTint = Color(0xFFFFC107)
