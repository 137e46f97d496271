/*
 * Shows an editable change-of-owner consent text, keeps one saved copy of it in the changeowner
 * table, and turns the on-screen text into a PDF that is opened in a viewer. onCreate sizes the
 * widgets from screen width and density, restores any saved text and plays the entry animation.
 * clientclick handles the buttons wired in the XML: save and reset animate the screen afterwards,
 * while preview and print only start a file request. The PDF itself is written in
 * onActivityResult, which needs callplogram to have been set by an earlier preview or print click.
 */
package com.welmefen.writecontract.changeowner;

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
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.contract7.ChangeOwnerDbHelper;
import app.contract7.ContractPdfBuilder;
import app.contract7.ContractSection;

import com.welmefen.writecontract.R;

import app.calendar.CalendarHelper;
import app.calendar.SpinnerAdapter;

import java.io.OutputStream;

import h7.PdfDocument;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import util.DateUtils;

import com.lowagie.text.pdf.PdfWriter;

public class Tab5Sub1Activity extends Activity {
	public float widthRatio = 1.0f; // 1.0 = scale 0.5 = half of the screen;
	/**
	 * Screen width in pixels times widthRatio, set in onCreate; 480 is both the default and the
	 * reference width that text sizes are scaled against.
	 */
	public int width = 480;
	public float density;
	public ChangeOwnerDbHelper dbHelper;// 데이터베이스 생성을 도와주는 클래스
	/**
	 * Shows the toasts and error messages raised by the save and PDF steps.
	 */
	public CalendarHelper messenger;
	public LayoutInflater inflater;
	/**
	 * Set only when onCreateDialog builds dialog 0; address_dialog_layout is set likewise for
	 * dialog 2, and both inflate the same layout.
	 */
	public LinearLayout search_dialog_layout;
	public LinearLayout address_dialog_layout;

	// pdf생성,열기
	private final static int REQ_PDF_CODE = 1;
	/**
	 * Set by a preview or print click and read by onActivityResult, which returns early while it
	 * is still null.
	 */
	public app.calendar.PdfDocument callplogram = null;

	// 애니메이션 관련 변수
	public DecelerateInterpolator interpolator = new DecelerateInterpolator();
	public DecelerateInterpolator sharedInterpolator = DateUtils
			.createInterpolator();

	/**
	 * Scrolls to the top, then slides the scroller right by one screen width and back over one
	 * second while alpha and scale dip to 0.5 and recover over two seconds.
	 */
	public final void Animation() {
		// 애니메이션 만들기
		View root = (ScrollView) this.findViewById(R.id.scroller);
		((ScrollView) root).fullScroll(ScrollView.FOCUS_UP);

		ObjectAnimator trans = ObjectAnimator.ofFloat(root, "translationX", 0,
				width, 0);
		trans.setDuration(1000);
		trans.setInterpolator(sharedInterpolator);
		ObjectAnimator fade = ObjectAnimator.ofFloat(root, "alpha", 1.0f, 0.5f,
				1.0f);
		fade.setDuration(2000);
		fade.setInterpolator(sharedInterpolator);
		ObjectAnimator sizex = ObjectAnimator.ofFloat(root, "scaleX", 1.0f,
				0.5f, 1.0f);
		sizex.setDuration(2000);
		sizex.setInterpolator(sharedInterpolator);
		ObjectAnimator sizey = ObjectAnimator.ofFloat(root, "scaleY", 1.0f,
				0.5f, 1.0f);
		sizey.setDuration(2000);

		// 다 같이 실행
		DateUtils.playTogether(sizey,
				sharedInterpolator, trans, fade, sizex);
	}

