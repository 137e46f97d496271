/*
 * Runs the land-use consent editing screen. onCreate sizes text from screen width and density,
 * restores stored text from LandUseDbHelper and animates the view in. clientclick saves the text
 * to the landuse table, resets it to the resource text, or creates a PdfDocument. The pdfGenerator
 * field carries that PdfDocument into onActivityResult, which writes the PDF through
 * ConsentDocument and PdfWriter to the returned URI and opens it in a viewer. Both the save path
 * and the PDF path build ContractSection with argument 2.
 */
package com.welmefen.writecontract.landuse;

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
import app.landuse.ConsentDocument;
import app.landuse.LandUseDbHelper;

import com.welmefen.writecontract.R;

import h7.j_2;

import util.DateUtils;

import com.lowagie.text.pdf.PdfWriter;

public class Tab5Sub1Activity extends Activity {
  /**
   * Scales the raw display width in onCreate; at 1.0 screenWidth equals the display width.
   */
  public float scale = 1.0f;
  public CalendarHelper messenger;
  /**
   * Holds the display width in pixels after onCreate and is divided by the 480 reference width in
   * every size formula. The slide distance and toasts also use it.
   */
  public int screenWidth = 480;
  public float density;
  public LayoutInflater inflater;
  public LinearLayout clientSearchView, addressSearchView;
  public LandUseDbHelper dbHelper;

  /**
   * Set only by a print or preview click. onActivityResult returns early while it is null and
   * stores the picked URI in it.
   */
  public PdfDocument pdfGenerator = null;

  public DecelerateInterpolator pressInterpolator = new DecelerateInterpolator();
  /**
   * Drives the scroll-view animation, while pressInterpolator drives the button pulse.
   */
  public DecelerateInterpolator animInterpolator = DateUtils.createInterpolator();

