/* Stand-in for Firebase Crashlytics' NativeSessionFileProvider (AAR only): one native session's files; a type only here. */
package crashlytics.bridge;

public interface NativeSession {
}
