package S1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

// R8 name of lifecycle-runtime-compose's LocalLifecycleOwnerKt
object f_2 {
    // androidx.lifecycle.compose.LocalLifecycleOwner
    @JvmField val a: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}
