/*
 * Handles a tap in a Tab5Sub1Activity pick list: the tapped row's client_tel_text text is copied
 * into that activity's juso field, then the activity's managed dialog with id 0 is dismissed;
 * position and id go unused.
 */
package app.contract4;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.std_rent24.Tab5Sub1Activity;

public final class JusoPickListener implements AdapterView.OnItemClickListener
{
	public final Tab5Sub1Activity activity;
	
	public JusoPickListener(Tab5Sub1Activity activity)
	{
		this.activity = activity;
	}
	
    @Override 
    public final void onItemClick(AdapterView<?> parent, View itemView, int pos, long id){

    	TextView t = (TextView) itemView.findViewById(R.id.client_tel_text);
    	TextView j = (TextView) activity.findViewById(R.id.juso);
    	j.setText(t.getText());
    	activity.dismissDialog(0); 
    }
}
