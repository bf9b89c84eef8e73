/*
 * Android ripple indication that builds its per-use RippleIndicationInstance inside a replace
 * group. Each instance is tied to the nearest ViewGroup found from the current LocalView. The
 * instance is remembered and rebuilt only when the interaction source, this indication or that
 * ViewGroup changes.
 */
package app.ui.ripple;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import views.ViewHierarchy;

public final class AndroidRippleIndication extends RippleIndication {
    public AndroidRippleIndication(boolean bounded, float radius, State color) {
        super(bounded, radius, color);
    }

    @Override
    public RippleIndicationBase rememberUpdatedRippleInstance_942rkJo(InteractionSource interactionSource, boolean bounded, float radius, State color, State alpha, Composer composer, int i) {
        composer.startReplaceGroup(331259447);
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        ViewGroup rippleOwner = ViewHierarchy.findNearestViewGroup(view);

        // Each term reads a 3-bit flag field. If (i & 0xe) is 0, then 0^6 = 6 > 4 and
        // composer.changed decides; if it is 4, (i & 6) == 4 makes the term true; if it is 2, both
        // tests fail. The non-short-circuit | runs all three composer.changed calls in the same
        // order on every pass.
        boolean changed = ((i & 0xe ^ 6) > 4 && composer.changed(interactionSource) || (i & 6) == 4)
                | ((0x70000 & i ^ 0x30000) > 131072 && composer.changed(this) || (i & 0x30000) == 131072)
                | composer.changed(rippleOwner);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            RippleIndicationInstance instance = new RippleIndicationInstance(bounded, radius, color, alpha, rippleOwner);
            composer.updateRememberedValue(instance);
            value = instance;
        }

        RippleIndicationInstance instance = (RippleIndicationInstance) value;
        composer.endReplaceGroup();
        return instance;
    }
}
