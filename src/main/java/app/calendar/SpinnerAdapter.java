/*
 * Spinner adapter over a fixed CharSequence array using simple_spinner_item views. Drop-down rows
 * show black text at textSize + 5 dip. The closed spinner shows the selection in blue at textSize,
 * with a fixed height.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class SpinnerAdapter extends ArrayAdapter<CharSequence> {
   public CharSequence[] items;
   public Context context;
   public int height;
   public int textSize;

   public SpinnerAdapter(Context context, CharSequence[] items, int textSize, int baseHeight) {
      super(context, android.R.layout.simple_spinner_item, items);
      this.items = items;
      this.context = context;
      this.textSize = textSize;
      // Height is baseHeight scaled by 1.05 and truncated, so 40 gives 42.
      this.height = (int)(baseHeight * 1.05D);
   }

   @Override
   public final View getDropDownView(int position, View convertView, ViewGroup parent) {
      View view;
      if(convertView == null) {
         view = LayoutInflater.from(this.context).inflate(android.R.layout.simple_spinner_item, parent, false);
      } else {
         view = convertView;
      }

      TextView textView = (TextView)view.findViewById(android.R.id.text1);
      textView.setText(this.items[position]);
      // Drop-down rows are 5 dip larger than the closed view, so a textSize of 12 gives 17 here.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize + 5);
      textView.setTextColor(Color.BLACK);
      return view;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view;
      if(convertView == null) {
         view = LayoutInflater.from(this.context).inflate(android.R.layout.simple_spinner_item, parent, false);
      } else {
         view = convertView;
      }

      TextView textView = (TextView)view.findViewById(android.R.id.text1);
      textView.setText(this.items[position]);
      textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize);
      textView.setTextColor(Color.BLUE);
      // The fixed height applies only to the closed view; drop-down rows keep the layout's own
      // height.
      textView.setHeight(this.height);
      return view;
   }
}
