/*
 * Lists saved standard rental contracts from contract_table2 and lets the user search, edit,
 * delete, print and export them. At start-up the search dialog opens. Its positive button fills
 * contractRecords, which backs the list1 adapter. Tapping a row stores its position in indexID and
 * opens the edit dialog, filled from that record. The edit dialog's buttons go through
 * clientclick, which saves the record or asks before deleting it, matching rows by the loaded
 * record's date, parties and address, and then moves the matching calendar events. Handlers share
 * state through fields: dateType picks which field a confirmed date goes to, searchType picks
 * which party a picked row fills, and each dialog layout field is set only when onCreateDialog
 * first builds that dialog.
 */
package com.welmefen.writecontract.std_rent24;

import strings.StringUtils;

import app.calendar.CalendarHelper;
import app.calendar.ContactListAdapter;
import app.calendar.PdfDocument;
import app.calendar.SpinnerAdapter;
import app.contract.house.ContractListAdapter;
import app.contract.house.DistinctValueLoader;
import app.contract4.ContractDbHelper;
import app.contract4.ContractForm;
import app.contract4.FiveFieldRecord;
import app.contract4.JusoSub2PickListener;
import app.contract4.NortaVelPdf;
import app.contract4.SixFieldRecord;
import app.contract4.SpecialContSub2PickListener;
import app.contract4.TwoFieldRecord;
import app.query.SearchQuery;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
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
import java.io.Writer;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 표준임대차계약서
 */

public class Tab5Sub2Activity extends Activity
{
	/**
	 * Each save and delete takes a writable handle from this helper into dataBase and closes that
	 * handle when it is done.
	 */
	public ContractDbHelper dbHelper;
	public SQLiteDatabase dataBase;
	/**
	 * Set in onCreate before the first dialog is shown. It inflates every dialog layout and the
	 * single row view used by the text export.
	 */
	public LayoutInflater inflater;
	/**
	 * Created in onCreate with today's date. clientclick shows it after setting dateType.
	 */
	public DatePickerDialog datePickerDialog;
	/**
	 * Root of the search dialog. It stays null until showDialog(1) runs onCreateDialog, so
	 * hideKeyboard, loadInitialData and setupSpinnerFromArray must run after that call.
	 */
	public ScrollView searchScrollView;
	public LinearLayout clientDialogLayout;// 계약자 선택 다이얼로그 레이아웃
	public LinearLayout addressDialogLayout;// 주소 선택 다이얼로그 레이아웃
	/**
	 * Inflated once, when dialog 0 is first built. Android reuses managed dialogs, so every later
	 * row tap refills this same view tree. Every handler that reads or writes contract fields
	 * depends on it existing.
	 */
	public RelativeLayout contractLayout;// 계약서 입력 레이아웃
	/**
	 * Multiplies the raw display width in onCreate. At 1 the working width equals the display
	 * width in pixels.
	 */
	public float scale = 1;// 해상도 스케일

	/**
	 * Search results shown in list1. The tapped list position is used directly as an index into
	 * this list, so the list and the adapter must always hold the same order.
	 */
	public ArrayList<ContractForm> contractRecords;

	/**
	 * Stays -1 until a row is tapped. The save path in clientclick and the delete-confirm handler
	 * both index contractRecords with it.
	 */
	public int indexID;

	/**
	 * List inside picker dialog 3. It gets a new adapter and a new click listener on every picker
	 * request, so only the latest listener acts.
	 */
	public ListView resultList;

	/**
	 * Every pixel and text size is scaled by screenWidth/480, so this 480 default gives a factor
	 * of 1 until onCreate sets the real width.
	 */
	public int screenWidth = 480;

	/**
	 * Display density from the resources. getUnitSize divides by it, and it is also handed to each
	 * ContractListAdapter.
	 */
	public float density;

	/**
	 * Shows toasts sized by screenWidth and is passed to the error helper on a failed save.
	 */
	public CalendarHelper notifier;

	/**
	 * indexID starts at -1 to mark that no list row has been selected yet.
	 */
	public Tab5Sub2Activity()
	{
		scale = 1;
		contractRecords = new ArrayList<ContractForm>();
		indexID = -1;
	}
	/**
	 * One listener serves datePickerDialog for all eight date buttons. It reads dateType when a
	 * date is confirmed, so the button that opened the picker decides which field receives the
	 * text.
	 */
	public DateSetListener dateSetListener = new DateSetListener();

	private class DateSetListener implements DatePickerDialog.OnDateSetListener
	{
		@Override
		public void onDateSet(DatePicker datePicker, int year, int month, int day)
		{
			// Builds the date text from year, month and day, each followed by its unit suffix,
			// with the month and day zero-padded to two digits.
			String date = DateUtils.numberWithSuffix(year, "년");
			// The picker's month is zero-based, so month < 9 covers the months 1 to 9, the only
			// ones that need a leading zero. The following call is given the month and 1 to
			// append.
			StringBuilder monthBuilder = month < 9 ? StringUtils.builderWith(date, "0") : StringUtils.builderOf(date);
			date = DateUtils.appendSum(month, 1, monthBuilder, "월");
			// The day is one-based, so days 1 to 9 get the padded path and 10 and above are
			// appended as they are.
			if (day < 10)
			{
				date = StringUtils.concatPadded(date, "0", day, "일");
			}
			else
			{
				date = StringUtils.concatNumber(date, day, "일");
			}
			// dateType values come from the date-button cases in clientclick. Value 5, and any
			// value not listed, both write conform_sheet_date.
			switch (dateType)
			{
				case 0:
					((TextView) contractLayout.findViewById(R.id.contract_date)).setText(date);
					break;
				case 1:
					((TextView) contractLayout.findViewById(R.id.cont_start)).setText(date);
					break;
				case 2:
					((TextView) contractLayout.findViewById(R.id.cont_end)).setText(date);
					break;
				case 3:
					((TextView) contractLayout.findViewById(R.id.jungdo_date)).setText(date);
					break;
				case 4:
					((TextView) contractLayout.findViewById(R.id.jan_date)).setText(date);
					break;
				case 6:
					((TextView) contractLayout.findViewById(R.id.enter_start)).setText(date);
					break;
				case 7:
					((TextView) contractLayout.findViewById(R.id.enter_end)).setText(date);
					break;
				case 5:
				default:
					((TextView) contractLayout.findViewById(R.id.conform_sheet_date)).setText(date);
					break;
			}
		}
	}
	/**
	 * Shared between clientclick, which sets it before showing the picker, and onDateSet, which
	 * reads it. It starts at 0, the contract date.
	 */
	public int dateType = 0;

	/**
	 * Replaced each time preview or print is pressed. onActivityResult ignores a result that
	 * arrives while this is still null.
	 */
	public PdfDocument pdfDocument = null;
	/**
	 * Used for the press pulse on the main buttons in listOnClick. sDecelerator2 drives the
	 * search-result and edit-form animations.
	 */
	public DecelerateInterpolator sDecelerator = DateUtils.createInterpolator();

	public DecelerateInterpolator sDecelerator2 = new DecelerateInterpolator();

