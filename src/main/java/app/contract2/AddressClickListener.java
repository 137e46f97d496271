/*
 * Reads the row's client_tel_text view, writes its text into the screen's juso view, then
 * dismisses dialog 0 so the list closes once the value is in place.
 */
package app.contract2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.sale.Tab5Sub1Activity;

/**
 * The sale writing screen's list of earlier addresses: the picked one goes into juso.
 */
public final class AddressClickListener implements AdapterView.OnItemClickListener {
	public final Tab5Sub1Activity activity;

	public AddressClickListener(Tab5Sub1Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row's client_tel_text view holds the entry text.
		TextView picked = (TextView) view.findViewById(R.id.client_tel_text);
		((TextView) activity.findViewById(R.id.juso)).setText(picked.getText());
		activity.dismissDialog(0);
	}
}
