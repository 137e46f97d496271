/*
 * Feeds an AdapterView with one row per element of items, each row built from the
 * client_update_list layout with a header, an address, a date summary and a memo. The viewType
 * fixed at construction picks, in getView, which record class each element is cast to, which
 * fields are read and which label text is appended. Every other switch in the class has the same
 * code in each branch, so counts, ids and text sizing behave alike for all types. Text sizes go
 * through setScaledTextSize and scaledSize, which use the density and screenWidth set by the
 * constructor before any row is drawn.
 */
package app.contract.house;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import app.contract.ContractForm;
import app.lease.ContractData;
import app.contract5.TransactionForm;

import java.util.ArrayList;

public final class ContractListAdapter extends BaseAdapter
{
	/**
	 * Backing list, stored as the reference the constructor receives; getCount reads its size and
	 * getView reads element i. It is a raw ArrayList, so element classes are not checked until
	 * getView casts them.
	 */
	public ArrayList items;
	/**
	 * Fetched from the Context's LAYOUT_INFLATER_SERVICE in the constructor and used by getView
	 * only when no recycled row view is passed in.
	 */
	public LayoutInflater inflater; 
	/**
	 * Width in pixels that text sizes are scaled against, with 480 as the reference width; every
	 * constructor branch overwrites this default with widthPixels.
	 */
	public int screenWidth = 480;
	/**
	 * Divided into each base size by scaledSize; a value of 0 makes the float quotient infinite,
	 * which the int cast there turns into Integer.MAX_VALUE.
	 */
	public float density;
	/**
	 * 0 ContractFormData, 1 ContractForm, 2 app.contract2.ContractForm, 3 ContractData, 4
	 * app.contract3.ContractRecord, 5 app.contract4.ContractForm, 6
	 * app.nortavel.ContractRecord, 7 TransactionForm, any other value (8 included)
	 * app.contract6.ContractForm. Every element must be that class, or getView throws
	 * ClassCastException.
	 */
	public final int viewType;
	
