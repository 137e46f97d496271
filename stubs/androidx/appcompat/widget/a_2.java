/* Stand-in for appcompat's ActionMenuPresenter (under its obfuscated name a_2, which the published library lacks): l() shows the overflow menu. */
package androidx.appcompat.widget;

public abstract class a_2 {
   public abstract boolean l();
}
