/*
 * Stand-in for Play services' Api (com.google.android.gms.common.api.Api; AAR only), also named api.Api:
 * the API descriptor, the client bound to its service, and the builder that makes that client.
 */
package api;

import android.content.Context;
import android.os.Looper;

import client.ClientSettings;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public final class ServiceApi {

   /** A client bound to the API's service. */
   public interface BoundClient {
   }

   public abstract static class ClientBuilder {
      public abstract BoundClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener listener);
   }

   public interface ApiOptions {
      /** The options of an API that takes none. */
      final class NoOptions implements ApiOptions {
         private NoOptions() {
         }
      }
   }
}
