/* Stand-in for appcompat's ActionMenuPresenter (obfuscated a_2; AAR only): l() shows the overflow menu. */
package androidx.appcompat.widget;

public abstract class a_2 {
   public abstract boolean l();
}
