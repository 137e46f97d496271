/*
 * Builds a full-screen tab screen whose tabs depend on the "market" string extra of the launching
 * intent. onCreate compares that string against a fixed list of document kinds. Each match adds
 * either two tabs, a writing screen and a search screen, or a single writing tab, each backed by
 * an activity from the matching package, and then colours the tab headers. For seven of the
 * two-tab kinds it also calls requestCalendarPermissions, which asks for calendar read and write
 * access when either is not yet granted. A value that matches no branch leaves the TabHost without
 * tabs.
 */
package com.welmefen.writecontract;

import android.Manifest;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * This is a TabActivity, so each tab hosts a whole activity started from an Intent, and the subtab
 * layout must contain the TabHost that getTabHost returns.
 */
public class Tab1Activity extends TabActivity {	
		
	/**
	 * Nothing is done with results delivered to this activity.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) { }
	
	
	@Override
    public final void	onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Window	mWindow = getWindow();
		// Window features have to be requested before setContentView adds content, otherwise
		// Android throws, so the no-title request and the fullscreen flag come first.
		mWindow.requestFeature(Window.FEATURE_NO_TITLE);
		mWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.subtab);
				
		getResources();
		// getTabHost is only usable after setContentView, which is why it follows it.
		TabHost tabHost = getTabHost();
		
		Intent intent = getIntent();
		// This must not be null: every branch below calls compareTo on it directly, so a launch
		// without this extra fails with a NullPointerException before any tab is added.
		String market = intent.getStringExtra("market");
		
		Intent intent1;
		Intent intent2;
		
		// compareTo returning 0 means an exact, case-sensitive match of the whole string. The
		// branches are tried in order and at most one runs.
		if (market.compareTo("주택계약") == 0) {
			
			// Fully qualified class names are needed because each document package declares its
			// own Tab5Sub1Activity and Tab5Sub2Activity. The first becomes the writing tab and the
			// second the search tab.
			intent1 = new Intent(this, com.welmefen.writecontract.house.Tab5Sub1Activity.class);
			intent2 = new Intent(this, com.welmefen.writecontract.house.Tab5Sub2Activity.class);
	        // Every branch reuses the tags "tab1" and "tab2". The order of the addTab calls is
	        // what getChildAt(0) and getChildAt(1) rely on below.
	        tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("계약서 작성화면", null).setContent(intent1));
	        tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("계약서 검색", null).setContent(intent2));

			// Styling must follow addTab, since the tab widget has no children until tabs exist.
			// android.R.id.title is the text view of the indicator built from the label.
			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			
			// The first header gets tab_layers with black text and the second gets
			// tab_reverse_layers with white text. Every two-tab branch uses this same pairing.
			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
			tv1.setTextColor(Color.BLACK);
			// The title lookup and the second tab's background share this line; the text colour is
			// set on the next line.
			TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(1).setBackground(getDrawable(R.drawable.tab_reverse_layers));
			tv2.setTextColor(Color.WHITE);
			// Only the seven branches from "주택계약" through "의뢰계약" make this call; "가계약", "위임장" and
			// the single-tab kinds do not.
			requestCalendarPermissions();
			
		}
		else if (market.compareTo("상가계약") == 0) {
			
			// Same two-tab setup and permission request as above, pointing at the shop package.
			intent1 = new Intent(this, com.welmefen.writecontract.shop.Tab5Sub1Activity.class);
			intent2 = new Intent(this, com.welmefen.writecontract.shop.Tab5Sub2Activity.class);
	        tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("계약서 작성화면", null).setContent(intent1));
	        tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("계약서 검색", null).setContent(intent2));
			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
			tv1.setTextColor(Color.BLACK);
			TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(1).setBackground(getDrawable(R.drawable.tab_reverse_layers));
			tv2.setTextColor(Color.WHITE);
			requestCalendarPermissions();
			
		}
		else if (market.compareTo("상가권리계약") == 0) {

			// The shopright package, with identical styling and permission request.
			intent1 = new Intent(this, com.welmefen.writecontract.shopright.Tab5Sub1Activity.class);
			intent2 = new Intent(this, com.welmefen.writecontract.shopright.Tab5Sub2Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("계약서 작성화면", null).setContent(intent1));
            tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("계약서 검색", null).setContent(intent2));

			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
			tv1.setTextColor(Color.BLACK);
			TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(1).setBackground(getDrawable(R.drawable.tab_reverse_layers));
			tv2.setTextColor(Color.WHITE);
			requestCalendarPermissions();

		}
		else if (market.compareTo("매매계약") == 0) {

			// The sale package, again with both tabs and the calendar permission request.
			intent1 = new Intent(this, com.welmefen.writecontract.sale.Tab5Sub1Activity.class);
			intent2 = new Intent(this, com.welmefen.writecontract.sale.Tab5Sub2Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("계약서 작성화면", null).setContent(intent1));
            tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("계약서 검색", null).setContent(intent2));
			
			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
			tv1.setTextColor(Color.BLACK);
			TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(1).setBackground(getDrawable(R.drawable.tab_reverse_layers));
			tv2.setTextColor(Color.WHITE);
			requestCalendarPermissions();
			
		}
		else if (market.compareTo("매입임대") == 0) {

			// "매입임대" maps to the std_rent25 package.
			intent1 = new Intent(this, com.welmefen.writecontract.std_rent25.Tab5Sub1Activity.class);
			intent2 = new Intent(this, com.welmefen.writecontract.std_rent25.Tab5Sub2Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("계약서 작성화면", null).setContent(intent1));
            tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("계약서 검색", null).setContent(intent2));
			
			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
			tv1.setTextColor(Color.BLACK);
			TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(1).setBackground(getDrawable(R.drawable.tab_reverse_layers));
			tv2.setTextColor(Color.WHITE);
			requestCalendarPermissions();
			
		}
		else if (market.compareTo("건설임대") == 0) {
			
			// "건설임대" maps to the std_rent24 package.
			intent1 = new Intent(this, com.welmefen.writecontract.std_rent24.Tab5Sub1Activity.class);
			intent2 = new Intent(this, com.welmefen.writecontract.std_rent24.Tab5Sub2Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("계약서 작성화면", null).setContent(intent1));
            tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("계약서 검색", null).setContent(intent2));

			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
			tv1.setTextColor(Color.BLACK);
			TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(1).setBackground(getDrawable(R.drawable.tab_reverse_layers));
			tv2.setTextColor(Color.WHITE);
			requestCalendarPermissions();
			
		}
		else if (market.compareTo("의뢰계약") == 0) {
			
			// The request package; this is the last branch that asks for calendar permissions.
			intent1 = new Intent(this, com.welmefen.writecontract.request.Tab5Sub1Activity.class);
			intent2 = new Intent(this, com.welmefen.writecontract.request.Tab5Sub2Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("계약서 작성화면", null).setContent(intent1));
            tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("계약서 검색", null).setContent(intent2));

			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
			tv1.setTextColor(Color.BLACK);
			TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(1).setBackground(getDrawable(R.drawable.tab_reverse_layers));
			tv2.setTextColor(Color.WHITE);
			requestCalendarPermissions();
			
		}
		else if (market.compareTo("가계약") == 0) {

			// Two tabs from the temp package, with no calendar permission request.
			intent1 = new Intent(this, com.welmefen.writecontract.temp.Tab5Sub1Activity.class);
			intent2 = new Intent(this, com.welmefen.writecontract.temp.Tab5Sub2Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("계약서 작성화면", null).setContent(intent1));
            tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("계약서 검색", null).setContent(intent2));

			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
			tv1.setTextColor(Color.BLACK);
			TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(1).setBackground(getDrawable(R.drawable.tab_reverse_layers));

			tv2.setTextColor(Color.WHITE);
			
		}else if (market.compareTo("위임장") == 0) {
			
			// The warrant package uses its own indicator labels instead of the contract labels,
			// and also makes no permission request.
			intent1 = new Intent(this, com.welmefen.writecontract.warrant.Tab5Sub1Activity.class);
			intent2 = new Intent(this, com.welmefen.writecontract.warrant.Tab5Sub2Activity.class);
           	tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("위임장 작성화면", null).setContent(intent1));
            tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("위임장 검색", null).setContent(intent2));

			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
			tv1.setTextColor(Color.BLACK);
			TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(1).setBackground(getDrawable(R.drawable.tab_reverse_layers));

			tv2.setTextColor(Color.WHITE);
			
		}
        else if ( market.compareTo("영수증") == 0 ) {

            // From here on each kind has only a writing tab. Only child 0 exists, so only it is
            // styled, and getChildAt(1) would return null in these branches.
            intent1 = new Intent(this, com.welmefen.writecontract.receipt.Tab5Sub1Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("영수증 작성화면", null).setContent(intent1));

            TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
            tv1.setTextColor(Color.BLACK);
            
        }
        else if ( market.compareTo("내용증명") == 0 ) {

            // A single writing tab from the proofcontents package.
            intent1 = new Intent(this, com.welmefen.writecontract.proofcontents.Tab5Sub1Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("내용증명 작성화면", null).setContent(intent1));

            TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
            tv1.setTextColor(Color.BLACK);
        }
        else if ( market.compareTo("각서") == 0 ) {

            // A single writing tab from the memorandum package.
            intent1 = new Intent(this, com.welmefen.writecontract.memorandum.Tab5Sub1Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("각서 작성화면", null).setContent(intent1));

            TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
            tv1.setTextColor(Color.BLACK);
        }
        else if ( market.compareTo("통지서") == 0 ) {

            // A single writing tab from the notice package.
            intent1 = new Intent(this, com.welmefen.writecontract.notice.Tab5Sub1Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("통지서 작성화면", null).setContent(intent1));

            TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
            tv1.setTextColor(Color.BLACK);
        }
        else if ( market.compareTo("중개보수") == 0 ) {

            // A single writing tab from the realtorfee package.
            intent1 = new Intent(this, com.welmefen.writecontract.realtorfee.Tab5Sub1Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("중개보수 청구서 작성화면", null).setContent(intent1));

            TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
            tv1.setTextColor(Color.BLACK);
        }
        else if ( market.compareTo("명의변경동의서") == 0 ) {
            // "명의변경동의서" maps to the changeowner package; the indicator label differs from the
            // matched value.
            intent1 = new Intent(this, com.welmefen.writecontract.changeowner.Tab5Sub1Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("건축주 명의변경 동의서 작성화면", null).setContent(intent1));

            TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
            tv1.setTextColor(Color.BLACK);
        }
        else if ( market.compareTo("토지사용") == 0 ) {
            // "토지사용" maps to the landuse package.
            intent1 = new Intent(this, com.welmefen.writecontract.landuse.Tab5Sub1Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("토지사용승낙서 작성화면", null).setContent(intent1));

            TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
            tv1.setTextColor(Color.BLACK);
        }
        else if ( market.compareTo("근로계약") == 0 ) {
            // "근로계약" maps to the labor package.
            intent1 = new Intent(this, com.welmefen.writecontract.labor.Tab5Sub1Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("표준근로계약서 작성화면", null).setContent(intent1));

            TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
            tv1.setTextColor(Color.BLACK);
        }
        else if ( market.compareTo("거래사실") == 0 ) {
            // "거래사실" maps to the saleconfirm package.
            intent1 = new Intent(this, com.welmefen.writecontract.saleconfirm.Tab5Sub1Activity.class);
            tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("부동산거래사실확인서 작성", null).setContent(intent1));


            TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
            tv1.setTextColor(Color.BLACK);
        }
		else if ( market.compareTo("갱신요구확인서") == 0 ) {
			// "갱신요구확인서" maps to the confirm_request package. Any value not matched by this point
			// falls through with no tab added.
			intent1 = new Intent(this, com.welmefen.writecontract.confirm_request.Tab5Sub1Activity.class);
			tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("갱신요구권 행사여부확인서", null).setContent(intent1));


			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);			tabHost.getTabWidget().getChildAt(0).setBackground(getDrawable(R.drawable.tab_layers));
			tv1.setTextColor(Color.BLACK);
		}
	}

	/**
	 * Checks both calendar permissions and, if either is missing, requests the two together in one
	 * call.
	 */
	public final void requestCalendarPermissions() {
		// 체크 퍼미션(확인하고 싶은 권한, 권한이 허락되었는지 거부되었는지를 나타냄
		int permissionResult = ContextCompat.checkSelfPermission(Tab1Activity.this, Manifest.permission.WRITE_CALENDAR);
		int permissionResult1 = ContextCompat.checkSelfPermission(Tab1Activity.this, Manifest.permission.READ_CALENDAR);

		// When both results equal PERMISSION_GRANTED the method returns without showing any
		// prompt.
		if (permissionResult != PackageManager.PERMISSION_GRANTED ||
				permissionResult1 != PackageManager.PERMISSION_GRANTED) {
			// 권한 허용 여부를 확인하는 창 띄우기
			String[] requestPermissions =
					new String[] { Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR };
			// The request is asynchronous: this call returns at once, and the user's answer is
			// delivered later tagged with request code 1000.
			ActivityCompat.requestPermissions(
					this, requestPermissions, 1000);
		}
	}

}
