/*
 * Handles a tap on a picker row for Tab5Sub2Activity. It copies the row's text into the
 * spcial_cont field and closes the dialog registered under id 3.
 */
package app.contract.house;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.house.Tab5Sub2Activity;

/**
 * 팝업 파라메터 리스너
 *
 */
public final class SpecialContSubItemClickListener implements AdapterView.OnItemClickListener{

	
	/**
	 * 지정 엑티비티.
	 */
	public final Tab5Sub2Activity contractActivity;
	
	/**
	 * 생성자
	 * 
	 * @param callingActivity
	 */
	public SpecialContSubItemClickListener(Tab5Sub2Activity callingActivity) {
		contractActivity = callingActivity;
	}
	@Override
	public final void onItemClick(AdapterView<?> parents, View view, int position,
			long id) {
		
		TextView tv_text =  (TextView) view.findViewById(R.id.client_tel_text);
		
		// The spcial_cont field is found through the activity's contractView, not its own content,
		// so contractView must already hold the contract layout.
		TextView tv =  (TextView) contractActivity.contractView.findViewById(R.id.spcial_cont);
		tv.setText(tv_text.getText());
		contractActivity.dismissDialog(3);
		
	}
	
	
	
}
