package drawable;

import android.graphics.drawable.Drawable;

import coil.size.Scale;

/** Builds Coil's (final) CrossfadeDrawable from the arguments the transition copy passes, fading in [end] from nothing. */
public final class CrossfadeDrawable {
    public final coil.drawable.CrossfadeDrawable drawable;

    public CrossfadeDrawable(Drawable end, Scale scale, int durationMillis, boolean fadeStart) {
        // A null start makes the fade begin from nothing and end on end.
        this.drawable = new coil.drawable.CrossfadeDrawable(null, end, scale, durationMillis, fadeStart);
    }
}
