/*
 * Declares a single reset operation for objects whose state can be cleared.
 */
package app.ui.ripple;

public interface Resettable {
    void reset();
}
