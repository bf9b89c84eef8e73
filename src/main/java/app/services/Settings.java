package app.services;

/** Compile-only stand-in for the settings type ServiceBindings holds. */
public interface Settings {
}
