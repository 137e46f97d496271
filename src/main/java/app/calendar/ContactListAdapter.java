/*
 * Supplies rows for an Android list, choosing a row layout and a record class from the kind number
 * given at construction. The constructor stores the list, an inflater taken from the context, and
 * the kind. getCount and getItemId then answer from the list size and the position alone. getView
 * switches on the kind to inflate or reuse a row, cast the element at that position, copy its
 * string fields into the layout's TextViews and pass the last field to DateUtils.bindText. Kind 0
 * uses a term description layout; kinds 1 to 26 cycle through name/phone, person and realtor
 * layouts; every other value falls to the realtor layout with RealtorItemQ elements.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import util.DateUtils;

import java.util.ArrayList;

import app.contract.house.FourFieldRecord;
import app.contract.house.SixFieldRecord;
import app.contract.house.TwoFieldRecord;
import app.contract.OwnerRecord;
import app.contract.RealtorRecord;
import app.contract2.AddressListQuery;
import app.contract2.PersonItemJ;
import app.contract2.RealtorItemJ;
import app.lease.AddressQuery;
import app.lease.ClientQuery;
import app.lease.RealtorQuery;
import app.contract3.FirstSecondRow;
import app.contract3.FourColumnRow;
import app.contract3.SixColumnRow;
import app.contract4.FiveFieldRecord;
import app.nortavel.PairRecord;
import app.nortavel.FiveValueRecord;
import app.nortavel.SixValueRecord;
import app.contract5.KeyValueRow;
import app.contract5.QuadRow;
import app.contract5.RealtorItemP;
import app.contract6.TextPairRow;
import app.contract6.RealtorItemQ;

/**
 * 항목 리스트를 종류(viewKind)별 레이아웃으로 보여주는 아답터
 */
public final class ContactListAdapter extends BaseAdapter	{
	/**
	 * Rows to display, held by reference as passed in. Every element must be of the class that
	 * getView casts to for the current viewKind, otherwise a ClassCastException is thrown when
	 * that row is drawn. getCount reads its size, so it must not be null once the list asks for
	 * rows.
	 */
	public ArrayList<?> items;
	/**
	 * Obtained once from the context's layout inflater service and used by getView only when the
	 * list offers no recycled row to reuse.
	 */
	public LayoutInflater inflater;
	/**
	 * Fixed for the adapter's lifetime, so every row of one adapter uses the same layout and
	 * record class, which is what lets getView reuse any convertView it receives without checking
	 * its layout.
	 */
	public final int viewKind;
	