	/**
	 * Acts only on request code 1 with RESULT_OK, a non-null result intent and an existing
	 * pdfDocument. It stores the returned URI on pdfDocument, reads the current edit form into a
	 * new ContractForm and passes both to the PDF builder.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
			case 1:
				if (resultCode == RESULT_OK)
				{
					if (pdfDocument == null)
					{
						return;
					}
					if (data != null)
					{
						pdfDocument.uri = data.getData();
						// The form is read from the on-screen views, not from contractRecords, so
						// unsaved edits appear in the PDF.
						ContractForm contractForm = new ContractForm(contractLayout);
						contractForm.readFromView();
						NortaVelPdf contractPdf =
										new NortaVelPdf(contractForm, this, pdfDocument);
						String errorMessage = contractPdf.createAndOpenPdf(this);
						// An empty error string means the PDF was built. Any other text is shown
						// as a toast.
						if( ! errorMessage.equals("")) notifier.showToast(screenWidth, errorMessage);
					}
				}
				break;
		}
	}


	public void printclick(View v)
	{
	}


	/**
	 * Maps each call button to its paired phone field and returns for any other id. ACTION_DIAL
	 * opens the dialer with the number filled in but does not place the call.
	 */
	public void phone_click(View v)
	{
		TextView v2;
		switch (v.getId())
		{
			case R.id.phone1_call:
				v2 = (TextView) contractLayout.findViewById(R.id.phone1);
				break;
			case R.id.phone2_call:
				v2 = (TextView) contractLayout.findViewById(R.id.phone2);
				break;
			case R.id.phone3_call:
				v2 = (TextView) contractLayout.findViewById(R.id.phone3);
				break;
			case R.id.phone4_call:
				v2 = (TextView) contractLayout.findViewById(R.id.phone4);
				break;
			case R.id.realtor_phone1_call:
				v2 = (TextView) contractLayout.findViewById(R.id.realtor_phone1);
				break;
			case R.id.realtor_phone2_call:
				v2 = (TextView) contractLayout.findViewById(R.id.realtor_phone2);
				break;
			default:
				return;
		}
		try
		{
			// The field text is put after the tel: scheme as it is. An exception from starting the
			// dialer is printed, and the screen stays as it was.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+v2.getText())));
		}
		catch (Exception e)
		{e.printStackTrace();}
	}


