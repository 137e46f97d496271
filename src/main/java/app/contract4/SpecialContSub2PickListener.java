/*
 * Tab5Sub2Activity counterpart of the special-terms picker: the tapped row's client_tel_text text
 * replaces the spcial_cont field found under contractLayout, and managed dialog 3 is then
 * dismissed. Position and id go unused.
 */
package app.contract4;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.std_rent24.Tab5Sub2Activity;

public final class SpecialContSub2PickListener implements AdapterView.OnItemClickListener
{
	public final Tab5Sub2Activity activity;

	public SpecialContSub2PickListener(Tab5Sub2Activity activity)
	{
		this.activity = activity;
	}

    @Override 
    public final void onItemClick(AdapterView<?> parent, View itemView, int pos, long id){

    	TextView t = (TextView) itemView.findViewById(R.id.client_tel_text);
    	TextView j = (TextView) activity.contractLayout.findViewById(R.id.spcial_cont);
    	j.setText(t.getText());
    	activity.dismissDialog(3); 
    }
}