	/**
	 * Every branch, including the final else, does the same three things: it keeps the list
	 * reference, looks up the inflater and stores kind unchanged. The net effect is viewKind ==
	 * kind for any int. Because viewKind is final, each branch must assign it exactly once, and
	 * adding a branch without that assignment will not compile. No range check is done, so a kind
	 * such as 27 or -1 is accepted and later drawn by the default case of getView.
	 */
	public ContactListAdapter(Context context, ArrayList<?> items, int kind) {
		if(kind==0) {
			this.items = items;
			inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			viewKind = 0;
		}
		 else if(kind==3) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 3;
			}
		 else if(kind==2) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 2;
			}
		else if(kind==1) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 1;
			}

		else if(kind==4) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 4;
			}
		else if(kind==5) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 5;
			}
		else if(kind==6) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 6;
			}
		else if(kind==7) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 7;
			}
		else if(kind==8) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 8;
			}
		else if(kind==9) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 9;
			}
		else if(kind==10) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 10;
			}
		else if(kind==11) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 11;
			}
		else if(kind==12) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 12;
			}
		else if(kind==13) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 13;
			}
		else if(kind==14) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 14;
			}
		else if(kind==15) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 15;
			}
		else if(kind==16) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 16;
			}
		else if(kind==17) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 17;
			}
		else if(kind==18) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 18;
			}
		else if(kind==19) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 19;
			}
		else if(kind==20) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 20;
			}
		else if(kind==21) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 21;
			}
		else if(kind==22) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 22;
			}
		else if(kind==23) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 23;
			}
		else if(kind==24) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 24;
			}
		else if(kind==25) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 25;
			}
		else if(kind==26) {
				this.items = items;
				inflater = (LayoutInflater) context.getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				viewKind = 26;
			}
		else {
			this.items = items;
            inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
			viewKind=kind;
		}
	}
	
	/**
	 * Each case, including default, returns items.size(), so the row count never depends on the
	 * kind. An empty list gives 0 and getView is then never asked for a row. A null list throws a
	 * NullPointerException here.
	 */
	@Override
	public int getCount() {
		switch(viewKind) {
		case 0 : return items.size();
		case 1 : return items.size();// 이름 전화
		case 2 : return items.size();
		case 3 : return items.size();
		case 4 : return items.size();
		case 5 : return items.size();
		case 6 : return items.size();// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
		case 7 : return items.size();
		case 8 : return items.size();
		case 9 : return items.size();
		case 10 : return items.size();
		case 11 : return items.size();
		case 12 : return items.size();
		case 13 : return items.size();
		case 14 : return items.size();
		case 15 : return items.size();
		case 16 : return items.size();
		case 17 : return items.size();
		case 18 : return items.size();
		case 19 : return items.size();
		case 20 : return items.size();
		case 21 : return items.size();
		case 22 : return items.size();
		case 23 : return items.size();
		case 24 : return items.size();
		case 25 : return items.size();
		case 26 : return items.size();

		default:return items.size();// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
		}
	}

	/**
	 * Returns null for every position, so anything that needs a row's record must read it from
	 * items directly instead of through this adapter.
	 */
	@Override
	public Object getItem(int position) { return null; }
	
	/**
	 * The id equals the position for every kind, so ids are not stable: after an insertion or
	 * removal the same record gets a different id.
	 */
	@Override
	public long getItemId(int position) {
		switch(viewKind) {
		case 0 : return position;
		case 1 : return position;
		case 2 : return position;
		case 3 : return position;
		case 4 : return position;
		case 5 : return position;
		case 6 : return position;
		case 7 : return position;
		case 8 : return position;
		case 9 : return position;
		case 10 : return position;
		case 11 : return position;
		case 12 : return position;
		case 13 : return position;
		case 14 : return position;
		case 15 : return position;
		case 16 : return position;
		case 17 : return position;
		case 18 : return position;
		case 19 : return position;
		case 20 : return position;
		case 21 : return position;
		case 22 : return position;
		case 23 : return position;
		case 24 : return position;
		case 25 : return position;
		case 26 : return position;
		default:return position;
		}
	}
	
	/**
	 * The same steps repeat in each case. First, reuse convertView if the list supplies one,
	 * otherwise inflate the kind's layout without attaching it to parent. Second, look up the
	 * TextViews by id and cast items.get(position) to the kind's record class. Third, set each
	 * field's text, passing the last field together with an anchor view to DateUtils.bindText.
	 * Finally, set the 224 grey text color. Locals declared in an early case stay in scope for the
	 * whole switch and are reassigned by later cases.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view;
		switch (viewKind) {
		// Only kind 0 uses term_description_list, and it is the only kind whose colors are 228
		// instead of 224 and that never calls bindText. Its element class is the unqualified
		// KeyValue, a different class from the app.contract.KeyValue used by kind 4.
		case 0:
			// Reusing convertView avoids inflating a new row per scroll step. This is valid only
			// because every row of this adapter comes from the same layout. It also means any
			// visibility or text left by the previous row stays on the view until this call
			// overwrites it.
			view = (convertView == null) ?
					inflater.inflate(R.layout.term_description_list, parent, false) : convertView;

			TextView name=(TextView)view.findViewById(R.id.client_name_text);
			// The key gets a leading marker and two trailing newlines, so a key "A" shows as "◈ A"
			// followed by two blank lines before the value in the next TextView.
			name.setText("◈ "+ ((KeyValue) items.get(position)).key+"\n\n");
			name.setTextColor(Color.rgb(228, 228, 228));
			
			TextView tel=(TextView)view.findViewById(R.id.client_tel_text);
			tel.setText(((KeyValue) items.get(position)).value );
			tel.setTextColor(Color.rgb(228, 228, 228));
			
			break;

		// First of the name/phone kinds (1, 4, 7, 10, 13, 16, 19, 22, 25), all using
		// name_phone_list and differing only in the record class and field names read.
		case 1:// 이름 전화
			view = (convertView == null) ?
					inflater.inflate(R.layout.name_phone_list, parent, false) : convertView;

			TextView name1=(TextView)view.findViewById(R.id.client_name_text);
			name1.setText(((TwoFieldRecord) items.get(position)).first );
			// An empty first field hides the label completely instead of leaving a blank line. The
			// else branch is required because a recycled row may arrive with the label already
			// GONE from an earlier empty record. A null field throws a NullPointerException on
			// equals.
			if(((TwoFieldRecord) items.get(position)).first.equals("")) {
				name1.setVisibility(View.GONE);}
			else {
				name1.setVisibility(View.VISIBLE);}
			
			TextView tel1=(TextView)view.findViewById(R.id.client_tel_text);

			// The value goes through DateUtils.bindText with three 224 components and the name
			// view. The visibility of that name view has already been decided above, so bindText
			// sees its final state for this row.
			DateUtils.bindText(tel1, ((TwoFieldRecord) items.get(position)).second,224,224,224,name1);
			// Runs after bindText, so the view's default text color ends as 224 grey whatever
			// default color bindText may have given it.
			tel1.setTextColor(Color.rgb(224, 224, 224));
			
			break;
		// First of the person kinds (2, 5, 8, 11, 14, 17, 20, 23, 26), all using person_list. The
		// name view's color is never set in these cases, so it keeps the layout's color. The last
		// text field goes through bindText with the name view as its anchor.
		case 2:// 이름 전화 주민번호 주소
			view = (convertView == null) ?
					inflater.inflate(R.layout.person_list, parent, false) : convertView;

			TextView p_name=(TextView)view.findViewById(R.id.client_name_text);
			p_name.setText(((FourFieldRecord) items.get(position)).first );
			
			TextView p_tel=(TextView)view.findViewById(R.id.client_tel_text);
			p_tel.setText(((FourFieldRecord) items.get(position)).second );

			TextView p_jumin=(TextView)view.findViewById(R.id.client_jumin_text);
			p_jumin.setText(((FourFieldRecord) items.get(position)).third );

			TextView p_address=(TextView)view.findViewById(R.id.client_address_text);
			// Only the address is routed through bindText; name, phone and the third field are set
			// as plain text. The colors are applied afterwards to the three views other than the
			// name.
			DateUtils.bindText(p_address, ((FourFieldRecord) items.get(position)).fourth,224,224,224,p_name);
			p_tel.setTextColor(Color.rgb(224, 224, 224));
			p_jumin.setTextColor(Color.rgb(224, 224, 224));
			p_address.setTextColor(Color.rgb(224, 224, 224));
			
			break;
		// First of the realtor kinds (3, 6, 9, 12, 15, 18, 21, 24 and default), all using
		// realtor_list with six fields in the same view order. The sixth field is bound through
		// bindText with the first field's view, r_juso, as its anchor, and r_juso itself is never
		// recolored.
		case 3:// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
			view = (convertView == null) ?
					inflater.inflate(R.layout.realtor_list, parent, false) : convertView;			
			
			final  TextView r_juso=(TextView)view.findViewById(R.id.realtor_juso);
			r_juso.setText(((SixFieldRecord) items.get(position)).first );
			TextView r_name=(TextView)view.findViewById(R.id.realtor_office_name);
			r_name.setText(((SixFieldRecord) items.get(position)).second );
			TextView r_rname=(TextView)view.findViewById(R.id.realtor_realtor_name);
			r_rname.setText(((SixFieldRecord) items.get(position)).third );
			TextView r_rnum=(TextView)view.findViewById(R.id.reg_numger);
			r_rnum.setText(((SixFieldRecord) items.get(position)).fourth);
			TextView r_rel=(TextView)view.findViewById(R.id.realtor_phone);
			r_rel.setText(((SixFieldRecord) items.get(position)).fifth);
			TextView r_office=(TextView)view.findViewById(R.id.realtorinoffice);
			DateUtils.bindText(r_office, ((SixFieldRecord) items.get(position)).sixth,224,224,224,r_juso);
			r_name.setTextColor(Color.rgb(224, 224, 224));
			r_rname.setTextColor(Color.rgb(224, 224, 224));
			r_rnum.setTextColor(Color.rgb(224, 224, 224));
			r_rel.setTextColor(Color.rgb(224, 224, 224));
			r_office.setTextColor(Color.rgb(224, 224, 224));
			
			
			break;

			// Same layout and the same empty-label check as kind 1, but the rows are
			// app.contract.KeyValue elements.
			case 4:
				view = (convertView == null) ?
						inflater.inflate(R.layout.name_phone_list, parent, false) : convertView;

				final TextView name4=(TextView)view.findViewById(R.id.client_name_text);
				name4.setText(((app.contract.KeyValue) items.get(position)).key);
				if(((app.contract.KeyValue) items.get(position)).key.equals("")) {
					name4.setVisibility(View.GONE);}
				else {
					name4.setVisibility(View.VISIBLE);}

				TextView tel4=(TextView)view.findViewById(R.id.client_tel_text);
				DateUtils.bindText(tel4, ((app.contract.KeyValue) items.get(position)).value,224,224,224,name4);
				tel4.setTextColor(Color.rgb(224, 224, 224));

				break;

		// OwnerRecord fills person_list with relation in the name slot, then phone, juminNumber
		// and address. The address is bound through bindText.
		case 5:// 이름 전화 주민번호 주소
			view = (convertView == null) ?
					inflater.inflate(R.layout.person_list, parent, false) : convertView;

			final TextView p_name5=(TextView)view.findViewById(R.id.client_name_text);
			p_name5.setText(((OwnerRecord) items.get(position)).relation);

			TextView p_tel5=(TextView)view.findViewById(R.id.client_tel_text);
			p_tel5.setText(((OwnerRecord) items.get(position)).phone );

			TextView p_jumin5=(TextView)view.findViewById(R.id.client_jumin_text);
			p_jumin5.setText(((OwnerRecord) items.get(position)).juminNumber );

			TextView p_address5=(TextView)view.findViewById(R.id.client_address_text);
			DateUtils.bindText(p_address5, ((OwnerRecord) items.get(position)).address,224,224,224,p_name5);  
			p_tel5.setTextColor(Color.rgb(224, 224, 224));
			p_jumin5.setTextColor(Color.rgb(224, 224, 224));
			p_address5.setTextColor(Color.rgb(224, 224, 224));
			
			break;
			// Same six-view binding as kind 3, but read by name from RealtorRecord. The variables
			// declared here (r_juso6 and the rest) are reused by every later realtor case, so
			// removing or renaming them here breaks those cases.
			case 6:// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
				view = (convertView == null) ?
						inflater.inflate(R.layout.realtor_list, parent, false) : convertView;

				TextView r_juso6=(TextView)view.findViewById(R.id.realtor_juso);
				r_juso6.setText(((RealtorRecord) items.get(position)).realtorAddress );
				TextView r_name6=(TextView)view.findViewById(R.id.realtor_office_name);
				r_name6.setText(((RealtorRecord) items.get(position)).officeName );
				TextView r_rname6=(TextView)view.findViewById(R.id.realtor_realtor_name);
				r_rname6.setText(((RealtorRecord) items.get(position)).agentName );
				TextView r_rnum6=(TextView)view.findViewById(R.id.reg_numger);
				r_rnum6.setText(((RealtorRecord) items.get(position)).registrationNumber);
				TextView r_rel6=(TextView)view.findViewById(R.id.realtor_phone);
				r_rel6.setText(((RealtorRecord) items.get(position)).phone);
				TextView r_office6=(TextView)view.findViewById(R.id.realtorinoffice);
				DateUtils.bindText(r_office6, ((RealtorRecord) items.get(position)).officeAffiliation,224,224,224,r_juso6);
				r_name6.setTextColor(Color.rgb(224, 224, 224));
				r_rname6.setTextColor(Color.rgb(224, 224, 224));
				r_rnum6.setTextColor(Color.rgb(224, 224, 224));
				r_rel6.setTextColor(Color.rgb(224, 224, 224));
				r_office6.setTextColor(Color.rgb(224, 224, 224));

				break;
			// name7 and tel7 declared here are reassigned by kind 10 below. The empty-name check
			// works as in kind 1, using AddressListQuery's name and phone.
			case 7:
				view = (convertView == null) ?
						inflater.inflate(R.layout.name_phone_list, parent, false) : convertView;

				TextView name7=(TextView)view.findViewById(R.id.client_name_text);
				name7.setText(((AddressListQuery) items.get(position)).name );
				if(((AddressListQuery) items.get(position)).name.equals("")) {
					name7.setVisibility(View.GONE);}
				else {
					name7.setVisibility(View.VISIBLE);}

				TextView tel7=(TextView)view.findViewById(R.id.client_tel_text);
				DateUtils.bindText(tel7, ((AddressListQuery) items.get(position)).phone,224,224,224,name7);
				tel7.setTextColor(Color.rgb(224, 224, 224));

				break;
				// Assigns p_name, p_tel, p_jumin and p_address without declaring them; they are
				// the locals declared in case 2, which Java keeps in scope across the whole switch
				// body.
				case 8:// 이름/전화/주민번호/주소
					view = (convertView == null) ?
							inflater.inflate(R.layout.person_list, parent, false) : convertView;

					 p_name=(TextView)view.findViewById(R.id.client_name_text);
					p_name.setText(((PersonItemJ) items.get(position)).name  );

					p_tel=(TextView)view.findViewById(R.id.client_tel_text);
					p_tel.setText(((PersonItemJ) items.get(position)).phone );

					p_jumin=(TextView)view.findViewById(R.id.client_jumin_text);
					p_jumin.setText(((PersonItemJ) items.get(position)).juminNumber );

					p_address=(TextView)view.findViewById(R.id.client_address_text);
					DateUtils.bindText(p_address, ((PersonItemJ) items.get(position)).address,224,224,224,p_name);
					p_tel.setTextColor(Color.rgb(224, 224, 224));
					p_jumin.setTextColor(Color.rgb(224, 224, 224));
					p_address.setTextColor(Color.rgb(224, 224, 224));
					break;

				// PersonItemJ's sibling for realtors: RealtorItemJ fields fill the same six views,
				// reusing case 6's variables.
				case 9:// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
					view = (convertView == null) ?
							inflater.inflate(R.layout.realtor_list, parent, false) : convertView;

					 r_juso6=(TextView)view.findViewById(R.id.realtor_juso);
					r_juso6.setText(((RealtorItemJ) items.get(position)).realtorAddress   );
					 r_name6=(TextView)view.findViewById(R.id.realtor_office_name);
					r_name6.setText(((RealtorItemJ) items.get(position)).officeName );
					 r_rname6=(TextView)view.findViewById(R.id.realtor_realtor_name);
					r_rname6.setText(((RealtorItemJ) items.get(position)).agentName  );
					 r_rnum6=(TextView)view.findViewById(R.id.reg_numger);
					r_rnum6.setText(((RealtorItemJ) items.get(position)).registrationNumber );
					 r_rel6=(TextView)view.findViewById(R.id.realtor_phone);
					r_rel6.setText(((RealtorItemJ) items.get(position)).phone );
					 r_office6=(TextView)view.findViewById(R.id.realtorinoffice);
					DateUtils.bindText(r_office6, ((RealtorItemJ) items.get(position)).officeAffiliation,224,224,224,r_juso6);
					r_name6.setTextColor(Color.rgb(224, 224, 224));
					r_rname6.setTextColor(Color.rgb(224, 224, 224));
					r_rnum6.setTextColor(Color.rgb(224, 224, 224));
					r_rel6.setTextColor(Color.rgb(224, 224, 224));
					r_office6.setTextColor(Color.rgb(224, 224, 224));
					break;

				// Reuses case 7's name7 and tel7 with AddressQuery elements; the visibility reset
				// again keeps a recycled hidden label from staying hidden.
				case 10:
					view = (convertView == null) ?
							inflater.inflate(R.layout.name_phone_list, parent, false) : convertView;

					 name7=(TextView)view.findViewById(R.id.client_name_text);
					name7.setText(((AddressQuery) items.get(position)).name  );
					if(((AddressQuery) items.get(position)).name.equals("")) {
						name7.setVisibility(View.GONE);}
					else {
						name7.setVisibility(View.VISIBLE);}

					 tel7=(TextView)view.findViewById(R.id.client_tel_text);
					DateUtils.bindText(tel7, ((AddressQuery) items.get(position)).phone,224,224,224,name7);
					tel7.setTextColor(Color.rgb(224, 224, 224));

					break;

				// ClientQuery elements in person_list, through case 2's variables, with the
				// address bound via bindText.
				case 11:// 이름/전화/주민번호/주소
					view = (convertView == null) ?
							inflater.inflate(R.layout.person_list, parent, false) : convertView;

					 p_name=(TextView)view.findViewById(R.id.client_name_text);
					p_name.setText(((ClientQuery) items.get(position)).name );

					p_tel=(TextView)view.findViewById(R.id.client_tel_text);
					p_tel.setText(((ClientQuery) items.get(position)).phone );

					p_jumin=(TextView)view.findViewById(R.id.client_jumin_text);
					p_jumin.setText(((ClientQuery) items.get(position)).juminNumber );

					p_address=(TextView)view.findViewById(R.id.client_address_text);
					DateUtils.bindText(p_address, ((ClientQuery) items.get(position)).address,224,224,224,p_name);
					p_tel.setTextColor(Color.rgb(224, 224, 224));
					p_jumin.setTextColor(Color.rgb(224, 224, 224));
					p_address.setTextColor(Color.rgb(224, 224, 224));
					break;
					// RealtorQuery elements in realtor_list; the field mapping matches kinds 6, 9
					// and 24.
					case 12:// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
						view = (convertView == null) ?
								inflater.inflate(R.layout.realtor_list, parent, false) : convertView;

						 r_juso6=(TextView)view.findViewById(R.id.realtor_juso);
						r_juso6.setText(((RealtorQuery) items.get(position)).realtorAddress );
						 r_name6=(TextView)view.findViewById(R.id.realtor_office_name);
						r_name6.setText(((RealtorQuery) items.get(position)).officeName );
						 r_rname6=(TextView)view.findViewById(R.id.realtor_realtor_name);
						r_rname6.setText(((RealtorQuery) items.get(position)).agentName );
						 r_rnum6=(TextView)view.findViewById(R.id.reg_numger);
						r_rnum6.setText(((RealtorQuery) items.get(position)).registrationNumber);
						 r_rel6=(TextView)view.findViewById(R.id.realtor_phone);
						r_rel6.setText(((RealtorQuery) items.get(position)).phone);
						 r_office6=(TextView)view.findViewById(R.id.realtorinoffice);
						DateUtils.bindText(r_office6, ((RealtorQuery) items.get(position)).officeAffiliation,224,224,224,r_juso6);
						r_name6.setTextColor(Color.rgb(224, 224, 224));
						r_rname6.setTextColor(Color.rgb(224, 224, 224));
						r_rnum6.setTextColor(Color.rgb(224, 224, 224));
						r_rel6.setTextColor(Color.rgb(224, 224, 224));
						r_office6.setTextColor(Color.rgb(224, 224, 224));

						break;
				// Reuses case 1's name1 and tel1; FirstSecondRow's first field decides whether the
				// label is shown.
				case 13:// 이름 전화
					view = (convertView == null) ?
							inflater.inflate(R.layout.name_phone_list, parent, false) : convertView;

					 name1=(TextView)view.findViewById(R.id.client_name_text);
					name1.setText(((FirstSecondRow) items.get(position)).first  );
					if(((FirstSecondRow) items.get(position)).first.equals("")) {
						name1.setVisibility(View.GONE);}
					else {
						name1.setVisibility(View.VISIBLE);}

					 tel1=(TextView)view.findViewById(R.id.client_tel_text);

					DateUtils.bindText(tel1, ((FirstSecondRow) items.get(position)).second,224,224,224,name1);
					tel1.setTextColor(Color.rgb(224, 224, 224));

					break;
				// FourColumnRow maps its four positional fields in order onto name, phone, third
				// field and address.
				case 14:
					view = (convertView == null) ?
							inflater.inflate(R.layout.person_list, parent, false) : convertView;

					 p_name=(TextView)view.findViewById(R.id.client_name_text);
					p_name.setText(((FourColumnRow) items.get(position)).first );

					p_tel=(TextView)view.findViewById(R.id.client_tel_text);
					p_tel.setText(((FourColumnRow) items.get(position)).second );

					p_jumin=(TextView)view.findViewById(R.id.client_jumin_text);
					p_jumin.setText(((FourColumnRow) items.get(position)).third );

					p_address=(TextView)view.findViewById(R.id.client_address_text);
					DateUtils.bindText(p_address, ((FourColumnRow) items.get(position)).fourth,224,224,224,p_name);
					p_tel.setTextColor(Color.rgb(224, 224, 224));
					p_jumin.setTextColor(Color.rgb(224, 224, 224));
					p_address.setTextColor(Color.rgb(224, 224, 224));
					break;

				// SixColumnRow maps first through sixth onto the six realtor views in order, with
				// the sixth bound through bindText.
				case 15:// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
					view = (convertView == null) ?
							inflater.inflate(R.layout.realtor_list, parent, false) : convertView;

					 r_juso6=(TextView)view.findViewById(R.id.realtor_juso);
					r_juso6.setText(((SixColumnRow) items.get(position)).first);
					 r_name6=(TextView)view.findViewById(R.id.realtor_office_name);
					r_name6.setText(((SixColumnRow) items.get(position)).second);
					 r_rname6=(TextView)view.findViewById(R.id.realtor_realtor_name);
					r_rname6.setText(((SixColumnRow) items.get(position)).third );
					 r_rnum6=(TextView)view.findViewById(R.id.reg_numger);
					r_rnum6.setText(((SixColumnRow) items.get(position)).fourth );
					 r_rel6=(TextView)view.findViewById(R.id.realtor_phone);
					r_rel6.setText(((SixColumnRow) items.get(position)).fifth );
					 r_office6=(TextView)view.findViewById(R.id.realtorinoffice);
					DateUtils.bindText(r_office6, ((SixColumnRow) items.get(position)).sixth,224,224,224,r_juso6);
					r_name6.setTextColor(Color.rgb(224, 224, 224));
					r_rname6.setTextColor(Color.rgb(224, 224, 224));
					r_rnum6.setTextColor(Color.rgb(224, 224, 224));
					r_rel6.setTextColor(Color.rgb(224, 224, 224));
					r_office6.setTextColor(Color.rgb(224, 224, 224));

					break;

				// Reuses the name and tel variables declared in case 0. The element class is
				// app.contract4.TwoFieldRecord, written fully qualified because the imported
				// TwoFieldRecord is the class from app.contract.house.
				case 16:
					view = (convertView == null) ?
							inflater.inflate(R.layout.name_phone_list, parent, false) : convertView;

					name=(TextView)view.findViewById(R.id.client_name_text);
					name.setText(((app.contract4.TwoFieldRecord) items.get(position)).value1 );
					if(((app.contract4.TwoFieldRecord) items.get(position)).value1.equals("")) {
						name.setVisibility(View.GONE);}
					else {
						name.setVisibility(View.VISIBLE);}

					tel=(TextView)view.findViewById(R.id.client_tel_text);
					DateUtils.bindText(tel, ((app.contract4.TwoFieldRecord) items.get(position)).value2,224,224,224,name);
					tel.setTextColor(Color.rgb(224, 224, 224));

					break;
				// FiveFieldRecord carries five values. The fifth goes to client_regnum_text, so
				// person_list must contain that id for this kind. findViewById would otherwise
				// return null and setting text on it would throw. The fourth value is plain text
				// here, unlike the four-field person kinds.
				case 17:
					view = (convertView == null) ?
							inflater.inflate(R.layout.person_list, parent, false) : convertView;

					name=(TextView)view.findViewById(R.id.client_name_text);
					name.setText(((FiveFieldRecord) items.get(position)).value1 );

					tel=(TextView)view.findViewById(R.id.client_tel_text);
					tel.setText(((FiveFieldRecord) items.get(position)).value2 );

					p_jumin=(TextView)view.findViewById(R.id.client_jumin_text);
					p_jumin.setText(((FiveFieldRecord) items.get(position)).value3 );

					p_address=(TextView)view.findViewById(R.id.client_address_text);
					p_address.setText(((FiveFieldRecord) items.get(position)).value4);

					// p_regnum is bound through bindText with name as anchor, and its color is not
					// set afterwards, unlike tel, p_jumin and p_address.
					TextView p_regnum=(TextView)view.findViewById(R.id.client_regnum_text);
					DateUtils.bindText(p_regnum, ((FiveFieldRecord) items.get(position)).value5,224,224,224,name);
					tel.setTextColor(Color.rgb(224, 224, 224));
					p_jumin.setTextColor(Color.rgb(224, 224, 224));
					p_address.setTextColor(Color.rgb(224, 224, 224));

					break;
					// Uses app.contract4.SixFieldRecord, fully qualified to avoid the imported
					// app.contract.house.SixFieldRecord used by kind 3; value1 to value6 fill the
					// views in order.
					case 18:// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
					view = (convertView == null) ?
							inflater.inflate(R.layout.realtor_list, parent, false) : convertView;

					 r_juso6=(TextView)view.findViewById(R.id.realtor_juso);
					r_juso6.setText(  ((app.contract4.SixFieldRecord) items.get(position)).value1);
					 r_name6=(TextView)view.findViewById(R.id.realtor_office_name);
					r_name6.setText(  ((app.contract4.SixFieldRecord) items.get(position)).value2);
					 r_rname6=(TextView)view.findViewById(R.id.realtor_realtor_name);
					r_rname6.setText(((app.contract4.SixFieldRecord) items.get(position)).value3);
					 r_rnum6=(TextView)view.findViewById(R.id.reg_numger);
					r_rnum6.setText(((app.contract4.SixFieldRecord) items.get(position)).value4);
					 r_rel6=(TextView)view.findViewById(R.id.realtor_phone);
					r_rel6.setText(((app.contract4.SixFieldRecord) items.get(position)).value5);
					 r_office6=(TextView)view.findViewById(R.id.realtorinoffice);
					DateUtils.bindText(r_office6, ((app.contract4.SixFieldRecord) items.get(position)).value6,224,224,224,r_juso6);
					r_name6.setTextColor(Color.rgb(224, 224, 224));
					r_rname6.setTextColor(Color.rgb(224, 224, 224));
					r_rnum6.setTextColor(Color.rgb(224, 224, 224));
					r_rel6.setTextColor(Color.rgb(224, 224, 224));
					r_office6.setTextColor(Color.rgb(224, 224, 224));


				break;
				// PairRecord key and value drive the same hide-on-empty label and bindText call as
				// kind 1.
				case 19:
					view = (convertView == null) ?
							inflater.inflate(R.layout.name_phone_list, parent, false) : convertView;

					name=(TextView)view.findViewById(R.id.client_name_text);
					name.setText(((PairRecord) items.get(position)).key  );
					if(((PairRecord) items.get(position)).key.equals("")) {
						name.setVisibility(View.GONE);}
					else {
						name.setVisibility(View.VISIBLE);}

					tel=(TextView)view.findViewById(R.id.client_tel_text);
					DateUtils.bindText(tel, ((PairRecord) items.get(position)).value,224,224,224,name);
					tel.setTextColor(Color.rgb(224, 224, 224));

					break;
				// Same five-value layout as kind 17, with FiveValueRecord. p_regnum was declared
				// in case 17 and is reassigned here.
				case 20:
					view = (convertView == null) ?
							inflater.inflate(R.layout.person_list, parent, false) : convertView;

					name=(TextView)view.findViewById(R.id.client_name_text);
					name.setText(((FiveValueRecord) items.get(position)).value1 );

					tel=(TextView)view.findViewById(R.id.client_tel_text);
					tel.setText(((FiveValueRecord) items.get(position)).value2 );

					p_jumin=(TextView)view.findViewById(R.id.client_jumin_text);
					p_jumin.setText(((FiveValueRecord) items.get(position)).value3 );

					p_address=(TextView)view.findViewById(R.id.client_address_text);
					p_address.setText(((FiveValueRecord) items.get(position)).value4 );

					 p_regnum=(TextView)view.findViewById(R.id.client_regnum_text);
					DateUtils.bindText(p_regnum,  ((FiveValueRecord) items.get(position)).value5,224,224,224,name);
					tel.setTextColor(Color.rgb(224, 224, 224));
					p_jumin.setTextColor(Color.rgb(224, 224, 224));
					p_address.setTextColor(Color.rgb(224, 224, 224));

					break;
				// SixValueRecord value1 to value6 fill the realtor views in the same order as kind
				// 18.
				case 21:// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
					view = (convertView == null) ?
							inflater.inflate(R.layout.realtor_list, parent, false) : convertView;

					 r_juso6=(TextView)view.findViewById(R.id.realtor_juso);
					r_juso6.setText(   ((SixValueRecord) items.get(position)).value1);
					 r_name6=(TextView)view.findViewById(R.id.realtor_office_name);
					r_name6.setText(  ((SixValueRecord) items.get(position)).value2 );
					 r_rname6=(TextView)view.findViewById(R.id.realtor_realtor_name);
					r_rname6.setText(((SixValueRecord) items.get(position)).value3 );
					 r_rnum6=(TextView)view.findViewById(R.id.reg_numger);
					r_rnum6.setText(((SixValueRecord) items.get(position)).value4 );
					 r_rel6=(TextView)view.findViewById(R.id.realtor_phone);
					r_rel6.setText(((SixValueRecord) items.get(position)).value5 );
					 r_office6=(TextView)view.findViewById(R.id.realtorinoffice);
					DateUtils.bindText(r_office6, ((SixValueRecord) items.get(position)).value6,224,224,224,r_juso6);
					r_name6.setTextColor(Color.rgb(224, 224, 224));
					r_rname6.setTextColor(Color.rgb(224, 224, 224));
					r_rnum6.setTextColor(Color.rgb(224, 224, 224));
					r_rel6.setTextColor(Color.rgb(224, 224, 224));
					r_office6.setTextColor(Color.rgb(224, 224, 224));

					break;
				// KeyValueRow key and value, handled exactly like kind 19.
				case 22:
					view = (convertView == null) ?
							inflater.inflate(R.layout.name_phone_list, parent, false) : convertView;

					name=(TextView)view.findViewById(R.id.client_name_text);
					name.setText(((KeyValueRow) items.get(position)).key  );
					if(((KeyValueRow) items.get(position)).key.equals("")) {
						name.setVisibility(View.GONE);}
					else {
						name.setVisibility(View.VISIBLE);}

					tel=(TextView)view.findViewById(R.id.client_tel_text);
					DateUtils.bindText(tel, ((KeyValueRow) items.get(position)).value,224,224,224,name);
					tel.setTextColor(Color.rgb(224, 224, 224));

					break;
				// Imported QuadRow from app.contract5. Its fields first to fourth fill the four
				// person views, the fourth through bindText.
				case 23:
					view = (convertView == null) ?
							inflater.inflate(R.layout.person_list, parent, false) : convertView;

					name=(TextView)view.findViewById(R.id.client_name_text);
					name.setText(((QuadRow) items.get(position)).first );

					tel=(TextView)view.findViewById(R.id.client_tel_text);
					tel.setText(((QuadRow) items.get(position)).second );

					p_jumin=(TextView)view.findViewById(R.id.client_jumin_text);
					p_jumin.setText(((QuadRow) items.get(position)).third );

					p_address=(TextView)view.findViewById(R.id.client_address_text);
					DateUtils.bindText(p_address, ((QuadRow) items.get(position)).fourth,224,224,224,name);
					tel.setTextColor(Color.rgb(224, 224, 224));
					p_jumin.setTextColor(Color.rgb(224, 224, 224));
					p_address.setTextColor(Color.rgb(224, 224, 224));

					break;
				// RealtorItemP elements, read by the same field names as RealtorRecord in kind 6.
				case 24:// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
					view = (convertView == null) ?
							inflater.inflate(R.layout.realtor_list, parent, false) : convertView;

					 r_juso6=(TextView)view.findViewById(R.id.realtor_juso);
					r_juso6.setText(((RealtorItemP) items.get(position)).realtorAddress);
					 r_name6=(TextView)view.findViewById(R.id.realtor_office_name);
					r_name6.setText(((RealtorItemP) items.get(position)).officeName );
					r_rname6=(TextView)view.findViewById(R.id.realtor_realtor_name);
					r_rname6.setText(((RealtorItemP) items.get(position)).agentName );
					 r_rnum6=(TextView)view.findViewById(R.id.reg_numger);
					r_rnum6.setText(((RealtorItemP) items.get(position)).registrationNumber);
					 r_rel6=(TextView)view.findViewById(R.id.realtor_phone);
					r_rel6.setText(((RealtorItemP) items.get(position)).phone);
					 r_office6=(TextView)view.findViewById(R.id.realtorinoffice);
					DateUtils.bindText(r_office6, ((RealtorItemP) items.get(position)).officeAffiliation,224,224,224,r_juso6);
					r_name6.setTextColor(Color.rgb(224, 224, 224));
					r_rname6.setTextColor(Color.rgb(224, 224, 224));
					r_rnum6.setTextColor(Color.rgb(224, 224, 224));
					r_rel6.setTextColor(Color.rgb(224, 224, 224));
					r_office6.setTextColor(Color.rgb(224, 224, 224));
					break;

				// TextPairRow's label plays the name role. An empty label hides the view, and a
				// non-empty one restores it on a recycled row.
				case 25:
					view = (convertView == null) ?
							inflater.inflate(R.layout.name_phone_list, parent, false) : convertView;

					name=(TextView)view.findViewById(R.id.client_name_text);
					name.setText(((TextPairRow) items.get(position)).label  );
					if(((TextPairRow) items.get(position)).label.equals("")) {
						name.setVisibility(View.GONE);}
					else {
						name.setVisibility(View.VISIBLE);}

					tel=(TextView)view.findViewById(R.id.client_tel_text);
					DateUtils.bindText(tel, ((TextPairRow) items.get(position)).value,224,224,224,name);
					tel.setTextColor(Color.rgb(224, 224, 224));

					break;

				// app.contract6.QuadRow is fully qualified because the imported QuadRow is the
				// app.contract5 class used by kind 23. Its named fields fill the person views.
				case 26:
					view = (convertView == null) ?
							inflater.inflate(R.layout.person_list, parent, false) : convertView;

					name=(TextView)view.findViewById(R.id.client_name_text);
					name.setText(((app.contract6.QuadRow) items.get(position)).name );

					tel=(TextView)view.findViewById(R.id.client_tel_text);
					tel.setText(((app.contract6.QuadRow) items.get(position)).phone   );

					p_jumin=(TextView)view.findViewById(R.id.client_jumin_text);
					p_jumin.setText(((app.contract6.QuadRow) items.get(position)).residentId  );

					p_address=(TextView)view.findViewById(R.id.client_address_text);
					DateUtils.bindText(p_address, ((app.contract6.QuadRow) items.get(position)).address,224,224,224,name);
					tel.setTextColor(Color.rgb(224, 224, 224));
					p_jumin.setTextColor(Color.rgb(224, 224, 224));
					p_address.setTextColor(Color.rgb(224, 224, 224));

					break;
				// Reached for 27 and above and for negative kinds, since the constructor accepts
				// any int. Every such adapter must be given RealtorItemQ elements.
				default:// 중개사사무소 명칭 대표자 등록번호 전화번호 소속공인중개사
					view = (convertView == null) ?
							inflater.inflate(R.layout.realtor_list, parent, false) : convertView;

					 r_juso6=(TextView)view.findViewById(R.id.realtor_juso);
					r_juso6.setText(((RealtorItemQ) items.get(position)).realtorAddress );
					 r_name6=(TextView)view.findViewById(R.id.realtor_office_name);
					r_name6.setText(((RealtorItemQ) items.get(position)).officeName);
					 r_rname6=(TextView)view.findViewById(R.id.realtor_realtor_name);
					r_rname6.setText(((RealtorItemQ) items.get(position)).agentName  );
					 r_rnum6=(TextView)view.findViewById(R.id.reg_numger);
					r_rnum6.setText(((RealtorItemQ) items.get(position)).registrationNumber );
					 r_rel6=(TextView)view.findViewById(R.id.realtor_phone);
					r_rel6.setText(((RealtorItemQ) items.get(position)).phone );
					 r_office6=(TextView)view.findViewById(R.id.realtorinoffice);
					DateUtils.bindText(r_office6, ((RealtorItemQ) items.get(position)).officeAffiliation,224,224,224,r_juso6);
					r_name6.setTextColor(Color.rgb(224, 224, 224));
					r_rname6.setTextColor(Color.rgb(224, 224, 224));
					r_rnum6.setTextColor(Color.rgb(224, 224, 224));
					r_rel6.setTextColor(Color.rgb(224, 224, 224));
					r_office6.setTextColor(Color.rgb(224, 224, 224));

					break;
		}
		// Each case assigns view before breaking, so the returned row is always the inflated or
		// recycled view filled for this position.
		return view;
	}


}
