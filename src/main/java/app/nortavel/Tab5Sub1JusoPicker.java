/*
 * Click listener for a list shown in dialog 0 of Tab5Sub1Activity: it copies the clicked row's
 * client_tel_text into the activity's juso view and dismisses the dialog.
 */
package app.nortavel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.std_rent25.Tab5Sub1Activity;

public final class Tab5Sub1JusoPicker implements AdapterView.OnItemClickListener
{
    public final Tab5Sub1Activity activity;
    public Tab5Sub1JusoPicker(Tab5Sub1Activity _activity)
    {
        activity = _activity;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The text is taken from the row view itself, so the row layout must contain
        // client_tel_text.
        TextView client_tel_text = (TextView)view.findViewById(R.id.client_tel_text);
        TextView juso_view = (TextView)activity.findViewById(R.id.juso);
        juso_view.setText(client_tel_text.getText());

        // The id 0 must match the id under which the activity showed this list.
        activity.dismissDialog(0);
    }
}
