/*
 * Lets the user search stored warrant contracts, view and edit one in a form dialog, and print or
 * export results. Startup opens the search dialog and fills its spinners from the database; its
 * positive button runs the query into contracts and rebinds the main list. Tapping a row records
 * selectedIndex and fills the contract form, whose buttons replace or delete that row in
 * contract_table2, pick earlier clients, realtors, addresses or special terms from a shared
 * picker, set dates, dial or message numbers, and produce a PDF. Dialog views are inflated by
 * onCreateDialog on first show and kept in fields, so code touching searchView, contractView or
 * clientDialogView needs its dialog shown first.
 */
package com.welmefen.writecontract.warrant;

import strings.StringUtils;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.PrintDialogActivity;
import com.welmefen.writecontract.R;

import util.DateUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.SpinnerAdapter;
import app.calendar.PdfDocument;
import app.contract.house.ContractListAdapter;
import app.contract.house.DistinctValueLoader;
import contract.AddressItemClickListener;
import app.contract6.ContractForm;
import app.contract6.ContractPdfWriter;
import app.contract6.DatabaseHelper;
import app.contract6.QuadRow;
import app.contract6.RealtorItemQ;
import contract.SpecialTermsItemClickListener;
import app.contract6.TextPairRow;
import app.query.SearchQuery;

