/* Stand-in for Play services' work account API (zzal; AAR only): the API object the calls are made from; a type only here. */
package com.google.android.gms.internal.auth;

final class zzal {
}
