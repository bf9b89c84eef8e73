/*
 * Fragment strict-mode violation under FragmentStrictViolation that only forwards its fragment and
 * message to the parent.
 */
package app.strictmode;

import androidx.fragment.app.Fragment;

public final class TargetFragmentUsageViolation extends FragmentStrictViolation {
    public TargetFragmentUsageViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
