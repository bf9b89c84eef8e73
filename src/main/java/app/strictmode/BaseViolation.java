package app.strictmode;

import androidx.fragment.app.G_2;

/** Compile-only stand-in for the strict-mode Violation base: holds the fragment that broke a rule. */
public abstract class BaseViolation extends RuntimeException {
    public final G_2 fragment;

    public BaseViolation(G_2 fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
