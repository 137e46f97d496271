/* Stand-in for Play services' ClientSettings (AAR only); a type only here. */
package client;

public final class ClientSettings {
}
