package app.strictmode;

import androidx.fragment.app.G_2;

/**
 * Strict violation raised with the reused fragment and a message.
 */
public final class FragmentReuseViolation extends FragmentStrictViolation {
    public FragmentReuseViolation(G_2 fragment, String str) {
        super(fragment, str);
    }
}
