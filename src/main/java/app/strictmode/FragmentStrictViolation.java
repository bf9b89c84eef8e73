/*
 * Abstract common parent for fragment strict-mode violations, which passes the fragment and
 * message on to Violation.
 */
package app.strictmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentStrictViolation extends Violation {
    public FragmentStrictViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
