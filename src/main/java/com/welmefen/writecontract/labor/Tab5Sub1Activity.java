/*
 * Drives one contract-editing screen. onCreate sizes text from screen width and density, restores
 * previously saved text and plays an intro animation. The clientclick button handler either saves
 * the current text to the labor table, resets it to the resource text, or creates a PdfDocument.
 * onActivityResult later uses that PdfDocument and the returned URI to write the PDF through
 * ContractPdfBuilder and PdfWriter, then opens the file in a viewer. The pdfGenerator field links
 * the click to the later result, and screenWidth and messenger are shared by every toast.
 */
package com.welmefen.writecontract.labor;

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
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.OutputStream;

import app.calendar.CalendarHelper;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;
import app.contract7.ContractSection;

import com.welmefen.writecontract.R;

import h7.j_2;

import util.DateUtils;

import labor.pdf.ContractPdfBuilder;
import labor.pdf.LaborDbHelper;

import com.lowagie.text.pdf.PdfWriter;

public class Tab5Sub1Activity extends Activity {
  /**
   * Multiplier applied to the display width in onCreate; at 1.0 the stored width equals the raw
   * display width.
   */
  public float scale = 1.0f;
  public CalendarHelper messenger;
  /**
   * Holds the display width in pixels once onCreate has run. Text sizes, the spinner sizes, the
   * slide distance and toasts all use it, and every sizing formula divides by 480 as its reference
   * width.
   */
  public int screenWidth = 480;
  public float density;
  public LayoutInflater inflater;
  public LinearLayout clientSearchView, addressSearchView;
  public LaborDbHelper dbHelper;
  /**
   * Null until a print or preview click creates it. onActivityResult returns early while it is
   * null, and otherwise stores the picked URI in it.
   */
  public PdfDocument pdfGenerator = null;

  public DecelerateInterpolator pressInterpolator = new DecelerateInterpolator();
  /**
   * Used by the scroll-view animation, while pressInterpolator above drives only the button press
   * pulse.
   */
  public DecelerateInterpolator animInterpolator = DateUtils.createInterpolator();

  /**
   * Scrolls the contract view to the top, then slides it right by one screen width and back over
   * 1000 ms, while alpha and both scales dip to 0.5 and recover over 2000 ms.
   */
  public final void animateScrollView() {
    ScrollView scrollview = (ScrollView) findViewById(R.id.scroller);
    scrollview.fullScroll(View.FOCUS_UP);
    ObjectAnimator slide_left_right = ObjectAnimator.ofFloat(scrollview, "translationX", 0, screenWidth, 0)
        .setDuration(1000);
    slide_left_right.setInterpolator(animInterpolator);
    ObjectAnimator fade = ObjectAnimator.ofFloat(scrollview, "alpha", 1f, 0.5f, 1f).setDuration(2000);
    fade.setInterpolator(animInterpolator);
    ObjectAnimator scalex = ObjectAnimator.ofFloat(scrollview, "scaleX", 1f, 0.5f, 1f).setDuration(2000);
    scalex.setInterpolator(animInterpolator);
    ObjectAnimator scaley = ObjectAnimator.ofFloat(scrollview, "scaleY", 1f, 0.5f, 1f).setDuration(2000);
    // Unlike the other three animators, scaley gets no interpolator of its own here; it is passed
    // to playTogether together with animInterpolator.
    DateUtils.playTogether(scaley, animInterpolator, slide_left_right, fade, scalex);

  }

