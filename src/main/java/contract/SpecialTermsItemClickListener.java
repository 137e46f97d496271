package contract;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.warrant.Tab5Sub2Activity;

public final class SpecialTermsItemClickListener implements AdapterView.OnItemClickListener {
    public final Tab5Sub2Activity activity;

    public SpecialTermsItemClickListener(Tab5Sub2Activity tab5Sub2Activity) {
        this.activity = tab5Sub2Activity;
    }

    /** Copies the picked entry's text into the special conditions field of the open form and closes the picker dialog. */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ((TextView) this.activity.contractView.findViewById(R.id.spcial_cont)).setText(((TextView) view.findViewById(R.id.client_tel_text)).getText());
        this.activity.dismissDialog(3);
    }
}