	/**
	 * Pulses the tapped view to 90% scale, then switches on the id returned by
	 * DateUtils.playAndGetId.
	 */
	public void clientclick(View v) {
		View view = this.findViewById(v.getId());
		// 애니메이션
		ObjectAnimator movex = ObjectAnimator.ofFloat(view, "scaleX", 1.0f,
				0.9f, 1.0f);
		movex.setDuration(1000);
		movex.setInterpolator(interpolator);
		ObjectAnimator movey = ObjectAnimator.ofFloat(view, "scaleY", 1.0f,
				0.9f, 1.0f);
		movey.setDuration(1000);
		int resId = DateUtils.playAndGetId(movey, interpolator,
				movex, v);

		switch (resId) {
		// 버튼 클릭한 경우 xml의 OnClick참조
		case R.id.client_input:
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			ContractSection report = new ContractSection(this, 0);
			report.readFromView();

			// The delete and the insert share one transaction: if the insert throws,
			// setTransactionSuccessful is skipped and endTransaction rolls back the delete too, so
			// the previously saved row survives. A failed delete is ignored and the insert still
			// runs.
			db.beginTransaction();
			try {
				db.execSQL("delete from changeowner; ");
			} catch (Exception e) {

			}
			try {
				// One value with no column list, so the table is expected to have a single column.
				db.execSQL("INSERT INTO changeowner VALUES(?);",
						new Object[] { String.valueOf(report.text) });
				db.setTransactionSuccessful();
				messenger.showToast(width, "기기 메모리에 저장하였습니다.");
			} catch (Exception e) {
				DateUtils.showError(messenger, width,
						"다시 시도해 주세요", e, "sql massage");
			}
			db.endTransaction();
			db.close();
			break;

		// Restores the default R.string.changeowner wording on screen only; the stored row stays
		// until the next save overwrites it.
		case R.id.client_delete:
			((TextView) this.findViewById(R.id.contents))
					.setText(getString(R.string.changeowner));

			break;
		// Both buttons only start the file request and return, so no animation runs for them.
		case R.id.preview:
		case R.id.print_call:
			callplogram = new app.calendar.PdfDocument(this, "명의변경동의서.pdf");
			callplogram.generate();
			// 파일이 선택되면 onActivityResult에서 문서를 만든다.
			return;
		default:
			return;
		}
		// Reached only through a break, that is after a save or a reset.
		this.Animation();

		return;
	}

