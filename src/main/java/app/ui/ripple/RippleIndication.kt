package app.ui.ripple

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Compile-only stand-in for the ripple Indication base: bounded, radius and colour, and the instance factory. */
abstract class RippleIndication(@JvmField val bounded: Boolean, @JvmField val radius: Float, @JvmField val color: State<*>) : Indication {
    /**
     * interactionSource, bounded, radius, color and alpha describe the ripple; composer and i are
     * the Compose call's composer and change flags.
     */
    abstract fun rememberUpdatedRippleInstance_942rkJo(
        interactionSource: InteractionSource,
        bounded: Boolean,
        radius: Float,
        color: State<*>,
        alpha: State<*>,
        composer: Composer,
        i: Int,
    ): RippleIndicationBase
}

/** Compile-only stand-in for the view that hosts a ripple drawable. */
class RippleHostView(context: android.content.Context) : android.view.View(context) {
    /**
     * Has no effect. size and color arrive as packed Long values.
     */
    fun setRippleProperties(size: Long, radius: Int, color: Long, alpha: Float) {}

    /**
     * Does nothing.
     */
    fun disposeRipple() {}
}

/** Compile-only stand-in for the pool of ripple host views. */
class RippleContainer(context: android.content.Context) : android.view.ViewGroup(context) {
    @JvmField val rippleHostMap = support.RippleHostMap()
    @JvmField val unusedRippleHosts = mutableListOf<RippleHostView>()

    /**
     * Lays out nothing, so children keep whatever bounds they already have.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

/** The factory of the default ripple theme. */
object DefaultRippleThemeFactory : () -> RippleTheme {
    /**
     * Always returns DefaultRippleTheme.INSTANCE and never builds a new theme.
     */
    override fun invoke(): RippleTheme = DefaultRippleTheme.INSTANCE
}
