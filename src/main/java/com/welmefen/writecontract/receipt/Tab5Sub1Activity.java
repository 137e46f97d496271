/*
 * Receipt-entry screen: it sizes its text to the display, shows an issue date, and lets the user
 * save the entries, clear them, pick a date or export a PDF. onCreate must run before any handler
 * because it sets screenWidth, density, the inflater, the database helper and the date dialog that
 * the handlers use. Saving replaces the rows of contract_receipt with the values ContractForm
 * reads from the screen, and onCreate hands the screen to ContractForm to refill when that table
 * has rows. PDF export has two steps: a button stores a new pdfDocument and calls generate(), and
 * onActivityResult later writes the receipt to the returned URI and opens it in a viewer.
 */
package com.welmefen.writecontract.receipt;

import strings.StringUtils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import receipt.ReceiptDbHelper;
import h8.ReceiptPdfWriter;

import util.DateUtils;

import java.io.OutputStream;
import java.util.Calendar;

import com.lowagie.text.pdf.PdfWriter;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.calendar.CalendarHelper;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;

import app.contract8.ContractForm;

public class Tab5Sub1Activity  extends Activity {  
	/*화면크기*/
	public float density;
	
	/*폰트 및 디바이스 설정*/
	public float scale = 1.0f;
	/**
	 * Overwritten in onCreate with the real display width; 480 is also the reference width in
	 * every text-size formula.
	 */
	public int screenWidth = 480; //default value
	
	/*View 들*/
	public LayoutInflater inflater;	
	public LinearLayout addressSearchView, searchClientView;
	
	/*날짜 */
	public DatePickerDialog datePickerDialog;
	/**
	 * Writes the picked date into pre_date in the same format onCreate uses for today.
	 */
	public DatePickerDialog.OnDateSetListener dateSetListener =
		    new DatePickerDialog.OnDateSetListener() 
			{
		        @Override
		        public final void onDateSet(DatePicker view, int year, int m, int d) 
		        {    
		        	String date  = DateUtils.numberWithSuffix(year, "년");
		        	// The DatePicker reports months zero-based, so m < 9 covers the months shown
		        	// as 1 to 9 and takes the zero branch; m = 8 (September) is the last padded
		        	// case, and m = 9 (October) is not.
		        	date = DateUtils.appendSum(m, 1, (m < 9) ? StringUtils.builderWith(date, "0") : StringUtils.builderOf(date), "월");
		        	// Days are one-based, so d < 10 pads days 1 to 9; for example, d = 5 ends in
		        	// "05일".
		        	date = (d < 10) ? StringUtils.concatPadded(date, "0", d, "일") : StringUtils.concatNumber(date, d, "일");
		        	TextView temp = (TextView) findViewById(R.id.pre_date);
		            temp.setText(date);	
		        }
			};
	/** 공통 Progress Dialog **/		
	private static final int     DIAG_PROFRESS = 5;  
	/** 공용 메세저*/
	public CalendarHelper messenger;	
	
	/*PDF 작성자*/
	public PdfDocument pdfDocument = null ; 
			
	/*애니메이션 인터폴레이터*/
	  public DecelerateInterpolator buttonInterpolator = new DecelerateInterpolator();
	  /**
	   * Used for the whole-screen animation in animateScroller, while buttonInterpolator drives
	   * the button press effect.
	   */
	  public DecelerateInterpolator animInterpolator   = DateUtils.createInterpolator();
	
	/*PDF 파일 선택 요청 코드*/
	 public static final int PDF_INTENT_CALL = 1; 
     
	/** DB **/
	public ReceiptDbHelper dbHelper;
	  
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		messenger = new CalendarHelper(this);
		
		// 0.스크린크기 얻기.
		this.screenWidth = (int) (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * scale);
		/**화면비율값*/
		this.density = getApplicationContext().getResources().getDisplayMetrics().density;
		
		// 1. 창 띄우기
		setContentView(R.layout.contract_receipt);
		// 2. 객체 불러오기 및 초기화
		
		// 2-1. 화면크기대비 버튼 크기 조절
		scaleButtonText(R.id.preview);
		scaleButtonText(R.id.print);
		scaleTextViewText(R.id.temp_font);
		scaleTextViewText(R.id.temp01);
		scaleTextViewText(R.id.temp02);
		scaleTextViewText(R.id.temp03);
		scaleTextViewText(R.id.temp04);
		scaleTextViewText(R.id.temp10);
		scaleTextViewText(R.id.temp11);
		scaleButtonText(R.id.pre_date_btn);
		scaleTextViewText(R.id.pre_date);
		scaleTextViewText(R.id.relation1);
		scaleTextViewText(R.id.deposit);
		scaleTextViewText(R.id.receipt_title);
		scaleTextViewText(R.id.relation2);
		scaleTextViewText(R.id.object_juso);
		scaleTextViewText(R.id.juso2);

