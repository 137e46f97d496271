/*
 * Screen for editing a memorandum text. onCreate scales text to the display width, loads saved
 * content through a ContractSection built on the database helper, and fills two spinners; the
 * contents spinner swaps in one of ten string resources. clientclick either saves the text into
 * the memorandum table, clears it, or starts PDF output. For PDF output it keeps a PdfDocument in
 * pdfFileOpener so that onActivityResult can render the PDF to the returned uri and open it in a
 * viewer. screenWidth and density must be set in onCreate before any sizing call runs.
 */
package com.welmefen.writecontract.memorandum;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import app.calendar.CalendarHelper;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;
import app.contract7.ContractSection;
import memo.MemorandumDbHelper;
import memo.PageTextRenderer;
import h7.j_2;
import util.DateUtils;
import com.lowagie.text.pdf.PdfWriter;

public class Tab5Sub1Activity extends Activity {

	public MemorandumDbHelper databaseHelper;
	public LinearLayout searchDialogView;
	public LinearLayout addressDialogView;
	public LayoutInflater layoutInflater;
	public CalendarHelper toaster;
	/**
	 * Display density divided into 19 by every text-size formula; it holds no real value until
	 * onCreate reads it.
	 */
	public float density;
	/**
	 * Multiplier on the display width when screenWidth is computed; at 1.0 screenWidth equals the
	 * full display width.
	 */
	public float widthRatio = 1.0f;
	/**
	 * Pixel width that every size formula scales against a 480-pixel base; it stays 480 until
	 * onCreate replaces it.
	 */
	public int screenWidth = 480;
	/**
	 * Set by the preview and print buttons; onActivityResult does nothing while this is null.
	 */
	public PdfDocument pdfFileOpener = null;
	public DecelerateInterpolator pressInterpolator = new DecelerateInterpolator();

	/**
	 * Shared by the scroller animators in playScrollAnimation.
	 */
	public DecelerateInterpolator scrollInterpolator = DateUtils.createInterpolator();


	/**
	 * Scrolls the form to the top, then slides it right by screenWidth and back over 1000 ms while
	 * alpha, scaleX and scaleY dip to 0.5 and return over 2000 ms. The Y-scale animator gets no
	 * interpolator directly; it is only handed scrollInterpolator in the DateUtils.playTogether
	 * call.
	 */
	public final void playScrollAnimation() {

		ScrollView scroller = (ScrollView)findViewById(R.id.scroller);
		scroller.fullScroll(View.FOCUS_UP);

		ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(scroller, "translationX" , 0, screenWidth, 0);
		slideAnimator.setDuration(1000);
		slideAnimator.setInterpolator(scrollInterpolator);
		ObjectAnimator fadeInLogo = ObjectAnimator.ofFloat(scroller, "alpha", 1, 0.5f, 1);
		fadeInLogo.setDuration(2000);
		fadeInLogo.setInterpolator(scrollInterpolator);
		ObjectAnimator scaleXLogo = ObjectAnimator.ofFloat(scroller, "scaleX", 1, 0.5f, 1);
		scaleXLogo.setDuration(2000);
		scaleXLogo.setInterpolator(scrollInterpolator);
		ObjectAnimator scaleYLogo = ObjectAnimator.ofFloat(scroller, "scaleY", 1, 0.5f, 1);
		scaleYLogo.setDuration(2000);
		DateUtils.playTogether(scaleYLogo, scrollInterpolator, slideAnimator, fadeInLogo, scaleXLogo);
	}

	/**
	 * Fills the spinner with the given text array through a SpinnerAdapter, passing the same text
	 * size as applyTextSize plus 40 scaled to the width, e.g. 40*1080/480 = 90 on a 1080-pixel
	 * screen.
	 */
	public final void setupSpinner(int spinnerViewId, int arrayTextId) {
		Context applicationContext = getApplicationContext();
		Spinner spinner = (Spinner)findViewById(spinnerViewId);
		CharSequence[] sequences = applicationContext.getResources().getTextArray(arrayTextId);
		spinner.setAdapter(new SpinnerAdapter(this, sequences, (int)(19 / density * 1.5f)*screenWidth/480, 40*screenWidth/480));
	}

