package contract;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.request.Tab5Sub2Activity;

/**
 * The address picker of the request and warrant search screens: the picked earlier address goes
 * into juso of the open form.
 */
public final class AddressItemClickListener implements AdapterView.OnItemClickListener {
    public final Tab5Sub2Activity activity;
    public final com.welmefen.writecontract.warrant.Tab5Sub2Activity warrantActivity;

    public AddressItemClickListener(Tab5Sub2Activity tab5Sub2Activity) {
        this.activity = tab5Sub2Activity;
        this.warrantActivity = null;
    }

    public AddressItemClickListener(com.welmefen.writecontract.warrant.Tab5Sub2Activity tab5Sub2Activity) {
        this.activity = null;
        this.warrantActivity = tab5Sub2Activity;
    }

    /** Copies the picked entry's text into the address field of the open form and closes the picker dialog. */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        View form = this.activity != null ? this.activity.contractLayout : this.warrantActivity.contractView;
        ((TextView) form.findViewById(R.id.juso)).setText(((TextView) view.findViewById(R.id.client_tel_text)).getText());
        if (this.activity != null) {
            this.activity.dismissDialog(3);
        } else {
            this.warrantActivity.dismissDialog(3);
        }
    }
}
