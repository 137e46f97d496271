/*
 * Shows an editable proof-contents text with spinners for font size and canned contents, saves it
 * to a local SQLite table, and exports it as a PDF. onCreate sizes text from the screen width,
 * loads stored contents into the views through ContractSection and wires up the contents spinner.
 * Button clicks go through clientclick: delete clears the text, input replaces the proof_contents
 * row, and preview or print_call create a PdfDocument and call its generate(). onActivityResult
 * acts only once pdfFile has been set by that branch: it stores the returned URI on pdfFile,
 * writes the PDF through PdfExporter and opens it in a viewer, with a toast for each failure.
 */
package com.welmefen.writecontract.proofcontents;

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

import java.io.IOException;
import java.io.OutputStream;

import com.welmefen.writecontract.R;

import app.calendar.CalendarHelper;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;
import app.contract7.ContractSection;
import proof.DatabaseHelper;
import app.proof.PdfExporter;
import util.DateUtils;

import h7.j_2;

import com.lowagie.text.pdf.PdfWriter;

public class Tab5Sub1Activity extends Activity {

    /**
     * Created in onCreate; each input click in clientclick opens a writable database from it and
     * closes that database at the end of the save.
     */
    public DatabaseHelper dbHelper;
    public LinearLayout addressDialogView;
    public LinearLayout clientDialogView;
    public float density;
    /**
     * Multiplies the raw display width in onCreate; at 1.0 screenWidth is the full display width.
     */
    public float screenWidthRatio = 1.0F;
    /**
     * Every size formula divides by 480, so 480 is the reference width; this default holds only
     * until onCreate replaces it.
     */
    public int screenWidth = 480;
    /**
     * Null until preview or print_call is clicked, the only place this class assigns it;
     * onActivityResult ignores every result while it is null.
     */
    public PdfDocument pdfFile = null;
    public CalendarHelper messageHelper;
    public DecelerateInterpolator deceleratingInterpolator = new DecelerateInterpolator();
    /**
     * Drives the scroll animation, while deceleratingInterpolator above drives the button press
     * effect.
     */
    public DecelerateInterpolator interpolator = DateUtils.createInterpolator();
    public LayoutInflater inflater;

    /**
     * Scrolls the scroller back to the top, then slides it one screenWidth to the right and back
     * over 1 s while alpha and both scales dip to 0.5 and return over 2 s. scaleY gets no
     * interpolator here; it is passed to DateUtils.playTogether together with this.interpolator
     * and the other three animators.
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
     * Fills a spinner from a string-array resource through SpinnerAdapter, passing the same scaled
     * text size as setTextSizeById and a second value, 40 scaled by screenWidth/480. At width 1080
     * and density 2.0, (int)(19/2.0*1.5) = 14, so the values are 1080*14/480 = 31 (31.5 truncated)
     * and 40*1080/480 = 90.
     */
    public final void setupSpinner(int id, int arrayId) {
        Context c = getApplicationContext();
        Spinner s = (Spinner) findViewById(id);
        CharSequence[] items = c.getResources().getTextArray(arrayId);
        s.setAdapter(new SpinnerAdapter(this, items,
                this.screenWidth * (int) (19 / this.density * 1.5F) / 480,
                40 * this.screenWidth / 480));
    }

    public final void setTextSizeById(int id) {
        TextView t = (TextView) findViewById(id);
        // The base 19/density*1.5 is truncated to an int before the screen scaling, and the
        // multiplication runs before the division. Density 3.0 and width 1440 give (int)9.5 = 9,
        // then 9*1440/480 = 27 sp.
        t.setTextSize((int) (19 / this.density * 1.5F) * this.screenWidth / 480);
    }

