/*
 * Fills party slot 1 of the request search screen's open contract form from a tapped client row,
 * then closes dialog 3. The row view must carry client_name_text, client_tel_text,
 * client_jumin_text and client_address_text. The form must carry relation1, phone1, juminmunber1
 * and juso1.
 */
package contract;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmefen.writecontract.R;
import com.welmefen.writecontract.request.Tab5Sub2Activity;

public final class ClientItemClickListener implements AdapterView.OnItemClickListener {
    public final Tab5Sub2Activity activity;

    public ClientItemClickListener(Tab5Sub2Activity tab5Sub2Activity) {
        this.activity = tab5Sub2Activity;
    }

    /** Copies the picked client's name, phone, resident number and address into slot 1 of the open form and closes the picker dialog. */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // contractLayout must hold the form that is currently open. Slots 2 to 4 are left
        // unchanged.
        View form = this.activity.contractLayout;
        ((TextView) form.findViewById(R.id.relation1)).setText(((TextView) view.findViewById(R.id.client_name_text)).getText());
        ((TextView) form.findViewById(R.id.phone1)).setText(((TextView) view.findViewById(R.id.client_tel_text)).getText());
        ((TextView) form.findViewById(R.id.juminmunber1)).setText(((TextView) view.findViewById(R.id.client_jumin_text)).getText());
        ((TextView) form.findViewById(R.id.juso1)).setText(((TextView) view.findViewById(R.id.client_address_text)).getText());
        // The id 3 must match the dialog the client list was shown in.
        this.activity.dismissDialog(3);
    }
}
