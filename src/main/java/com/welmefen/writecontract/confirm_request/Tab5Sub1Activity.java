/*
 * Collects the fields of a renewal-request confirmation form, keeps one saved copy in the
 * confirm_request table, and writes the form to a PDF that is opened in a viewer. onCreate sizes
 * the widgets through three helper methods, restores saved input, prepares a date picker for the
 * issue date and hooks the status spinner that fills in preset wording. clientclick checks the
 * lessor/seller choice before saving or printing, and a reset clears both the table and the
 * screen. onActivityResult writes the PDF and depends on pdfCall having been set by a print click.
 */
package com.welmefen.writecontract.confirm_request;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import app.calendar.CalendarHelper;
import app.calendar.SpinnerAdapter;

import app.contract8.ContractDbHelper;
import app.contract8.ContractForm;
import app.contract8.ContractPdfDocument;

import java.io.OutputStream;
import java.util.Calendar;

import h7.PdfDocument;

import strings.StringUtils;

import util.DateUtils;

import com.lowagie.text.pdf.PdfWriter;

public class Tab5Sub1Activity extends Activity {
	public float widthRatio = 1.0f; // 1.0 = scale 0.5 = half of the screen;
	/**
	 * Screen width in pixels set in onCreate; 480 is the reference width all sizes are scaled
	 * against.
	 */
	public int width = 480;
	public ContractDbHelper dbHelper;// 데이터베이스 생성을 도와주는 클래스
	public CalendarHelper messenger;

	// pdf생성,열기
	private final static int REQ_PDF_CODE = 1;
	/**
	 * Set by the print click and read by onActivityResult, which returns early while it is still
	 * null.
	 */
	public app.calendar.PdfDocument pdfCall = null;
	
	public float density;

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

	// 스피너에 글자 크기를 맞춘 어댑터를 붙인다.
	public final void setupSpinner(int spinnerId, int arrayId) {
		// Items come from the string array arrayId; the adapter gets the same scaled text size as
		// the buttons plus 40 * width / 480, which is 90 for width 1080.
		Context context = getApplicationContext();
		Spinner spinner = (Spinner) findViewById(spinnerId);
		CharSequence[] items = context.getResources().getTextArray(arrayId);
		spinner.setAdapter(new SpinnerAdapter(this, items,
				(int) ((19 / density) * 1.5f) * width
						/ 480, 40 * width / 480));
	}

	/**
	 * Size is (int)((19 / density) * 1.5f) * width / 480: with density 2.0 and width 1080 it is 14
	 * * 1080 / 480 = 31 after integer division.
	 */
	public final void setButtonTextSize(int id) {
		((Button) findViewById(id))
				.setTextSize((int) ((19 / density) * 1.5f)
						* width / 480);
	}

	/**
	 * Both size helpers read width and density, so they must run after onCreate has set them.
	 */
	public final void setTextViewTextSize(int id) {
		((TextView) findViewById(id))
				.setTextSize((int) ((19 / density) * 1.5f)
						* width / 480);
	}
	
