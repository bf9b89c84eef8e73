package app.strictmode;

import androidx.fragment.app.G_2;

/**
 * Strict violation raised with the fragment and a message.
 */
public final class TargetFragmentUsageViolation extends FragmentStrictViolation {
    public TargetFragmentUsageViolation(G_2 fragment, String str) {
        super(fragment, str);
    }
}
