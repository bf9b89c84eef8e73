package v

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

// R8 names of compose animation-core members; each forwards.

// androidx.compose.animation.core.AnimationSpecKt
object d_2 {
    // tween(durationMillis, easing = easing); mask bit 2 = delayMillis left out (0)
    @JvmStatic fun n(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> =
        tween(durationMillis, easing = easing)

    // infiniteRepeatable(animation); mask = repeatMode and initialStartOffset left out
    @JvmStatic fun l(animation: DurationBasedAnimationSpec<Float>, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation)
}

// androidx.compose.animation.core.EasingKt
object z_2 {
    // LinearEasing
    @JvmField val c: Easing = LinearEasing
}
