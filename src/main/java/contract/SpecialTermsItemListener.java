package contract;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.sale.Tab5Sub2Activity;

/**
 * The sale search screen's list of earlier special terms: the picked one goes into spcial_cont of
 * the open contract dialog.
 */
public final class SpecialTermsItemListener implements AdapterView.OnItemClickListener {
	public final Tab5Sub2Activity activity;

	public SpecialTermsItemListener(Tab5Sub2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextView picked = (TextView) view.findViewById(R.id.client_tel_text);
		((TextView) activity.contractView.findViewById(R.id.spcial_cont)).setText(picked.getText());
		activity.dismissDialog(3);
	}
}
