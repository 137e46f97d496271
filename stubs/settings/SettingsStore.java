/* Stand-in for a library's settings holder (library not identified), kept by app.registry.ServiceRegistry; a type only here. */
package settings;

public final class SettingsStore {
}
