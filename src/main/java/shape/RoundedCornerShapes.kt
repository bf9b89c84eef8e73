package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// androidx.compose.foundation.shape.RoundedCornerShape(size: Dp), whose JVM name Java cannot call
object RoundedCornerShapes {
    // RoundedCornerShape(dp.dp)
    @JvmStatic fun ofDp(dp: Int): RoundedCornerShape = RoundedCornerShape(dp.dp)
}