public class Tab5Sub2Activity extends Activity {
	/**
	 * Root of the contract form, inflated by onCreateDialog case 0 on the first row tap; every
	 * method that reads or writes form fields through it needs that dialog created first, or this
	 * field is still null.
	 */
	public RelativeLayout contractView;
	/**
	 * clientDialogView is the list picker root from dialog D_CLIENT, reused by the client,
	 * realtor, address and special-terms pickers; addressDialogView is set only by dialog 4.
	 */
	public LinearLayout clientDialogView, addressDialogView;
    /**
     * Root of the search form, inflated when D_SEARCH is first shown in onCreate, before
     * populateForm and hideKeyboard read it.
     */
    public ScrollView searchView;
    public DatabaseHelper dbHelper;
    public SQLiteDatabase database;
    public LayoutInflater inflater;
    public CalendarHelper toaster;
    public DatePickerDialog datePicker;
    /**
     * Current search results; their order matches the rows of list1, so a tapped row position is
     * used directly as an index here, and update and delete keep the two in step by rebuilding the
     * adapter.
     */
    public ArrayList<ContractForm> contracts = new ArrayList<ContractForm>();
    public ListView listView;
	/**
	 * selectedIndex stays -1 until a row is tapped, and update and delete index contracts with it.
	 * dateTarget 0 sends a picked date to contract_date and any other value to pre_date.
	 * searchType holds the slot number (1 to 4 for clients, 1 or 2 for realtors) so picker click
	 * handlers, which run later, know which fields to fill. screenWidth's 480 default is replaced
	 * in onCreate.
	 */
	public int selectedIndex = -1,        // selected row for Edit/Delete
    			screenWidth = 480,
                dateTarget = 0,            // which date field was selected 0:contractDate, otherwise: preDate
                searchType = 0;            // which client or realtor slot is being filled
    public float density;  				// UI scaling variables
	public PdfDocument pdfPrinter = null;
    /**
     * Ids passed to showDialog: 0 is the contract form, 1 the search form, 3 the list picker; ids
     * 2, 4 and 5 (delete confirmation, second picker, progress) are passed as literals.
     */
    static final int D_BLANK = 0, D_SEARCH = 1, D_CLIENT = 3;
	/**
	 * Multiplier on the display width; at 1 screenWidth is the raw display width, and every size
	 * helper below scales by screenWidth / 480.
	 */
	public float scale = 1;
	public DecelerateInterpolator scaleInterpolator = DateUtils.createInterpolator();
	public DecelerateInterpolator animInterpolator = new DecelerateInterpolator();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		toaster = new CalendarHelper(this);
		getIntent();
		// screenWidth must be set here, before styleActionButton and the dialog size helpers run,
		// since all of them scale by it.
		Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE )).getDefaultDisplay();
  		screenWidth = (int) (display.getWidth() * scale);

  		density = getApplicationContext().getResources().getDisplayMetrics().density;
        //setting view
        setContentView(R.layout.apt_update);
        // The database helper is created before populateForm, which reads distinct values from it
        // for the search spinners.
        dbHelper = new DatabaseHelper(this);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //init list view by data
        ListView listview = (ListView) findViewById(R.id.list1);
        // A row tap shows the contract dialog first: showDialog(D_BLANK) runs onCreateDialog(0)
        // only on its first call, which inflates contractView, so every lookup below depends on
        // it. Later taps reuse the same dialog and just overwrite its fields with the tapped
        // contract.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
				selectedIndex = position;
				showDialog(D_BLANK);
				RelativeLayout gridLayout = contractView;
				ContractForm itemForModify = contracts.get(selectedIndex);
								
				//updateview data load
	            TextView juso = (TextView) gridLayout.findViewById(R.id.juso);
	            Spinner landCategory = (Spinner) gridLayout.findViewById(R.id.landspinner2);
	            TextView plotArea = (TextView) gridLayout.findViewById(R.id.plottage);
	            Spinner buildingStructure = (Spinner) gridLayout.findViewById(R.id.buildingconst);
	            Spinner buildingUse = (Spinner) gridLayout.findViewById(R.id.buildingusing);
	            TextView buildingArea = (TextView) gridLayout.findViewById(R.id.building_area);
	            
	            TextView contractDate = (TextView) gridLayout.findViewById(R.id.contract_date);
	            TextView relation1 = (TextView) gridLayout.findViewById(R.id.relation1);
	            TextView phone1 = (TextView) gridLayout.findViewById(R.id.phone1);
	            TextView reason1 = (TextView) gridLayout.findViewById(R.id.juminmunber1);
	            TextView juso1 = (TextView) gridLayout.findViewById(R.id.juso1);

	            TextView relation2 = (TextView) gridLayout.findViewById(R.id.relation2);
	            TextView phone2 = (TextView) gridLayout.findViewById(R.id.phone2);
	            TextView reason2 = (TextView) gridLayout.findViewById(R.id.juminmunber2);
	            TextView juso2 = (TextView) gridLayout.findViewById(R.id.juso2);

	            TextView memo = (TextView) gridLayout.findViewById(R.id.memo);
	            TextView reason1t = (TextView) gridLayout.findViewById(R.id.reason1);
	            TextView link1 = (TextView) gridLayout.findViewById(R.id.link1);
	            TextView warrantpart = (TextView) gridLayout.findViewById(R.id.warrant_part);
	            TextView warrantdetail = (TextView) gridLayout.findViewById(R.id.warrant_detail);
	            
	            juso.setText(itemForModify.address);
	            // Spinners are set by the position ContractForm.indexOfItem returns for the stored
	            // text, since a Spinner has no setText.
	            landCategory.setSelection(ContractForm.indexOfItem(landCategory, itemForModify.landCategory));
	            plotArea.setText(itemForModify.plotArea);
	            buildingStructure.setSelection(ContractForm.indexOfItem(buildingStructure, itemForModify.buildingStructure));
	            buildingUse.setSelection(ContractForm.indexOfItem(buildingUse, itemForModify.buildingUse));
	            buildingArea.setText(itemForModify.buildingArea);
	            
	            contractDate.setText(itemForModify.contractDate);
	            relation1.setText(itemForModify.relation1);
	            phone1.setText(itemForModify.phone1);
	            reason1.setText(itemForModify.residentId1);
	            juso1.setText(itemForModify.address1);

	            relation2.setText(itemForModify.relation2);
	            phone2.setText(itemForModify.phone2);
	            reason2.setText(itemForModify.residentId2);
	            juso2.setText(itemForModify.address2);

	            memo.setText(itemForModify.memo);
	            reason1t.setText(itemForModify.reason);
	            link1.setText(itemForModify.link);
	            warrantpart.setText(itemForModify.warrantScope);
	            warrantdetail.setText(itemForModify.warrantDetail);
	            Spinner fontSizeSpinner = (Spinner) gridLayout.findViewById(R.id.fontsize_spinner);
	            fontSizeSpinner.setSelection(ContractForm.indexOfItem(fontSizeSpinner, itemForModify.fontSize));

                // scroll to top and animate
                ScrollView scroller = (ScrollView)contractView.findViewById(R.id.scroller);
                scroller.fullScroll(View.FOCUS_UP);
				ObjectAnimator bounceX = ObjectAnimator.ofFloat(scroller, "scaleX", 1.0f, 0.95f, 1f);
				bounceX.setDuration(2000);
				bounceX.setInterpolator(animInterpolator);
				ObjectAnimator bounceY = ObjectAnimator.ofFloat(scroller, "scaleY", 1.0f, 0.95f, 1f);
				bounceY.setDuration(2000);
				bounceY.setInterpolator(animInterpolator);
				bounceX.start();
				bounceY.start();

            }
        });

        // D_SEARCH is shown before hideKeyboard and populateForm because both read searchView,
        // which exists only after onCreateDialog(1) has run.
        showDialog(D_SEARCH);
        hideKeyboard();
        populateForm();

        // These three buttons are in the activity layout, so they are looked up on the activity
        // rather than on a dialog view.
        styleActionButton(R.id.list_update_btn1);
        styleActionButton(R.id.list_update_btn2);
        styleActionButton(R.id.print_btn);
        //setup the date picker for the form
        Calendar c = Calendar.getInstance();
        int cyear = c.get(Calendar.YEAR);
        int cmonth = c.get(Calendar.MONTH);
        int cday = c.get(Calendar.DAY_OF_MONTH);
        // One picker dialog serves every date button and opens on today's date; the dateTarget set
        // just before show() decides which field dateSetListener writes.
        datePicker = new DatePickerDialog(this, dateSetListener, cyear, cmonth, cday);

        // CALENDAR PERMISSION        
		int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR );
		// Only WRITE_CALENDAR is checked, but when it is not granted all five listed permissions
		// are requested together under request code 1000.
		if(permissionCheck != PackageManager.PERMISSION_GRANTED) {
			String[] permissions = { Manifest.permission.INTERNET,
				    				 Manifest.permission.ACCESS_NETWORK_STATE,
				    				 Manifest.permission.ACCESS_WIFI_STATE,
				    				 Manifest.permission.WRITE_CALENDAR,
				    				 Manifest.permission.READ_CALENDAR };
			androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 1000);
		}
    }
    // ===================================================================================================================================================
    /*
     * Main activity and contract view click handlers
     */
    public void listOnClick(View v) {
        // set button animation
        int id = v.getId();
        // Every button routed here first gets a 1000 ms shrink-to-90% bounce on both axes, played
        // together, before its action runs.
        View button = findViewById(id);
        ObjectAnimator b1 = ObjectAnimator.ofFloat(button, "scaleX", 1.0f, 0.9f, 1f);
        b1.setDuration(1000);
        b1.setInterpolator(scaleInterpolator);
        ObjectAnimator b2 = ObjectAnimator.ofFloat(button, "scaleY", 1.0f, 0.9f, 1f);
        b2.setDuration(1000);
        b2.setInterpolator(scaleInterpolator);
        AnimatorSet bouncer = new AnimatorSet();
        bouncer.playTogether(b1, b2);
        bouncer.start();

        switch (v.getId()) {
            case R.id.list_update_btn2: // search button
                // Reopens the cached search dialog (id 1 equals D_SEARCH) and resets it:
                // populateForm rewrites both dates and reloads the spinners, dropping the previous
                // criteria.
                showDialog(1);
                hideKeyboard();
                populateForm();
                break;
            case R.id.list_update_btn1: // Exit button
                finish();
                break;
            case R.id.print_btn:
                // check if sdcard available
                if (
                        Environment.getExternalStorageState().equals("mounted")
                ) {
                    // Exports the rows now shown in list1 to temp.txt at the external storage
                    // root, then passes that file as text/plain to PrintDialogActivity. Nothing is
                    // sent to print if storage is not mounted, the list is empty or writing fails.
                    final String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
                    final String SDFILENAME = SDPATH + "/temp.txt";
                    FileWriter mFW = null;
                    try {
                        mFW = new FileWriter(SDFILENAME);
                        // 0xFEFF goes out as the first character, the byte order mark per the
                        // inline note, before any row text.
                        mFW.write((char) 0xfeff);  // write byte order mark

                        //writing query list box
                        ListView listView = (ListView) findViewById(R.id.list1);
                        Adapter adapter = listView.getAdapter();
                        // A list with no adapter yet, as before any search, counts as empty.
                        int itemCount = adapter == null ? 0 : adapter.getCount();
                        // One inflated row is passed to getView as the convertView for every
                        // position, so each row's text is read right after it is bound, before the
                        // next call binds the next row into it.
                        View listItem = inflater.inflate(R.layout.apt_update_list, listView, false);
                        if (itemCount == 0) {
                            toaster.showToast(screenWidth, "검색 결과가 없습니다.");
                            mFW.close();
                            // break leaves the whole switch, so the file is closed but no print
                            // activity starts.
                            break;
                        }
                        else {
                            mFW.write("--------------------\n");
                            // Each line joins the 13 row text views, each followed by a space, and
                            // a dashed line sits before the first row and after every row; two
                            // rows give dashes, row, dashes, row, dashes.
                            for (int i = 0; i < itemCount; i++) {
                                View rowView = adapter.getView(i, listItem, listView);
                                String item = "";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview1)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview2)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview3)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview4)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview5)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview6)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview7)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview8)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview9)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview10)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview11)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview12)).getText() + " ";
                                item = item + ((TextView) rowView.findViewById(R.id.updateview13)).getText() + " ";
                                mFW.write(item);
                                mFW.write("\n--------------------\n");
                            }
                        }
                        mFW.close(); // save the file
                    } catch (IOException ioe) {
                        // On a write failure the writer is closed with any close error ignored, a
                        // toast is shown, and break skips launching the print screen.
                        if (mFW != null) {
                            try {
                                mFW.close();
                            } catch (IOException ignored) {
                            }
                        }
                        toaster.showToast(screenWidth, "SD CARD에 화일을 생성할 수 없습니다.");
                        ioe.printStackTrace();
                        break;
                    }
                    // Reached only after a successful write, since both the empty-list and failure
                    // paths break out of the switch.
                    Uri mURI = Uri.fromFile(new File(SDFILENAME));
                    Intent mit = new Intent(this, PrintDialogActivity.class);
                    mit.setDataAndType(mURI, "text/plain");
                    mit.putExtra("title", "계약 검색 결과 (아러니)");
                    startActivity(mit);
                } else {
                    toaster.showToast(screenWidth, "SD CARD가 준비되어 있지 않습니다.");
                }
                break;
        }
    }
    public void clientclick(View v) {
        switch (v.getId()) {
            case R.id.contract_date_btn:
                // dateTarget 0 routes the picked date to contract_date; 1 here and 5 below route
                // it to pre_date.
                dateTarget = 0;
                datePicker.show();
                break;
            case R.id.pre_date_btn:
                dateTarget = 1;
                datePicker.show();
                break;
            case R.id.address_button:
                // collect previous job address data
                ArrayList<TextPairRow> addlist = new ArrayList<TextPairRow>();
                // The TextPairRow constructor gets the empty list and the query; the size check
                // right after shows the list is filled from the result. GROUP BY lists each
                // non-empty juso once.
                new TextPairRow( dbHelper, addlist, "SELECT '', juso " +
                        " FROM contract_table2 " +
                        " WHERE juso <> ''" +
                        " GROUP BY juso; " );
                if ( addlist.size() == 0 ) {
                    toaster.showToast(screenWidth,  "이전에 등록된 소재지가 없습니다." );
                }
                else {
                    // The picker is shown before its list is looked up because clientDialogView is
                    // only inflated on the first showDialog(D_CLIENT). All pickers share this
                    // dialog and list, so each opening replaces the adapter and the item listener.
                    showDialog( D_CLIENT );
                    listView = (ListView)clientDialogView.findViewById(R.id.client_list1);
                    ContactListAdapter adapter = new ContactListAdapter(this, addlist, 25);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AddressItemClickListener(this));
                }
                break;
            case R.id.special_terms_btn:
                // collect previous special terms
                ArrayList<TextPairRow> list = new ArrayList<TextPairRow>();
                // Empty special terms are excluded. Special terms are grouped, so each
                // distinct text is listed once.
                new TextPairRow( dbHelper, list, "SELECT '', spcial_cont " +
                        " FROM contract_table2 " +
                        " WHERE spcial_cont <> ''" +
                        " GROUP BY spcial_cont; " );
                if ( list.size() == 0 ) {
                    toaster.showToast(screenWidth, "이전에 등록된 부가조건이 없습니다." );
                }
                else {
                    showDialog( D_CLIENT );
                    listView = (ListView)clientDialogView.findViewById(R.id.client_list1);
                    ContactListAdapter adapter = new ContactListAdapter(this, list, 25);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new SpecialTermsItemClickListener(this));
                }
                break;
			case R.id.search_client_buttom1:
				// Client slots 1 to 4 and realtor slots 1 and 2 share the picker dialog; the
				// number passed here becomes searchType.
				searchClients(1);
				break;
            case R.id.search_client_buttom2:
            	searchClients(2);
            	break;
			case R.id.search_client_buttom3:
				searchClients(3);
				break;
			case R.id.search_client_buttom4:
				searchClients(4);
				break;
			case R.id.search_realtor_buttom1:
				searchRealtors(1);
				break;
            case R.id.search_realtor_buttom2:
            	searchRealtors(2);
            	break;
            case R.id.client_delete:
                // delete
                // create delete dialog for user confirmation
                showDialog(2);
                break;
            case R.id.conform_sheet_btn:
                // 5 is non-zero, so dateSetListener writes this date into pre_date, the same field
                // pre_date_btn fills.
                dateTarget = 5;
                datePicker.show();
                break;
            case R.id.client_input:
                // update
            	ListView updateList = (ListView) findViewById(R.id.list1);
                // save data from form
                database = dbHelper.getWritableDatabase();
                // readFromView copies the on-screen form into contractForm; the delete keys below
                // come from contracts, not the form, so editing the date, parties or address still
                // matches the old row.
                ContractForm contractForm = new ContractForm(contractView);
                contractForm.readFromView();
            	String deleteQuery = "DELETE FROM contract_table2 WHERE " +
            			" contract_date = ?" +
            			" and relation1 = ?" +
            			" and relation2 = ?" +
                        " and  juso = ?; ";
            	// Every row matching all four values is deleted, so several rows sharing them end
            	// up replaced by the single new row.
            	Object[] deleteArgs = {
            			contracts.get(selectedIndex).contractDate,
            			contracts.get(selectedIndex).relation1,
            			contracts.get(selectedIndex).relation2,
            			contracts.get(selectedIndex).address };
            	// INSERT without a column list: the 21 bound values followed by 9 empty strings
            	// fill 30 columns by position, so insertArgs must stay in contract_table2's column
            	// order and the table must have exactly that many columns.
            	String insertQuery = "INSERT INTO contract_table2 VALUES(" +
            			"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +
            			",'','','','','','','','','');" ;
            	Object[] insertArgs = {
            			contractForm.relation1,
            			contractForm.phone1,
            			contractForm.residentId1,
            			contractForm.address1,
            			contractForm.reason,
            			contractForm.link,
            			contractForm.address,
            			contractForm.landCategory,
            			contractForm.plotArea,
            			contractForm.buildingStructure,
            			contractForm.buildingUse,
            			contractForm.buildingArea,
            			contractForm.warrantScope,
            			contractForm.warrantDetail,
            			contractForm.contractDate,
            			contractForm.relation2,
            			contractForm.phone2,
            			contractForm.residentId2,
            			contractForm.address2,
            			contractForm.memo,
            			contractForm.fontSize };
            	// execute update
                try {
                    // Delete and insert share one transaction; if either throws, endTransaction
                    // runs without setTransactionSuccessful, the delete is rolled back and the old
                    // row remains.
                    database.beginTransaction();
                    try {
                        database.execSQL(deleteQuery, deleteArgs);
                        database.execSQL(insertQuery, insertArgs);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    toaster.showToast(screenWidth, "수정되었습니다.");
                } catch (Exception ex) {
                    // On failure the database is closed and break skips the list refresh, so
                    // contracts keeps the values from before the edit.
                    DateUtils.showError(toaster, screenWidth,
                            "수정데이타가 이전에 입렫하셨던 데이타인지 확인하여 주세요.", ex, "Update error");
                    database.close();
                    break;
                }
                // close DB
                database.close();
                // update in list view
                contracts.get(selectedIndex).address = contractForm.address;
                contracts.get(selectedIndex).landCategory = contractForm.landCategory;
                contracts.get(selectedIndex).plotArea = contractForm.plotArea;
                contracts.get(selectedIndex).buildingStructure = contractForm.buildingStructure;
                contracts.get(selectedIndex).buildingUse = contractForm.buildingUse;
                contracts.get(selectedIndex).buildingArea = contractForm.buildingArea;
                contracts.get(selectedIndex).contractDate = contractForm.contractDate;
                contracts.get(selectedIndex).relation1 = contractForm.relation1;
                contracts.get(selectedIndex).residentId1 = contractForm.residentId1;
                contracts.get(selectedIndex).address1 = contractForm.address1;
                contracts.get(selectedIndex).phone1 = contractForm.phone1;
                contracts.get(selectedIndex).reason = contractForm.reason;
                contracts.get(selectedIndex).link = contractForm.link;
                contracts.get(selectedIndex).relation2 = contractForm.relation2;
                contracts.get(selectedIndex).residentId2 = contractForm.residentId2;
                contracts.get(selectedIndex).address2 = contractForm.address2;
                contracts.get(selectedIndex).phone2 = contractForm.phone2;
                contracts.get(selectedIndex).memo = contractForm.memo;
                contracts.get(selectedIndex).warrantScope = contractForm.warrantScope;
                contracts.get(selectedIndex).warrantDetail = contractForm.warrantDetail;
                contracts.get(selectedIndex).fontSize = contractForm.fontSize;                
                contracts.set(selectedIndex, contracts.get(selectedIndex));
                // A new adapter over the same list redraws the rows with the edited values.
                updateList.setAdapter(new ContractListAdapter(this, contracts, screenWidth, density, 8 ));                
                break;
            case R.id.preview:
            case R.id.print_call:
                //PDF
                pdfPrinter = new PdfDocument(this, "위임장.pdf");
                pdfPrinter.generate();
                break;

        }
    }
    public void printclick(View v) {
    }
    public void updateclick(View v) {
        v.getId();
    }

    /**
     * Builds the dialog for each id when showDialog first asks for it; the inflated views are
     * stored in fields so handlers elsewhere in the activity can reach them.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        TextView spinner1, spinner2;
        switch (id) {
            case 0:
                // 계약서 보기 dialog
                contractView = (RelativeLayout) inflater.inflate(R.layout.contract_warrant, null);
                AlertDialog.Builder bulider = new AlertDialog.Builder(this);
                bulider.setView(contractView);
                AlertDialog alertdialog = bulider.create();
                // Before the first show the form is set up for editing existing data: the save
                // button gets a new label, the delete button is made visible, and text, buttons
                // and spinners are sized from screenWidth.
                scaleButtonText(R.id.preview);
                scaleButtonText(R.id.print);
                Button modifyButton = (Button) contractView.findViewById(R.id.client_input);
                modifyButton.setText("수정");
                Button delButton = (Button) contractView.findViewById(R.id.client_delete);
                delButton.setVisibility(View.VISIBLE);

                scaleTextView(R.id.temp_font);
                scaleTextView(R.id.temp01);
                scaleTextView(R.id.temp02);
                scaleTextView(R.id.temp03);
                scaleTextView(R.id.temp04);
                scaleTextView(R.id.temp05);
                scaleTextView(R.id.temp06);
                scaleTextView(R.id.temp07);
                scaleTextView(R.id.temp08);
                scaleTextView(R.id.temp09);
                scaleTextView(R.id.temp10);
                scaleTextView(R.id.temp11);
                scaleTextView(R.id.relation1);
                scaleTextView(R.id.phone1);
                scaleTextView(R.id.juminmunber1);
                scaleTextView(R.id.juso1);
                scaleTextView(R.id.reason1);
                scaleTextView(R.id.link1);
                scaleTextView(R.id.juso);
                scaleTextView(R.id.plottage);
                scaleTextView(R.id.building_area);
                scaleTextView(R.id.warrant_part);
                scaleTextView(R.id.warrant_detail);
                scaleTextView(R.id.contract_date);
                scaleTextView(R.id.relation2);
                scaleTextView(R.id.phone2);
                scaleTextView(R.id.juminmunber2);
                scaleTextView(R.id.juso2);
                scaleTextView(R.id.memo);
                

                scaleButtonText(R.id.search_client_buttom1);
                scaleButtonText(R.id.search_client_buttom2);
                scaleButtonText(R.id.address_button);
                scaleButtonText(R.id.contract_date_btn);

                // Each spinner gets a SpinnerAdapter so its entries use the same scaled text size as
                // the form.
                setupContractSpinner(R.id.fontsize_spinner, R.array.font_size);
                setupContractSpinner(R.id.landspinner2, R.array.solanduse2);
                setupContractSpinner(R.id.buildingconst, R.array.buildingconst);
                setupContractSpinner(R.id.buildingusing, R.array.buildingusing);
                // Call and SMS buttons become squares of 40 * screenWidth / 480 pixels.
                sizeButton(R.id.phone1_call);    // phone
                sizeButton(R.id.phone2_call);    // phone
                sizeButton(R.id.phone1_sms);    // phone
                sizeButton(R.id.phone2_sms);    // phone

                
                // Keeps the soft keyboard hidden when the form dialog opens.
                alertdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                
                return alertdialog;
            case 1:
	            // 검색창         	
	            searchView = (ScrollView) inflater.inflate(R.layout.contract_searchdiag, null);
	            AlertDialog.Builder builder = new AlertDialog.Builder(this);    		

	            // The search runs from the positive button; AlertDialog buttons close their
	            // dialog, so it closes even when the date check below rejects the input.
	            builder.setPositiveButton("검색", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                    // collect search criteria
	                	final TextView fromDate = (TextView) searchView.findViewById(R.id.from_date_text);
	                	final TextView toDate = (TextView) searchView.findViewById(R.id.to_date_text);
	                	// The search is refused only when both dates are empty; one filled date is
	                	// enough to proceed.
	                	if ( StringUtils.textEquals(fromDate, "") && StringUtils.textEquals(toDate, "") ) {
	                		toaster.showToast(screenWidth,  "날자범위는 필수 입력 항목입니다." );                		
	                	}
	                	else {
			            	// main activity update
			                ListView listView = (ListView) findViewById(R.id.list1);
			                // clear search results
			                contracts.removeAll(contracts);    		        
			                // build query
			                SearchQuery searchquery = new SearchQuery(searchView, 11);
			                new ContractForm(dbHelper, contracts, searchquery.getQuery());
			                if (contracts.size() == 0) {                        	                	
			                    toaster.showToast(screenWidth, "조건에 맞는 자료가 없습니다.");
			                }
			                // The adapter is rebuilt even for an empty result, so an empty search
			                // also clears the list.
			                listView.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contracts, screenWidth, density, 8 ));
			
			                // animate the result list
			                View button = findViewById(R.id.middlelayout);
			                // The results panel slides in from one screen width to the right over
			                // 1000 ms while fading in from half opacity and growing from half size
			                // over 2000 ms.
			                ObjectAnimator b1 = ObjectAnimator.ofFloat(button, "translationX", screenWidth, 0);
			                b1.setDuration(1000);
			                b1.setInterpolator(animInterpolator);
			                ObjectAnimator b2 = ObjectAnimator.ofFloat(button, "alpha", 0.5f, 1f);
			                b2.setDuration(2000);
			                b2.setInterpolator(animInterpolator);
			                ObjectAnimator b3 = ObjectAnimator.ofFloat(button, "scaleX", 0.5f, 1f);
			                b3.setDuration(2000);
			                b3.setInterpolator(animInterpolator);
			                ObjectAnimator b4 = ObjectAnimator.ofFloat(button, "scaleY", 0.5f, 1f);
			                b4.setDuration(2000);
			                b4.setInterpolator(animInterpolator);
			                AnimatorSet bouncer = new AnimatorSet();
			                bouncer.playTogether(b1, b2, b3, b4);
			                bouncer.start();
	                	}	
	                }
	            });
	            builder.setNegativeButton("취소", new SearchCancelListener());
	            builder.setView(searchView);
	            
	            AlertDialog searchdiag = builder.create();
	            searchdiag.getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	            spinner1 = (TextView) searchView.findViewById(R.id.select1);
	            spinner2 = (TextView) searchView.findViewById(R.id.select2);
	            // The two selector labels are set in code on the search form.
	            spinner1.setText("대리인");
	            spinner2.setText("소유자");
	            
	            return searchdiag;
            case 2:
                // delete
                //define inflate layout
                LinearLayout blank = (LinearLayout) inflater.inflate(R.layout.blank, null);
                AlertDialog.Builder bu = new AlertDialog.Builder(this);
                bu.setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    	// update list view contracts data
                    	ListView updateList = (ListView) findViewById(R.id.list1);
                    	// The delete keys are copied before contracts.remove shifts the list; read
                    	// afterwards, selectedIndex would point at the next row.
                    	String deleteQuery = "DELETE FROM contract_table2 WHERE " +
                    							" contract_date = ?" +
                    							" and relation1 = ?" +
                    							" and relation2 = ?" +
                                                " and  juso = ?" +
                                                "; ";
                    	Object[] deleteArgs = {
                    			contracts.get(selectedIndex).contractDate,
                    			contracts.get(selectedIndex).relation1,
                    			contracts.get(selectedIndex).relation2,
                    			contracts.get(selectedIndex).address };
                        // The entry leaves the list and the view is redrawn before the database
                        // delete runs; if the delete throws, only a log line is written and the
                        // row stays gone from the list.
                        contracts.remove(selectedIndex);
            			updateList.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contracts, screenWidth, density, 8  ));                        
                        // update database
                        try {
                            database = dbHelper.getWritableDatabase();
                            database.execSQL(deleteQuery, deleteArgs);
                            database.close();
                        } catch (Exception ex) {
                            Log.e("Delete process", ex.getMessage());
                        }
                        // Closes the contract form, whose contract was just removed.
                        dismissDialog(0);
                    }
                });
                bu.setNegativeButton("취소", new DeleteCancelListener());
                bu.setTitle("정말로 삭제하시겠습니까");
                bu.setView(blank);
                return bu.create();

    		case 3: // 

				// Shared list picker used by searchClients, searchRealtors and the address and
				// special-terms buttons; only its cancel button is added here.
				clientDialogView = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
				AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
				builder1.setNegativeButton("취소", new AddressCancelListener());
				builder1.setView(clientDialogView);
				AlertDialog alertdialog1 = builder1.create();
				return alertdialog1;

    		case 4: // 

    			addressDialogView = (LinearLayout) inflater.inflate(R.layout.search_client_diag, null);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setNegativeButton("취소", new ClientCancelListener());
                builder2.setTitle("주소 선택");
                builder2.setView(addressDialogView);
                AlertDialog alertdialog2 = builder2.create();
                return alertdialog2;

    		case 5: // 
            	// Spinner-style progress dialog that the user cannot cancel.
            	ProgressDialog pDialog = new ProgressDialog(this);
            	pDialog.setTitle("작업 중");
            	pDialog.setMessage("잠시만 기다리세요.");
            	pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            	pDialog.setMax(100);
            	pDialog.setCancelable(false);
            	return pDialog; 

            // Any other id produces no dialog.
            default:
                return null;
        }
    }

	/**
	 * Formats the picked date as year년MM월DD일, shifting the zero-based month by one and
	 * zero-padding month and day; month index 2 and day 5 give 03월05일. dateTarget chooses the
	 * field, and contractView must exist, which holds because the date buttons sit in the form
	 * dialog.
	 */
	public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int y, int m, int d) {
            StringBuilder dateText = new StringBuilder();
            dateText.append(y).append("년");
            m += 1;
            if (m < 10)
                dateText.append("0").append(m).append("월");
            else
                dateText.append(m).append("월");
            if (d < 10)
                dateText.append("0").append(d).append("일");
            else
                dateText.append(d).append("일");
            if (dateTarget == 0) {
		        TextView contract_date = (TextView) contractView.findViewById(R.id.contract_date);
		        contract_date.setText(dateText.toString());
            } else {
		        TextView pre_date = (TextView) contractView.findViewById(R.id.pre_date);
		        pre_date.setText(dateText.toString());
            }
        }
    };

    /**
     * Maps a call button to its phone field and opens the dialer prefilled with that text;
     * ACTION_DIAL does not place the call. Unknown ids return before phonetext is used.
     */
    public void phone_click(View v) {
        TextView phonetext = null;
        switch (v.getId()) {
            case R.id.phone1_call:
                phonetext = (TextView) contractView.findViewById(R.id.phone1);
                break;
            case R.id.phone2_call:
                phonetext = (TextView) contractView.findViewById(R.id.phone2);
                break;
            case R.id.phone3_call:
                phonetext = (TextView) contractView.findViewById(R.id.phone3);
                break;
            case R.id.phone4_call:
                phonetext = (TextView) contractView.findViewById(R.id.phone4);
                break;
            case R.id.realtor_phone1_call:
                phonetext = (TextView) contractView.findViewById(R.id.realtor_phone1);
                break;              
            case R.id.realtor_phone2_call:
                phonetext = (TextView) contractView.findViewById(R.id.realtor_phone2);
                break;
            default:
                return;
        }
        Intent intent;
        // Failures, such as no app handling the dial intent, are printed rather than crashing the
        // activity.
        try {
    		//전화걸기
    		intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phonetext.getText()));
    		startActivity(intent);
        }
        catch( Exception e ) {
        	e.printStackTrace();
        }
                

    }
    /**
     * Opens a messaging screen addressed to the chosen field's number with an empty body, using
     * the vnd.android-dir/mms-sms type and the address and sms_body extras.
     */
    public void sms_click(View v) {
        TextView phonetext = null;
        switch (v.getId()) {
            case R.id.phone1_sms:
                phonetext = (TextView) contractView.findViewById(R.id.phone1);
                break;
            case R.id.phone2_sms:
                phonetext = (TextView) contractView.findViewById(R.id.phone2);
                break;
            case R.id.phone3_sms:
                phonetext = (TextView) contractView.findViewById(R.id.phone3);
                break;
            case R.id.phone4_sms:
                phonetext = (TextView) contractView.findViewById(R.id.phone4);
                break; 
            case R.id.realtor_phone1_sms:
                phonetext = (TextView) contractView.findViewById(R.id.realtor_phone1);
                break;              
            case R.id.realtor_phone2_sms:
                phonetext = (TextView) contractView.findViewById(R.id.realtor_phone2);
                break;
            default:
                return;            
        }
        Intent intent;
        try {
	        intent = new Intent(Intent.ACTION_VIEW);
	        intent.putExtra("address", phonetext.getText().toString());
	        intent.putExtra("sms_body", "");
	        intent.setType("vnd.android-dir/mms-sms");
	        startActivity(intent);
        }
        catch( Exception e ) {
        	e.printStackTrace();
        }
        
        
    }
    /**
     * Fills one of four client slots from earlier contracts. Grouping by name and phone lists each
     * pair once; the id and address shown come from one of the group's rows. Other slot numbers
     * return before anything is shown.
     */
    public final void searchClients(int selected_index) {
		// Kept in a field because the item listener below runs later and reads it to choose the
		// slot.
		searchType = selected_index;
		String sQuery = "";
		switch( selected_index ) {
			case 1:
				sQuery = "SELECT relation1, phone1, juminmunber1, juso1 " +
						" FROM contract_table2" +
						" GROUP BY relation1, phone1; ";
				break;				
            case 2:
            	sQuery = "SELECT relation2, phone2, juminmunber2, juso2 " +
            			" FROM contract_table2" +
            			" GROUP BY relation2, phone2; ";
            	break;
			case 3:
				sQuery = "SELECT relation3, phone3, juminmunber3, juso3 " +
						" FROM contract_table2" +
						" GROUP BY relation3, phone3; ";
				break;				
			case 4:
				sQuery = "SELECT relation4, phone4, juminmunber4, juso4 " +
						" FROM contract_table2" +
						" GROUP BY relation4, phone4; ";				
				break;
			default:
				return;
		}
        // collect previously entered client data
        ArrayList<QuadRow> addlist = new ArrayList<QuadRow>();
        new QuadRow( dbHelper, addlist, sQuery );
        // With no earlier rows only a toast appears and no picker opens.
        if ( addlist.size() == 0 ) {
            toaster.showToast(screenWidth, "이전에 등록된 사항이 없습니다." );
        }
        else {
            // The picker is shown before clientDialogView is read, as that view is inflated on
            // first show.
            showDialog( D_CLIENT );
            listView = (ListView)clientDialogView.findViewById(R.id.client_list1);
            ContactListAdapter adapter = new ContactListAdapter(
            		this, addlist, 26);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterview, View contactview, int i, long l) {
                    // The tapped row's name, phone, id and address views are read, and the four
                    // form fields of the slot chosen by searchType are passed with them to the
                    // StringUtils helpers; then the picker closes.
                    TextView itemname = (TextView) contactview.findViewById(R.id.client_name_text);
                    TextView itemphone = (TextView) contactview.findViewById(R.id.client_tel_text);
                    TextView itemlocation = (TextView) contactview.findViewById(R.id.client_jumin_text);
                    TextView addtxt = (TextView) contactview.findViewById(R.id.client_address_text);
                    TextView to = null, to1 = null, to2 = null, to3 = null;
                    switch(searchType) {
                    case 1:                    	
                    	to = (TextView) contractView.findViewById(R.id.relation1);
                        to1 = (TextView) contractView.findViewById(R.id.phone1);
                        to2 = (TextView) contractView.findViewById(R.id.juminmunber1);
                        to3 = (TextView) contractView.findViewById(R.id.juso1);
                        break;
                    case 2:
                    	to = (TextView) contractView.findViewById(R.id.relation2);
                        to1 = (TextView) contractView.findViewById(R.id.phone2);
                        to2 = (TextView) contractView.findViewById(R.id.juminmunber2);
                        to3 = (TextView) contractView.findViewById(R.id.juso2);                    	
                        break;
                    case 3:
                    	to = (TextView) contractView.findViewById(R.id.relation3);
                        to1 = (TextView) contractView.findViewById(R.id.phone3);
                        to2 = (TextView) contractView.findViewById(R.id.juminmunber3);
                        to3 = (TextView) contractView.findViewById(R.id.juso3);                    	
                        break;
                    case 4:
                    	to = (TextView) contractView.findViewById(R.id.relation4);
                        to1 = (TextView) contractView.findViewById(R.id.phone4);
                        to2 = (TextView) contractView.findViewById(R.id.juminmunber4);
                        to3 = (TextView) contractView.findViewById(R.id.juso4);                    	
                        break;
                    default:
                        return;
                    }
                    StringUtils.setTextAndCopy(to2, StringUtils.copyTwoAndGetText(itemname, to, itemphone, to1, itemlocation), addtxt, to3);
                    dismissDialog(D_CLIENT);
                }
            });
        }
	}
    
    /**
     * Same flow for realtor slots 1 and 2, grouped by office name so each office is listed once; a
     * pick hands six row values to six form fields.
     */
    public final void searchRealtors(int selected_index) {       
		searchType = selected_index;
        ArrayList<RealtorItemQ> list = new ArrayList<RealtorItemQ>();
        String cQuery;
		switch(selected_index) {
			case 1:
	           cQuery = "SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  realtorinoffice1 "
	                   + "FROM contract_table2"
	                   + " GROUP BY realtor_office_name1; ";
	            new RealtorItemQ(dbHelper, list, cQuery);
	            break;				
            case 2:
            	cQuery = "SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  realtorinoffice2 "
                        + "FROM contract_table2"
                        + " GROUP BY realtor_office_name2; ";            				
            	new RealtorItemQ(dbHelper, list, cQuery);
            	break;
            default:
                return;
		}
        if ( list.size() == 0 ) {
            toaster.showToast(screenWidth, "이전에 등록된 사항이 없습니다." );
        }
        else {
            showDialog( D_CLIENT );
            listView = (ListView)clientDialogView.findViewById(R.id.client_list1);
            ContactListAdapter adapter = new ContactListAdapter(this, list, 27);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                public void onItemClick(AdapterView<?> adapterview, View contactview, int i, long l) {
                	TextView itemjuso = (TextView) contactview.findViewById(R.id.realtor_juso);
                    TextView itemoffice = (TextView) contactview.findViewById(R.id.realtor_office_name);
                    TextView itemrealtor = (TextView) contactview.findViewById(R.id.realtor_realtor_name);
                    TextView itemreg_num = (TextView) contactview.findViewById(R.id.reg_numger);
                    TextView itemphone = (TextView) contactview.findViewById(R.id.realtor_phone);
                    TextView itemroffice = (TextView) contactview.findViewById(R.id.realtorinoffice);

                    TextView al = null, al1 = null, al2 = null, al3 = null, al4 = null, al5 = null;
                    switch(searchType) {                    
                    case 1:
                        al = (TextView) contractView.findViewById(R.id.realtor_juso1);
                        al1 = (TextView) contractView.findViewById(R.id.realtor_office_name1);
                        al2 = (TextView) contractView.findViewById(R.id.realtor_realtor_name1);
                        al3 = (TextView) contractView.findViewById(R.id.reg_numger1);
                        al4 = (TextView) contractView.findViewById(R.id.realtor_phone1);
                        al5 = (TextView) contractView.findViewById(R.id.realtorinoffice1);                    	
                        break;
                    case 2:
                        al = (TextView) contractView.findViewById(R.id.realtor_juso2);
                        al1 = (TextView) contractView.findViewById(R.id.realtor_office_name2);
                        al2 = (TextView) contractView.findViewById(R.id.realtor_realtor_name2);
                        al3 = (TextView) contractView.findViewById(R.id.reg_numger2);
                        al4 = (TextView) contractView.findViewById(R.id.realtor_phone2);
                        al5 = (TextView) contractView.findViewById(R.id.realtorinoffice2);           		                    	
                        break;
                    default:
                        return;
                    }
                    // Office, realtor name, registration number and phone fields are written from
                    // the tapped row, the first three through StringUtils helpers.
                    al2.setText(StringUtils.copyTwoAndGetText(itemjuso, al, itemoffice, al1, itemrealtor));
                    al3.setText(itemreg_num.getText());                    
                    StringUtils.setTextAndCopy(al4, itemphone.getText(), itemroffice, al5);
                    dismissDialog(D_CLIENT);
                }
            });
        }
	}
    
	/**
	 * Sizes activity buttons by width with int math: at screenWidth 1080, height is 72*1080/480 =
	 * 162 px and width 85*1080/480 = 191, the .25 dropped.
	 */
	public final void styleActionButton(final int id) {
        Button button = (Button) findViewById(id);
        ViewGroup.LayoutParams params = button.getLayoutParams();
        params.height = 72 * screenWidth / 480;
        params.width = 85 * screenWidth / 480;
        button.setLayoutParams(params);
        button.setTextSize(getScaledUnit() * screenWidth / 480);
    }
	// method to set font size from varaible 
    public final void scaleTextView(final int id) {
        TextView tView = (TextView) contractView.findViewById(id);
        tView.setTextSize(getScaledUnit() * screenWidth / 480);
    }
    // ------------------------------------------------
    // method to set button symbol size from variable
    public final void sizeButton(final int id) {
    	Button button1 = (Button) contractView.findViewById(id);
    	ViewGroup.LayoutParams params = button1.getLayoutParams();
        params.height = 40 * screenWidth / 480;
        params.width = 40 * screenWidth / 480;
    	button1.setLayoutParams(params);
    }
    // ------------------------------------------------
    // method to set button font size from variable
    public final void scaleButtonText(final int id) {
        Button tView = (Button) contractView.findViewById(id);
        tView.setTextSize(getScaledUnit() * screenWidth / 480);
    }
    // ---------------------------------------------------
    // Form view size setter --------------------------------------------
    public final void setupContractSpinner(int id, int arrayId) {
        Resources res = getApplicationContext().getResources();
        Spinner spinner = (Spinner) contractView.findViewById(id);
        CharSequence[] temp = res.getTextArray(arrayId);
        SpinnerAdapter mAdapter = new SpinnerAdapter(
                this, temp, getScaledUnit() * screenWidth / 480, screenWidth * 40 / 480);
        spinner.setAdapter(mAdapter);
    }
    // ---------------------------------------------------
    public final void setupSpinner(int id, int arrayId) {
        Resources res = getApplicationContext().getResources();
        Spinner spinner = (Spinner) searchView.findViewById(id);
        CharSequence[] temp = res.getTextArray(arrayId);
        SpinnerAdapter mAdapter = new SpinnerAdapter(
                this, temp, getScaledUnit() * screenWidth / 480, screenWidth * 40 / 480);
        spinner.setAdapter(mAdapter);
    }
    /**
     * Resets the search form: the start date is a fixed value, the end date is today's month and
     * day one year ahead (month 3, day 7 give 03월07일), the order spinners are set, and party and
     * address spinners are refilled from distinct database values. Needs searchView and dbHelper.
     */
    public final void populateForm() {
        TextView tview = (TextView) searchView.findViewById(R.id.from_date_text);
    	tview.setText("2000년" + "01" + "월" + "01" + "일");
        tview = (TextView) searchView.findViewById(R.id.to_date_text);
        Calendar c = Calendar.getInstance();
        StringBuilder s = new StringBuilder();
        int year = c.get(Calendar.YEAR) + 1;
        s.append(year).append("년");
        int month = c.get(Calendar.MONTH) + 1;
        if (month < 10) s.append("0");
        s.append(month).append("월");
        int date = c.get(Calendar.DATE);
        if (date < 10) s.append("0");
        s.append(date).append("일");
        tview.setText(s.toString());
        // setup order by spinner
        setupSpinner(R.id.order_spinner, R.array.contract_order);
        // setup directional spinner
        setupSpinner(R.id.direct_spinner, R.array.direct_order);
        // get distinct data from DB
        Spinner spinner = (Spinner) searchView.findViewById(R.id.relation1);
        // Each party spinner is loaded from DistinctValueLoader for its own column.
        String[] items = (new DistinctValueLoader("relation1", 8)).loadValues7(dbHelper);
        SpinnerAdapter mAdapter = new SpinnerAdapter(
                this, items, getScaledUnit() * screenWidth / 480, screenWidth * 40 / 480);
        // set adapter to spinner
        spinner.setAdapter(mAdapter);
        // --------------------------------------------------------
        spinner = (Spinner) searchView.findViewById(R.id.relation2);
        items = (new DistinctValueLoader("relation2", 8)).loadValues7(dbHelper);
        mAdapter = new SpinnerAdapter(
                this, items, getScaledUnit() * screenWidth / 480, screenWidth * 40 / 480);
        spinner.setAdapter(mAdapter);
        // --------------------------------------------------------
        getIntent();
       DistinctValueLoader mDistinctValueLoader = new DistinctValueLoader(dbHelper);
        // address spinner
        Spinner buildingTypeSpinner = (Spinner) searchView.findViewById(R.id.juso_spinner);
        String[] values = mDistinctValueLoader.getValues();
        SpinnerAdapter myAdapter = new SpinnerAdapter(
                this, values, getScaledUnit() * screenWidth / 480, screenWidth * 40 / 480);
        buildingTypeSpinner.setAdapter(myAdapter);
    }

    /**
     * Hides the keyboard using from_date_text's window token; that view is cast to EditText, so
     * the layout must declare it as one. Both hide calls use the same token.
     */
    public final void hideKeyboard() {
        EditText edit = (EditText) searchView.findViewById(R.id.from_date_text);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromInputMethod(edit.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }
    public final int getScaledUnit() {
        // Base text unit that shrinks as density grows: 19 / density * 1.5, truncated; density 2.0
        // gives 14 and density 3.0 gives 9.
        return (int) (19 / density * 1.5f);
    }

    /**
     * Handles only request code 1 with RESULT_OK: the returned Uri goes into pdfPrinter, the
     * current form is read, and ContractPdfWriter writes the PDF; a non-empty result string is
     * shown as a toast. If no preview or print ran, pdfPrinter is null and nothing happens.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (pdfPrinter == null) return;
                if (data != null) {
                    pdfPrinter.uri = data.getData();
                    ContractForm contractForm = new ContractForm(contractView);
                    contractForm.readFromView();
                    ContractPdfWriter pdfWriter = new ContractPdfWriter(contractForm, this, pdfPrinter);
                    String result = pdfWriter.generatePdf(this);
                    if (!result.equals("")) toaster.showToast(screenWidth, result);
                } // can't do anything with a null Uri
            }
        }
    }
	
}
