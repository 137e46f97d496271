/*
 * Shows an editable realtor-fee text with font-size and canned-contents spinners, keeps it in the
 * realtorfee table and exports it as a PDF. onCreate scales text sizes from the screen width,
 * fills the views from FeeDbHelper through ContractSection and wires up the contents spinner.
 * clientclick dispatches button clicks: delete clears the text, input replaces the stored row, and
 * preview or print_call set pdfFile and call its generate(). onActivityResult proceeds only once
 * pdfFile is set: it stores the returned URI on pdfFile, draws the PDF with ChartDrawer and opens
 * it in a viewer, toasting on failure.
 */
package com.welmefen.writecontract.realtorfee;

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
import app.fee.ChartDrawer;
import app.fee.FeeDbHelper;
import util.DateUtils;

import h7.j_2;

import com.lowagie.text.pdf.PdfWriter;

public class Tab5Sub1Activity extends Activity {

    /**
     * Set in onCreate; each input click opens a writable database from it and closes that database
     * when the save ends.
     */
    public FeeDbHelper dbHelper;
    public LinearLayout addressDialogView;
    public LinearLayout clientDialogView;
    public float density;
    /**
     * Scales the display width in onCreate; 1.0 keeps the full width.
     */
    public float screenWidthRatio = 1.0F;
    /**
     * 480 is the reference width in every size formula; the default lasts only until onCreate sets
     * the real value.
     */
    public int screenWidth = 480;
    /**
     * Assigned in this class only by the preview and print_call branch; while it is null,
     * onActivityResult returns at once.
     */
    public PdfDocument pdfFile = null;
    public CalendarHelper messageHelper;
    public DecelerateInterpolator deceleratingInterpolator = new DecelerateInterpolator();
    /**
     * Used by the scroll animation; the press effect uses deceleratingInterpolator instead.
     */
    public DecelerateInterpolator interpolator = DateUtils.createInterpolator();
    public LayoutInflater inflater;

    /**
     * Jumps the scroller to the top, slides it one screenWidth right and back over 1 s, and dips
     * alpha and both scales to 0.5 and back over 2 s. scaleY is left without its own interpolator
     * and is handed to DateUtils.playTogether with this.interpolator and the other animators.
     */
    public final void playScrollAnimation() {
        ScrollView scrollView = (ScrollView) findViewById(R.id.scroller);
        scrollView.fullScroll(View.FOCUS_UP);

        ObjectAnimator moveX = ObjectAnimator.ofFloat(scrollView, "translationX", new float[] { 0.0F, this.screenWidth, 0.0F });
        moveX.setDuration(1000L);
        moveX.setInterpolator(this.interpolator);

        ObjectAnimator fade = ObjectAnimator.ofFloat(scrollView, "alpha", new float[] { 1.0F, 0.5F, 1.0F });
        fade.setDuration(2000L);
        fade.setInterpolator(this.interpolator);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(scrollView, "scaleX", new float[] { 1.0F, 0.5F, 1.0F });
        scaleX.setDuration(2000L);
        scaleX.setInterpolator(this.interpolator);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(scrollView, "scaleY", new float[] { 1.0F, 0.5F, 1.0F });
        scaleY.setDuration(2000L);

        DateUtils.playTogether(scaleY, this.interpolator, moveX, fade, scaleX);
    }

    /**
     * Builds the spinner's SpinnerAdapter from a string-array resource, with the scaled text size
     * and 40 scaled by screenWidth/480. At density 3.0 and width 1440, (int)(19/3.0*1.5) =
     * (int)9.5 = 9, giving 1440*9/480 = 27 and 40*1440/480 = 120.
     */
    public final void setupSpinner(int id, int arrayId) {
        Context c = getApplicationContext();
        Spinner s = (Spinner) findViewById(id);
        CharSequence[] items = c.getResources().getTextArray(arrayId);
        s.setAdapter(new SpinnerAdapter(this, items,
                this.screenWidth * (int) (19 / this.density * 1.5F) / 480,
                40 * this.screenWidth / 480));
    }

    /**
     * The base is truncated before the screen scaling, and the multiplication runs before the
     * division. Density 2.0 and width 1080 give (int)14.25 = 14, then 14*1080/480 = 31 sp, with
     * 31.5 truncated.
     */
    public final void setTextSizeById(int id) {
        TextView t = (TextView) findViewById(id);
        t.setTextSize((int) (19 / this.density * 1.5F) * this.screenWidth / 480);
    }

