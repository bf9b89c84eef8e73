package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

// R8 names of foundation-layout members (Arrangement, PaddingValues); each forwards.

// androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
fun g_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

// androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)
fun S_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
