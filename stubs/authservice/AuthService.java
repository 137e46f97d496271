/*
 * Stand-in for Play services' work account service interface (IWorkAccountService; AAR only): the bound
 * remote service. Answers that come later arrive through a Callback.
 */
package authservice;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

public interface AuthService {
   void applyFlag(boolean enabled);

   void requestWithString(Callback callback, String token);

   void requestWithAccount(Callback callback, Account account);

   interface Callback {
      void onResult(Status status, Account account);
   }
}
