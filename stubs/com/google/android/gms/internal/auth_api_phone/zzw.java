/* Stand-in for Play services' SMS Retriever client (auth_api_phone.zzw; AAR only): the client the builder returns; it keeps nothing here. */
package com.google.android.gms.internal.auth_api_phone;

import android.content.Context;
import android.os.Looper;

import api.ServiceApi;
import client.ClientSettings;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public final class zzw implements ServiceApi.BoundClient {
   public zzw(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
   }
}
