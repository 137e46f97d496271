/*
 * Copies the picked row's client_tel_text text into spcial_cont of the 가계약 writing screen,
 * replacing earlier content, then dismisses dialog 0. TermsItemClickListener handles the search
 * screen's form and closes dialog 3 instead.
 */
package app.contract5;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.temp.Tab5Sub1Activity;

/** The special-terms picker of the 가계약 writing screen: the picked terms go into spcial_cont. */
public final class SpecialTermsItemClickListener implements AdapterView.OnItemClickListener {
	public final Tab5Sub1Activity activity;

	public SpecialTermsItemClickListener(Tab5Sub1Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {
		TextView picked = (TextView) itemView.findViewById(R.id.client_tel_text);
		((TextView) activity.findViewById(R.id.spcial_cont)).setText(picked.getText());
		// Id 0 is the writing screen's picker dialog, not the search screen's dialog 3.
		activity.dismissDialog(0);
	}
}