	/**
	 * Size in sp is (int)(19 / density * 1.5) * screenWidth / 480 with integer steps after the
	 * cast: at density 2.0 and width 1080, 14.25 truncates to 14, then 14*1080/480 = 31.
	 */
	public final void applyTextSize(int viewId) {
		TextView temp = (TextView)findViewById(viewId);
		temp.setTextSize((int)(19 / density * 1.5f)*screenWidth/480);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toaster = new CalendarHelper(this);
		// The display width and density are taken before any text sizing, since every size below
		// scales with them.
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth = (int)(display.getWidth() * this.widthRatio);
		density = getApplicationContext().getResources().getDisplayMetrics().density;
		setContentView(R.layout.contract_memorandum);

		// Kept for onCreateDialog, which inflates both dialog layouts with it.
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Only WRITE_CALENDAR is checked, but when it is missing all five listed permissions are
		// requested together under request code 1000.
		int permissionCalendar = androidx.core.content.ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_CALENDAR);
		if (permissionCalendar != PackageManager.PERMISSION_GRANTED) {
			androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{
					Manifest.permission.INTERNET,
					Manifest.permission.ACCESS_NETWORK_STATE,
					Manifest.permission.ACCESS_WIFI_STATE,
					Manifest.permission.WRITE_CALENDAR,
					Manifest.permission.READ_CALENDAR
			}, 1000);
		}


		Button button = (Button)findViewById(R.id.preview);
		button.setTextSize((int)(19 / density * 1.5f)*screenWidth/480);
		button = (Button)findViewById(R.id.print);
		button.setTextSize((int)(19 / density * 1.5f)*screenWidth/480);

		applyTextSize(R.id.temp_font);
		applyTextSize(R.id.temp01);
		applyTextSize(R.id.contents);

		// The helper is stored in a field because clientclick opens it again when saving.
		databaseHelper = new MemorandumDbHelper(this);
		ContractSection contractSection = new ContractSection(databaseHelper);
		contractSection.writeToView(this);

		// If the spinner reports its initial position 0, the listener leaves the loaded text
		// alone, since 0 has no case.
		setupSpinner(R.id.fontsize_spinner, R.array.font_size);
		setupSpinner(R.id.contents_spinner, R.array.memorandum);
		Spinner contentsSpinner = (Spinner)findViewById(R.id.contents_spinner);
		contentsSpinner.setOnItemSelectedListener(new ContentsSpinnerListener());

		this.playScrollAnimation();
	}

	/**
	 * Shared click handler: both press animators shrink the view to 0.9 and back over 1000 ms, and
	 * the switch branches on the id that DateUtils.playAndGetId returns for the clicked view. Only
	 * the save and clear branches reach the closing scroll animation; the PDF branch and unknown
	 * ids return early.
	 */
	public void clientclick(View view) {

		View targetView = findViewById(view.getId());
		ObjectAnimator scaleXLogo = ObjectAnimator.ofFloat(targetView, "scaleX", 1, 0.9f, 1);
		scaleXLogo.setDuration(1000);
		scaleXLogo.setInterpolator(pressInterpolator);
		ObjectAnimator scaleYLogo = ObjectAnimator.ofFloat(targetView, "scaleY", 1, 0.9f, 1);
		scaleYLogo.setDuration(1000);

		switch(DateUtils.playAndGetId(scaleYLogo, pressInterpolator, scaleXLogo, view)) {
			// Print and preview take one path: a new PdfDocument replaces any earlier one in
			// pdfFileOpener, which is what onActivityResult later checks.
			case R.id.print_call:
			case R.id.preview:
				pdfFileOpener = new PdfDocument(this, "각서.pdf");
				pdfFileOpener.generate();
				return;
			case R.id.client_input:
				// Delete and insert share one transaction. A failed delete is swallowed so the
				// insert is still tried. If the insert throws, setTransactionSuccessful is
				// skipped, and endTransaction rolls back the delete as well.
				SQLiteDatabase db2 = databaseHelper.getWritableDatabase();
				// The section is built with the argument 3, the same one onActivityResult uses,
				// and readFromView fills its text from the form.
				ContractSection contractSection = new ContractSection(this, 3);
				contractSection.readFromView();
				db2.beginTransaction();
				try {
					db2.execSQL("delete from memorandum; ");
				} catch (Exception ex) {
				}
				try {
					db2.execSQL("INSERT INTO memorandum VALUES(?);", new Object[]{contractSection.text});
					db2.setTransactionSuccessful();
					toaster.showToast(screenWidth,"기기 메모리에 저장하였습니다.");
				} catch (Exception ex) {
					DateUtils.showError(toaster, screenWidth, "다시 시도해 주세요", ex, "sql massage");
				}
				db2.endTransaction();
				db2.close();
				break;

			// Clears only the on-screen text; the stored row stays until the next save.
			case R.id.client_delete:
				TextView contentsText = (TextView)findViewById(R.id.contents);
				contentsText.setText("");
				break;
			default:
				return;
		}
		this.playScrollAnimation();
	}

	public void calcuclick(View view) {
	}

	/**
	 * Ids 0 and 2 both inflate search_client_diag into fresh views kept in searchDialogView and
	 * addressDialogView; only id 2 gets a title. Id 5 is a spinner-style progress dialog the user
	 * cannot cancel, and any other id yields null.
	 */
	@Override
	public final Dialog onCreateDialog(int id) {
		switch (id) {
			default:
				return null;
			case 0:
				searchDialogView = (LinearLayout)layoutInflater.inflate(R.layout.search_client_diag, null);
				AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
				builder2.setNegativeButton("취소", new SearchCancelListener());
				builder2.setView(this.searchDialogView);
				return builder2.create();
			case 2:
				addressDialogView = (LinearLayout)layoutInflater.inflate(R.layout.search_client_diag, null);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setNegativeButton("취소", new AddressCancelListener());
				builder.setTitle("주소 선택");
				builder.setView(this.addressDialogView);
				return builder.create();
			case 5:
				ProgressDialog progressDialog = new ProgressDialog(this);
				progressDialog.setTitle("작업 중");
				progressDialog.setMessage("잠시만 기다리세요.");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMax(100);
				progressDialog.setCancelable(false);
				return progressDialog;
		}
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The message is shown at the end only if it is non-empty; each path below overwrites it
		// before then.
		String message = "";
		// Runs only for request code 1 with a successful result, after a preview or print click
		// has set pdfFileOpener, and only when the returned intent is non-null.
		if(requestCode == 1 && resultCode == RESULT_OK && this.pdfFileOpener != null) {
			if(data != null) {
				this.pdfFileOpener.uri = data.getData();
				ContractSection contractSection = new ContractSection(this, 3);
				contractSection.readFromView();
				PageTextRenderer renderer = new PageTextRenderer(contractSection, this, this.pdfFileOpener);					
				message = "메모리가 부족합니다.";
				boolean saved = false;
				java.io.OutputStream pdfStream = null;
				// saved turns true only after render and close both finish, so any throw along the
				// way leaves it false and skips the viewer.
				try {
					j_2 sPdf = new j_2();
					pdfStream = getContentResolver().openOutputStream(renderer.callback.uri);
					PdfWriter.getInstance(sPdf, pdfStream);
					sPdf.a();
					PageTextRenderer.resetState(sPdf);
					renderer.render(sPdf);
					sPdf.close();
					saved = true;

				} catch(Exception e) {
					e.printStackTrace();
					message = "SD CARD 가 준비되어 있지 않습니다.";
				} catch(OutOfMemoryError oe) {
					message = "메모리가 부족합니다.";
				} finally {
					// The stream is closed on every path, and a failure while closing is ignored
					// so it cannot change the message.
					if(pdfStream != null) {
						try {
							pdfStream.close();
						} catch(java.io.IOException ignored) {
						}
					}
				}

				// the viewer is opened only when the PDF was written
				if(saved) {
					Uri uri = renderer.callback.uri;
					// The view intent targets the uri as application/pdf and grants read and write
					// access to it; a successful start clears the message, so no toast follows.
					Intent intent1 = DateUtils.createIntent(Intent.ACTION_VIEW, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, uri, "application/pdf", Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					intent1.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
					try {
						startActivity(intent1);
						message = "";
					} catch(ActivityNotFoundException e) {
						// With no activity able to show the PDF, the failure is logged and the
						// viewer-install text becomes the message.
						DateUtils.logError(uri, new StringBuilder(), "--", e, "Exception is:");
						message = " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
					}
				}
				
				if(!message.equals("")) {
					toaster.showToast(screenWidth,message);
				}
			}
		}
	}


	/**
	 * Spinner positions 1 to 10 load memorandum_01 through memorandum_10 into the contents view;
	 * position 0 and any other position leave the text as it is. The position is read back from
	 * the spinner, not from the select argument.
	 */
	public final class ContentsSpinnerListener implements AdapterView.OnItemSelectedListener {

		@Override
		public final void onItemSelected(AdapterView<?> parent, View v, int select, long per) {

			Tab5Sub1Activity activity = Tab5Sub1Activity.this;
			Spinner spinner = (Spinner)activity.findViewById(R.id.contents_spinner);
			TextView contentsText = (TextView)activity.findViewById(R.id.contents);
			switch(spinner.getSelectedItemPosition()) {
				case 1:
					contentsText.setText(activity.getString(R.string.memorandum_01));
					break;
				case 2:
					contentsText.setText(activity.getString(R.string.memorandum_02));
					break;
				case 3:
					contentsText.setText(activity.getString(R.string.memorandum_03));
					break;
				case 4:
					contentsText.setText(activity.getString(R.string.memorandum_04));
					break;
				case 5:
					contentsText.setText(activity.getString(R.string.memorandum_05));
					break;
				case 6:
					contentsText.setText(activity.getString(R.string.memorandum_06));
					break;
				case 7:
					contentsText.setText(activity.getString(R.string.memorandum_07));
					break;
				case 8:
					contentsText.setText(activity.getString(R.string.memorandum_08));
					break;
				case 9:
					contentsText.setText(activity.getString(R.string.memorandum_09));
					break;
				case 10:
					contentsText.setText(activity.getString(R.string.memorandum_10));
					break;
			}
		}

		@Override
		public final void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
