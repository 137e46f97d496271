/*
 * Copies a tapped office row into realtor slot 1 of the request search screen's open form, then
 * closes dialog 3. Each row view id maps to the same name with 1 appended, for example
 * realtor_phone to realtor_phone1. Realtor slot 2 is never written.
 */
package contract;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.request.Tab5Sub2Activity;

public final class RealtorItemClickListener implements AdapterView.OnItemClickListener {
    public final Tab5Sub2Activity activity;

    public RealtorItemClickListener(Tab5Sub2Activity tab5Sub2Activity) {
        this.activity = tab5Sub2Activity;
    }

    /** Copies the picked office's six fields into realtor slot 1 of the open form and closes the picker dialog. */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Every lookup below searches this open form, not the activity's own content view.
        View form = this.activity.contractLayout;
        ((TextView) form.findViewById(R.id.realtor_juso1)).setText(((TextView) view.findViewById(R.id.realtor_juso)).getText());
        ((TextView) form.findViewById(R.id.realtor_office_name1)).setText(((TextView) view.findViewById(R.id.realtor_office_name)).getText());
        ((TextView) form.findViewById(R.id.realtor_realtor_name1)).setText(((TextView) view.findViewById(R.id.realtor_realtor_name)).getText());
        ((TextView) form.findViewById(R.id.reg_numger1)).setText(((TextView) view.findViewById(R.id.reg_numger)).getText());
        ((TextView) form.findViewById(R.id.realtor_phone1)).setText(((TextView) view.findViewById(R.id.realtor_phone)).getText());
        ((TextView) form.findViewById(R.id.realtorinoffice1)).setText(((TextView) view.findViewById(R.id.realtorinoffice)).getText());
        // Dismissal comes after all six copies, so a failed lookup above leaves the picker open.
        this.activity.dismissDialog(3);
    }
}
