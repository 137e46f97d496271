/*
 * Handles a tap on a row of a picker list for Tab5Sub2Activity. It copies that row's text into the
 * juso field and closes the dialog registered under id 3.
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
public final class JusoSubItemClickListener implements AdapterView.OnItemClickListener{

	
	/**
	 * 지정 엑티비티.
	 */
	public final Tab5Sub2Activity contractActivity;
	
	/**
	 * 생성자
	 * 
	 * @param callingActivity
	 */
	public JusoSubItemClickListener(Tab5Sub2Activity callingActivity) {
		contractActivity = callingActivity;
	}
	@Override
	public final void onItemClick(AdapterView<?> parents, View view, int position,
			long id) {
		
		TextView tv_text =  (TextView) view.findViewById(R.id.client_tel_text);
		
		// The juso field is looked up inside the activity's contractView rather than its own
		// content, so contractView must be set before any row is tapped.
		TextView tv =  (TextView) contractActivity.contractView.findViewById(R.id.juso);
		tv.setText(tv_text.getText());
		contractActivity.dismissDialog(3);
		
	}
	
	
	
}
