package app.strictmode;

import androidx.fragment.app.G_2;

/**
 * Common base for fragment strict mode violations.
 */
public abstract class FragmentStrictViolation extends BaseViolation {
    public FragmentStrictViolation(G_2 fragment, String str) {
        super(fragment, str);
    }
}
