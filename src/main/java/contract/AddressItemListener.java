package contract;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.sale.Tab5Sub2Activity;

/**
 * The sale search screen's list of earlier addresses: the picked one goes into juso of the open
 * contract dialog.
 */
public final class AddressItemListener implements AdapterView.OnItemClickListener {
	public final Tab5Sub2Activity activity;

	public AddressItemListener(Tab5Sub2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextView picked = (TextView) view.findViewById(R.id.client_tel_text);
		((TextView) activity.contractView.findViewById(R.id.juso)).setText(picked.getText());
		activity.dismissDialog(3);
	}
}
