/* Stand-in for Play services' wrapping ServiceConnection (obfuscated j3; AAR only): a connection that wraps another one; a type only here. */
package j3;

import android.content.ServiceConnection;

public abstract class WrappedConnection implements ServiceConnection {
}
