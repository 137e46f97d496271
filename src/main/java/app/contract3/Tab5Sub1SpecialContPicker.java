/*
 * Click listener for a list in dialog 0 of Tab5Sub1Activity that copies the clicked row's
 * client_tel_text into the activity's spcial_cont field and closes that dialog.
 */
package app.contract3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.shopright.Tab5Sub1Activity;

/**
 * 목록에서 고른 항목의 텍스트를 특약 입력란(R.id.spcial_cont)에 넣고 대화상자를 닫는다.
 */
public final class Tab5Sub1SpecialContPicker implements AdapterView.OnItemClickListener {

    public final Tab5Sub1Activity activity;

    public Tab5Sub1SpecialContPicker(Tab5Sub1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(
        AdapterView<?> parent, View view, int position, long id) {
		TextView txt =  (TextView)view.findViewById(R.id.client_tel_text);
		TextView sangho = (TextView)activity.findViewById(R.id.spcial_cont);
		sangho.setText(txt.getText());
		// dismissDialog throws IllegalArgumentException if dialog 0 was never created through
		// showDialog.
		activity.dismissDialog(0);
    }
}