    /**
     * Handles clicks for the views whose ids appear in the switch. The tapped view pulses to 0.9
     * scale and back over 1 s, and the switch then picks the action.
     */
    public void clientclick(View v) {
        View target = findViewById(v.getId());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", new float[] { 1.0F, 0.9F, 1.0F });
        scaleX.setDuration(1000L);
        scaleX.setInterpolator(this.deceleratingInterpolator);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", new float[] { 1.0F, 0.9F, 1.0F });
        scaleY.setDuration(1000L);
        // Cases compare the value returned by DateUtils.playAndGetId against view ids. Any other
        // value returns without the scroll animation.
        switch (DateUtils.playAndGetId(scaleY, this.deceleratingInterpolator, scaleX, v)) {
            default:
                return;
            // Clearing the text changes only the screen; the stored row stays until the next input
            // click, and the scroll animation still plays.
            case R.id.client_delete:
                ((TextView)findViewById(R.id.contents)).setText("");
                break;
            case R.id.client_input:
                SQLiteDatabase db = this.dbHelper.getWritableDatabase();
                // The ContractSection built with 5 reads the on-screen contents into section.text,
                // which is the only value inserted.
                ContractSection section = new ContractSection(this, 5);
                section.readFromView();
                // The delete and the insert share one transaction. If the insert throws,
                // endTransaction rolls back the delete as well and the previous contents survive.
                db.beginTransaction();
                // A failed delete is ignored so the insert is still tried; after a successful save
                // only the new row remains.
                try{db.execSQL("delete from proof_contents; ");}catch (Exception e){}
                try{
                    db.execSQL("INSERT INTO proof_contents VALUES(?);", new Object[] { section.text });
                    // Marked successful only after the insert has run, so the commit covers both
                    // statements.
                    db.setTransactionSuccessful();
                    messageHelper.showToast(this.screenWidth, "기기 메모리에 저장하였습니다.");
                }catch (Exception ex){DateUtils.showError(messageHelper, screenWidth,"다시 시도해 주세요", ex, "sql massage");}
                // Runs on both paths, committing when the transaction was marked successful and
                // rolling back otherwise.
                db.endTransaction();
                db.close();
                break;
            // Both ids build the same PdfDocument with the fixed file name and call generate().
            // Returning here skips the scroll animation, and the PDF body is written in
            // onActivityResult.
            case R.id.preview:
            case R.id.print_call:
                this.pdfFile = new PdfDocument(this, "내용증명.pdf");
                this.pdfFile.generate();
                return;
        }
        // Reached only from the delete and input branches.
        this.playScrollAnimation();
    }

    public void calcuclick(View v) {
    }

    /**
     * Proceeds only for request code 1 with RESULT_OK while pdfFile is set; a null Intent ends it
     * silently, with no toast.
     */
    @Override
    public final void onActivityResult(int req, int res, Intent data) {
        if (req != 1 || res != RESULT_OK || this.pdfFile == null)
            return;

        if (data != null) {
            // The URI is stored on pdfFile before PdfExporter receives pdfFile.
            this.pdfFile.uri = data.getData();
            ContractSection section = new ContractSection(this, 5);
            section.readFromView();
            PdfExporter pdf = new PdfExporter(section, this, this.pdfFile);
            // Starts as the out-of-memory message, so an OutOfMemoryError, which its catch leaves
            // alone, still reports it. Any Exception swaps in the storage message, and a
            // successful viewer launch clears it to empty.
            String msg = "메모리가 부족합니다.";
            boolean written = false;
            OutputStream out = null;
            try {
                // Order matters: PdfWriter.getInstance gets the j_2 instance and the stream before
                // a(), the header and the chart run, and close() runs before written is set to
                // true.
                j_2 document = new j_2();
                out = this.getContentResolver().openOutputStream(pdf.callback.uri);
                PdfWriter.getInstance(document, out);
                document.a();
                PdfExporter.drawHeader(document);
                pdf.drawChart(document);
                document.close();
                written = true;
            } catch (Exception e) {
                e.printStackTrace();
                msg = "SD CARD 가 준비되어 있지 않습니다.";
            } catch (OutOfMemoryError e) {
                // the out-of-memory message is already set
            } finally {
                // The stream is closed whether or not writing succeeded; a close failure is
                // swallowed so it cannot replace the message chosen above.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            if (written) {
                Uri uri = pdf.callback.uri;
                // Builds a view intent with the PDF MIME type; the two grant flags let the
                // receiving viewer access the content URI.
                Intent intent = DateUtils.createIntent(Intent.ACTION_VIEW,
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, uri,
                        "application/pdf",
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    startActivity(intent);
                    // An empty message marks success and suppresses the toast below.
                    msg = "";
                } catch (ActivityNotFoundException ae) {
                    DateUtils.logError(uri, new StringBuilder(), "--", ae, "Exception is:");
                    // Chosen when no installed activity can handle the view intent.
                    msg = " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
                }
            }

            // Any remaining message is toasted: out of memory, storage failure or no viewer.
            if (!"".equals(msg))
                this.messageHelper.showToast(this.screenWidth, msg);
        }
    }