  /**
   * Button handler. It plays a press pulse (scale 1 to 0.9 and back over 1000 ms), then acts on
   * the id that playAndGetId returns.
   */
  public void clientclick(View v) {
    final View click_animationview = findViewById(v.getId());
    ObjectAnimator scalex = ObjectAnimator.ofFloat(click_animationview, "scaleX", 1f, 0.9f, 1f)
        .setDuration(1000);
    scalex.setInterpolator(pressInterpolator);
    ObjectAnimator scaley = ObjectAnimator.ofFloat(click_animationview, "scaleY", 1f, 0.9f, 1f)
        .setDuration(1000);
    int selected = DateUtils.playAndGetId(scaley, pressInterpolator, scalex, v);
    // The switch branches on the id that playAndGetId returns, not on v directly.
    switch (selected) {
      case R.id.client_input:
        // The text is stored before the animation replays, so the animation serves as feedback
        // after the save attempt.
        inputSQLhelper();
        animateScrollView();
        break;
      case R.id.client_delete:
        TextView contents = (TextView) findViewById(R.id.contents);
        // Replaces the edited text with the labor string resource. The stored database row is not
        // touched, so a later save is needed to overwrite it.
        contents.setText(getString(R.string.labor));// 원본 복구
        animateScrollView();
        break;
      case R.id.print_call:
      case R.id.preview:
        // pdf파일 만들기
        pdfGenerator = new PdfDocument(this, "표준근로계약서.pdf");
        pdfGenerator.generate();
        break;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    messenger = new CalendarHelper(this);

    WindowManager manager = ((WindowManager) getSystemService(WINDOW_SERVICE));
    Display display = manager.getDefaultDisplay();
    screenWidth = display.getWidth();
    // Example: a 1080-pixel display with scale 1.0 gives screenWidth 1080.
    screenWidth = (int) (screenWidth * scale);
    Context context = getApplicationContext();
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    density = metrics.density;
    // The layout must be set before any findViewById call below, or those lookups find nothing.
    setContentView(R.layout.contract_labor);

    inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // 권한 요청할 항목들이 포함된 배열을 생성합니다.
    String requestCalendarPermissions[];

    // The five permissions are requested together, with request code 1000, only when
    // WRITE_CALENDAR is not yet granted.
    if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
      requestCalendarPermissions = new String[] { Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
          Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR };
      androidx.core.app.ActivityCompat.requestPermissions(this, requestCalendarPermissions, 1000);
    }
    final Button preview = (Button) findViewById(R.id.preview);
    // Example: density 2.0 and width 1080 give (int)(19 / 2.0 * 1.5) = 14, then 14 * 1080 / 480 =
    // 31 after integer division. The same size is used for all four views.
    preview.setTextSize(((int) (19 / density * 1.5f)) * screenWidth / 480);
    Button print_call = (Button) findViewById(R.id.print);
    print_call.setTextSize(((int) (19 / density * 1.5f)) * screenWidth / 480);
    TextView temp_font = (TextView) findViewById(R.id.temp_font);
    temp_font.setTextSize(((int) (19 / density * 1.5f)) * screenWidth / 480);
    TextView contents = (TextView) findViewById(R.id.contents);
    contents.setTextSize(((int) (19 / density * 1.5f)) * screenWidth / 480);
    dbHelper = new LaborDbHelper(this);

    // dbHelper has to exist before this point, because the section is built from it.
    ContractSection lastLaborCont = new ContractSection(dbHelper);
    // Saved text is written into the view only when it is non-empty; otherwise the layout's
    // default text stays.
    if (!lastLaborCont.text.equals("")) {
      lastLaborCont.writeToView(this);
    }

    Context cont = getApplicationContext();

    Spinner spinner1 = (Spinner) findViewById(R.id.fontsize_spinner);
    CharSequence[] data_list = cont.getResources().getTextArray(R.array.font_size);
    // With the example above, the adapter gets a text size of 31 and a second size of 1080 * 40 /
    // 480 = 90.
    SpinnerAdapter ad = new SpinnerAdapter(this, data_list,
        ((int) (19 / density * 1.5f)) * screenWidth / 480, screenWidth * 40 / 480);

    // 스피너 적용
    spinner1.setAdapter(ad);
    animateScrollView();

  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Continues only for request code 1 with RESULT_OK (-1), an existing pdfGenerator and non-null
    // data; any other combination does nothing.
    if (requestCode == 1 && resultCode == -1) {// RESULT_OK
      if (pdfGenerator == null)
        return;
      if (data != null) {
        pdfGenerator.uri = data.getData();

        // Uses argument 1, the same as inputSQLhelper, and reads the view before the builder
        // receives the section.
        ContractSection lastLaborCont = new ContractSection(this, 1);

        lastLaborCont.readFromView();
        String error = "";

        ContractPdfBuilder myCont = new ContractPdfBuilder(lastLaborCont, this, pdfGenerator);

        j_2 doc = null;
        OutputStream os = null;
        // PdfWriter.getInstance binds doc to the stream before anything is written. The static
        // writeSample runs before the instance writeDocument, so its content comes first.
        try {
          doc = new j_2();
          os = getContentResolver().openOutputStream(myCont.callback.uri);
          PdfWriter.getInstance(doc, os);
          doc.a();
          ContractPdfBuilder.writeSample(doc);
          myCont.writeDocument(doc);
          doc.close();
        } catch (Exception e) {
          // The same message covers any Exception, including a failed openOutputStream or a failed
          // write.
          error = "SD CARD 가 준비되어 있지 않습니다.";
          e.printStackTrace();
        } catch (OutOfMemoryError err) {
          error = "메모리가 부족합니다.";
        } finally {
          // Cleanup runs only after a failure. Each close has its own try, so a failing close
          // neither skips the other one nor replaces the message.
          if (!error.equals("")) {
            try {
              if (doc != null)
                doc.close();
            } catch (Exception e) {
            }
            try {
              if (os != null)
                os.close();
            } catch (Exception e) {
            }
          }
        }

        if (error.equals("")) {

          Uri uri = myCont.callback.uri;
          // Builds a view intent for the PDF URI with the application/pdf type.
          Intent intent = DateUtils.createIntent(Intent.ACTION_VIEW,
              Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, uri, "application/pdf",
              Intent.FLAG_ACTIVITY_CLEAR_TOP);

          // The grant flags let the viewer app read, and write, the content URI that this app
          // opened.
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 다른 앱에서 intent로
          // 열수있도록 flag
          // 달아주기.
          intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
          try {
            startActivity(intent);
          } catch (ActivityNotFoundException e) {
            DateUtils.logError(uri, new StringBuilder(), "--", e, "Exception is:");
            error = " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
          }
        }
        // One toast reports every failure path: a write error, low memory, or no viewer app.
        if (!error.equals("")) {
          messenger.showToast(screenWidth, error);
        }
      }
    }
  }

