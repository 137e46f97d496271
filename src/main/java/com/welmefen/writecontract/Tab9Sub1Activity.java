/*
 * Shows a screen of checklist buttons. Tapping one tilts the button, opens a dialog, and fills a
 * list in that dialog from a string-array resource chosen by the button's id. The shared
 * contactItems list is filled by calcuclick and read by the dialog's "문자" button, which joins the
 * item keys into an SMS body. onCreate must run first, because it sets width, density and
 * inflater, which resizeButton and onCreateDialog use. onCreateDialog also builds a non-cancelable
 * spinner dialog for id 5.
 */
package com.welmefen.writecontract;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import app.calendar.ContactListAdapter;
import app.calendar.KeyValue;

public class Tab9Sub1Activity extends Activity {
	
	/**
	 * Multiplies the display width measured in onCreate; at 1.0 the full width is used.
	 */
	public float	scale = 1.0f;
	
	/**
	 * Filled for the clicked button in calcuclick and read by the SMS button of dialog 0.
	 */
	public ArrayList<KeyValue> contactItems = new ArrayList<KeyValue>();
	public ListView	clientList;	
	
	/**
	 * 480 is the reference width for resizeButton; onCreate replaces this default with the real
	 * display width.
	 */
	public int		width = 480;
	public float	density;
	
	public DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
	public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
	
	@Override
	public final void	onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	/**
	 * The cast applies only to 19/density*1.5f, and integer multiply and divide follow. With
	 * density 2.0 and width 1080: 19/2*1.5 = 14.25 becomes 14, then 14*1080/480 = 31 by integer
	 * division, and 31 goes to setTextSize in sp.
	 */
	public final void resizeButton(int btn_id) {		
		Button	btn = (Button)findViewById(btn_id);
		btn.setTextSize( (int)(19/density*1.5f)*width/480);
	}
	
	@Override
	public final void	onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getIntent();
		
		// Width and density must both be set before the resizeButton calls below.
		width = (int) (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()*scale);
		
		density = getApplicationContext().getResources().getDisplayMetrics().density;
		
		setContentView(R.layout.check_management);
		
