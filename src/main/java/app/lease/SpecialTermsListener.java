package app.lease;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.shop.Tab5Sub1Activity;

/**
 * Puts the picked earlier special terms into the writing screen's spcial_cont and closes the pick list.
 */
public final class SpecialTermsListener implements AdapterView.OnItemClickListener {

    public final Tab5Sub1Activity activity;

    public SpecialTermsListener(Tab5Sub1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView txt = (TextView) view.findViewById(R.id.client_tel_text);
        ((TextView) activity.findViewById(R.id.spcial_cont)).setText(txt.getText());
        activity.dismissDialog(0);
    }
}
