package app.contract6;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.warrant.Tab5Sub1Activity;

/**
 * The address picker of the warrant form: the picked earlier address goes into juso.
 */
public final class ClientItemClickListener implements AdapterView.OnItemClickListener {
    public final Tab5Sub1Activity activity;

    public ClientItemClickListener(Tab5Sub1Activity tab5Sub1Activity) {
        this.activity = tab5Sub1Activity;
    }

    /** Copies the picked entry's text into the address field and closes the picker dialog. */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ((TextView) this.activity.findViewById(R.id.juso)).setText(((TextView) view.findViewById(R.id.client_tel_text)).getText());
        this.activity.dismissDialog(0);
    }
}