	/**
	 * Builds the issue date from year, month and day with their suffixes and writes it into
	 * date_of_issue_text, replacing whatever was there.
	 */
	public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int yearSelected,
                              int monthOfYear, int dayOfMonth) {

            String year = DateUtils.numberWithSuffix(yearSelected, "년");
            // 한 자리 월은 앞에 0을 붙인다.
            String month = DateUtils.appendSum(monthOfYear, 1,
                    monthOfYear < 9 ? StringUtils.builderWith(year, "0") : StringUtils.builderOf(year), "월");
            String day;
            // Days 1 to 9 get a leading 0, so 5 is written as 05 before its suffix.
            if (dayOfMonth < 10) {
                day = StringUtils.concatPadded(month, "0", dayOfMonth, "일");
            } else {
                day = StringUtils.concatNumber(month, dayOfMonth, "일");
            }
            // 입력한 문자열을 화면에 출력한다.
            TextView dateview = (TextView) findViewById(R.id.date_of_issue_text);
            dateview.setText(day);

        }
    };
    /**
     * Created in onCreate with today's date; the issue-date button only shows it.
     */
    public DatePickerDialog datePicker;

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
		case R.id.client_input: {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			ContractForm report = new ContractForm(this, 0);
			report.readInputs();
			
			// The spinner still holds its prompt text, so nothing is saved; break still lets the
			// screen animation run.
			if(report.lessorOrSeller.equals("임대인 매도인 선택")){
				messenger.showToast(width, "'임대인'인지 '매도인'인지 선택하세요");
				break;
			}

			// The delete and the insert share one transaction: if the insert throws,
			// endTransaction rolls back the delete too and the old row survives.
			db.beginTransaction();
			try {
				db.execSQL("delete from confirm_request; ");
			} catch (Exception e) {

			}
			try {
				// Eight values with no column list, so their order must match the table's column
				// order.
				db.execSQL("INSERT INTO confirm_request VALUES(?, ?, ?, ?, ?, ?, ?, ? );",
						new Object[] {
								String.valueOf(report.lessorOrSeller),
								String.valueOf(report.name),
								String.valueOf(report.juminNum),
								String.valueOf(report.juso),
								String.valueOf(report.object),
								String.valueOf(report.confirmContents),
								String.valueOf(report.dateOfIssue),
								String.valueOf(report.fontSize) });
				db.setTransactionSuccessful();
				messenger.showToast(width, "기기 메모리에 저장하였습니다.");
			} catch (Exception e) {
				DateUtils.showError(messenger, width,
						"다시 시도해 주세요.", e, "sql massage");
			}
			db.endTransaction();
			db.close();
			break;
		}

		case R.id.client_delete: {
			// Unlike saving, this delete runs outside a transaction, and a failure is ignored
			// while the fields below are still reset.
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			try {
				db.execSQL("delete from confirm_request; ");
			} catch (Exception e) {

			}
			((Spinner) this.findViewById(R.id.lessor_or_seller_spinner))
					.setSelection(0);
			((TextView) this.findViewById(R.id.name_text)).setText("");
			((TextView) this.findViewById(R.id.jumin_num_text)).setText("");
			((TextView) this.findViewById(R.id.juso_text)).setText("");
			((TextView) this.findViewById(R.id.object_text)).setText("");
			((TextView) this.findViewById(R.id.confirm_contents_text)).setText("");
			((TextView) this.findViewById(R.id.date_of_issue_text)).setText("");
			
			((Spinner) this.findViewById(R.id.fontsize_spinner))
			.setSelection(0);
			((Spinner) this.findViewById(R.id.confirm_yes_or_no_spinner))
			.setSelection(0);
			break;
		}
		case R.id.date_of_issue_btn:
			// datePicker exists only after onCreate; showing it returns without the screen
			// animation.
			datePicker.show();
			return;
		case R.id.print_call: {
			ContractForm contents = new ContractForm(this, 0);
			contents.readInputs();

			// Same check as saving, so no file request starts while the prompt text is selected.
			if (contents.lessorOrSeller.equals("임대인 매도인 선택")) {
				messenger.showToast(width,
						"'임대인'인지 '매도인'인지 선택하세요");
				return;
			}
			pdfCall = new app.calendar.PdfDocument(this, "계약갱신요구권 행사 여부 확인서.pdf");
			pdfCall.generate();
			// 파일이 선택되면 onActivityResult에서 문서를 만든다.
			return;
		}
		default:
			return;
		}
		this.Animation();

		return;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messenger = new CalendarHelper(this);
		WindowManager manager = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
		DisplayMetrics metrics = getApplicationContext().getResources()
				.getDisplayMetrics();
		width = (int) (manager.getDefaultDisplay().getWidth() * widthRatio);
		density = metrics.density;
		// The sizing helpers and the spinner setup below look views up by id, so they need this
		// layout set first.
		setContentView(R.layout.contract_confirm_request);

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// 객체 조사 버튼 사이즈
		setButtonTextSize(R.id.print_call);
		setButtonTextSize(R.id.client_input);
		setButtonTextSize(R.id.client_delete);
		setButtonTextSize(R.id.date_of_issue_btn);

		setTextViewTextSize(R.id.temp_font);
		setTextViewTextSize(R.id.date_of_issue_text);
		setTextViewTextSize(R.id.name_text);
		setTextViewTextSize(R.id.jumin_num_text);
		setTextViewTextSize(R.id.juso_text);
		setTextViewTextSize(R.id.object_text);
		setTextViewTextSize(R.id.confirm_contents_text);
		
		// 스피너
		setupSpinner(R.id.fontsize_spinner, R.array.font_size);
		setupSpinner(R.id.lessor_or_seller_spinner, R.array.lessor_or_seller);
		setupSpinner(R.id.confirm_yes_or_no_spinner, R.array.confirm_yes_or_no);
		
		// db---------------------------------
		dbHelper = new ContractDbHelper(this);// 디비 생성
		// A non-empty saved font size is taken to mean a row was stored; only then are the inputs
		// filled.
		ContractForm preference = new ContractForm(dbHelper);

		if (!preference.fontSize.equals("")) {
			preference.fillInputs(this);
		}
		
		Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int date = today.get(Calendar.DAY_OF_MONTH);
		
		// DatePickerDialog takes a zero-based month, which matches Calendar.MONTH.
		datePicker = new DatePickerDialog(this, dateSetListener, year, month, date);
		
		((Spinner) findViewById(R.id.confirm_yes_or_no_spinner))
				.setOnItemSelectedListener(new ConfirmStatusListener());
		
		Animation();
	}
	
	/**
	 * Fills confirm_contents_text with preset wording for the chosen status; position 0 and any
	 * position above 4 leave the text as it is, and the wording holds period text for the user to
	 * edit.
	 */
	public final class ConfirmStatusListener implements
			Spinner.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			String text = "";
			TextView contents = (TextView) findViewById(R.id.confirm_contents_text); 
			switch (pos) {
			case 0:

				break;
			case 1:
				text = "이전에 계약갱신요구권이 행사되었음.\n현재 임대차 기간은 2018.00.00 ~ 2020.00.00";
				contents.setText(text);
				break;
			case 2:
				text = "계약갱신요구권을 행사함.\n현재 임대차 기간은 2018.00.00 ~ 2020.00.00 이며\n"
						+ "갱신 후 임대차 기간은 2020.00.00 ~ 2022.00.00 ";
				contents.setText(text);
				break;
			case 3:
				text = "불행사 - 행사하지 않기로 합의되었음. ";
				contents.setText(text);
				break;
			case 4:
				text = "미결정 상태임 - 연락이 되지 않고 있음";
				contents.setText(text);
				break;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	@Override
	public final Dialog onCreateDialog(int id) {
		// Only id 5, a non-cancellable spinner progress dialog, is built; every other id yields
		// null.
		switch (id) {
		case 5:
			ProgressDialog dialog = new ProgressDialog(this);
			dialog.setTitle("작업 중");
			dialog.setMessage("잠시만 기다리세요.");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMax(100);
			dialog.setCancelable(false);

			return dialog;
		}
		return null;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or any other request code falls through with no message.
		if (REQ_PDF_CODE == requestCode && Activity.RESULT_OK == resultCode) {
			if (this.pdfCall == null) {// 만들어 놓은 PDF가 없을때 실행될 경우를 막는다.
				return;
			}
			if (data != null) {
				this.pdfCall.uri = data.getData();// 선택한 파일의 uri
				String result = "메모리가 부족합니다.";
				// 화면 내용을 읽어서 다큐먼트를 생성한다.
				ContractForm contents = new ContractForm(this, 0);
				contents.readInputs();
				ContractPdfDocument pdf = new ContractPdfDocument(
						contents, this, this.pdfCall);

				// 문서 생성에 실패하면 뷰어를 실행하지 않는다.
				createPdf: {
					OutputStream stream = null;
					try {
						// 실제 pdf문서를 만든다.
						PdfDocument document = new PdfDocument();
						stream = getContentResolver()
								.openOutputStream(pdf.host.uri);

						PdfWriter.getInstance(document, stream);

						document.open();
						ContractPdfDocument.setDocumentInfo(document);
						// Both sections are written to the open document in this order, before it
						// is closed.
						pdf.addConfirmationSection(document);
						pdf.addContractBody(document);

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
							} catch (Exception ignored) {
							}
						}
					}
					// pdf 뷰어를 실행한다.
					Uri uri = pdf.host.uri;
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
