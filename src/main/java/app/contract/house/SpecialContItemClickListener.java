/*
 * Handles a tap on a picker row in Tab5Sub1Activity. It copies the row's text into the spcial_cont
 * field and closes dialog 0, the same dialog id the address listener closes for this activity.
 */
package app.contract.house;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.house.Tab5Sub1Activity;

/**
 * 팝업 파라메터 리스너
 *
 */
public final class SpecialContItemClickListener implements AdapterView.OnItemClickListener{

	
	/**
	 * 지정 엑티비티.
	 */
	public final Tab5Sub1Activity contractActivity;
	
	/**
	 * 생성자
	 * 
	 * @param callingActivity
	 */
	public SpecialContItemClickListener(Tab5Sub1Activity callingActivity) {
		contractActivity = callingActivity;
	}
	@Override
	public final void onItemClick(AdapterView<?> parents, View view, int position,
			long id) {
		
		// The text comes from the row's client_tel_text view, the same row view the address
		// listeners read. The position and id arguments are ignored.
		TextView tv_text =  (TextView) view.findViewById(R.id.client_tel_text);
		
		TextView tv =  (TextView) contractActivity.findViewById(R.id.spcial_cont);
		tv.setText(tv_text.getText());
		contractActivity.dismissDialog(0);
		
	}
	
	
	
}