	/**
	 * Each branch of the switch stores the same four values, so viewtype has no effect here beyond
	 * being kept in viewType; context is used only to fetch the inflater and is not stored.
	 */
	public ContractListAdapter(Context context, ArrayList items, int widthPixels, float density, int viewtype) {
		
		this.viewType = viewtype;
		switch(viewtype) {
		default:
			this.items = items;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.screenWidth = widthPixels;
			this.density = density;
			break;
		case 1:
			this.items = items;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.screenWidth = widthPixels;
			this.density = density;
			break;
		case 2:
			this.items = items;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.screenWidth = widthPixels;
			this.density = density;
			break;
		case 3:
			this.items = items;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.screenWidth = widthPixels;
			this.density = density;
			break;
		case 4:
			this.items = items;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.screenWidth = widthPixels;
			this.density = density;
			break;
		case 5:
			this.items = items;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.screenWidth = widthPixels;
			this.density = density;
			break;
		case 6:
			this.items = items;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.screenWidth = widthPixels;
			this.density = density;
			break;
		case 7:
			this.items = items;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.screenWidth = widthPixels;
			this.density = density;
			break;
		case 8:
			this.items = items;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.screenWidth = widthPixels;
			this.density = density;
			break;
		}
	}
	@Override
	public int getCount() {
		switch(viewType) {
		default:
			return items.size();
		case 1:
			return items.size();
		case 2:
			return items.size();
		case 3:
			return items.size();
		case 4:
			return items.size();
		case 5:
			return items.size();
		case 6:
			return items.size();
		case 7:
			return items.size();
		case 8:
			return items.size();	
		}
	}
	/**
	 * Returns null for every position; getView reads rows straight from items by position rather
	 * than through this method.
	 */
	@Override
	public Object getItem(int i) {
		return null;
	}
	/**
	 * The id is the position itself in every branch, so position 3 has id 3 whatever element sits
	 * there.
	 */
	@Override
	public long getItemId(int i) {
		switch(viewType) {
		default:
			return i;

		case 1:
			return i;

		case 2:
			return i;

		case 3:
			return i;

		case 4:
			return i;

		case 5:
			return i;

		case 6:
			return i;

		case 7:
			return i;

		case 8:
			return i;
		}
	}
	/**
	 * Reuses the passed-in row view when one is recycled and inflates client_update_list
	 * otherwise, then fills updateview1 at base size 17 and the other text rows at base size 19. i
	 * must be a valid index into items, or items.get throws IndexOutOfBoundsException.
	 */
	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
	    switch(viewType) {
	    // textview, view5, view2 and s are declared in this case, and since a switch body is one
	    // scope, every later case assigns and reuses them; moving or removing these declarations
	    // would stop the other cases from compiling.
	    case 0:
		    // attachToRoot false returns the new row without adding it to viewgroup, because the
		    // AdapterView adds the returned view itself.
		    if(view == null)    view = inflater.inflate(R.layout.client_update_list, viewgroup, false);
			TextView textview = (TextView)view.findViewById(R.id.updateview1);
			setScaledTextSize(textview, 17);
			// With relation1 A, relation2 B, transType T and contractDate D this builds A-B T계약
			// (D): transType is glued straight onto the suffix.
			textview.setText((new StringBuilder()).append(((ContractFormData)items.get(i)).relation1).append("-").append(((ContractFormData)items.get(i)).relation2).append(" ").append(((ContractFormData)items.get(i)).transType).append("계약 (").append(((ContractFormData)items.get(i)).contractDate).append(")").toString());
			// view5 is declared as View but holds a TextView, so each use below casts it back.
			View view5 = (TextView)view.findViewById(R.id.updateview3);
			setScaledTextSize((TextView) view5, 19);
			((TextView)view5).setText(((ContractFormData)items.get(i)).juso);
			View view2 = (TextView)view.findViewById(R.id.updateview5);
			setScaledTextSize((TextView) view2, 19);
			// Each non-empty date adds the date, its bracketed label and a newline, except
			// contEnd, which is last and adds none. Dates are tested with equals, so a null date
			// field throws NullPointerException. With only jungdoDate X and janDate Y set, the
			// text is X(중도금일), newline, Y(잔금일), newline, ending in a trailing line break.
			String s = "";
			if(!((ContractFormData)items.get(i)).jungdoDate.equals("")) s = (new StringBuilder()).append(s).append(((ContractFormData)items.get(i)).jungdoDate).append("(중도금일)\n").toString();
			if(!((ContractFormData)items.get(i)).janDate.equals("")) s = (new StringBuilder()).append(s).append(((ContractFormData)items.get(i)).janDate).append("(잔금일)\n").toString();
			if(!((ContractFormData)items.get(i)).contStart.equals("")) s = (new StringBuilder()).append(s).append(((ContractFormData)items.get(i)).contStart).append("(계약시작일)\n").toString();
			if(!((ContractFormData)items.get(i)).contEnd.equals("")) s = (new StringBuilder()).append(s).append(((ContractFormData)items.get(i)).contEnd).append("(계약종료일)").toString();
			((TextView) (view2)).setText(s);
			// view5 is reused for the memo once the address has been set.
			view5 = (TextView)view.findViewById(R.id.updateview8);
			setScaledTextSize((TextView) view5, 19);
			((TextView)view5).setText(((ContractFormData)items.get(i)).memo);
			break;
	    // This case has a single relation field in the header and shows requestCondition alone in
	    // updateview5 instead of a date list.
	    case 1:
		    if(view == null)    view = inflater.inflate(R.layout.client_update_list, viewgroup, false);
			textview = (TextView)view.findViewById(R.id.updateview1);
			setScaledTextSize(textview, 17);
			textview.setText((new StringBuilder()).append(((ContractForm)items.get(i)).relation).append(" ").append(((ContractForm)items.get(i)).transType).append("중개의뢰계약 (").append(((ContractForm)items.get(i)).contractDate).append(")").toString());
			view5 = (TextView)view.findViewById(R.id.updateview3);
			setScaledTextSize((TextView) view5, 19);
			((TextView)view5).setText(((ContractForm)items.get(i)).address);
			view2 = (TextView)view.findViewById(R.id.updateview5);
			setScaledTextSize((TextView) view2, 19);
			s = "";
			// A null requestCondition throws NullPointerException at equals; otherwise updateview5
			// shows requestCondition exactly as stored.
			if(!((ContractForm)items.get(i)).requestCondition.equals("")) {
			    s = (new StringBuilder()).append(s).append(((ContractForm)items.get(i)).requestCondition).toString();
			}
			((TextView)view2).setText(s);
			view5 = (TextView)view.findViewById(R.id.updateview8);
			setScaledTextSize((TextView) view5, 19);
			((TextView)view5).setText(((ContractForm)items.get(i)).memo);
			break;
			
	    // The header carries a fixed 매매계약 label instead of a transType field, and the dates read
	    // are jungdoDate, janDate and indoDate.
	    case 2:
		    if(view == null)    view = inflater.inflate(R.layout.client_update_list, viewgroup, false);
			textview = (TextView)view.findViewById(R.id.updateview1);
			setScaledTextSize(textview, 17);
			textview.setText((new StringBuilder()).append(((app.contract2.ContractForm)items.get(i)).relation1).append("-").append(((app.contract2.ContractForm)items.get(i)).relation2).append(" 매매계약").append(" (").append(((app.contract2.ContractForm)items.get(i)).contractDate).append(")").toString());
			view5 = (TextView)view.findViewById(R.id.updateview3);
			setScaledTextSize((TextView) view5, 19);
			((TextView)view5).setText(((app.contract2.ContractForm)items.get(i)).juso);
			view2 = (TextView)view.findViewById(R.id.updateview5);
			setScaledTextSize((TextView) view2, 19);
			s = "";
			if(!((app.contract2.ContractForm)items.get(i)).jungdoDate.equals("")) s = (new StringBuilder()).append(s).append(((app.contract2.ContractForm)items.get(i)).jungdoDate).append("(중도금일)\n").toString();
			if(!((app.contract2.ContractForm)items.get(i)).janDate.equals("")) s = (new StringBuilder()).append(s).append(((app.contract2.ContractForm)items.get(i)).janDate).append("(잔금일)\n").toString();
			// indoDate closes the list, so it gets no line break.
			if(!((app.contract2.ContractForm)items.get(i)).indoDate.equals("")) s = (new StringBuilder()).append(s).append(((app.contract2.ContractForm)items.get(i)).indoDate).append("(인도일)").toString();
			((TextView) (view2)).setText(s);
			view5 = (TextView)view.findViewById(R.id.updateview8);
			setScaledTextSize((TextView) view5, 19);
			((TextView)view5).setText(((app.contract2.ContractForm)items.get(i)).memo);
			break;

	    // Same header shape and date order as case 0, read from ContractData, whose fields are
	    // named address, middleDate, balanceDate, contractStart and contractEnd.
	    case 3:
			if(view == null)    view = inflater.inflate(R.layout.client_update_list, viewgroup, false);
			textview = (TextView)view.findViewById(R.id.updateview1);
			setScaledTextSize(textview, 17);
			textview.setText((new StringBuilder()).append(((ContractData)items.get(i)).relation1).append("-").append(((ContractData)items.get(i)).relation2).append(" ").append(((ContractData)items.get(i)).transType).append("계약 (").append(((ContractData)items.get(i)).contractDate).append(")").toString());
			view5 = (TextView)view.findViewById(R.id.updateview3);
			setScaledTextSize((TextView) view5, 19);
			((TextView)view5).setText(((ContractData)items.get(i)).address);
			view2 = (TextView)view.findViewById(R.id.updateview5);
			setScaledTextSize((TextView) view2, 19);
			s = "";
			if(!((ContractData)items.get(i)).middleDate.equals("")) s = (new StringBuilder()).append(s).append(((ContractData)items.get(i)).middleDate).append("(중도금일)\n").toString();
			if(!((ContractData)items.get(i)).balanceDate.equals("")) s = (new StringBuilder()).append(s).append(((ContractData)items.get(i)).balanceDate).append("(잔금일)\n").toString();
			if(!((ContractData)items.get(i)).contractStart.equals("")) s = (new StringBuilder()).append(s).append(((ContractData)items.get(i)).contractStart).append("(계약시작일)\n").toString();
			if(!((ContractData)items.get(i)).contractEnd.equals("")) s = (new StringBuilder()).append(s).append(((ContractData)items.get(i)).contractEnd).append("(계약종료일)").toString();
			((TextView) view2).setText(s);
			view2 = (TextView)view.findViewById(R.id.updateview8);
			setScaledTextSize((TextView) view2, 19);
			((TextView) view2).setText(((ContractData)items.get(i)).memo);
			break;
		// A fixed 권리금계약 label replaces transType; the four dates follow the same order and newline
		// rule as case 0.
		case 4:
			if(view == null)    view = inflater.inflate(R.layout.client_update_list, viewgroup, false);
			textview = (TextView)view.findViewById(R.id.updateview1);
			setScaledTextSize(textview, 17);
			textview.setText((new StringBuilder()).append(((app.contract3.ContractRecord)items.get(i)).relation1).append("-").append(((app.contract3.ContractRecord)items.get(i)).relation2).append(" 권리금계약 (").append(((app.contract3.ContractRecord)items.get(i)).contractDate).append(")").toString());
			view5 = (TextView)view.findViewById(R.id.updateview3);
			setScaledTextSize((TextView) view5, 19);
			((TextView)view5).setText(((app.contract3.ContractRecord)items.get(i)).address);
			view2 = (TextView)view.findViewById(R.id.updateview5);
			setScaledTextSize((TextView) view2, 19);
			s = "";
			if(!((app.contract3.ContractRecord)items.get(i)).jungdoDate.equals("")) s = (new StringBuilder()).append(s).append(((app.contract3.ContractRecord)items.get(i)).jungdoDate).append("(중도금일)\n").toString();
			if(!((app.contract3.ContractRecord)items.get(i)).janDate.equals("")) s = (new StringBuilder()).append(s).append(((app.contract3.ContractRecord)items.get(i)).janDate).append("(잔금일)\n").toString();
			if(!((app.contract3.ContractRecord)items.get(i)).contractStart.equals("")) s = (new StringBuilder()).append(s).append(((app.contract3.ContractRecord)items.get(i)).contractStart).append("(계약시작일)\n").toString();
			if(!((app.contract3.ContractRecord)items.get(i)).contractEnd.equals("")) s = (new StringBuilder()).append(s).append(((app.contract3.ContractRecord)items.get(i)).contractEnd).append("(계약종료일)").toString();
			((TextView) (view2)).setText(s);
			view2 = (TextView)view.findViewById(R.id.updateview8);
			setScaledTextSize((TextView) view2, 19);
			((TextView) (view2)).setText(((app.contract3.ContractRecord)items.get(i)).memo);
			break;
		// The header's middle word comes from stdRentrealClass instead of transType; address and
		// dates match case 0.
		case 5:
			if(view == null)    view = inflater.inflate(R.layout.client_update_list, viewgroup, false);
			textview = (TextView)view.findViewById(R.id.updateview1);
			setScaledTextSize(textview, 17);
			textview.setText((new StringBuilder()).append(((app.contract4.ContractForm)items.get(i)).relation1).append("-").append(((app.contract4.ContractForm)items.get(i)).relation2).append(" ").append(((app.contract4.ContractForm)items.get(i)).stdRentrealClass).append("계약 (").append(((app.contract4.ContractForm)items.get(i)).contractDate).append(")").toString());
			view5 = (TextView)view.findViewById(R.id.updateview3);
			setScaledTextSize((TextView) view5, 19);
			((TextView)view5).setText(((app.contract4.ContractForm)items.get(i)).juso);
			view2 = (TextView)view.findViewById(R.id.updateview5);
			setScaledTextSize((TextView) view2, 19);
			s = "";
			if(!((app.contract4.ContractForm)items.get(i)).jungdoDate.equals("")) s = (new StringBuilder()).append(s).append(((app.contract4.ContractForm)items.get(i)).jungdoDate).append("(중도금일)\n").toString();
			if(!((app.contract4.ContractForm)items.get(i)).janDate.equals("")) s = (new StringBuilder()).append(s).append(((app.contract4.ContractForm)items.get(i)).janDate).append("(잔금일)\n").toString();
			if(!((app.contract4.ContractForm)items.get(i)).contStart.equals("")) s = (new StringBuilder()).append(s).append(((app.contract4.ContractForm)items.get(i)).contStart).append("(계약시작일)\n").toString();
			if(!((app.contract4.ContractForm)items.get(i)).contEnd.equals("")) s = (new StringBuilder()).append(s).append(((app.contract4.ContractForm)items.get(i)).contEnd).append("(계약종료일)").toString();
			((TextView) (view2)).setText(s);
			view2 = (TextView)view.findViewById(R.id.updateview8);
			setScaledTextSize((TextView) view2, 19);
			((TextView) (view2)).setText(((app.contract4.ContractForm)items.get(i)).memo);
			break;
		// The header's middle word comes from rentalClass; address and dates match case 0.
		case 6:
			if(view == null)    view = inflater.inflate(R.layout.client_update_list, viewgroup, false);
			textview = (TextView)view.findViewById(R.id.updateview1);
			setScaledTextSize(textview, 17);
			textview.setText((new StringBuilder()).append(((app.nortavel.ContractRecord)items.get(i)).relation1).append("-").append(((app.nortavel.ContractRecord)items.get(i)).relation2).append(" ").append(((app.nortavel.ContractRecord)items.get(i)).rentalClass).append("계약 (").append(((app.nortavel.ContractRecord)items.get(i)).contractDate).append(")").toString());
			view5 = (TextView)view.findViewById(R.id.updateview3);
			setScaledTextSize((TextView) view5, 19);
			((TextView) view5).setText(((app.nortavel.ContractRecord)items.get(i)).juso);
			view2 = (TextView)view.findViewById(R.id.updateview5);
			setScaledTextSize((TextView) view2, 19);
			s = "";
			if(!((app.nortavel.ContractRecord)items.get(i)).jungdoDate.equals("")) s = (new StringBuilder()).append(s).append(((app.nortavel.ContractRecord)items.get(i)).jungdoDate).append("(중도금일)\n").toString();
			if(!((app.nortavel.ContractRecord)items.get(i)).janDate.equals("")) s = (new StringBuilder()).append(s).append(((app.nortavel.ContractRecord)items.get(i)).janDate).append("(잔금일)\n").toString();
			if(!((app.nortavel.ContractRecord)items.get(i)).contStart.equals("")) s = (new StringBuilder()).append(s).append(((app.nortavel.ContractRecord)items.get(i)).contStart).append("(계약시작일)\n").toString();
			if(!((app.nortavel.ContractRecord)items.get(i)).contEnd.equals("")) s = (new StringBuilder()).append(s).append(((app.nortavel.ContractRecord)items.get(i)).contEnd).append("(계약종료일)").toString();
			((TextView) (view2)).setText(s);
			view2 = (TextView)view.findViewById(R.id.updateview8);
			setScaledTextSize((TextView) view2, 19);
			((TextView) (view2)).setText(((app.nortavel.ContractRecord)items.get(i)).memo);
			break;
		// 가계약 follows transType in the header, and updateview5 shows only preDate with its label
		// and no trailing newline.
		case 7:
			if(view == null)    view = inflater.inflate(R.layout.client_update_list, viewgroup, false);
			textview = (TextView)view.findViewById(R.id.updateview1);
			setScaledTextSize(textview, 17);
			textview.setText((new StringBuilder()).append(((TransactionForm)items.get(i)).relation1).append("-").append(((TransactionForm)items.get(i)).relation2).append(" ").append(((TransactionForm)items.get(i)).transType).append("가계약 (").append(((TransactionForm)items.get(i)).contractDate).append(")").toString());
			view5 = (TextView)view.findViewById(R.id.updateview3);
			setScaledTextSize((TextView) view5, 19);
			((TextView) view5).setText(((TransactionForm)items.get(i)).address);
			view2 = (TextView)view.findViewById(R.id.updateview5);
			setScaledTextSize((TextView) view2, 19);
			s = "";
			if(!((TransactionForm)items.get(i)).preDate.equals("")) s = (new StringBuilder()).append(s).append(((TransactionForm)items.get(i)).preDate).append("(거래예정일)").toString();
			((TextView) (view2)).setText(s);
			view2 = (TextView)view.findViewById(R.id.updateview8);
			setScaledTextSize((TextView)view2, 19);
			((TextView) (view2)).setText(((TransactionForm)items.get(i)).memo);
			break;
		// Every viewType outside 0 to 7 lands here. This branch neither writes nor resizes
		// updateview5, so that view keeps the text and size it has in the inflated layout.
		default:
			if(view == null)    view = inflater.inflate(R.layout.client_update_list, viewgroup, false);
			textview = (TextView)view.findViewById(R.id.updateview1);
			setScaledTextSize(textview, 17);
			// relation1 A, relation2 B and contractDate D give A-B 위임일 (D).
			textview.setText((new StringBuilder()).append(((app.contract6.ContractForm)items.get(i)).relation1).append("-").append(((app.contract6.ContractForm)items.get(i)).relation2).append(" 위임일 (").append(((app.contract6.ContractForm)items.get(i)).contractDate).append(")").toString());
			view5 = (TextView)view.findViewById(R.id.updateview3);
			setScaledTextSize((TextView) view5, 19);
			((TextView) view5).setText(((app.contract6.ContractForm)items.get(i)).address);
			view2 = (TextView)view.findViewById(R.id.updateview8);
			setScaledTextSize((TextView) view2, 19);
			((TextView) (view2)).setText(((app.contract6.ContractForm)items.get(i)).memo);
			break;
	    }
	    // Returns the filled row, whether it was recycled or newly inflated.
	    return view;
	}
	
	   //변환된 dpi 사이즈 계산
	   public final int scaledSize(int oldSize) {
			// Divides the base size by density, multiplies by 1.5 and truncates toward zero; every
			// branch computes the same thing. Base 17 at density 2.0 gives 17/2.0*1.5 = 12.75,
			// returned as 12, while at density 1.5 it comes back as 17.
			switch(viewType) {
			default:
				return(int)(oldSize/density*1.5f);
			case 1:
				return(int)(oldSize/density*1.5f);
			case 2:
				return(int)(oldSize/density*1.5f);
			case 3:
				return(int)(oldSize/density*1.5f);
			case 4:
				return(int)(oldSize/density*1.5f);
			case 5:
				return(int)(oldSize/density*1.5f);
			case 6:
				return(int)(oldSize/density*1.5f);
			case 7:
				return(int)(oldSize/density*1.5f);
			case 8:
				return(int)(oldSize/density*1.5f);
			}
		}

		//변환된 dip 사이즈로 글자크기 설정
		public final void setScaledTextSize(TextView view, int oldSize) {
			// Scales the scaledSize result by screenWidth/480 in int arithmetic, multiplying first
			// so the only truncation is the final division, and passes it to setTextSize(float),
			// which reads it as sp. Base 19, density 2.0, width 720: scaledSize gives 14, 14*720 =
			// 10080, and 10080/480 = 21. A scaledSize of Integer.MAX_VALUE, as with density 0,
			// overflows the product.
			switch(viewType) {
			default:
				view.setTextSize((scaledSize(oldSize) * screenWidth) / 480);
				break;
			case 1:
				view.setTextSize((scaledSize(oldSize) * screenWidth) / 480);
				break;
			case 2:
				view.setTextSize((scaledSize(oldSize) * screenWidth) / 480);
				break;
			case 3:
				view.setTextSize((scaledSize(oldSize) * screenWidth) / 480);
				break;
			case 4:
				view.setTextSize((scaledSize(oldSize) * screenWidth) / 480);
				break;
			case 5:
				view.setTextSize((scaledSize(oldSize) * screenWidth) / 480);
				break;
			case 6:
				view.setTextSize((scaledSize(oldSize) * screenWidth) / 480);
				break;
			case 7:
				view.setTextSize((scaledSize(oldSize) * screenWidth) / 480);
				break;
			case 8:
				view.setTextSize((scaledSize(oldSize) * screenWidth) / 480);
				break;
			}
		}
}
