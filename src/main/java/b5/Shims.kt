package b5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

// androidx.compose.ui.draw.RotateKt
object l_2 {
    // Modifier.rotate(degrees)
    @JvmStatic fun D(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}

// R8-merged icon accessors of material-icons-core
object d_2 {
    // Icons.Filled.Refresh
    @JvmStatic fun w(): ImageVector = Icons.Filled.Refresh
}
