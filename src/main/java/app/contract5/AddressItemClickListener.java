package app.contract5;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.temp.Tab5Sub1Activity;
import com.welmefen.writecontract.temp.Tab5Sub2Activity;

/**
 * The address picker of the 가계약 screens: the picked earlier address goes into juso of the form,
 * on the writing screen (picker dialog 0) or in the search screen's open form (picker dialog 3).
 */
public final class AddressItemClickListener implements AdapterView.OnItemClickListener {
	public final Activity activity;
	public final View form;
	public final int dialogId;

	public AddressItemClickListener(Tab5Sub1Activity activity) {
		this.activity = activity;
		this.form = null;
		this.dialogId = 0;
	}

	public AddressItemClickListener(Tab5Sub2Activity activity) {
		this.activity = activity;
		this.form = activity.tempview;
		this.dialogId = 3;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {
		TextView picked = (TextView) itemView.findViewById(R.id.client_tel_text);
		TextView juso = (TextView) (form != null ? form.findViewById(R.id.juso) : activity.findViewById(R.id.juso));
		juso.setText(picked.getText());
		activity.dismissDialog(dialogId);
	}
}
