/*
 * Stand-in for Play services' ApiMethodImpl (obfuscated a_2; AAR only): one call on a bound client; the
 * subclass runs it in doExecute and hands its result to setResult, which keeps it.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import api.ApiClient;
import api.ApiResult;
import api.ServiceApi;

public abstract class a_2 {
   public Object result;

   public a_2(ServiceApi api, ApiClient client) {
   }

   public abstract void doExecute(ServiceApi.BoundClient client);

   public abstract ApiResult createFailedResult(Status status);

   public void setResult(Object result) {
      this.result = result;
   }
}