	public void calcuclick(View v) {
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messenger = new CalendarHelper(this);
		WindowManager manager = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
		DisplayMetrics metrics = getApplicationContext().getResources()
				.getDisplayMetrics();
		// getWidth gives pixels; with widthRatio 1.0 a 1080-pixel-wide screen sets width to 1080.
		width = (int) (manager.getDefaultDisplay().getWidth() * widthRatio);
		density = metrics.density;
		setContentView(R.layout.contract_changeowner);

		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// 시스템에 권한 요청을 한다.
		if (ContextCompat.checkSelfPermission(this,
				android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
			// Runs only when WRITE_CALENDAR is not yet granted, but then asks for the whole list
			// under request code 1000.
			ActivityCompat.requestPermissions(
					this,
					new String[] {
							// 권한을 더 추가하려면 배열에 원소를 넣어준다.
							android.Manifest.permission.INTERNET,
							android.Manifest.permission.ACCESS_NETWORK_STATE,
							android.Manifest.permission.ACCESS_WIFI_STATE,
							android.Manifest.permission.WRITE_CALENDAR,
							android.Manifest.permission.READ_CALENDAR },
					1000);
		}

		// 객체 조사 버튼 사이즈
		((Button) findViewById(R.id.preview))
				.setTextSize((int) ((19 / density) * 1.5f)
						* width / 480);
		((Button) findViewById(R.id.print))
				.setTextSize((int) ((19 / density) * 1.5f)
						* width / 480);
		((TextView) findViewById(R.id.temp_font))
				.setTextSize((int) ((19 / density) * 1.5f)
						* width / 480);
		((TextView) findViewById(R.id.contents))
				.setTextSize((int) ((19 / density) * 1.5f)
						* width / 480);

		// The helper must exist before ContractSection reads the saved text through it.
		dbHelper = new ChangeOwnerDbHelper(this);// 디비 생성
		ContractSection preference = new ContractSection(dbHelper);

		// An empty saved text means nothing was stored, so the layout's own text stays.
		if (!preference.text.equals("")) {
			preference.writeToView(this);

		}
		Context context = getApplicationContext();
		Spinner spinner;
		spinner = (Spinner) findViewById(R.id.fontsize_spinner);
		CharSequence[] items = context.getResources().getTextArray(
				R.array.font_size);

		// Text size is (int)((19 / density) * 1.5f) * width / 480 in integer steps: with density
		// 2.0 and width 1080, 19 / 2 * 1.5 = 14.25 truncates to 14, then 14 * 1080 / 480 = 31
		// after integer division.
		SpinnerAdapter adapter = new SpinnerAdapter(this, items,
				(int) ((19 / density) * 1.5f) * width
						/ 480, 40 * width / 480);
		spinner.setAdapter(adapter);

		// 적용한다.
		Animation();
	}

	@Override
	public final Dialog onCreateDialog(int id) {
		// Id 5 is a non-cancellable spinner progress dialog, ids 2 and 0 are dialogs over the same
		// layout whose Cancel button only closes them, and any other id yields null.
		switch (id) {
		case 5:
			ProgressDialog dialog = new ProgressDialog(this);
			dialog.setTitle("작업 중");
			dialog.setMessage("잠시만 기다리세요.");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMax(100);
			dialog.setCancelable(false);

			return dialog;
		case 2:
			// 레이아웃등록
			address_dialog_layout = (LinearLayout) inflater.inflate(
					R.layout.search_client_diag, null);

			// 다이얼로그 등록
			AlertDialog.Builder address_two_builder = new AlertDialog.Builder(
					this);
			address_two_builder.setNegativeButton("취소",
					new CancelDialogListenerTwo());
			address_two_builder.setTitle("주소 선택");
			address_two_builder.setView(address_dialog_layout);
			return address_two_builder.create();
		case 0:
			// 레이아웃등록
			search_dialog_layout = (LinearLayout) inflater.inflate(
					R.layout.search_client_diag, null);

			// 다이얼로그 등록
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setNegativeButton("취소", new CancelDialogListener());

			builder.setView(search_dialog_layout);
			return builder.create();
		}
		return null;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or any other request code falls through with no message.
		if (REQ_PDF_CODE == requestCode && Activity.RESULT_OK == resultCode) {
			if (this.callplogram == null) {// 만들어 놓은 PDF가 없을때 실행될 경우를 막는다.
				return;
			}
			if (data != null) {
				this.callplogram.uri = data.getData();// 선택한 파일의 uri
				String result = "메모리가 부족합니다.";
				// 화면 내용을 읽어서 다큐먼트를 생성한다.
				ContractSection contents = new ContractSection(this, 0);
				contents.readFromView();
				ContractPdfBuilder pdf = new ContractPdfBuilder(
						contents, this, this.callplogram);

				// 문서 생성에 실패하면 뷰어를 실행하지 않는다.
				createPdf: {
					OutputStream stream = null;
					try {
						// 실제 pdf문서를 만든다.
						PdfDocument document = new PdfDocument();
						stream = getContentResolver()
								.openOutputStream(pdf.writer.uri);

						PdfWriter.getInstance(document, stream);

						document.open();
						ContractPdfBuilder.setDocumentInfo(document);
						pdf.buildDocument(document);

						document.close();
					} catch (Exception e) {
						e.printStackTrace();
						// Any Exception while opening the stream or writing replaces the default
						// out-of-memory message.
						result = "SD CARD 가 준비되어 있지 않습니다.";
						break createPdf;
					}

					catch (OutOfMemoryError e) {
						// An OutOfMemoryError keeps the initial out-of-memory message.
						break createPdf;
					} finally {
						// The stream is closed on every path, after document.close on success.
						if (stream != null) {
							try {
								stream.close();
							} catch (Exception e) {
							}
						}
					}
					// pdf 뷰어를 실행한다.
					Uri uri = pdf.writer.uri;
					// Opens the written file in a PDF app; the two grant flags let that app read
					// and write the content URI.
					Intent local = DateUtils.createIntent(
							Intent.ACTION_VIEW, Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TOP,
							uri, "application/pdf", Intent.FLAG_ACTIVITY_CLEAR_TOP);
					local.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					local.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

					try {
						startActivity(local);
						// An empty result marks success, so no toast follows.
						result = "";
					} catch (ActivityNotFoundException e) {// pdf 뷰어가 설치되어 있어야 한다.
						DateUtils.logError(uri, new StringBuilder(),
								"--", e, "Exception is:");
						result = " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
					}
				}
				// 오류가 있으면 메시지를 띄운다.
				if (!result.equals("")) {
					messenger.showToast(width, result);
				}

			}
		}
	}
}
