/* Stand-in for Play services' GoogleApiClient (AAR only): the connected client a call runs on; a type only here. */
package api;

public abstract class ApiClient {
}
