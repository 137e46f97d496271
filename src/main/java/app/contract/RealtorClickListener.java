/*
 * Fills realtor slot 1 of the request writing screen from a picked office row: each row view id
 * maps to the screen view of the same name with suffix 1, and picker dialog 0 is closed
 * afterwards. Slot 2 is never touched here.
 */
package app.contract;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.request.Tab5Sub1Activity;

public final class RealtorClickListener implements AdapterView.OnItemClickListener {
    /**
     * Screen that owns the slot-1 views and dialog 0.
     */
    public final Tab5Sub1Activity activity;

    public RealtorClickListener(Tab5Sub1Activity tab5Sub1Activity) {
        this.activity = tab5Sub1Activity;
    }

    /** Copies the picked office's six fields into realtor slot 1 and closes the picker dialog. */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Each line reads one row TextView and copies its text as is, so a row missing any of the
        // six ids fails before the dialog closes.
        Tab5Sub1Activity tab5Sub1Activity = this.activity;
        ((TextView) tab5Sub1Activity.findViewById(R.id.realtor_juso1)).setText(((TextView) view.findViewById(R.id.realtor_juso)).getText());
        ((TextView) tab5Sub1Activity.findViewById(R.id.realtor_office_name1)).setText(((TextView) view.findViewById(R.id.realtor_office_name)).getText());
        ((TextView) tab5Sub1Activity.findViewById(R.id.realtor_realtor_name1)).setText(((TextView) view.findViewById(R.id.realtor_realtor_name)).getText());
        ((TextView) tab5Sub1Activity.findViewById(R.id.reg_numger1)).setText(((TextView) view.findViewById(R.id.reg_numger)).getText());
        ((TextView) tab5Sub1Activity.findViewById(R.id.realtor_phone1)).setText(((TextView) view.findViewById(R.id.realtor_phone)).getText());
        ((TextView) tab5Sub1Activity.findViewById(R.id.realtorinoffice1)).setText(((TextView) view.findViewById(R.id.realtorinoffice)).getText());
        tab5Sub1Activity.dismissDialog(0);
    }
}
