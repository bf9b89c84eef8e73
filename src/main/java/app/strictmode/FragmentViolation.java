package app.strictmode;

import androidx.fragment.app.G_2;

/**
 * Violation raised with a fragment and a message string.
 */
public final class FragmentViolation extends BaseViolation {
    public FragmentViolation(G_2 fragment, String str) {
        super(fragment, str);
    }
}