  @Override
  public final Dialog onCreateDialog(int id) {
    switch (id) {
      case 0:
        clientSearchView = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
        AlertDialog.Builder searchBuilder0 = new AlertDialog.Builder(this);
        searchBuilder0.setNegativeButton("취소", new CancelDialogListener());

        searchBuilder0.setView(clientSearchView);
        AlertDialog alertCost0 = searchBuilder0.create();
        return alertCost0;
      case 5:
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("작업 중");
        progressDialog.setMessage("잠시만 기다리세요.");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMax(100);
        // Not cancelable, so the back key cannot dismiss it; code has to dismiss it.
        progressDialog.setCancelable(false);
        return progressDialog;
      case 2:// 주소 찾기 listener
        addressSearchView = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
        AlertDialog.Builder searchBuilder2 = new AlertDialog.Builder(this);

        searchBuilder2.setNegativeButton("취소", new CancelAddressListener());
        searchBuilder2.setTitle("주소 선택");
        searchBuilder2.setView(addressSearchView);
        AlertDialog alertCost2 = searchBuilder2.create();
        return alertCost2;

    }

    return null;

  }

  public void calcuclick(View v) {

  }

  /**
   * Replaces the labor table's contents with the current view text inside a single transaction.
   */
  private void inputSQLhelper() {
    SQLiteDatabase db;
    db = dbHelper.getWritableDatabase();
    ContractSection lastLandUseCont = new ContractSection(this, 1);
    lastLandUseCont.readFromView();

    db.beginTransaction();
    // A failing delete is swallowed, and the insert is still attempted.
    try {
      db.execSQL("delete from labor; ");
    } catch (Exception e) {

    }

    try {
      db.execSQL("INSERT INTO labor VALUES(?);", new Object[] { lastLandUseCont.text });
      // The transaction is marked successful only after the insert. If the insert throws,
      // endTransaction rolls back the delete too, so the earlier stored text survives.
      db.setTransactionSuccessful();
      messenger.showToast(screenWidth, "기기 메모리에 저장하였습니다.");
    } catch (Exception e) {
      // Show error massage to user;
      DateUtils.showError(messenger, screenWidth, "다시 시도해 주세요.", e, "sql massage");
    }

    // Close database
    db.endTransaction();
    // endTransaction must come before close. It commits or rolls back depending on whether
    // setTransactionSuccessful was reached.
    db.close();
  }
}
