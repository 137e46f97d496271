/* Stand-in for Firebase A/B Testing's FirebaseABTesting (obfuscated o4; AAR only): the client of one origin, reading through the analytics provider; it keeps nothing here. */
package o4;

import javax.inject.Provider;

import r4.ConfigSource;

public final class Client {
   public Client(Provider<ConfigSource> configProvider, String originService) {
   }
}
