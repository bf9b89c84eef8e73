package app.garden.ui.theme

import androidx.compose.ui.graphics.Color

/** Gold of the Pro badge beside a Pro-only setting. */
val BadgeGold = Color(0xFFFFC107)
