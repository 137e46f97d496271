/*
 * Spinner adapter over a fixed CharSequence array that draws both the closed spinner and its
 * drop-down rows as white text in simple_list_item_1 views. The first drop-down row gets its own
 * background as a header. All sizes derive from the constructor's textSize and baseHeight.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welmefen.writecontract.R;

public final class ListItemAdapter extends ArrayAdapter<CharSequence> {
   public CharSequence[] items;
   public Context context;
   public int height;
   public int textSize;

   public ListItemAdapter(Context context, CharSequence[] items, int textSize, int baseHeight) {
      super(context, android.R.layout.simple_spinner_item, items);
      this.items = items;
      this.context = context;
      this.textSize = textSize;
      // Rows are 5 percent taller than baseHeight, truncated toward zero: 100 gives 105 and 30
      // gives 31.5, stored as 31.
      this.height = (int)(baseHeight * 1.05D);
   }

   @Override
   public final View getDropDownView(int position, View convertView, ViewGroup parent) {
      View view;
      if(convertView == null) {
         view = LayoutInflater.from(this.context).inflate(android.R.layout.simple_list_item_1, parent, false);
      } else {
         view = convertView;
      }

      TextView textView = (TextView)view.findViewById(android.R.id.text1);
      if(position == 0) {
         textView.setText(this.items[position]);
         // Drop-down text is 10 dip larger than textSize, so 14 gives 24.
         textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize + 10);
         textView.setBackgroundResource(R.drawable.menutitle_right_blue);
      } else {
         textView.setText(this.items[position]);
         textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize + 10);
         textView.setBackgroundResource(R.drawable.bottom_layers);
      }

      textView.setTextColor(Color.parseColor("#FFFFFF"));
      return view;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view;
      if(convertView == null) {
         view = LayoutInflater.from(this.context).inflate(android.R.layout.simple_list_item_1, parent, false);
      } else {
         view = convertView;
      }

      TextView textView = (TextView)view.findViewById(android.R.id.text1);
      textView.setText(this.items[position]);
      textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize + 5);
      textView.setGravity(Gravity.CENTER);
      textView.setTextColor(Color.parseColor("#FFFFFF"));
      textView.setHeight(this.height);
      return view;
   }
}
