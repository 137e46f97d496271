/*
 * Handles a tap on a row of a list shown in a dialog of Tab5Sub1Activity. It copies that row's
 * text into the activity's spcial_cont view and then dismisses dialog 0. The activity passed to
 * the constructor is kept for the listener's lifetime.
 */
package app.contract;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.request.Tab5Sub1Activity;

public final class SpecialContItemClickListener implements AdapterView.OnItemClickListener {
    public final Tab5Sub1Activity activity;

    public SpecialContItemClickListener(Tab5Sub1Activity tab5Sub1Activity) {
        this.activity = tab5Sub1Activity;
    }

    /** Copies the picked entry's text into the special conditions field and closes the picker dialog. */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The text comes from the tapped row's client_tel_text view, so the row layout must
        // contain that id; position and id are not used.
        CharSequence text = ((TextView) view.findViewById(R.id.client_tel_text)).getText();
        Tab5Sub1Activity tab5Sub1Activity = this.activity;
        ((TextView) tab5Sub1Activity.findViewById(R.id.spcial_cont)).setText(text);
        tab5Sub1Activity.dismissDialog(0);
    }
}
