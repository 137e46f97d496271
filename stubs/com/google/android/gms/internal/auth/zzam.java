/* Stand-in for Play services' work account client (zzam; AAR only): the client bound to the work account service. */
package com.google.android.gms.internal.auth;

import api.ServiceApi;

import authservice.AuthService;

final class zzam implements ServiceApi.BoundClient {
   private final AuthService service;

   zzam(AuthService service) {
      this.service = service;
   }

   public AuthService getService() {
      return service;
   }
}