		// onCreateDialog inflates the dialog layout with this inflater, so it has to exist before
		// the first showDialog.
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		
		resizeButton( R.id.house_tenant_side_btn );
		resizeButton( R.id.house_lessor_side_btn );
		resizeButton( R.id.shop_tenant_side_btn );
		resizeButton( R.id.shop_premium_tenant_side_btn );
		resizeButton( R.id.write_contract_side_btn );
		resizeButton( R.id.ownership_paper_simple_btn );
		resizeButton( R.id.ownership_paper_detail_btn );	
			
	}
	
	
	/**
	 * Called from the layout's buttons. The steps run in a fixed order: tilt animation, dialog,
	 * list fill, then adapter.
	 */
	public void calcuclick(View v) {
		
		View targetView = findViewById( v.getId() );
		
		// The tilt runs from 0 to -30 degrees, then jumps to 30 and eases back to 0.
		// playSequentially chains the two 2000 ms animators, so it takes four seconds in total.
		ObjectAnimator animator_1 = ObjectAnimator.ofFloat( targetView, "rotationX", 0.0F, -30.0F );
		animator_1.setDuration(2000);
		animator_1.setInterpolator( accelerateInterpolator );
		
		ObjectAnimator animator_2 = ObjectAnimator.ofFloat( targetView, "rotationX", 30.0F, 0.0F);
		animator_2.setDuration(2000);
		animator_2.setInterpolator( decelerateInterpolator );
		
		AnimatorSet tiltSet = new AnimatorSet();
		tiltSet.playSequentially( animator_1, animator_2 );
		tiltSet.start();
		
		// The first showDialog(0) calls onCreateDialog, which sets dialogLayout. Later calls reuse
		// that dialog, so dialogLayout is in place before the findViewById below.
		showDialog( 0 );
		
		// Cleared before the switch so items from a previously pressed button do not remain.
		contactItems.clear();
		
		switch ( v.getId() ) {
		
			case R.id.house_lessor_side_btn:
				// Each case hands a string-array resource and the shared list to the KeyValue
				// constructor; the new object itself is not kept.
				new KeyValue( getResources().getStringArray(R.array.house_lessor_side), contactItems  );
				
				break;
				
			case R.id.house_tenant_side_btn:
				new KeyValue( getResources().getStringArray(R.array.house_tenant_side), contactItems  );
				
				break;
				
			case R.id.ownership_paper_detail_btn:
				new KeyValue( getResources().getStringArray(R.array.ownership_paper_detail), contactItems  );
				
				break;
				
			case R.id.ownership_paper_simple_btn:
				new KeyValue( getResources().getStringArray(R.array.ownership_paper_simple), contactItems  );
				
				break;
				
			case R.id.shop_premium_tenant_side_btn:
				new KeyValue( getResources().getStringArray(R.array.shop_premium_tenant_side), contactItems  );
				
				break;
				
			case R.id.shop_tenant_side_btn:
				new KeyValue( getResources().getStringArray(R.array.shop_tenant_side), contactItems  );
				
				break;
				
			case R.id.write_contract_side_btn:
				new KeyValue( getResources().getStringArray(R.array.write_contract_side), contactItems  );
				
				break;
				
			// An unmatched id returns after the dialog is already open and the list cleared,
			// leaving whatever adapter an earlier click set.
			default:
				return;
			
		}
		
		clientList = (ListView) dialogLayout.findViewById(R.id.client_list1);
		// Every click sets a new adapter over the same contactItems list.
		ContactListAdapter clientListAdapter = new ContactListAdapter( this, contactItems, 0 );
		clientList.setAdapter( clientListAdapter );
		
		targetView = dialogLayout.findViewById( R.id.client_list1 );
		
		// The list grows from 10% to full size on both axes over 2.5 seconds. The two animators
		// are started back to back, so they run together.
		animator_1 = ObjectAnimator.ofFloat( targetView, "scaleX", 0.1F, 1.0F );
		animator_1.setDuration(2500);
		animator_1.setInterpolator( decelerateInterpolator );
		
		animator_2 = ObjectAnimator.ofFloat( targetView, "scaleY", 0.1F, 1.0F);
		animator_2.setDuration(2500);
		animator_2.setInterpolator( decelerateInterpolator );
		
		animator_1.start();
		animator_2.start();
		
	}
	
	/**
	 * Set in onCreate; onCreateDialog uses it to inflate dialogLayout, which calcuclick then
	 * searches for the list view.
	 */
	public LayoutInflater		inflater;
	public LinearLayout	dialogLayout;
	public void clientclick(View v) {
		
	}
	
	@Override
	public final Dialog onCreateDialog(int id) {
        Dialog dialog;
        AlertDialog.Builder builder;
        
        switch (id) {
        case 0:
        	dialogLayout = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
        	builder = new AlertDialog.Builder(Tab9Sub1Activity.this);
        	// CancelClickListener does nothing, so this button only closes the dialog.
        	builder.setNegativeButton( "취소", new CancelClickListener() );
        	
        	builder.setPositiveButton("문자", new DialogInterface.OnClickListener() {
        		public final void onClick(DialogInterface dialog, int which) {
        			
	        		String body = "";

	        		try {
						
	        			// With no items nothing is sent. Otherwise each key is followed by a blank
	        			// line, so keys "A" and "B" give "A\n\nB\n\n".
	        			if ( contactItems.size() >= 1 ) {
	        				
	        				for ( int i = 0; i < contactItems.size(); i++ ) {
	        					
	        					body += contactItems.get(i).key + "\n\n";
	
	        				}
	        				
	        				// ACTION_VIEW with the mms-sms type opens a messaging app with an
	        				// empty recipient and the body prefilled. If no app handles it, the
	        				// exception is caught and only printed.
	        				Intent i = new Intent(Intent.ACTION_VIEW);
	        				i.putExtra("address", "");
	        				i.putExtra("sms_body", body);
	        				i.setType("vnd.android-dir/mms-sms");
	        				startActivity(i);
	        				
	        			}
						
	        		} 
        			catch (Exception e) { e.printStackTrace(); }


        		}
        	});
        	
        	builder.setTitle( "체크 포인트" );
        	builder.setView( dialogLayout );
        	dialog = builder.create();
            break;
            
        case 5:
            // A spinner dialog the user cannot dismiss; code has to close it.
            ProgressDialog loadingDialog = new ProgressDialog(this);
            loadingDialog.setTitle("작업 중");
            loadingDialog.setMessage("잠시만 기다리세요.");
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            loadingDialog.setMax(100);
            loadingDialog.setCancelable(false);
            dialog = loadingDialog;
            break;
        default:
        	dialog = null;
            break;
        }
        return dialog;
    }
	
}
