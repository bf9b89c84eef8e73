/*
 * Strict-mode violation for a fragment that forwards the fragment and message unchanged to
 * FragmentStrictViolation.
 */
package app.strictmode;

import androidx.fragment.app.Fragment;

public final class FragmentReuseViolation extends FragmentStrictViolation {
    public FragmentReuseViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
