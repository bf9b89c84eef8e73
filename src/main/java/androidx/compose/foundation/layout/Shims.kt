package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8 names of foundation-layout helpers, for the compiled Java/Kotlin code; each member forwards to
// the public modifier it stands for.

object c_2 {
    // SizeKt's FillWholeMaxSize: Modifier.fillMaxSize()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    // Modifier.heightIn(min, max); mask bit 1 = min left out, bit 2 = max left out (Dp.Unspecified)
    @JvmStatic fun e(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)
}

object a_2 {
    // Modifier.padding(all.dp)
    @JvmStatic fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    // PaddingValues(horizontal, vertical) with horizontal left out (mask bit 1): PaddingValues(vertical = v.dp)
    @JvmStatic fun a(vertical: Float, mask: Int): PaddingValues = PaddingValues(vertical = vertical.dp)
    // Modifier.padding(start, top, end, bottom); the left-out sides (mask) arrive as 0, their default
    @JvmStatic fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
