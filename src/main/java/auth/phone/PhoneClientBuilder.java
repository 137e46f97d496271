/*
 * Builds the bound client for a service API that takes no options, handing the context, looper,
 * settings and connection listeners to a new zzw instance.
 */
package auth.phone;

import android.content.Context;
import android.os.Looper;

import api.ServiceApi;

import com.google.android.gms.internal.auth_api_phone.zzw;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import client.ClientSettings;

public final class PhoneClientBuilder extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.BoundClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        // The cast throws ClassCastException for any options other than NoOptions; the options go
        // no further than this line.
        ServiceApi.ApiOptions.NoOptions options2 = (ServiceApi.ApiOptions.NoOptions) options;
        return new zzw(context, looper, clientSettings, callbacks, listener);
    }
}
