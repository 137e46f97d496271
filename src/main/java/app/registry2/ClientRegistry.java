/*
 * Creates Client objects on demand, one per key, and keeps them in a map. Each new Client receives
 * the shared config provider along with its key.
 */
package app.registry2;

import android.content.Context;

import java.util.HashMap;

import javax.inject.Provider;

import o4.Client;

import r4.ConfigSource;

public final class ClientRegistry {

	public final HashMap clients = new HashMap<>();
	public final Provider<ConfigSource> configProvider;

	/**
	 * Synchronized so that concurrent callers with the same key cannot both create a Client; once
	 * a key is stored, later calls return that same Client.
	 */
	public final synchronized Client getOrCreate(String key) {
		if (!this.clients.containsKey(key)) {
			this.clients.put(key, new Client(this.configProvider, key));
		}
		return (Client) this.clients.get(key);
	}

	public ClientRegistry(Context context, Provider<ConfigSource> configProvider) {
		this.configProvider = configProvider;
	}
}
