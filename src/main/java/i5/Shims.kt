package i5

import android.os.Bundle
import androidx.core.os.bundleOf

// androidx.core.os.BundleKt
object b_2 {
    // bundleOf()
    fun M(): Bundle = bundleOf()
}
