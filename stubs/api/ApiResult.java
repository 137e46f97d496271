/* Stand-in for Play services' Result (com.google.android.gms.common.api.Result; AAR only): a call's result that carries its status. */
package api;

import com.google.android.gms.common.api.Status;

public interface ApiResult {
   Status getStatus();
}