    /**
     * Order matters: screenWidth and density are set before any size formula, and setContentView
     * comes before every findViewById.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.messageHelper = new CalendarHelper(this);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        this.screenWidth = (int) (display.getWidth() * this.screenWidthRatio);
        this.density = getApplicationContext().getResources().getDisplayMetrics().density;
        setContentView(R.layout.contract_proofcontents);
        this.inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Only WRITE_CALENDAR is checked. If it is not granted, all five listed permissions are
        // requested with request code 1000 and setup continues without waiting for the answer.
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

        // Uses the same size formula as setTextSizeById, here for the preview and print buttons.
        Button btn = (Button) findViewById(R.id.preview);
        btn.setTextSize((int) (19 / this.density * 1.5F) * this.screenWidth / 480);
        btn = (Button) findViewById(R.id.print);
        btn.setTextSize((int) (19 / this.density * 1.5F) * this.screenWidth / 480);


        this.setTextSizeById(R.id.temp_font);
        this.setTextSizeById(R.id.temp01);
        this.setTextSizeById(R.id.contents);
        // The helper must exist before it is handed to the ContractSection below.
        this.dbHelper = new DatabaseHelper(this);

        ContractSection section = new ContractSection(this.dbHelper);
        // The ContractSection built from the helper writes its content into this activity's views.
        section.writeToView(this);

        this.setupSpinner(R.id.fontsize_spinner, R.array.font_size);
        this.setupSpinner(R.id.contents_spinner, R.array.proofcontents);

        // The listener is attached after the adapter. A selection at position 0 matches no case in
        // the listener, so the text loaded above is not overwritten.
        Spinner s = (Spinner) findViewById(R.id.contents_spinner);
        s.setOnItemSelectedListener(new ContentsSpinnerListener());
        this.playScrollAnimation();
    }

    /**
     * Ids 0 and 2 both inflate search_client_diag, each into its own field, with a no-op cancel
     * listener so the button only dismisses. Id 5 is a spinner-style progress dialog the user
     * cannot cancel, and any other id yields null.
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
     * Replaces the contents text with a canned string resource for positions 1 to 5; position 0
     * and any other position leave the text unchanged.
     */
    public final class ContentsSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Tab5Sub1Activity c = Tab5Sub1Activity.this;
            Spinner s = (Spinner) c.findViewById(R.id.contents_spinner);
            TextView t = (TextView) c.findViewById(R.id.contents);
            // Reads the position from the contents spinner itself, the only spinner this listener
            // is attached to, so it matches the position argument.
            switch (s.getSelectedItemPosition()) {
                case 1:
                    t.setText(c.getString(R.string.proofcontents_returnpay));
                    break;
                case 2:
                    t.setText(c.getString(R.string.proofcontents_release));
                    break;
                case 3:
                    t.setText(c.getString(R.string.proofcontents_expiration));
                    break;
                case 4:
                    t.setText(c.getString(R.string.proofcontents_nopayment));
                    break;
                case 5:
                    t.setText(c.getString(R.string.proofcontents_return));
                    break;
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }

    }
}