		// 2-2. 레이아웃 인플레이터 설정
		this.inflater    = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// 2-3. 기본 날짜 설정
		//기본 날짜 설정
		TextView temp = (TextView) findViewById(R.id.pre_date);
		Calendar cal = Calendar.getInstance();
		int year  = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day   = cal.get(Calendar.DAY_OF_MONTH);
		String date  = DateUtils.numberWithSuffix(year, "년");
        date = DateUtils.appendSum(month, 1, (month < 9) ? StringUtils.builderWith(date, "0") : StringUtils.builderOf(date), "월");
		// Same padding rules as the date listener, with today's zero-based month from Calendar.
		temp.setText(((day < 10) ? StringUtils.builderWith(date, "0") : StringUtils.builderOf(date)).append(day).append("일").toString());
		
		// 2-4. 글자 크기 스피너 설정
		Context mContext = getApplicationContext();
		
		Spinner sp = (Spinner)findViewById(R.id.fontsize_spinner);
        CharSequence[] vals = (CharSequence[]) mContext.getResources().getTextArray(R.array.font_size);
		// For example, with density 2 and width 1080: (int)(19 / 2 * 1.5) = 14, and 14 * 1080 /
		// 480 = 31 (integer division), so items get size 31 and height 40 * 1080 / 480 = 90.
		sp.setAdapter(new SpinnerAdapter(this,vals, (int)(19/density *1.5f) * screenWidth / 480, screenWidth * 40 / 480));

		// 2-5. Date picker 대화상자 만들기
		Calendar calendar = Calendar.getInstance();
		
	    year  = calendar.get(Calendar.YEAR);
	    month = calendar.get(Calendar.MONTH);
	    day   = calendar.get(Calendar.DAY_OF_MONTH);
	    