    /**
     * Every click pulses the tapped view to 0.9 scale and back over 1 s; the switch then chooses
     * the action from the id-like value that playAndGetId returns.
     */
    public void clientclick(View v) {
        View target = findViewById(v.getId());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", new float[] { 1.0F, 0.9F, 1.0F });
        scaleX.setDuration(1000L);
        scaleX.setInterpolator(this.deceleratingInterpolator);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", new float[] { 1.0F, 0.9F, 1.0F });
        scaleY.setDuration(1000L);
        // Cases match the value DateUtils.playAndGetId returns against view ids. Anything else
        // returns without the scroll animation.
        switch (DateUtils.playAndGetId(scaleY, this.deceleratingInterpolator, scaleX, v)) {
            default:
                return;
            // Clears only the on-screen text; the stored row remains until the next input click,
            // and the scroll animation still follows.
            case R.id.client_delete:
                ((TextView)findViewById(R.id.contents)).setText("");
                break;
            case R.id.client_input:
                SQLiteDatabase db = this.dbHelper.getWritableDatabase();
                // The ContractSection built with 6 copies the on-screen text into section.text,
                // the single value that gets inserted.
                ContractSection section = new ContractSection(this, 6);
                section.readFromView();
                // One transaction covers the delete and the insert, so a failed insert rolls back
                // the delete too and the old row is kept.
                db.beginTransaction();
                // A delete failure is swallowed so the insert still runs; a successful save leaves
                // only the new row.
                try{db.execSQL("delete from realtorfee; ");}catch (Exception e){}
                try{
                    db.execSQL("INSERT INTO realtorfee VALUES(?);", new Object[] { section.text });
                    // Set only after the insert succeeds, which lets endTransaction commit both
                    // statements.
                    db.setTransactionSuccessful();
                    messageHelper.showToast(this.screenWidth, "기기 메모리에 저장하였습니다.");
                }catch (Exception ex){DateUtils.showError(messageHelper, this.screenWidth,"다시 시도해 주세요", ex, "sql massage");}
                // Commits if the transaction was marked successful and rolls back otherwise; the
                // database is then closed.
                db.endTransaction();
                db.close();
                break;
            // Both ids create a PdfDocument with the fixed file name and call generate(). The
            // early return skips the scroll animation; the PDF is drawn in onActivityResult.
            case R.id.preview:
            case R.id.print_call:
                this.pdfFile = new PdfDocument(this, "중개보수청구서.pdf");
                this.pdfFile.generate();
                return;
        }
        // Runs only after the delete and input branches.
        this.playScrollAnimation();
    }

    public void calcuclick(View v) {
    }

    /**
     * Acts only on request code 1 with RESULT_OK while pdfFile is non-null; a null Intent returns
     * without any toast.
     */
    @Override
    public final void onActivityResult(int req, int res, Intent data) {
        if (req != 1 || res != RESULT_OK || this.pdfFile == null)
            return;

        if (data != null) {
            // The URI is stored on pdfFile before ChartDrawer is built with pdfFile.
            this.pdfFile.uri = data.getData();
            ContractSection section = new ContractSection(this, 6);
            section.readFromView();
            ChartDrawer pdf = new ChartDrawer(section, this, this.pdfFile);
            // The out-of-memory text is the default, so an OutOfMemoryError keeps it. Any
            // Exception replaces it with the storage message, and a successful viewer launch
            // empties it.
            String msg = "메모리가 부족합니다.";
            boolean written = false;
            j_2 document = null;
            try {
                // Steps run in order: the j_2 instance is passed to PdfWriter.getInstance with the
                // stream opened on pdf.callback.uri, then a(), the header, the chart and close();
                // written becomes true only after close().
                document = new j_2();
                PdfWriter.getInstance(document, this.getContentResolver().openOutputStream(pdf.callback.uri));

                document.a();
                ChartDrawer.drawHeader(document);
                pdf.drawChart(document);
                document.close();
                written = true;
            } catch (Exception e) {
                e.printStackTrace();
                msg = "SD CARD 가 준비되어 있지 않습니다.";
            } catch (OutOfMemoryError e) {
                // the out-of-memory message is already set
            } finally {
                // Runs only when writing did not finish and the j_2 instance exists; a close error
                // is ignored so the message set by the catch stays.
                if (!written && document != null) {
                    try { document.close(); } catch (Exception ce) { }
                }
            }

            if (written) {
                Uri uri = pdf.callback.uri;
                // A view intent with the PDF MIME type, plus read and write grants so the viewer
                // can open the content URI.
                Intent intent = DateUtils.createIntent(Intent.ACTION_VIEW,
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, uri,
                        "application/pdf",
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    this.startActivity(intent);
                    // An empty message means the viewer started, so no toast follows.
                    msg = "";
                } catch (ActivityNotFoundException ae) {
                    DateUtils.logError(uri, new StringBuilder(), "--", ae, "Exception is:");
                    // Used when no activity on the device handles the view intent.
                    msg = " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
                }
            }

            // Toasts whichever failure message is left: memory, storage or missing viewer.
            if (!"".equals(msg))
                this.messageHelper.showToast(this.screenWidth, msg);
        }
    }