  /*
   * (non-Javadoc)
   *
   * @see android.app.Activity#onCreate(android.os.Bundle)
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    messenger = new CalendarHelper(this);

    WindowManager manager = ((WindowManager) getSystemService(WINDOW_SERVICE));
    Display display = manager.getDefaultDisplay();
    screenWidth = display.getWidth();
    // Example: a 720-pixel display with scale 1.0 leaves screenWidth at 720.
    screenWidth = (int) (screenWidth * scale);
    Context context = getApplicationContext();
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    density = metrics.density;
    // The content view must be set before the findViewById calls that follow.
    setContentView(R.layout.contract_landuse);

    inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // 권한 요청할 항목들이 포함된 배열을 생성합니다.
    String requestCalendarPermissions[];

    // The five permissions are requested with request code 1000, and only when WRITE_CALENDAR is
    // not granted.
    if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
      requestCalendarPermissions = new String[] { Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
          Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR };
      androidx.core.app.ActivityCompat.requestPermissions(this, requestCalendarPermissions, 1000);
    }

    final Button preview = (Button) findViewById(R.id.preview);
    // Example: density 1.5 and width 720 give (int)(19 / 1.5 * 1.5) = 19, then 19 * 720 / 480 =
    // 28. The same size is applied to all four views.
    preview.setTextSize(((int) (19 / density * 1.5f)) * screenWidth / 480);
    Button print_call = (Button) findViewById(R.id.print);
    print_call.setTextSize(((int) (19 / density * 1.5f)) * screenWidth / 480);
    TextView temp_font = (TextView) findViewById(R.id.temp_font);
    temp_font.setTextSize(((int) (19 / density * 1.5f)) * screenWidth / 480);
    TextView contents = (TextView) findViewById(R.id.contents);
    contents.setTextSize(((int) (19 / density * 1.5f)) * screenWidth / 480);
    dbHelper = new LandUseDbHelper(this);

    // Built from the helper, so dbHelper must be assigned first.
    ContractSection lastLandUseCont = new ContractSection(dbHelper);
    // Only non-empty stored text replaces the layout's default text.
    if (!lastLandUseCont.text.equals("")) {
      lastLandUseCont.writeToView(this);
    }

    Context cont = getApplicationContext();

    Spinner spinner1 = (Spinner) findViewById(R.id.fontsize_spinner);
    CharSequence[] data_list = cont.getResources().getTextArray(R.array.font_size);
    // With the example above, the adapter receives a text size of 28 and a second size of 720 * 40
    // / 480 = 60.
    SpinnerAdapter ad = new SpinnerAdapter(this, data_list, ((int) (19 / density * 1.5f)) * screenWidth / 480,
        screenWidth * 40 / 480);

    // 스피너 적용
    spinner1.setAdapter(ad);
    // The intro animation runs once setup is complete.
    animateScrollView();

  }

  /**
   * Jumps the contract view to the top, then slides it right by one screen width and back in 1000
   * ms, while alpha and scale dip to 0.5 and return over 2000 ms.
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
    // scaley is given no interpolator directly; playTogether receives it along with
    // animInterpolator.
    DateUtils.playTogether(scaley, animInterpolator, slide_left_right, fade, scalex);

  }

  /**
   * Plays a 1 → 0.9 → 1 press pulse over 1000 ms, then acts on the id that playAndGetId
   * returns.
   */
  public void clientclick(View v) {
    final View click_animationview = findViewById(v.getId());
    ObjectAnimator scalex = ObjectAnimator.ofFloat(click_animationview, "scaleX", 1f, 0.9f, 1f)
        .setDuration(1000);
    scalex.setInterpolator(pressInterpolator);
    ObjectAnimator scaley = ObjectAnimator.ofFloat(click_animationview, "scaleY", 1f, 0.9f, 1f)
        .setDuration(1000);
    int selected = DateUtils.playAndGetId(scaley, pressInterpolator, scalex, v);
    // The switch uses the id that playAndGetId returns.
    switch (selected) {
      case R.id.client_input:
        // The text is stored first, and the animation then replays as feedback.
        inputSQLhelper();
        animateScrollView();
        break;
      case R.id.client_delete:
        TextView contents = (TextView) findViewById(R.id.contents);
        // Restores the landuse string resource in the view. The stored row is left unchanged until
        // the next save.
        contents.setText(getString(R.string.landuse));// 원본 복구
        animateScrollView();
        break;
      case R.id.print_call:
      case R.id.preview:
        // pdf파일 만들기
        pdfGenerator = new PdfDocument(this, "토지사용승낙서.pdf");
        pdfGenerator.generate();
        break;
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Proceeds only for request code 1 with RESULT_OK (-1), a non-null pdfGenerator and non-null
    // data.
    if (requestCode == 1 && resultCode == -1) {// RESULT_OK
      if (pdfGenerator == null)
        return;
      if (data != null) {
        pdfGenerator.uri = data.getData();
        // Uses argument 2, matching inputSQLhelper, and is filled from the view before
        // ConsentDocument receives it.
        ContractSection lastLandUseCont = new ContractSection(this, 2);

        lastLandUseCont.readFromView();
        String error = "";

        ConsentDocument myCont = new ConsentDocument(lastLandUseCont, this, pdfGenerator);

        j_2 doc = null;
        OutputStream os = null;
        // The document is bound to the stream by PdfWriter.getInstance before any content is
        // written. The static writeCover runs before the instance writeBody, so its content comes
        // first.
        try {
          doc = new j_2();
          os = getContentResolver().openOutputStream(myCont.callback.uri);
          PdfWriter.getInstance(doc, os);
          doc.a();
          ConsentDocument.writeCover(doc);
          myCont.writeBody(doc);
          doc.close();
        } catch (Exception e) {
          // Any Exception, including failing to open the output stream, gets this same message.
          error = "SD CARD 가 준비되어 있지 않습니다.";
          e.printStackTrace();
        } catch (OutOfMemoryError err) {
          // OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
          error = "메모리가 부족합니다.";
        } finally {
          // Cleanup runs only after a failure. The closes are wrapped separately, so a failing
          // doc.close still lets os.close run.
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
        if (error.equals("")) {// pdf 만들기 성공했다.
          Uri uri = myCont.callback.uri;
          // Builds a view intent for the written PDF, typed application/pdf.
          Intent intent = DateUtils.createIntent(Intent.ACTION_VIEW,
              Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, uri, "application/pdf",
              Intent.FLAG_ACTIVITY_CLEAR_TOP);

          // The grant flags let whichever viewer opens the intent access this content URI.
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
        // A single toast reports whichever failure set the message.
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
        // Cannot be cancelled by the user; code must dismiss it.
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
   * Replaces the landuse table's contents with the current view text inside one transaction.
   */
  private void inputSQLhelper() {
    SQLiteDatabase db;
    db = dbHelper.getWritableDatabase();
    ContractSection lastLandUseCont = new ContractSection(this, 2);
    lastLandUseCont.readFromView();

    db.beginTransaction();
    // An exception from the delete is ignored, and the insert still runs.
    try {
      db.execSQL("delete from landuse; ");
    } catch (Exception e) {

    }

    try {
      db.execSQL("INSERT INTO landuse VALUES(?);", new Object[] { lastLandUseCont.text });
      // The transaction is marked successful only after the insert. If the insert fails,
      // endTransaction rolls back the delete, and the previously stored text stays.
      db.setTransactionSuccessful();
      messenger.showToast(screenWidth, "기기 메모리에 저장하였습니다.");
    } catch (Exception e) {
      // Show error massage to user;
      DateUtils.showError(messenger, screenWidth, "다시 시도해 주세요", e, "sql massage");
    }

    // Close database
    db.endTransaction();
    // endTransaction has to run before close. It commits only when setTransactionSuccessful was
    // reached.
    db.close();
  }
}
