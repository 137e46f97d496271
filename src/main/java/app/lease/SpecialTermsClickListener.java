package app.lease;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.shop.Tab5Sub2Activity;

/**
 * Puts the picked earlier special terms into the edit form's spcial_cont and closes the pick list (dialog 3).
 */
public final class SpecialTermsClickListener implements AdapterView.OnItemClickListener {

    public final Tab5Sub2Activity activity;

    public SpecialTermsClickListener(Tab5Sub2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView txt = (TextView) view.findViewById(R.id.client_tel_text);
        ((TextView) activity.contractView.findViewById(R.id.spcial_cont)).setText(txt.getText());
        activity.dismissDialog(3);
    }
}
