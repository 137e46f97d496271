/* Stand-in for Play services' SMS Retriever client (auth_api_phone.zzw; AAR only): keeps what it was built with. */
package com.google.android.gms.internal.auth_api_phone;

import android.content.Context;
import android.os.Looper;

import api.ServiceApi;
import client.ClientSettings;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public final class zzw implements ServiceApi.BoundClient {
   public final Context context;
   public final Looper looper;
   public final ClientSettings settings;
   public final ConnectionCallbacks callbacks;
   public final ConnectionFailedListener listener;

   public zzw(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
      this.context = context;
      this.looper = looper;
      this.settings = settings;
      this.callbacks = callbacks;
      this.listener = listener;
   }
}
