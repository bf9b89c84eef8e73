package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.infiniteRepeatable

// compose animation-core members whose JVM names Java cannot call; each forwards.

// androidx.compose.animation.core.AnimationSpecKt
object AnimationSpecs {
    // infiniteRepeatable(animation); mask = repeatMode and initialStartOffset left out
    @JvmStatic fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation)
}
