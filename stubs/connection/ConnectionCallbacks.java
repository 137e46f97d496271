/* Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (AAR only); a type only here. */
package connection;

public interface ConnectionCallbacks {
}
