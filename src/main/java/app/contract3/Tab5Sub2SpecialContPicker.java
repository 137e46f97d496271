package app.contract3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.shopright.Tab5Sub2Activity;

/**
 * 목록에서 고른 항목의 텍스트를 특약 입력란(R.id.spcial_cont)에 넣고 대화상자를 닫는다.
 */
public final class Tab5Sub2SpecialContPicker implements AdapterView.OnItemClickListener {

    public final Tab5Sub2Activity activity;

    public Tab5Sub2SpecialContPicker(Tab5Sub2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(
        AdapterView<?> parent, View view, int position, long id) {
		// The target field is found in activity.contract_view, not in the activity's own content
		// view.
		TextView txt =  (TextView)view.findViewById(R.id.client_tel_text);
		((TextView)activity.contract_view.findViewById(R.id.spcial_cont)).setText(txt.getText());
		// Dialog id 3 must match the id that showed this list.
		activity.dismissDialog(3);
    }
}
