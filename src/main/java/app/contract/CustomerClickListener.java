/*
 * Fills the first party slot of the request writing screen from a picked client row: the row's
 * four text views are copied into the screen's slot-1 views, then picker dialog 0 is closed.
 */
package app.contract;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.request.Tab5Sub1Activity;

public final class CustomerClickListener implements AdapterView.OnItemClickListener {
    /**
     * Screen whose slot-1 views receive the copied text and whose dialog 0 is dismissed.
     */
    public final Tab5Sub1Activity activity;

    public CustomerClickListener(Tab5Sub1Activity tab5Sub1Activity) {
        this.activity = tab5Sub1Activity;
    }

    /** Copies the picked client's name, phone, resident number and address into slot 1 and closes the picker dialog. */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Tab5Sub1Activity tab5Sub1Activity = this.activity;
        ((TextView) tab5Sub1Activity.findViewById(R.id.relation1)).setText(((TextView) view.findViewById(R.id.client_name_text)).getText());
        ((TextView) tab5Sub1Activity.findViewById(R.id.phone1)).setText(((TextView) view.findViewById(R.id.client_tel_text)).getText());
        ((TextView) tab5Sub1Activity.findViewById(R.id.juminmunber1)).setText(((TextView) view.findViewById(R.id.client_jumin_text)).getText());
        ((TextView) tab5Sub1Activity.findViewById(R.id.juso1)).setText(((TextView) view.findViewById(R.id.client_address_text)).getText());
        // Closing comes after the four copies, so the slot is filled when the list goes away;
        // dialog 0 must have been shown through this activity, or Activity.dismissDialog throws.
        tab5Sub1Activity.dismissDialog(0);
    }
}
