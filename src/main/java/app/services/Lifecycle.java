/*
 * Declares a component that can report whether it is active and can be shut down.
 */
package app.services;

public interface Lifecycle {
    boolean isActive();
    void shutdown();
}
