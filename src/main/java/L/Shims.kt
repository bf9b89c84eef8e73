package L

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// androidx.compose.foundation.shape (R8 names)
object e_2 {
    // RoundedCornerShape(dp.dp)
    @JvmStatic fun a(dp: Int): RoundedCornerShape = RoundedCornerShape(dp.dp)
}