	    // Opens on today's date; later picks go through dateSetListener.
	    this.datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);
	    
	    // 2-6. 퍼미션 얻기 for API 23
	    // 2-6-1. 퍼미션 허용 여부 확인
	  	int hasWriteCalendarPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_CALENDAR );
	  	
		// Only WRITE_CALENDAR is tested; when it is not granted, all five permissions are
		// requested together under request code 1000.
		if (hasWriteCalendarPermission != PackageManager.PERMISSION_GRANTED)
		{
			// 2-6-1. 퍼미션 요청
			ActivityCompat.requestPermissions( this,
													new String[]{ android.Manifest.permission.INTERNET,
																  android.Manifest.permission.ACCESS_NETWORK_STATE,
																  android.Manifest.permission.ACCESS_WIFI_STATE,
																  android.Manifest.permission.WRITE_CALENDAR,
																  android.Manifest.permission.READ_CALENDAR},
													1000);
		}
	 // 2-7. 데이터 베이스 불러오기
		dbHelper = new ReceiptDbHelper(this);
		
	 // 2-8. DB 불러오기
		ContractForm contractForm = new ContractForm(dbHelper);
		// ContractForm is given dbHelper, so dbHelper must be created first.
		// With no saved receipt the fields keep today's date set above.
		if (DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), "contract_receipt") > 0)
		contractForm.fillInputs(this);
		
	// 3. 애니메이션 실행
		animateScroller();
		
	}

	/** 액티비티 이동 **/
	@Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
         //성공 하면
         if(requestCode ==PDF_INTENT_CALL && resultCode == -1){
        // A result that arrives before a preview or print button has stored pdfDocument is
        // ignored.
        if(pdfDocument == null) return ; //resultCode : 0xFFFFFFFF : RESULT_OK
        if(data != null ){
            // Stores the chosen location on the document; both the output stream and the viewer
            // intent read it back from here.
            pdfDocument.uri = data.getData();
            // An empty msg means success so far; each failure path below sets its own text.
            String msg = "";
            //화면 입력값 읽기
    		ContractForm contractForm = new ContractForm(this, 1);
    		contractForm.readInputs();

    		ReceiptPdfWriter receiptWriter = new ReceiptPdfWriter(contractForm, this, pdfDocument);
            
            OutputStream stream = null;
            try{
                h7.PdfDocument document = new h7.PdfDocument();
                Uri signatureUri = this.pdfDocument.uri;
                // The stream goes to whatever URI the picker returned; the library binds the
                // writer to it before any content is built.
                stream = getContentResolver().openOutputStream(signatureUri);
                PdfWriter.getInstance(document,stream);
                //PDF 생성
                document.build();
				ReceiptPdfWriter.prepareDocument(document);
				receiptWriter.writeReceipt(document);
                document.close();
            }catch(Exception e){
                e.printStackTrace();
                //SD CARD가 없으면..
                msg = "SD CARD 가 준비되어 있지 않습니다.";
            }  catch (OutOfMemoryError e){
                msg = "메모리가 부족합니다.";
            } finally {
                // Closes the stream on success and failure alike; errors from close are dropped so
                // they don't replace msg.
                if (stream != null) {
                    try { stream.close(); } catch (Exception ignored) {}
                }
            }
            if(msg.equals("")){
                
                Uri uriFile = this.pdfDocument.uri;
                Intent intent = DateUtils.createIntent(Intent.ACTION_VIEW, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, uriFile, "application/pdf", Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Read and write grants let the viewer open the content URI that belongs to this
                // app's result.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                
                try {
                    //start PDF result Activity
                    startActivity(intent);
                    msg ="";
                }catch (ActivityNotFoundException e) {
                    DateUtils.logError(uriFile, new StringBuilder(), "--", e, "Exception is:");
                    // Thrown when no installed app handles application/pdf; the user is told to
                    // install a viewer.
                    msg = " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
                }
            }
            if(!msg.equals("")) {
                // A single toast reports either the write failure or the missing viewer.
                messenger.showToast(screenWidth,msg);
            }

        }
       }
    }
	
	/** 애니매이션 생성,실행 **/
	public final void animateScroller() {
        ScrollView scroller = (ScrollView)findViewById(R.id.scroller);
        // Jumps to the top so the form is seen from its start while it animates.
        scroller.fullScroll(ScrollView.FOCUS_UP);

        // Slides the form one screen width to the right and back within one second; alpha and
        // scale run for two seconds.
        ObjectAnimator slider = ObjectAnimator.ofFloat(scroller, "translationX",0,screenWidth,0);
        slider.setDuration(1000);
        slider.setInterpolator(this.animInterpolator);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(scroller, "alpha",1f,0.5f,1f);
        alpha.setDuration(2000);
        alpha.setInterpolator(this.animInterpolator);

        ObjectAnimator scalerX = ObjectAnimator.ofFloat(scroller, "scaleX",1f,0.5f,1f);
        scalerX.setDuration(2000);
        scalerX.setInterpolator(this.animInterpolator);

        ObjectAnimator scalerY = ObjectAnimator.ofFloat(scroller, "scaleY",1f,0.5f,1f);
        scalerY.setDuration(2000);

        DateUtils.playTogether(scalerY, this.animInterpolator, slider, alpha, scalerX);
    }
	
     /*
	 * *****************************
	 * 
	 * Button Get Event
	 * 
	 * *****************************
	 */	

	
	 public void calcuclick(View v) {
		
	 }
	 
    /** button touched : client,[읽기,쓰기,지우기] **/
	 public void clientclick(View v) {
			 
			 // Animates the pressed button with the shared press interpolator before acting on it.
			 final View view = findViewById(v.getId());
			 ObjectAnimator scalerX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f, 1f);
			 scalerX.setDuration(1000);
			 scalerX.setInterpolator(this.buttonInterpolator);
			 ObjectAnimator scalerY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 1f);
			 scalerY.setDuration(1000);	
			 // The branches that break (save, clear) replay the screen animation afterward; the
			 // others return and skip it.
			 switch(DateUtils.playAndGetId(scalerY, this.buttonInterpolator, scalerX, v)) {
			 
			 			/** 화면 입력값을 DB에 저장하기 **/
					 	case R.id.client_input:
							// Inputs are read into ContractForm before the transaction starts, so
							// a read problem touches nothing in the database.
							SQLiteDatabase db = this.dbHelper.getWritableDatabase();
							ContractForm contractForm = new ContractForm(this, 1);
							contractForm.readInputs();
							
							/* 이전 기록 지우기 */
							db.beginTransaction();
							try{
								// Errors from the delete are swallowed; the insert still runs
								// inside the same transaction.
								db.execSQL("delete from contract_receipt; ");
							}catch(Exception e)
							{}
							/* 기록하기 */
							try{
								// The seven values must match the table's column order, because no
								// column names are given.
								db.execSQL("INSERT INTO contract_receipt VALUES(?,?,?,?,?,?,?);",
										new Object[]{
										contractForm.lessorOrSeller,
										contractForm.name,
										contractForm.juminNum,
										contractForm.juso,
										contractForm.object,
										contractForm.confirmContents,
										contractForm.dateOfIssue});
								// Reached only if the insert succeeds; otherwise endTransaction
								// rolls back, including the delete, so the earlier saved row
								// stays.
								db.setTransactionSuccessful();
								messenger.showToast(screenWidth, "기기 메모리에 저장하였습니다.");
							}catch(Exception e){
								String msg = "다시 시도해 주세요";
					            DateUtils.showError(messenger, screenWidth, msg, e, "sql massage");
							}
							
							// Commits or rolls back the transaction, depending on whether
							// setTransactionSuccessful ran, and then the database is closed.
							db.endTransaction();
							db.close();
					       
				        	break;
				          
						case R.id.client_delete:
							
							/* 화면에 쓰인 글 지우기 */
							clearTextView(R.id.pre_date);
							clearTextView(R.id.relation1);
							clearTextView(R.id.deposit);
							clearTextView(R.id.receipt_title);
							clearTextView(R.id.relation2);
							clearTextView(R.id.object_juso);
							clearTextView(R.id.juso2);
							break;
							
						case R.id.preview:
						case R.id.print_call:
							/*PDF 생성 */
							this.pdfDocument = new PdfDocument(this, "영수증.pdf");
							pdfDocument.generate();
							return;
							
							/* 날짜 버튼 */
						case R.id.pre_date_btn:
							datePickerDialog.show();
							return;

						default:
							return;
					 }
			 animateScroller();
		 }
	 
	 
	 /*
	  * *****************************
	  * 
	  * Extended Function for UI
	  * 
	  * *****************************
	  */
	 
	// 글자 크기를 화면 밀도와 폭(기준 480)에 맞춘다
	public final void scaleButtonText(int resID)	{((Button) findViewById(resID)).setTextSize((int) (19 / density * 1.5f) * screenWidth / 480);}
	/**
	 * Same formula as the spinner: (int)(19 / density * 1.5) is truncated first, then scaled by
	 * width / 480 with integer division.
	 */
	public final void scaleTextViewText(int resID) {((TextView) findViewById(resID)).setTextSize((int) (19 / density * 1.5f) * screenWidth / 480);}
	
	public final void clearTextView(int resID)
	{
		((TextView) findViewById(resID)).setText("");
	}
	
	/*
	 * *****************************
	 * 
	 * Dialog Build Yard
	 * 
	 * *****************************
	 */
	/** 다이얼로그 **/
	@Override
	public final Dialog onCreateDialog(int id) {  
		switch (id) {
		 
		 // A spinner that can't be cancelled by the user; setMax has no visible effect in spinner
		 // style.
		 case DIAG_PROFRESS:
				ProgressDialog dialog = new ProgressDialog(this);
				dialog.setTitle("작업 중");
				dialog.setMessage("잠시만 기다리세요.");
				dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				dialog.setMax(100);
				dialog.setCancelable(false);
				return dialog;		
				
		// Ids 0 and 2 both inflate search_client_diag; only id 2 adds a title, and each keeps its
		// view in its own field.
		case 0:
			this.searchClientView = (LinearLayout) inflater
					.inflate(R.layout.search_client_diag, null);
			AlertDialog.Builder searchBuilder = new AlertDialog.Builder(this);

			searchBuilder.setNegativeButton("취소",
					new SearchDialogCancelListener());

			searchBuilder.setView(searchClientView);// 여기서 customView 를 보여주게 됩니다.
			return searchBuilder.create();
			
		case 2:
			this.addressSearchView = (LinearLayout) inflater
					.inflate(R.layout.search_client_diag, null);
			AlertDialog.Builder addressSearchBuilder = new AlertDialog.Builder(this);
			addressSearchBuilder.setNegativeButton("취소",
					new AddressDialogCancelListener());
			addressSearchBuilder.setTitle("주소 선택");
			addressSearchBuilder.setView(addressSearchView);// 여기서 customView 를 보여주게 됩니다.
			
			return addressSearchBuilder.create();
		}
		// Any other id yields no dialog.
		return null;
	}	
}
