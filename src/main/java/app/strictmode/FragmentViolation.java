/*
 * Concrete fragment strict-mode violation that extends Violation directly and forwards its
 * fragment and message unchanged.
 */
package app.strictmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public final class FragmentViolation extends Violation {
    public FragmentViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