	/**
	 * Opens a messaging screen for the phone field paired with the pressed button, with an empty
	 * body. Ids outside the six buttons do nothing.
	 */
	public void sms_click(View v)
	{
		TextView v2;
		Intent mIntent;
		switch (v.getId())
		{
			case R.id.phone1_sms:
				v2 = (TextView) contractLayout.findViewById(R.id.phone1);
				break;
			case R.id.phone2_sms:
				v2 = (TextView) contractLayout.findViewById(R.id.phone2);
				break;
			case R.id.phone3_sms:
				v2 = (TextView) contractLayout.findViewById(R.id.phone3);
				break;
			case R.id.phone4_sms:
				v2 = (TextView) contractLayout.findViewById(R.id.phone4);
				break;
			case R.id.realtor_phone1_sms:
				v2 = (TextView) contractLayout.findViewById(R.id.realtor_phone1);
				break;
			case R.id.realtor_phone2_sms:
				v2 = (TextView) contractLayout.findViewById(R.id.realtor_phone2);
				break;
			default:
				return;
		}
		try
		{
			// The recipient goes in the address extra and the body in sms_body, and the mms-sms
			// type selects the messaging handler.
			mIntent = new Intent(Intent.ACTION_VIEW);
			mIntent.putExtra("address", v2.getText().toString());
			mIntent.putExtra("sms_body", "");
			mIntent.setType("vnd.android-dir/mms-sms");
			startActivity(mIntent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	public void updateclick(View v)
	{
		v.getId();
	}


	/**
	 * Single click handler for the edit form. The delete button opens confirm dialog 2. The save
	 * button rewrites the row, and preview or print builds a PdfDocument. The search buttons open
	 * pickers, and the address and special-terms buttons list earlier values. The eight date
	 * buttons set dateType and break out of the switch, so they alone reach
	 * datePickerDialog.show() at the end.
	 */
	public void clientclick(View v)
	{
		switch (v.getId())
		{
			case R.id.client_delete:
				showDialog(2);
				return;
			case R.id.client_input:
				ListView listView = (ListView) findViewById(R.id.list1);
				dataBase = dbHelper.getWritableDatabase();
				// The form is read into a new object while the WHERE arguments come from
				// contractRecords. The delete therefore matches the row as loaded, even when the
				// user changed its date, parties or address.
				ContractForm saveContract = new ContractForm(contractLayout);
				saveContract.readFromView();
				String deleteSql = "DELETE FROM contract_table2 WHERE  contract_date = ?"
								+ " and relation1 = ?"
								+ " and relation2 = ?"
								+ " and  juso = ?; ";
				Object[] deleteArgs = {
								contractRecords.get(indexID).contractDate,
								contractRecords.get(indexID).relation1,
								contractRecords.get(indexID).relation2,
								contractRecords.get(indexID).juso};
				// Five groups of ten placeholders plus two give 52 columns. insertArgs supplies 43
				// form values and then nine empty strings, also 52. Values bind by position, so
				// the argument order must follow the table's column order, and both counts change
				// together.
				String insertSql = "INSERT INTO contract_table2 VALUES("
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?,?,?,?,?,?,?,?,?,"
								+ "?,?);";
				Object[] insertArgs = {
								saveContract.relation1,	//1. 계약자1
								saveContract.juso1,		//2. 주소1
								saveContract.phone1,//3. 전화번호1
								saveContract.juminmunber1,//4. 주민번호1
								saveContract.rentRegnumber1,//5. 등록번호1
								saveContract.relation2,//6. 계약자2
								saveContract.juso2,//7. 주소2
								saveContract.phone2,//8. 전화번호2
								saveContract.juminmunber2,//9. 주민번호2
								saveContract.realtorOfficeName1,//10. 중개사무소명1
								saveContract.realtorRealtorName1,//11. 중개업자명1
								saveContract.realtorJuso1,//12. 소재지1
								saveContract.realtorPhone1,//13. 전화1
								saveContract.regNumger1,//14. 등록1
								saveContract.contractDate,//15. 계약일
								saveContract.juso,//16. 소재지 -계약물건
								saveContract.stdRentrealClass,//17. 용도 -계약물건
								saveContract.rentRoomsu,//18. 총 실 -계약물건
								saveContract.rentScale,//19. 규모 -계약물건
								saveContract.rentExclusiveSize,//20. 전용면적 -계약물건
								saveContract.rentDwellingPublicSize,//21. 주거공용면적-계약물건
								saveContract.rentEtcPublicSize,//22. 기타공용면적-계약물건
								saveContract.rentTotalSize,//23. 공급면적 -계약물건
								saveContract.facilityType,//24. 시설 유형 -계약물건
								saveContract.pawnYesno,//25. 담보권설정 여부 -계약물건
								saveContract.pawnDetail,//26. 담보권 내용 -계약물건
								saveContract.deposit,//27. 보증금
								saveContract.monthpay,//28. 월 임대료
								saveContract.contStart,//29. 계약기간 시작
								saveContract.contEnd,//30. 계약기간 종료
								saveContract.contractMoney,//31. 계약금
								saveContract.jungdoDate,//32. 중도금 일자
								saveContract.jungdoKum,//33. 중도금
								saveContract.janDate,//34. 잔금일자
								saveContract.janKum,//35. 잔금
								saveContract.overdueRate,//36. 연체율
								saveContract.enterStart,//37. 입주 시작
								saveContract.enterEnd,//38. 입주 종료
								saveContract.spcialCont,//39. 특약 사항
								saveContract.memo,//40. 비고
								saveContract.dutyTerm,//41. 의무기간
								saveContract.transferableTime,//42. 양도가능시기
								saveContract.fontSize,//43. 글자 크기
								"",
								"",
								"",
								"",
								"",
								"",
								"",
								"",
								""};
				// Delete and insert run in one transaction. If either throws, endTransaction runs
				// without setTransactionSuccessful, so SQLite rolls both back. The handle is then
				// closed and the method returns before the calendar and the list are touched.
				dataBase.beginTransaction();
				try
					{
						dataBase.execSQL(deleteSql, deleteArgs);
						dataBase.execSQL(insertSql, insertArgs);
						dataBase.setTransactionSuccessful();
						notifier.showToast(screenWidth, "수정되었습니다.");
					}
					catch(Exception e)
					{
						dataBase.endTransaction();
						DateUtils.showError(notifier, screenWidth, "수정데이타가 이전에 입력하셨던 데이타인지 확인하여 주세요.", e, "error");
						dataBase.close();
						return;
					}
					// Reached only after both statements succeeded. From here on the calendar work
					// and the cache update happen after the commit.
					dataBase.endTransaction();
					dataBase.close();
					//기존 이벤트 제거
					CalendarHelper.deleteEvents(this,
									"계약."+contractRecords.get(indexID).relation1+"-"+contractRecords.get(indexID).relation2+"."+contractRecords.get(indexID).stdRentrealClass,
									contractRecords.get(indexID).contractDate);
					// Event titles are a prefix, a dot, the first party, a dash, the second party,
					// a dot and the class. Parties A and B with class C give titles ending in
					// A-B.C. The old titles are rebuilt from contractRecords before its fields are
					// overwritten below, otherwise the old events could not be found.
					CalendarHelper.deleteEvents(this,
									"중도금."+contractRecords.get(indexID).relation1+"-"+contractRecords.get(indexID).relation2+"."+contractRecords.get(indexID).stdRentrealClass,
									contractRecords.get(indexID).jungdoDate);
					CalendarHelper.deleteEvents(this,
									"잔금."+contractRecords.get(indexID).relation1+"-"+contractRecords.get(indexID).relation2+"."+contractRecords.get(indexID).stdRentrealClass,
									contractRecords.get(indexID).janDate);
					CalendarHelper.deleteEvents(this,
									"계약종료."+contractRecords.get(indexID).relation1+"-"+contractRecords.get(indexID).relation2+"."+contractRecords.get(indexID).stdRentrealClass,
									contractRecords.get(indexID).contEnd);
					//새로운 이벤트 추가
					CalendarHelper.insertEvent(this,
									"계약."+saveContract.relation1+"-"+saveContract.relation2+"."+saveContract.stdRentrealClass,
									saveContract.contractDate);
					// New events use the same title scheme from the saved values. Each is dated by
					// its own field: contract date, interim-payment date, balance date and
					// contract end.
					CalendarHelper.insertEvent(this,
									"중도금."+saveContract.relation1+"-"+saveContract.relation2+"."+saveContract.stdRentrealClass,
									saveContract.jungdoDate);
					CalendarHelper.insertEvent(this,
									"잔금."+saveContract.relation1+"-"+saveContract.relation2+"."+saveContract.stdRentrealClass,
									saveContract.janDate);
					CalendarHelper.insertEvent(this,
									"계약종료."+saveContract.relation1+"-"+saveContract.relation2+"."+saveContract.stdRentrealClass,
									saveContract.contEnd);
					// The cached record is updated field by field rather than reloaded, so the
					// list can show the edit without running the search query again.
					contractRecords.get(indexID).relation1 = saveContract.relation1;
					contractRecords.get(indexID).juso1 = saveContract.juso1;
					contractRecords.get(indexID).phone1 = saveContract.phone1;
					contractRecords.get(indexID).juminmunber1 = saveContract.juminmunber1;
					contractRecords.get(indexID).rentRegnumber1 = saveContract.rentRegnumber1;
					contractRecords.get(indexID).relation2 = saveContract.relation2;
					contractRecords.get(indexID).juso2 = saveContract.juso2;
					contractRecords.get(indexID).phone2 = saveContract.phone2;
					contractRecords.get(indexID).juminmunber2 = saveContract.juminmunber2;
					contractRecords.get(indexID).realtorOfficeName1 = saveContract.realtorOfficeName1;
					contractRecords.get(indexID).realtorRealtorName1 = saveContract.realtorRealtorName1;
					contractRecords.get(indexID).realtorJuso1 = saveContract.realtorJuso1;
					contractRecords.get(indexID).realtorPhone1 = saveContract.realtorPhone1;
					contractRecords.get(indexID).regNumger1 = saveContract.regNumger1;
					contractRecords.get(indexID).contractDate = saveContract.contractDate;
					contractRecords.get(indexID).juso = saveContract.juso;
					contractRecords.get(indexID).stdRentrealClass = saveContract.stdRentrealClass;
					contractRecords.get(indexID).rentRoomsu = saveContract.rentRoomsu;
					contractRecords.get(indexID).rentScale = saveContract.rentScale;
					contractRecords.get(indexID).rentExclusiveSize = saveContract.rentExclusiveSize;
					contractRecords.get(indexID).rentDwellingPublicSize = saveContract.rentDwellingPublicSize;
					contractRecords.get(indexID).rentEtcPublicSize = saveContract.rentEtcPublicSize;
					contractRecords.get(indexID).rentTotalSize = saveContract.rentTotalSize;
					contractRecords.get(indexID).facilityType = saveContract.facilityType;
					contractRecords.get(indexID).pawnYesno = saveContract.pawnYesno;
					contractRecords.get(indexID).pawnDetail = saveContract.pawnDetail;
					contractRecords.get(indexID).deposit = saveContract.deposit;
					contractRecords.get(indexID).monthpay = saveContract.monthpay;
					contractRecords.get(indexID).contStart = saveContract.contStart;
					contractRecords.get(indexID).contEnd = saveContract.contEnd;
					contractRecords.get(indexID).contractMoney = saveContract.contractMoney;
					contractRecords.get(indexID).jungdoDate = saveContract.jungdoDate;
					contractRecords.get(indexID).jungdoKum = saveContract.jungdoKum;
					contractRecords.get(indexID).janDate = saveContract.janDate;
					contractRecords.get(indexID).janKum = saveContract.janKum;
					contractRecords.get(indexID).overdueRate = saveContract.overdueRate;
					contractRecords.get(indexID).enterStart = saveContract.enterStart;
					contractRecords.get(indexID).enterEnd = saveContract.enterEnd;
					contractRecords.get(indexID).spcialCont = saveContract.spcialCont;
					contractRecords.get(indexID).memo = saveContract.memo;
					contractRecords.get(indexID).dutyTerm = saveContract.dutyTerm;
					contractRecords.get(indexID).transferableTime = saveContract.transferableTime;
					contractRecords.get(indexID).fontSize = saveContract.fontSize;
					contractRecords.set(indexID, contractRecords.get(indexID));
					// A new adapter with type 5, the same one the search path uses, makes list1
					// redraw the edited row.
					listView.setAdapter(new ContractListAdapter(this, contractRecords, screenWidth, density, 5));
					return;
			case R.id.preview:
			case R.id.print_call:
				// A new PdfDocument replaces any earlier one. onActivityResult uses whichever one
				// is current when the result arrives.
				pdfDocument = new PdfDocument(this, "건설임대.pdf");
				pdfDocument.generate();
				return;
			// The argument tells the search which party's fields a picked row fills. It is stored
			// in searchType and read later by the row listener.
			case R.id.search_client_buttom1:
				searchClients(1);
				return;
			case R.id.search_client_buttom2:
				searchClients(2);
				return;

			case R.id.search_realtor_buttom1:
				searchRealtors(1);
				return;
			case R.id.search_realtor_buttom2:
				searchRealtors(2);
				return;

			// These cases only set dateType and break. The number must match the case in
			// DateSetListener.onDateSet that names the target field.
			case R.id.contract_date_btn:
				dateType = 0;
				break;
			case R.id.cont_start_btn:
				dateType = 1;
				break;
			case R.id.cont_end_btn:
				dateType = 2;
				break;
			case R.id.jungdo_date_btn:
				dateType = 3;
				break;
			case R.id.jan_date_btn:
				dateType = 4;
				break;
			case R.id.conform_sheet_btn:
				dateType = 5;
				break;
			case R.id.enter_start_btn:
				dateType = 6;
				break;
			case R.id.enter_end_btn:
				dateType = 7;
				break;

			case R.id.address_button:
				// Asks for one entry per distinct non-empty address, with an empty first column.
				// The list is read right after the constructor returns, so the constructor is what
				// runs the query and fills it.
				ArrayList<TwoFieldRecord> addresses = new ArrayList<TwoFieldRecord>();
				new TwoFieldRecord(dbHelper,
								addresses,
								"SELECT '', juso "
								+" FROM contract_table2 "
								+" WHERE juso <> '' "
								+"GROUP BY juso; ");
				// An empty result ends in a toast instead of an empty picker.
				if(addresses.size() == 0)
				{
					notifier.showToast(screenWidth, "이전에 등록된 소재지가 없습니다.");
					return;
				}
				// showDialog(3) must come before clientDialogLayout is read, because the first
				// call inflates it. Type 16 is the same adapter type the special-terms picker
				// uses.
				showDialog(3);
				resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
				ContactListAdapter contactListAdapter2 = new ContactListAdapter(this, addresses, 16);
				resultList.setAdapter(contactListAdapter2);
				resultList.setOnItemClickListener(new JusoSub2PickListener(this));
				return;
			case R.id.special_terms_btn:
				// Same pattern as the address picker, applied to the special-terms column. A
				// different pick listener copies the chosen text.
				ArrayList<TwoFieldRecord> spcialConts = new ArrayList<TwoFieldRecord>();
				// One entry per distinct non-empty spcial_cont.
				new TwoFieldRecord(dbHelper,
								spcialConts,
								"SELECT '', spcial_cont "
								+" FROM contract_table2 "
								+" WHERE spcial_cont <> '' "
								+"GROUP BY spcial_cont; ");
				if(spcialConts.size() == 0)
				{
					notifier.showToast(screenWidth, "이전에 등록된 특약이 없습니다.");
					return;
				}
				showDialog(3);
				resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
				ContactListAdapter contactListAdapter3 = new ContactListAdapter(this, spcialConts, 16);
				resultList.setAdapter(contactListAdapter3);
				resultList.setOnItemClickListener(new SpecialContSub2PickListener(this));
				return;
			default:
				return;
		}
		// Only the eight date cases get here. All other cases return or have already returned.
		datePickerDialog.show();
	}
	/**
	 * Builds each managed dialog the first time showDialog runs for its id: 0 is the edit form, 1
	 * search, 2 delete confirmation, 3 record picker, 4 address picker and 5 a progress spinner.
	 * Any other id gives null. Android keeps the result and shows it again on later calls, so each
	 * layout field is assigned once.
	 */
	@Override
	public final Dialog onCreateDialog(int paramInt)
	{
		AlertDialog.Builder builder;
		switch (paramInt)
		{
		case 0:// 계약서 수정
			// Inflated with no parent because it becomes the dialog's whole content view.
			contractLayout = (RelativeLayout) inflater.inflate(R.layout.contract_std_rent24, null);
			builder = new AlertDialog.Builder(this);
			builder.setView(contractLayout);
			Dialog dialog = builder.create();

			// These helpers look their ids up in contractLayout, so they must run after the
			// inflation above.
			scaleButtonText(R.id.preview);
			scaleButtonText(R.id.print);

			((Button) contractLayout.findViewById(R.id.client_input)).setText("수정");

			((Button) contractLayout.findViewById(R.id.client_delete)).setVisibility(View.VISIBLE);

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
			scaleTextView(R.id.temp12);
			scaleTextView(R.id.temp13);
			scaleTextView(R.id.temp14);
			scaleTextView(R.id.temp15);
			scaleTextView(R.id.temp16);
			scaleTextView(R.id.temp17);
			scaleTextView(R.id.temp18);
			scaleTextView(R.id.temp19);
			scaleTextView(R.id.temp20);
			scaleTextView(R.id.temp21);
			scaleTextView(R.id.relation1);
			scaleTextView(R.id.juso1);
			scaleTextView(R.id.phone1);
			scaleTextView(R.id.juminmunber1);
			scaleTextView(R.id.rent_regnumber1);
			scaleTextView(R.id.relation2);
			scaleTextView(R.id.juso2);
			scaleTextView(R.id.phone2);
			scaleTextView(R.id.juminmunber2);
			scaleTextView(R.id.realtor_office_name1);
			scaleTextView(R.id.realtor_realtor_name1);
			scaleTextView(R.id.realtor_juso1);
			scaleTextView(R.id.realtor_phone1);
			scaleTextView(R.id.reg_numger1);
			scaleTextView(R.id.contract_date);
			scaleTextView(R.id.juso);
			scaleTextView(R.id.rent_exclusive_size);
			scaleTextView(R.id.facility_type);
			scaleTextView(R.id.pawn_detail);
			scaleTextView(R.id.deposit);
			scaleTextView(R.id.monthpay);
			scaleTextView(R.id.cont_start);
			scaleTextView(R.id.cont_end);
			scaleTextView(R.id.contract_money);
			scaleTextView(R.id.jungdo_date);
			scaleTextView(R.id.jungdo_kum);
			scaleTextView(R.id.jan_date);
			scaleTextView(R.id.jan_kum);
			scaleTextView(R.id.overdue_rate);
			scaleTextView(R.id.enter_start);
			scaleTextView(R.id.enter_end);
			scaleTextView(R.id.spcial_cont);
			scaleTextView(R.id.memo);
			scaleTextView(R.id.transferable_time);

			scaleButtonText(R.id.search_client_buttom1);
			scaleButtonText(R.id.search_client_buttom2);
			scaleButtonText(R.id.address_button);
			scaleButtonText(R.id.contract_date_btn);
			scaleButtonText(R.id.jungdo_date_btn);
			scaleButtonText(R.id.jan_date_btn);
			scaleButtonText(R.id.special_terms_btn);
			scaleButtonText(R.id.cont_start_btn);
			scaleButtonText(R.id.cont_end_btn);
			scaleButtonText(R.id.enter_start_btn);
			scaleButtonText(R.id.enter_end_btn);
			// Spinners are filled from string arrays. The row listener in onCreate later selects
			// the item whose text matches the stored value.
			setupContractSpinner(R.id.fontsize_spinner, R.array.font_size);
			setupContractSpinner(R.id.std_rentreal_class, R.array.std_rentreal_class);
			setupContractSpinner(R.id.duty_term, R.array.duty_term);
			resizeSquareButton(R.id.phone1_call);
			resizeSquareButton(R.id.phone2_call);
			resizeSquareButton(R.id.realtor_phone1_call);
			resizeSquareButton(R.id.phone1_sms);
			resizeSquareButton(R.id.phone2_sms);
			resizeSquareButton(R.id.realtor_phone1_sms);
			// Keeps the soft keyboard from opening on its own when the form is shown.
			dialog.getWindow().setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			return dialog;
		case 1:// 검색
			// Every query field comes from this view tree. loadInitialData prefills it each time
			// the search is opened.
			searchScrollView = (ScrollView)inflater.inflate(R.layout.contract_searchdiag, null);
			AlertDialog.Builder localBuilder00 = new AlertDialog.Builder(this);

			localBuilder00.setPositiveButton("검색", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface paramDialogInterface, int paramInt)
				{
					TextView fromDate = (TextView) searchScrollView.findViewById(R.id.from_date_text);
					TextView toDate = (TextView) searchScrollView.findViewById(R.id.to_date_text);
					// The search stops only when both the from and to dates are empty. AlertDialog
					// buttons dismiss the dialog either way, so the user has to reopen search
					// after the toast.
					if(StringUtils.textEquals(fromDate, "") && StringUtils.textEquals(toDate, ""))
					{
						notifier.showToast(screenWidth, "날자범위는 필수 입력 항목입니다.");
						return;
					}
					ListView localListView = (ListView) findViewById(R.id.list1);
					// Empties the shared list in place. Later indexes and new adapters then see
					// only the new results.
					contractRecords.removeAll(contractRecords);
					// SearchQuery builds the SQL from the dialog's inputs. The ContractForm
					// constructor runs it and adds each matching row to contractRecords.
					SearchQuery searchQuery = new SearchQuery(searchScrollView, 8);
					new ContractForm(dbHelper, contractRecords, searchQuery.getQuery());
					if(contractRecords.size() == 0) notifier.showToast(screenWidth, "조건에 맞는 자료가 없습니다.");
					localListView.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contractRecords, screenWidth, density, 5));
					View middleLayout = findViewById(R.id.middlelayout);
					// The results slide in from one screen width to the right over one second, and
					// fade and grow from half size over two seconds. scaleY gets no interpolator
					// here; it is passed to the helper together with sDecelerator2 and the other
					// three animators.
					ObjectAnimator translationX = ObjectAnimator.ofFloat(middleLayout, "translationX", screenWidth, 0);
					translationX.setDuration(1000);
					translationX.setInterpolator(sDecelerator2);
					ObjectAnimator alpha = ObjectAnimator.ofFloat(middleLayout, "alpha", 0.5F, 1F);
					alpha.setDuration(2000);
					alpha.setInterpolator(sDecelerator2);
					ObjectAnimator scaleX = ObjectAnimator.ofFloat(middleLayout, "scaleX", 0.5F, 1F);
					scaleX.setDuration(2000);
					scaleX.setInterpolator(sDecelerator2);
					ObjectAnimator scaleY = ObjectAnimator.ofFloat(middleLayout, "scaleY", 0.5F, 1F);
					scaleY.setDuration(2000);
					DateUtils.playTogether(scaleY, sDecelerator2, translationX, alpha, scaleX);
				}
			});
			localBuilder00.setNegativeButton("취소", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface paramDialogInterface,
								int paramInt)
				{		}

			});
			localBuilder00.setView(searchScrollView);
			Dialog localDialog1 = localBuilder00.create();
			localDialog1.getWindow().setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			return localDialog1;
		case 2:// 삭제여부 확인
			// The blank layout gives the confirmation an empty body under its title.
			LinearLayout localLinearLayout3 = (LinearLayout)inflater.inflate(R.layout.blank, null);
			AlertDialog.Builder localBuilder1 = new AlertDialog.Builder(this);
			localBuilder1.setPositiveButton("삭제",new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface paramDialogInterface, int paramInt)
				{
					// Runs when deletion is confirmed. The dialog stays tied to the record at
					// indexID when the click happens, not when the dialog was built.
					ListView localListView = (ListView) findViewById(R.id.list1);
					String modify1 = "DELETE FROM contract_table2 WHERE  contract_date = ?";
					modify1 = modify1.concat(" and relation1 = ?");
					modify1 = modify1.concat(" and relation2 = ?");
					modify1 = modify1.concat(" and  juso = ?; ");
					// The WHERE arguments and the calendar titles are read before
					// contractRecords.remove(indexID). After the removal, that index names the
					// next record or lies past the end.
					Object[] modifyArgs = {
									contractRecords.get(indexID).contractDate,
									contractRecords.get(indexID).relation1,
									contractRecords.get(indexID).relation2,
									contractRecords.get(indexID).juso};
					//기존 이벤트 제거
					CalendarHelper.deleteEvents(Tab5Sub2Activity.this,
									"계약."+contractRecords.get(indexID).relation1+"-"+contractRecords.get(indexID).relation2+"."+contractRecords.get(indexID).stdRentrealClass,
									contractRecords.get(indexID).contractDate);
					CalendarHelper.deleteEvents(Tab5Sub2Activity.this,
									"중도금."+contractRecords.get(indexID).relation1+"-"+contractRecords.get(indexID).relation2+"."+contractRecords.get(indexID).stdRentrealClass,
									contractRecords.get(indexID).jungdoDate);
					CalendarHelper.deleteEvents(Tab5Sub2Activity.this,
									"잔금."+contractRecords.get(indexID).relation1+"-"+contractRecords.get(indexID).relation2+"."+contractRecords.get(indexID).stdRentrealClass,
									contractRecords.get(indexID).janDate);
					CalendarHelper.deleteEvents(Tab5Sub2Activity.this,
									"계약종료."+contractRecords.get(indexID).relation1+"-"+contractRecords.get(indexID).relation2+"."+contractRecords.get(indexID).stdRentrealClass,
									contractRecords.get(indexID).contEnd);
					// The list is redrawn before the database delete. An exception from the delete
					// goes to the log and the row stays gone from the list.
					contractRecords.remove(indexID);
					localListView.setAdapter(new ContractListAdapter(Tab5Sub2Activity.this, contractRecords, screenWidth, density, 5));
					try
					{
						dataBase = dbHelper.getWritableDatabase();
						dataBase.execSQL(modify1, modifyArgs);
						dataBase.close();
					}
					catch (Exception localException)
					{
						Log.e("Delete process", localException.getMessage());
					}

					// Closes the edit form, because the record it showed no longer exists.
					dismissDialog(0);
				}
			});
			localBuilder1.setNegativeButton("취소", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface paramDialogInterface, int paramInt)
				{		}

			});
			localBuilder1.setTitle("정말로 삭제하시겠습니까");
			localBuilder1.setView(localLinearLayout3);
			Dialog localDialog2 = localBuilder1.create();
			return localDialog2;
		case 3:// 계약자 선택
			// Shared by the party, realtor, address and special-terms pickers. Each caller sets
			// its own adapter and listener on client_list1 after showing it.
			clientDialogLayout = (LinearLayout)inflater.inflate(R.layout.search_client_diag, null);
			AlertDialog.Builder localBuilder2 = new AlertDialog.Builder(this);

			localBuilder2.setNegativeButton("취소",new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface paramDialogInterface,
								int paramInt)
				{		}
			});

			localBuilder2.setView(clientDialogLayout);
			Dialog localDialog3 = localBuilder2.create();
			return localDialog3;
		case 4:// 주소 선택
			addressDialogLayout = (LinearLayout)inflater.inflate(R.layout.search_client_diag, null);
			AlertDialog.Builder localBuilder3 = new AlertDialog.Builder(this);

			localBuilder3.setNegativeButton("취소",new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface paramDialogInterface,
								int paramInt)
				{		}
			});
			localBuilder3.setTitle("주소 선택");
			localBuilder3.setView(addressDialogLayout);
			Dialog localDialog4 = localBuilder3.create();
			return localDialog4;
		case 5:
			// An indeterminate spinner that the user cannot cancel with the back button.
			ProgressDialog pd = new ProgressDialog(this);
			pd.setTitle("작업 중");
			pd.setMessage("잠시만 기다리세요.");
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setMax(100);
			pd.setCancelable(false);
			return pd;
		}
		return null;
	}

	/**
	 * Base text size: 19 divided by density, times 1.5, truncated to an int. At density 2.0 this
	 * is 9.5 × 1.5 = 14.25, giving 14. At 3.0 it is about 6.33 × 1.5 = 9.5, giving 9. Callers then
	 * scale it by screenWidth/480.
	 */
	public final int getUnitSize()
	{
		return (int) (19 / density * 1.5F);
	}

	/**
	 * Uses the window token of the search dialog's from-date field, so dialog 1 must already
	 * exist. It calls both hide methods with the same token.
	 */
	public final void hideKeyboard()
	{
		View view = (EditText) searchScrollView.findViewById(R.id.from_date_text);
		InputMethodManager inputMethod = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethod.hideSoftInputFromInputMethod(view.getWindowToken(), 0);
		inputMethod.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Set to 1 or 2 by searchClients and searchRealtors. It is read inside their row listeners,
	 * which run after those methods have returned.
	 */
	public int searchType = 0;
	/**
	 * Loads earlier parties for party 1 or 2 and shows them in picker 3 with adapter type 17. A
	 * tap copies the row into that party's fields. Any other argument returns at once, and an
	 * empty result gives a toast.
	 */
	public final void searchClients(int paramInt)
	{
		searchType = paramInt;
		String query;
		switch (paramInt)
		{
			case 1:
				query =
								"SELECT relation1, phone1, juminmunber1, juso1, rent_regnumber1 "
												+" FROM contract_table2 "
												+"GROUP BY relation1, phone1; ";
				break;
			case 2:
				query =
								"SELECT relation2, phone2, juminmunber2, juso2, '' "
												+" FROM contract_table2 "
												+"GROUP BY relation2, phone2; ";
				break;
			default:
				return;
		}

		// Grouping by name and phone yields one row per distinct pair. For party 2 the fifth
		// column is an empty string, which keeps the same five-field shape.
		ArrayList<FiveFieldRecord> records = new ArrayList<FiveFieldRecord>();
		FiveFieldRecord myRecord = new FiveFieldRecord(dbHelper, records, query);
		if (records.size() == 0)
		{
			notifier.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
			return;
		}
		// The dialog must be shown before clientDialogLayout is read, because the first
		// showDialog(3) inflates it.
		showDialog(3);
		resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
		ContactListAdapter localContactListAdapter = new ContactListAdapter(this, records, 17);
		resultList.setAdapter(localContactListAdapter);
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
			{
				TextView tv1 = (TextView)paramAnonymousView.findViewById(R.id.client_name_text);
				TextView tv2 = (TextView)paramAnonymousView.findViewById(R.id.client_tel_text);
				TextView tv3 = (TextView)paramAnonymousView.findViewById(R.id.client_jumin_text);
				TextView tv4 = (TextView)paramAnonymousView.findViewById(R.id.client_address_text);
				TextView tv5 = (TextView)paramAnonymousView.findViewById(R.id.client_regnum_text);

				TextView contentsView1 = null;
				TextView contentsView2 = null;
				TextView contentsView3= null;
				TextView contentsView4 = null;
				TextView contentsView5 = null;
				switch(searchType)
				{
					case 1:
						contentsView1 = (TextView) contractLayout.findViewById(R.id.relation1);
						contentsView2 = (TextView) contractLayout.findViewById(R.id.phone1);
						contentsView3 = (TextView) contractLayout.findViewById(R.id.juminmunber1);
						contentsView4 = (TextView) contractLayout.findViewById(R.id.juso1);
						contentsView5 = (TextView) contractLayout.findViewById(R.id.rent_regnumber1);
						// Only party 1 has a registration-number field on the form, so the fifth
						// column is copied only in that case.
						contentsView5.setText(tv5.getText());
						break;
					case 2:
						contentsView1 = (TextView) contractLayout.findViewById(R.id.relation2);
						contentsView2 = (TextView) contractLayout.findViewById(R.id.phone2);
						contentsView3 = (TextView) contractLayout.findViewById(R.id.juminmunber2);
						contentsView4 = (TextView) contractLayout.findViewById(R.id.juso2);
						break;
					default:
						return;
				}
				// The helper gets the name and phone source-target pairs and the id-number source.
				// Its return value fills the id-number field, and the address is copied before the
				// picker closes.
				contentsView3.setText(StringUtils.copyTwoAndGetText(tv1, contentsView1, tv2, contentsView2, tv3));
				contentsView4.setText(tv4.getText());
				dismissDialog(3);
			}
		});
	}
	/**
	 * Same flow as searchClients for the realtor blocks, using adapter type 18 and six columns
	 * with an empty last one. Rows are grouped by office name, so one office with two agents
	 * appears once.
	 */
	public final void searchRealtors(final int paramInt)
	{
		searchType = paramInt;
		String query;
		switch (paramInt)
		{
			case 1:
				query =
								"SELECT realtor_juso1, realtor_office_name1, realtor_realtor_name1, reg_numger1, realtor_phone1,  '' "
												+ "FROM contract_table2 "
												+ "GROUP BY realtor_office_name1; ";
				break;
			case 2:
				query =
								"SELECT realtor_juso2, realtor_office_name2, realtor_realtor_name2, reg_numger2, realtor_phone2,  '' "
												+"FROM contract_table2 "
												+"GROUP BY realtor_office_name2; ";
				break;
			default:
				return;
		}
		// The list is checked right after the constructor, which runs the query and fills it.
		ArrayList<SixFieldRecord> userArrayList = new ArrayList<SixFieldRecord>();
		SixFieldRecord myRecord = new SixFieldRecord(dbHelper, userArrayList, query);
		if (userArrayList.size() == 0)
		{
			notifier.showToast(screenWidth, "이전에 등록된 사항이 없습니다.");
			return;
		}
		showDialog(3);
		resultList = (ListView) clientDialogLayout.findViewById(R.id.client_list1);
		ContactListAdapter contactListAdapter = new ContactListAdapter(this, userArrayList, 18);
		resultList.setAdapter(contactListAdapter);
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> adapterView, View view, int paramAnonymousInt, long paramAnonymousLong)
			{
				TextView tv1 = (TextView)view.findViewById(R.id.realtor_juso);
				TextView tv2 = (TextView)view.findViewById(R.id.realtor_office_name);
				TextView tv3 = (TextView)view.findViewById(R.id.realtor_realtor_name);
				TextView tv4 = (TextView)view.findViewById(R.id.reg_numger);
				TextView tv5 = (TextView)view.findViewById(R.id.realtor_phone);

				TextView contentsView1 = null;
				TextView contentsView2 = null;
				TextView contentsView3= null;
				TextView contentsView4 = null;
				TextView contentsView5 = null;
				// searchType, not the final parameter, picks the target block. A later search call
				// therefore redirects a listener that is still attached.
				switch(searchType)
				{
					case 1:
						contentsView1 = (TextView) contractLayout.findViewById(R.id.realtor_juso1);
						contentsView2 = (TextView) contractLayout.findViewById(R.id.realtor_office_name1);
						contentsView3 = (TextView) contractLayout.findViewById(R.id.realtor_realtor_name1);
						contentsView4 = (TextView) contractLayout.findViewById(R.id.reg_numger1);
						contentsView5 = (TextView) contractLayout.findViewById(R.id.realtor_phone1);
						break;
					case 2:
						contentsView1 = (TextView) contractLayout.findViewById(R.id.realtor_juso2);
						contentsView2 = (TextView) contractLayout.findViewById(R.id.realtor_office_name2);
						contentsView3 = (TextView) contractLayout.findViewById(R.id.realtor_realtor_name2);
						contentsView4 = (TextView) contractLayout.findViewById(R.id.reg_numger2);
						contentsView5 = (TextView) contractLayout.findViewById(R.id.realtor_phone2);
						break;
					default:
						return;
				}
				// Same copy helper as the client picker. Its return value fills the agent-name
				// field, and the registration and phone fields are copied directly.
				contentsView3.setText(StringUtils.copyTwoAndGetText(tv1, contentsView1, tv2, contentsView2, tv3));
				contentsView4.setText(tv4.getText());
				contentsView5.setText(tv5.getText());
				dismissDialog(3);
			}
		});
	}

	/**
	 * Prefills the search dialog. The from-date is fixed, the to-date is built from today, the
	 * order and direction spinners come from arrays, and the two party spinners and the address
	 * spinner get distinct values from the database. It reads searchScrollView, so showDialog(1)
	 * must run first.
	 */
	public final void loadInitialData()
	{
		((TextView) searchScrollView.findViewById(R.id.from_date_text)).setText("2000년01월01일");
		TextView toDateText = (TextView) searchScrollView.findViewById(R.id.to_date_text);
		// Calendar.MONTH is zero-based, so month < 9 pads the months 1 to 9. DAY_OF_MONTH is
		// one-based, so days below 10 get the zero.
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		String date = DateUtils.appendSum(year, 1, new StringBuilder(), "년");
		StringBuilder monthBuilder = month < 9 ? StringUtils.builderWith(date, "0") : StringUtils.builderOf(date);
		date = DateUtils.appendSum(month, 1, monthBuilder, "월");
		StringBuilder dayBuilder = day < 10 ? StringUtils.builderWith(date, "0") : StringUtils.builderOf(date);
		date = dayBuilder.append(day).toString() + "일";
		toDateText.setText(date);
		// Order and direction choices come from fixed string arrays, not from the database.
		setupSpinnerFromArray(R.id.order_spinner,R.array.contract_order);
		setupSpinnerFromArray(R.id.direct_spinner,R.array.direct_order);

		Spinner oneType = (Spinner)searchScrollView.findViewById(R.id.relation1);
		DistinctValueLoader relation1Loader = new DistinctValueLoader("relation1", 5);
		String[] option01 = relation1Loader.loadValues4(dbHelper);
		// The text size is getUnitSize×screenWidth/480 and the item height is 40×screenWidth/480,
		// both in float and truncated. With unit 14 at 1080 pixels wide this gives 31 and 90.
		oneType.setAdapter(new SpinnerAdapter(this, option01, (int)( getUnitSize()* screenWidth /480f), (int)(40f* screenWidth /480f)));

		Spinner twoType = (Spinner)searchScrollView.findViewById(R.id.relation2);
		DistinctValueLoader relation2Loader = new DistinctValueLoader("relation2", 5);
		String[] option02 = relation2Loader.loadValues4(dbHelper);
		twoType.setAdapter(new SpinnerAdapter(this, option02, (int)( getUnitSize()* screenWidth /480f), (int)(40f* screenWidth /480f)));

		getIntent();
		// A loader built from the database helper supplies the address choices. The party loaders
		// above are built from a column name and 5.
		DistinctValueLoader loader = new DistinctValueLoader(dbHelper);
		Spinner dongType = (Spinner) (searchScrollView.findViewById(R.id.juso_spinner));
		String[] dongData = loader.getValues();
		dongType.setAdapter(new SpinnerAdapter(this, dongData, (int)( getUnitSize() * screenWidth / 480f), (int)(40f * screenWidth / 480f)));
	}
	/**
	 * Sizes spinners the same way as setupContractSpinner but looks ids up in the search dialog,
	 * which must already be inflated.
	 */
	public final void setupSpinnerFromArray(int id, int strArrID)
	{
		Context localContext = getApplicationContext();
		Spinner spinner = (Spinner) searchScrollView.findViewById(id);
		spinner.setAdapter(new SpinnerAdapter(this, localContext.getResources().getTextArray(strArrID), (int)( getUnitSize()* screenWidth /480f), (int)(40f* screenWidth /480f)));
	}
	/**
	 * Looks ids up in contractLayout, so it must run after dialog 0's layout has been inflated.
	 */
	public final void setupContractSpinner(int id, int strArrID)
	{
		Context localContext = getApplicationContext();
		Spinner spinner = (Spinner) contractLayout.findViewById(id);
		spinner.setAdapter(new SpinnerAdapter(this, localContext.getResources().getTextArray(strArrID), (int)( getUnitSize()* screenWidth /480f), (int)(40f* screenWidth /480f)));
	}

	/**
	 * Sets a square side of 40×screenWidth/480 pixels: 90 by 90 at a width of 1080, and 40 by 40
	 * at the default 480.
	 */
	public final void resizeSquareButton(int id)
	{
		float buttonWidth = 40;
		Button mButton = (Button) contractLayout.findViewById(id);
		ViewGroup.LayoutParams layoutParams = mButton.getLayoutParams();
		layoutParams.height = (int)(buttonWidth* screenWidth /480f);
		layoutParams.width = (int)(buttonWidth* screenWidth /480f);
		mButton.setLayoutParams(layoutParams);
	}
	/**
	 * The size is computed in integer math and truncated before it becomes a float. Unit 14 at a
	 * width of 1080 gives 15120/480 = 31, not 31.5. setTextSize with one argument takes scaled
	 * pixels.
	 */
	public final void scaleButtonText(int id2)
	{
		Button localButton1 = (Button) contractLayout.findViewById(id2);
		localButton1.setTextSize(getUnitSize() * screenWidth / 480);
	}
	/**
	 * Sizes the buttons of the main screen, not of a dialog. At a width of 1080 the height is
	 * 72×2.25 = 162 and the width 85×2.25 = 191.25, truncated to 191. The text uses the same
	 * integer formula as scaleButtonText.
	 */
	public final void resizeMainButton(int id2)
	{
		float f1 = 72f;
		float f2 = 85f;
		Button localButton1 = (Button)findViewById(id2);
		ViewGroup.LayoutParams localLayoutParams = localButton1.getLayoutParams();
		float f3 = f1* screenWidth /480f;
		localLayoutParams.height = ((int)f3);
		float f4 = f2* screenWidth /480f;
		localLayoutParams.width = ((int)f4);
		localButton1.setLayoutParams(localLayoutParams);
		float f5 = getUnitSize() * screenWidth / 480;
		localButton1.setTextSize(f5);
	}
	/**
	 * Same integer text formula as scaleButtonText, applied to text views in contractLayout.
	 */
	public final void scaleTextView(int id2)
	{
		TextView localTextView1 = (TextView) contractLayout.findViewById(id2);
		float f1 = getUnitSize() * screenWidth / 480;
		localTextView1.setTextSize(f1);
	}
	/**
	 * The set-up order matters. screenWidth and density come before any sizing, and dbHelper and
	 * inflater before the first dialog. showDialog(1) comes before hideKeyboard and
	 * loadInitialData, which read searchScrollView. The row listener is attached early but fires
	 * only after a search fills the list.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		notifier = new CalendarHelper(this);

		getIntent();
		// getDefaultDisplay().getWidth() gives the width in pixels. It is multiplied by scale and
		// truncated.
		int screenWidth2 = ((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		screenWidth = (int)((float)screenWidth2* scale);
		density = getApplicationContext().getResources().getDisplayMetrics().density;
		setContentView(R.layout.apt_update);
		dbHelper = new ContractDbHelper(this);
		inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A tap on a result row opens the edit form and copies that record into it.
		ListView listView = (ListView) findViewById(R.id.list1);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view,
							int position, long id)
			{
				// The position is stored before showDialog(0) because the save and delete handlers
				// later use indexID. On the first tap showDialog(0) is what inflates
				// contractLayout, so the field is read after that call.
				indexID = position;
				showDialog(0);
				RelativeLayout contractLayout = Tab5Sub2Activity.this.contractLayout;
				ContractForm contractForm = contractRecords.get(indexID);
				RelativeLayout rl = contractLayout;
				Spinner std_rentreal_class = (Spinner)rl.findViewById(R.id.std_rentreal_class);
				TextView relation1_t = (TextView) rl.findViewById(R.id.relation1);
				TextView juso1_t = (TextView) rl.findViewById(R.id.juso1);
				TextView phone1_t = (TextView) rl.findViewById(R.id.phone1);
				TextView juminmunber1_t = (TextView) rl.findViewById(R.id.juminmunber1);
				TextView rent_regnumber1_t = (TextView) rl.findViewById(R.id.rent_regnumber1);
				TextView relation2_t = (TextView) rl.findViewById(R.id.relation2);
				TextView juso2_t = (TextView) rl.findViewById(R.id.juso2);
				TextView phone2_t = (TextView) rl.findViewById(R.id.phone2);
				TextView juminmunber2_t = (TextView) rl.findViewById(R.id.juminmunber2);
				TextView realtor_office_name1_t = (TextView) rl.findViewById(R.id.realtor_office_name1);
				TextView realtor_realtor_name1_t = (TextView) rl.findViewById(R.id.realtor_realtor_name1);
				TextView realtor_juso1_t = (TextView) rl.findViewById(R.id.realtor_juso1);
				TextView realtor_phone1_t = (TextView) rl.findViewById(R.id.realtor_phone1);
				TextView reg_numger1_t = (TextView) rl.findViewById(R.id.reg_numger1);
				TextView contract_date_t = (TextView) rl.findViewById(R.id.contract_date);
				TextView juso_t = (TextView) rl.findViewById(R.id.juso);
				TextView rent_exclusive_size_t = (TextView) rl.findViewById(R.id.rent_exclusive_size);
				TextView facility_type_t = (TextView) rl.findViewById(R.id.facility_type);
				TextView pawn_detail_t = (TextView) rl.findViewById(R.id.pawn_detail);
				TextView deposit_t = (TextView) rl.findViewById(R.id.deposit);
				TextView monthpay_t = (TextView) rl.findViewById(R.id.monthpay);
				TextView cont_start_t = (TextView) rl.findViewById(R.id.cont_start);
				TextView cont_end_t = (TextView) rl.findViewById(R.id.cont_end);
				TextView contract_money_t = (TextView) rl.findViewById(R.id.contract_money);
				TextView jungdo_date_t = (TextView) rl.findViewById(R.id.jungdo_date);
				TextView jungdo_kum_t = (TextView) rl.findViewById(R.id.jungdo_kum);
				TextView jan_date_t = (TextView) rl.findViewById(R.id.jan_date);
				TextView jan_kum_t = (TextView) rl.findViewById(R.id.jan_kum);
				TextView overdue_rate_t = (TextView) rl.findViewById(R.id.overdue_rate);
				TextView enter_start_t = (TextView) rl.findViewById(R.id.enter_start);
				TextView enter_end_t = (TextView) rl.findViewById(R.id.enter_end);
				TextView spcial_cont_t = (TextView) rl.findViewById(R.id.spcial_cont);
				TextView memo_t = (TextView) rl.findViewById(R.id.memo);

				// Spinner selections are found by matching the stored text among the spinner's
				// items.
				std_rentreal_class.setSelection(ContractForm.indexOfSpinnerItem(std_rentreal_class, contractForm.stdRentrealClass));
				relation1_t.setText(contractForm.relation1);
				juso1_t.setText(contractForm.juso1);
				phone1_t.setText(contractForm.phone1);
				juminmunber1_t.setText(contractForm.juminmunber1);
				rent_regnumber1_t.setText(contractForm.rentRegnumber1);
				relation2_t.setText(contractForm.relation2);
				juso2_t.setText(contractForm.juso2);
				phone2_t.setText(contractForm.phone2);
				juminmunber2_t.setText(contractForm.juminmunber2);
				realtor_office_name1_t.setText(contractForm.realtorOfficeName1);
				realtor_realtor_name1_t.setText(contractForm.realtorRealtorName1);
				realtor_juso1_t.setText(contractForm.realtorJuso1);
				realtor_phone1_t.setText(contractForm.realtorPhone1);
				reg_numger1_t.setText(contractForm.regNumger1);
				contract_date_t.setText(contractForm.contractDate);
				juso_t.setText(contractForm.juso);
				rent_exclusive_size_t.setText(contractForm.rentExclusiveSize);
				facility_type_t.setText(contractForm.facilityType);
				pawn_detail_t.setText(contractForm.pawnDetail);
				deposit_t.setText(contractForm.deposit);
				monthpay_t.setText(contractForm.monthpay);
				cont_start_t.setText(contractForm.contStart);
				cont_end_t.setText(contractForm.contEnd);
				contract_money_t.setText(contractForm.contractMoney);
				jungdo_date_t.setText(contractForm.jungdoDate);
				jungdo_kum_t.setText(contractForm.jungdoKum);
				jan_date_t.setText(contractForm.janDate);
				jan_kum_t.setText(contractForm.janKum);
				overdue_rate_t.setText(contractForm.overdueRate);
				enter_start_t.setText(contractForm.enterStart);
				enter_end_t.setText(contractForm.enterEnd);
				spcial_cont_t.setText(contractForm.spcialCont);
				memo_t.setText(contractForm.memo);

				Spinner duty_term = (Spinner)rl.findViewById(R.id.duty_term);
				TextView transferable_time_t = (TextView) rl.findViewById(R.id.transferable_time);

				// The duty term and the font size are restored the same way, by matching the
				// stored text in their spinners.
				duty_term.setSelection(ContractForm.indexOfSpinnerItem(duty_term, contractForm.dutyTerm));
				transferable_time_t.setText(contractForm.transferableTime);

				//fontSize
				Spinner fontSizeSpinner = (Spinner)rl.findViewById(R.id.fontsize_spinner);
				fontSizeSpinner.setSelection(ContractForm.indexOfSpinnerItem(fontSizeSpinner, contractForm.fontSize));

				// The form scrolls to the top and then pulses to 95% and back on both axes over
				// two seconds.
				ScrollView localScrollView = (ScrollView)Tab5Sub2Activity.this.contractLayout.findViewById(R.id.scroller);
				localScrollView.fullScroll(ScrollView.FOCUS_UP);
				ObjectAnimator animator1 = ObjectAnimator.ofFloat(localScrollView, "scaleX", 1.0F, 0.95F, 1F);
				animator1.setDuration(2000L);
				animator1.setInterpolator(sDecelerator2);
				ObjectAnimator animator2 = ObjectAnimator.ofFloat(localScrollView, "scaleY", 1.0F, 0.95F, 1F);
				animator2.setDuration(2000L);
				animator2.setInterpolator(sDecelerator2);
				animator1.start();
				animator2.start();
			}
		});

		// Opens the search at once, so the list stays empty until the user runs a query.
		showDialog(1);
		hideKeyboard();
		loadInitialData();
		resizeMainButton(R.id.list_update_btn1);
		resizeMainButton(R.id.list_update_btn2);
		resizeMainButton(R.id.print_btn);

		// The shared date picker starts on today's date. Later opens keep the last chosen date.
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);

		// 0 is PackageManager.PERMISSION_GRANTED. Without calendar write access, all five
		// permissions are requested together with request code 1000.
		if(androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") != 0)
		{
			String[] PERMISSIONS = {
							"android.permission.INTERNET",
							"android.permission.ACCESS_NETWORK_STATE",
							"android.permission.ACCESS_WIFI_STATE",
							"android.permission.WRITE_CALENDAR",
							"android.permission.READ_CALENDAR"};
			androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSIONS, 1000);
		}
	}

	/**
	 * Pulses the pressed view to 90% and back over one second. The switch then compares the value
	 * the helper returns with the button ids: the first button finishes the activity, the second
	 * reopens and resets the search, and the print button exports the list as text.
	 */
	public void listOnClick(View paramView)
	{
		View animatedView = findViewById(paramView.getId());
		ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(animatedView, "scaleX", 1.0F, 0.9F, 1.0F);
		objectAnimator1.setDuration(1000L);
		objectAnimator1.setInterpolator(sDecelerator);
		ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(animatedView, "scaleY", 1.0F, 0.9F, 1.0F);
		objectAnimator2.setDuration(1000L);

		int x;
		Intent intent;
		switch (DateUtils.playAndGetId(objectAnimator2, sDecelerator, objectAnimator1, paramView))
		{
		default:
			break;
		case R.id.list_update_btn1:
			finish();
			break;
		case R.id.list_update_btn2:
			// Shows the cached search dialog again. loadInitialData resets both dates and reloads
			// the spinners from the database.
			showDialog(1);// 검색
			hideKeyboard();
			loadInitialData();
			break;
			case R.id.print_btn:
				// The export is written only when external storage is mounted. Otherwise a toast
				// says so.
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
				{
					String filePath = StringUtils.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp.txt");
					try (FileWriter writer = new FileWriter(filePath))
					{

						Writer localFileWriter = null;
						// A U+FEFF byte-order mark goes first, so viewers can recognise the file
						// as Unicode text.
						writer.write('\uFEFF');
						localFileWriter = writer;
						ListView localListView = (ListView) findViewById(R.id.list1);
						Adapter localListAdapter1 = localListView.getAdapter();
						LayoutInflater localLayoutInflater1 = inflater;
						// One row view is inflated once and passed to every getView call as the
						// view to reuse. Each row's text is read before the next call.
						View localView = localLayoutInflater1.inflate(R.layout.apt_update_list, localListView, false);
						int i1;
						// A list with no adapter counts as zero rows. In that case a toast is
						// shown and the file keeps only the mark.
						if (localListAdapter1 == null) i1 = 0;
						else {
							i1 = localListAdapter1.getCount();
						}
						if (i1 == 0)
						{
							notifier.showToast(screenWidth, "검색 결과가 없습니다.");
						}
						else
						{
							localFileWriter.write("--------------------\n");
							x = 0;
							// Each row becomes its 13 text views, each followed by a space, then a
							// dash separator line. The file opens with one separator, so two rows
							// give separator, row, separator, row, separator.
							while (x < i1)
							{
								View itemView = localListAdapter1.getView(x, localView, localListView);
								TextView tv1 = (TextView) itemView.findViewById(R.id.updateview1);
								String str1 = tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview2);
								String str = str1 + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview3);
								str = str + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview4);
								str = str + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview5);
								str = str + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview6);
								str = str + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview7);
								str = str + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview8);
								str = str + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview9);
								str = str + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview10);
								str = str + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview11);
								str = str + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview12);
								str = str + tv1.getText() + " ";
								tv1 = (TextView) itemView.findViewById(R.id.updateview13);
								str = str + tv1.getText() + " ";
								localFileWriter.write(str);
								localFileWriter.write("\n--------------------\n");
								x++;
							}
							// Closed before the viewer starts so the buffered text reaches the
							// file. The close done by try-with-resources then has no effect on the
							// already closed stream.
							localFileWriter.close();
							// The viewer gets the file URI with type text/plain and a title extra.
							Uri localUri = Uri.fromFile(new File(filePath));
							intent = new Intent(this, PrintDialogActivity.class);
							intent.setDataAndType(localUri, "text/plain");
							intent.putExtra("title", "계약 검색 결과 (아러니)");
							startActivity(intent);
						}
					}
					catch (IOException ex)
					{
						// Failing to create or write the file produces this toast and a printed
						// stack trace.
						notifier.showToast(screenWidth, "SD CARD에 화일을 생성할 수 없습니다.");
						ex.printStackTrace();
					}
				}
				else
				{
					notifier.showToast(screenWidth, "SD CARD가 준비되어 있지 않습니다.");
				}
			break;
		}
	}
}
