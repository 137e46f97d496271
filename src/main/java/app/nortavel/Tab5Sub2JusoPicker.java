/*
 * Click listener for dialog 3 of Tab5Sub2Activity: it copies the clicked row's client_tel_text
 * into the juso view found under the activity's contractLayout, not under its content view.
 */
package app.nortavel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.std_rent25.Tab5Sub2Activity;

public final class Tab5Sub2JusoPicker implements AdapterView.OnItemClickListener
{
    public final Tab5Sub2Activity activity;
    public Tab5Sub2JusoPicker(Tab5Sub2Activity _activity)
    {
        activity = _activity;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView client_tel_text = (TextView)view.findViewById(R.id.client_tel_text);
        TextView juso_view = (TextView)activity.contractLayout.findViewById(R.id.juso);
        juso_view.setText(client_tel_text.getText());
        // The id 3 must match the id under which the activity showed this list.
        activity.dismissDialog(3);
    }
}
