/* Stand-in for Firebase Crashlytics' StaticSessionData (AAR only): a session's app, OS and device data; a type only here. */
package model;

public final class SessionData {
}
