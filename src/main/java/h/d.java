/*
 * Links an ActionBarContextView to a callback. Title, subtitle and custom-view calls go straight
 * to the view. The f_2 made in the constructor reports back to this object, whose a and b forward
 * item events and menu changes to the callback and to the view's presenter. c() calls the
 * callback's c at most once, guarded by j. Context c is used only to resolve string resources for
 * l and n.
 */
package h;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class d extends a_2 implements androidx.appcompat.view.menu.f_2.a_2 {
    public WeakReference<View> i;
    public boolean j;
    public Context c;
    public ActionBarContextView d;
    public a_2.a_3 e;
    public androidx.appcompat.view.menu.f_2 k;

    public d(Context context, ActionBarContextView contextView, a_2.a_3 callback) {
        this.c = context;
        d = contextView;
        this.e = callback;
        androidx.appcompat.view.menu.f_2 menu = new androidx.appcompat.view.menu.f_2(contextView.getContext());
        menu.l = 1;
        k = menu;
        // the menu reports its changes back to this mode
        menu.e = this;
    }

    @Override
    public final void b(androidx.appcompat.view.menu.f_2 menu) {
        // The callback's b runs through i() before the presenter's l, and the presenter step is
        // skipped when d_3 is null.
        i();
        androidx.appcompat.widget.a_2 presenter = d.d_3;
        if (presenter != null) {
            presenter.l();
        }
    }

    @Override
    public final void p(boolean titleOptional) {
        this.b = titleOptional;
        d.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean a(androidx.appcompat.view.menu.f_2 menu, MenuItem item) {
        return e.a(this, item);
    }

    // notifies the callback only once
    @Override
    public final void c() {
        // j is never reset here, so every later call returns at once.
        if (j) {
            return;
        }
        j = true;
        e.c(this);
    }

    @Override
    public final View d() {
        WeakReference<View> view = this.i;
        // Only a weak reference is held, so this gives null once the view is collected or when
        // none was set.
        return view != null ? view.get() : null;
    }

    @Override
    public final androidx.appcompat.view.menu.f_2 e() {
        return k;
    }

    @Override
    public final MenuInflater f() {
        return new f_2(d.getContext());
    }

    @Override
    public final CharSequence g() {
        return d.getSubtitle();
    }

    @Override
    public final CharSequence h() {
        return d.getTitle();
    }

    @Override
    public final void i() {
        e.b(this, k);
    }

    @Override
    public final boolean j() {
        return d.v;
    }

    @Override
    public final void k(View view) {
        d.setCustomView(view);
        // Passing null clears the reference, after which d() returns null.
        i = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void l(int resId) {
        // The resolved string goes through m, so both subtitle setters end at setSubtitle.
        m(c.getString(resId));
    }

    @Override
    public final void m(CharSequence subtitle) {
        d.setSubtitle(subtitle);
    }

    @Override
    public final void n(int resId) {
        o(c.getString(resId));
    }

    @Override
    public final void o(CharSequence title) {
        d.setTitle(title);
    }
}
