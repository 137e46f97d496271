/* Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (AAR only); a type only here. */
package connection;

public interface ConnectionFailedListener {
}