    /**
     * Screen width and density must be set before the size formulas, and setContentView must come
     * before the findViewById calls.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.messageHelper = new CalendarHelper(this);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        this.screenWidth = (int) (display.getWidth() * this.screenWidthRatio);
        this.density = getApplicationContext().getResources().getDisplayMetrics().density;
        setContentView(R.layout.contract_realtorfee);
        this.inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Only WRITE_CALENDAR is tested. When it is missing, the five listed permissions are
        // requested with request code 1000, and onCreate carries on without waiting.
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // 사용자 권한 요청
            final String[] requestPermissionArrays = new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR};

            androidx.core.app.ActivityCompat.requestPermissions(this,
                    requestPermissionArrays,
                    1000);
        }


        // The preview and print buttons use the same size formula as setTextSizeById.
        Button btn = (Button) findViewById(R.id.preview);
        btn.setTextSize((int) (19 / this.density * 1.5F) * this.screenWidth / 480);
        btn = (Button) findViewById(R.id.print);
        btn.setTextSize((int) (19 / this.density * 1.5F) * this.screenWidth / 480);

        this.setTextSizeById(R.id.temp_font);
        this.setTextSizeById(R.id.temp01);
        this.setTextSizeById(R.id.contents);
        // Created before the ContractSection below, which is built from it.
        this.dbHelper = new FeeDbHelper(this);

        // Writes the helper-backed section content into this activity's views.
        new ContractSection(this.dbHelper).writeToView(this);

        this.setupSpinner(R.id.fontsize_spinner, R.array.font_size);
        this.setupSpinner(R.id.contents_spinner, R.array.realtorfee);

        // Wired after the adapter is set. Position 0 has no case in the listener, so the loaded
        // text survives the spinner's initial selection.
        Spinner s = (Spinner) findViewById(R.id.contents_spinner);
        s.setOnItemSelectedListener(new ContentsSpinnerListener());
        this.playScrollAnimation();
    }

    /**
     * Ids 0 and 2 each inflate search_client_diag into their own field, with a no-op cancel
     * listener so the button just dismisses. Id 5 returns a spinner-style progress dialog that the
     * user cannot cancel, and any other id returns null.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        ProgressDialog progDialog;
        AlertDialog.Builder builder;
        AlertDialog alertDialog;
        switch (id) {
            case 2:
                this.addressDialogView = ((LinearLayout)this.inflater.inflate(R.layout.search_client_diag, null));

                builder = new AlertDialog.Builder(this);
                builder.setNegativeButton("취소", new AddressDialogCancelListener());
                builder.setTitle("주소 선택");
                builder.setView(this.addressDialogView);
                alertDialog = builder.create();
                return alertDialog;
            case 0:
                this.clientDialogView = ((LinearLayout)this.inflater.inflate(R.layout.search_client_diag, null));

                builder = new AlertDialog.Builder(this);
                builder.setNegativeButton("취소", new ClientDialogCancelListener());
                builder.setView(this.clientDialogView);
                alertDialog = builder.create();
                return alertDialog;
            case 5:
                progDialog = new ProgressDialog(this);
                progDialog.setTitle("작업 중");
                progDialog.setMessage("잠시만 기다리세요.");
                progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progDialog.setMax(100);
                progDialog.setCancelable(false);
                return progDialog;
        }
        return null;
    }

    /**
     * For positions 1 to 3 it swaps in one of three canned fee texts; position 0 and any other
     * position keep the current text.
     */
    public final class ContentsSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Tab5Sub1Activity c = Tab5Sub1Activity.this;
            Spinner s = (Spinner) c.findViewById(R.id.contents_spinner);
            TextView t = (TextView) c.findViewById(R.id.contents);
            // The position comes from the contents spinner, the one view this listener is attached
            // to, so it equals the position argument.
            switch (s.getSelectedItemPosition()) {
                case 1:
                    t.setText(c.getString(R.string.realtorfee_01));
                    break;
                case 2:
                    t.setText(c.getString(R.string.realtorfee_02));
                    break;
                case 3:
                    t.setText(c.getString(R.string.realtorfee_03));
                    break;
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }

    }
}
