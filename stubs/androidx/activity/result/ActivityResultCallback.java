/* Stand-in for androidx.activity's ActivityResultCallback (no jar on Maven Central): receives a request's result. */
package androidx.activity.result;

public interface ActivityResultCallback<O> {
   void onActivityResult(O result);
}
