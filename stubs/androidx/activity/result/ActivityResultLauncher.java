/* Stand-in for androidx.activity's ActivityResultLauncher (no jar on Maven Central): starts a registered request. */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
   public abstract void launch(I input);
}
