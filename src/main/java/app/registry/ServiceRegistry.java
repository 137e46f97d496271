/*
 * Eagerly built, process-wide holder of one SettingsStore, reachable through instance.
 */
package app.registry;

import settings.SettingsStore;

public final class ServiceRegistry {
    public static ServiceRegistry instance = new ServiceRegistry();

    public SettingsStore store = new SettingsStore();
}
