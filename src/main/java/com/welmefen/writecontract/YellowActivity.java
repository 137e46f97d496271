/*
 * Builds the app's main menu screen: a list of contract types that opens Tab1Activity with the
 * chosen name, a spinner of online documents opened in an outside viewer, animated logo labels,
 * and buttons that show info dialogs. Taps on the list and the spinner are allowed when
 * checkStartCount passes, which counts uses in a local SQLite table, or when BillingManager's
 * startFlag is set; when neither holds, queryProductDetails requests subscription details instead.
 * Sizes are scaled against a 480-pixel reference width, using the screen size read in onCreate, so
 * onCreate must run before scaleLogoView, animateLogoIn or any listener. Managed dialogs from
 * onCreateDialog supply blankLayout, which mOnClick fills in after showDialog(0), and a forms
 * sheet that copies bundled PDFs to external storage for viewing.
 */
package com.welmefen.writecontract;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import app.billing.BillingManager;
import billing.ProductDetailsCallback;
import app.calendar.CalendarHelper;
import app.calendar.CountDbHelper;
import app.calendar.ListItemAdapter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import e.g_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import util.DateUtils;

public class YellowActivity extends g_2 {

	public static final int INIT_MODE = 0;
	/**
	 * Defaults hold only until onCreate reads the real display size; 480 is the reference width
	 * that every scaled size is divided by.
	 */
	public int screenWidth = 480;
	public int screenHeight = 800;
	public CalendarHelper messenger;
	public CountDbHelper dbHelper;
	public BillingManager billingManager;
	public FirebaseCrashlytics crashlytics;
	public RelativeLayout etcSheetLayout;
	public LinearLayout blankLayout;
	/**
	 * Six bundled PDFs, indexed directly by the row position clicked in the forms-sheet list, so
	 * only rows 0 to 5 have a file.
	 */
	public int[] pdfResources = {R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5, R.raw.a6};

	/**
	 * Registered as a field initializer so registration happens before the activity starts, as the
	 * Activity Result API requires; the grant result is ignored.
	 */
	public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
			new ActivityResultContracts.RequestPermission(), isGranted -> {
			});


	public float density;
	/**
	 * Highest stored use count that still lets checkStartCount pass; see the worked count there.
	 */
	public long maxRowCount = 7;

	public YellowActivity() {
		new AccelerateInterpolator();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messenger = new CalendarHelper(this);
		// The click handlers below read billingManager.startFlag, so it is created before any
		// listener is attached.
		billingManager = new BillingManager(YellowActivity.this);
		crashlytics = FirebaseCrashlytics.getInstance();

		Window win = getWindow();
		// requestFeature must come before setContentView below, or the framework throws, so window
		// setup runs first.
		win.requestFeature(Window.FEATURE_NO_TITLE);
		win.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);        /** 윈도우 상태바 삭제 */

		WindowManager mgr = (WindowManager) getSystemService(Context.WINDOW_SERVICE);        /** 화면 사이즈 구하기 */
		Display disp = mgr.getDefaultDisplay();
		screenWidth = disp.getWidth();
		screenHeight = disp.getHeight();

		Context context = getApplicationContext();
		// Display density is combined with screenWidth to size the label and adapter text; see
		// scaleLogoView.
		density = context.getResources().getDisplayMetrics().density;

		setContentView(R.layout.main_form);

		// dbHelper must exist before the first click, because checkStartCount reads through it.
		dbHelper = new CountDbHelper(this);

		ListView list = (ListView) findViewById(R.id.list1);
		list.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent,
											View view, int position, long id) {
						// The count check runs on every tap before the subscription flag is looked
						// at, so each tap bumps the stored count while it is still at or below
						// maxRowCount.
						boolean startFlag = YellowActivity.this.checkStartCount();
						Log.i("BillingManager", "YellowActivity startFlag : " + billingManager.startFlag);

						if (startFlag || billingManager.startFlag) {
							Intent intent = new Intent(YellowActivity.this, Tab1Activity.class);
							String market = "주택계약";
							// Positions 0 to 18 each pick a contract name, passed as the "market"
							// extra to Tab1Activity; position 19 opens the forms-sheet dialog
							// instead, and any other position does nothing.
							switch (position) {
								case 0:
									market = "주택계약";
									break;
								case 1:
									market = "매매계약";
									break;
								case 2:
									market = "상가계약";
									break;
								case 3:
									market = "상가권리계약";
									break;
								case 4:
									market = "매입임대";
									break;
								case 5:
									market = "건설임대";
									break;
								case 6:
									market = "의뢰계약";
									break;

								case 7:
									market = "가계약";
									break;
								case 8:
									market = "위임장";
									break;
								case 9:
									market = "거래사실";
									break;
								case 10:
									market = "영수증";
									break;
								case 11:
									market = "갱신요구확인서";
									break;
								case 12:
									market = "내용증명";
									break;
								case 13:
									market = "각서";
									break;
								case 14:
									market = "통지서";
									break;
								case 15:
									market = "중개보수";
									break;
								case 16:
									market = "명의변경동의서";
									break;
								case 17:
									market = "토지사용";
									break;
								case 18:
									market = "근로계약";
									break;
								case 19:
									showDialog(2);
									return;
								default:
									return;
							}

							intent.putExtra("market", market);

							// A failed launch is logged and sent to Crashlytics, and the user
							// stays on this screen.
							try {
								startActivity(intent);
							} catch (Exception e) {
								Log.e("---", e.getMessage());
								crashlytics.recordException(e);
							}
						} else {
							// Neither free use nor a subscription allows the tap, so subscription
							// details are requested and no form opens.
							queryProductDetails();
						}
					}
				});


		// Each logo label is sized before it is animated; the durations below stagger their
		// arrival from 0.5 to 5.4 seconds.
		scaleLogoView(R.id.logo_icon);
		scaleLogoView(R.id.logo_icon_2);
		scaleLogoView(R.id.logo_icon_3);
		scaleLogoView(R.id.logo_icon_4);
		scaleLogoView(R.id.logo_icon_5);
		scaleLogoView(R.id.logo_icon_6);
		scaleLogoView(R.id.logo_icon_7);
		scaleLogoView(R.id.logo_icon_8);
		scaleLogoView(R.id.logo_icon_9);
		scaleLogoView(R.id.logo_icon_10);

		animateLogoIn(R.id.logo_icon, 500);
		animateLogoIn(R.id.logo_icon_2, 500);
		animateLogoIn(R.id.logo_icon_3, 1500);
		animateLogoIn(R.id.logo_icon_4, 1500);
		animateLogoIn(R.id.logo_icon_5, 1500);
		animateLogoIn(R.id.logo_icon_6, 2500);
		animateLogoIn(R.id.logo_icon_7, 2500);
		animateLogoIn(R.id.logo_icon_8, 5000);
		animateLogoIn(R.id.logo_icon_9, 5200);
		animateLogoIn(R.id.logo_icon_10, 5400);


		Context con = getApplicationContext();
		// The adapter gets the same text-size formula as scaleLogoView plus a second value scaled
		// from 50 at a 480-pixel width, for example 50*1080/480 = 112 on a 1080-pixel screen.
		ListItemAdapter adapter1 = new ListItemAdapter(YellowActivity.this,
				con.getResources().getTextArray(R.array.trends_menu)
				, (int) (12 / density * 1.5f) * screenWidth / 480
				, (50 * screenWidth / 480));
		Spinner spinner1 = (Spinner) findViewById(R.id.trends_spinner);
		spinner1.setAdapter(adapter1);

		// This is the same spinner as spinner1; its listener checks network and usage before
		// opening an online document.
		Spinner spinner = (Spinner) findViewById(R.id.trends_spinner);
		spinner.setOnItemSelectedListener(new TrendsSpinnerListener());

		// On Android 13 and later, posting notifications needs a runtime permission, so it is
		// requested here whenever it is not yet granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
				permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
			}
		}

		// Fetches the messaging token asynchronously; FcmTokenListener only logs the result.
		FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener());
	} // end onCreate ()


	/**
	 * Queries a single subscription product, "one_month_3"; the reply arrives later on
	 * ProductDetailsCallback, which is handed billingManager, so this method returns before any
	 * purchase step happens.
	 */
	public final void queryProductDetails() {
		QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
				.setProductList(ImmutableList.of(
						QueryProductDetailsParams.Product.newBuilder()
								.setProductId("one_month_3")
								.setProductType(BillingClient.ProductType.SUBS)
								.build()))
				.build();
		Log.i("BillingManager", "querySkuDetailsAsync start: startFlag : " + billingManager.startFlag);
		billingManager.billingClient.queryProductDetailsAsync(params, new ProductDetailsCallback(billingManager));
	}


	/**
	 * Makes the label square and scales its text. Example on a 1080-pixel-wide screen with density
	 * 3: side = 35*1080/480 = 78 px, text = (int)(12/3*1.5) = 6, then 6*1080/480 = 13.
	 */
	public final void scaleLogoView(int viewId) {
		TextView textView1 = (TextView) findViewById(viewId);
		ViewGroup.LayoutParams lp = textView1.getLayoutParams();
		lp.width  = 35 * screenWidth / 480;
		lp.height = lp.width;
		textView1.setLayoutParams(lp);
		// The int cast truncates before the width scaling, so density 2.75 gives 12/2.75*1.5 =
		// 6.545, cut to 6, then scaled by the width.
		int size = (int) (12 / density * 1.5f) * screenWidth / 480;
		textView1.setTextSize(size);
	}




	public final class TrendsSpinnerListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {

			String url = "";

			// Position 0 skips the network and usage checks and then hits the default case below,
			// so it opens nothing; this is what lets onResume reset the spinner to it without side
			// effects.
			if (position != 0) {

				boolean network = false;

				ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE); // 연결여부
				// No active network gives null and leaves network false; only Wi-Fi, mobile and
				// WiMAX types count as connected, so any other type is treated as offline.
				if (connectivity.getActiveNetworkInfo() != null) {
					switch (connectivity.getActiveNetworkInfo().getType()) {
						case ConnectivityManager.TYPE_WIFI:
						case ConnectivityManager.TYPE_MOBILE:
						case ConnectivityManager.TYPE_WIMAX:
							network = true;
							break;
						default:
							network = false;
					}
				}

				if (network == false) {
					messenger.showToast(screenWidth, "와이파이등 네트워크와 연결하세요");
					return;
				}

				// Same gate as the contract list: passing the count check or holding the
				// subscription flag lets the document open; otherwise the subscription query
				// starts and nothing opens.
				boolean startFlag = YellowActivity.this.checkStartCount();
				if (!(startFlag || billingManager.startFlag)) {
					queryProductDetails();
					return;
				}
			}


			// Positions 1 to 12 map to shared Drive folders or files, and position 1 also shows a
			// sorting hint toast first; any position past 12 returns without opening anything.
			switch (position) {
				case 1:
					messenger.showToast(screenWidth, "정렬기준을 '최종수정날짜'순으로 하시면, 앱알림 상세내용 참조가 용이합니다.");
					url = "https://drive.google.com/drive/folders/FOLDER_ID_1?usp=sharing";
					break;
				case 2:
					url = "https://drive.google.com/file/d/FILE_ID_2/view?usp=sharing";
					break;
				case 3:
					url = "https://drive.google.com/file/d/FILE_ID_3/view?usp=sharing";
					break;
				case 4:
					url = "https://drive.google.com/file/d/FILE_ID_4/view?usp=sharing";
					break;
				case 5:
					url = "https://drive.google.com/file/d/FILE_ID_5/view?usp=sharing";
					break;
				case 6:
					url = "https://drive.google.com/file/d/FILE_ID_6/view?usp=sharing";
					break;
				case 7:
					url = "https://drive.google.com/file/d/FILE_ID_7/view?usp=sharing";
					break;
				case 8:
					url = "https://drive.google.com/file/d/FILE_ID_8/view?usp=sharing";
					break;
				case 9:
					url = "https://drive.google.com/file/d/FILE_ID_9/view?usp=sharing";
					break;
				case 10:
					url = "https://drive.google.com/file/d/FILE_ID_10/view?usp=sharing";
					break;
				case 11:
					url = "https://drive.google.com/file/d/FILE_ID_11/view?usp=sharing";
					break;
				case 12:
					url = "https://drive.google.com/drive/folders/FOLDER_ID_12?usp=sharing";
					break;
				default:
					return;
			} // end switch
			openUrl(url);
		} // end method

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	} // end listener2


	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Managed dialog factory: the activity calls it only the first time each id is shown and
	 * reuses that dialog afterwards, so blankLayout and etcSheetLayout stay the same instances
	 * across later showDialog calls.
	 */
	@Override
	public final Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder = null;

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		switch (id) {
			case 0:
				// Kept in a field so mOnClick can set this dialog's label text right after
				// showDialog(0) returns.
				blankLayout = (LinearLayout) inflater.inflate(R.layout.blank, null);
				builder = new AlertDialog.Builder(this);
				builder.setPositiveButton("확인", new OkClickListener());
				builder.setView(blankLayout);
				return builder.create();
			case 1: {
				// A spinner-style wait dialog that the back key cannot dismiss.
				ProgressDialog progressDialog = new ProgressDialog(this);
				progressDialog.setTitle("작업 중");
				progressDialog.setMessage("잠시만 기다리세요.");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMax(100);
				progressDialog.setCancelable(false);

				return progressDialog;
			}
			case 2: {
				etcSheetLayout = (RelativeLayout) inflater.inflate(R.layout.etc_sheet, null);
				AlertDialog.Builder etcSheetBuilder = new AlertDialog.Builder(this);
				etcSheetBuilder.setTitle("부동산거래 관련 각종 서식");
				etcSheetBuilder.setView(etcSheetLayout);
				AlertDialog etcSheetAlertdialog = etcSheetBuilder.create();
				// The sheet's list shares the id list1 with the main screen's list, but it is
				// looked up inside etcSheetLayout, so it is a separate view with its own listener.
				ListView list2 = (ListView) etcSheetLayout.findViewById(R.id.list1);
				list2.setOnItemClickListener(
						new AdapterView.OnItemClickListener() {

							public void onItemClick(AdapterView<?> parent,
													View view, int position, long id) {
								messenger.showToast(screenWidth, "잠시만 기다리세요...");

								// The PDF has to be written to external storage before a viewer
								// can open it, so when storage is not mounted only a toast
								// appears.
								if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
									String SDCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();

									// Every row writes the same temp.pdf, replacing any earlier
									// copy.
									String targetPath = SDCardPath + "/temp.pdf";
									Log.e("backup target path", targetPath);
									try (InputStream is = getResources().openRawResource(pdfResources[position]);
										 FileOutputStream os = new FileOutputStream(targetPath)) {
										// The buffer is sized from available(), and the loop keeps
										// reading until read returns -1, writing each chunk, so
										// the whole resource is copied even when one read returns
										// less than the full file.
										byte[] buffer = new byte[is.available()];
										int read = 0;
										int size = 0;
										while (true) {
											size = is.read(buffer);
											Log.e("---", "" + read);
											if (size != -1) {
												read = size;
												os.write(buffer, 0, size);
											} else break;
										}
										is.close();
										os.close();
									} catch (FileNotFoundException e) {
										Log.e("FileNotFoundException", e.getMessage());
										crashlytics.recordException(e);
										return;
									} catch (IOException e) {
										Log.e("IOException", e.getMessage());
										crashlytics.recordException(e);
										return;
									}

									String fullPath = SDCardPath + "/temp.pdf";
									File file = new File(fullPath);
									Context ctx = YellowActivity.this.getApplicationContext();
									String packname = ctx.getPackageName();
									// The authority is the package name plus ".provider";
									// getUriForFile throws IllegalArgumentException when no
									// provider with that authority is declared or the file lies
									// outside its configured paths.
									String authority = packname + ".provider";

									Uri uri = FileProvider.getUriForFile(YellowActivity.this, authority, file);
									Intent intent = DateUtils.createIntent(Intent.ACTION_VIEW,
											Intent.FLAG_ACTIVITY_NEW_TASK
													| Intent.FLAG_ACTIVITY_CLEAR_TOP,
											uri, "application/pdf",
											Intent.FLAG_ACTIVITY_CLEAR_TOP);
									// These grant flags give the viewer app temporary access to
									// the content URI, since it receives that URI rather than a
									// file path.
									intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
									intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

									try {
										startActivity(intent);
									} catch (ActivityNotFoundException e) {
										DateUtils.logError(uri, new StringBuilder(), "--", e, "Exception is:");
										messenger.showToast(screenWidth, "플레이스토어에서 'PDF 뷰어'를 설치하세요.");
										crashlytics.recordException(e);
									}
								} else {
									messenger.showToast(screenWidth, "SD CARD 가 준비되어 있지 않습니다.");
								}  // end if
							} // end onItemClick
						}
				);
				return etcSheetAlertdialog;
			}

			case 3:
				throw null;
		} // end switch
		return null;
	} // end method



	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Returning to the screen resets the spinner to entry 0, which opens nothing, so choosing
		// the same document again counts as a change and fires onItemSelected.
		Spinner spinner = (Spinner) findViewById(R.id.trends_spinner);
		spinner.setSelection(0);
	}


	/**
	 * Free-use counter: reads the first row of start_check_table and compares its third column,
	 * the use count, with maxRowCount. Example with 7: a stored 7 is not greater than 7, so 8 is
	 * written and true is returned; on the next call 8 > 7 and false is returned with nothing
	 * written. Any exception, including an empty table, goes to Crashlytics and leaves the result
	 * true.
	 */
	public final boolean checkStartCount() {

		boolean flag = true;
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		try {

			String SQL = "SELECT * FROM start_check_table ; ";
			Cursor c = db.rawQuery(SQL, null);
			long[] id = new long[2];
			c.moveToNext();
			id[0] = c.getInt(1);
			id[1] = c.getInt(2);
			c.close();

			Log.e("count", "'" + (id[1] + 1) + "'");
			if (id[1] > maxRowCount) flag = false;
			else {
				// The UPDATE has no WHERE clause, so every row in the table receives the new
				// count.
				db.execSQL("UPDATE start_check_table SET row_count = " + (id[1] + 1) + "  ; ");
				db.close();
			}
		} catch (Exception e) {
			crashlytics.recordException(e);
		}

		return flag;
	}


	/**
	 * Slides the view from an offset of screenWidth and screenHeight pixels back to its place
	 * while rotating through the listed angles, all over the given duration with the shared
	 * decelerate interpolator; the translation and rotation animators are the ones started.
	 */
	public final void animateLogoIn(int resource, long duration) {

		View view = YellowActivity.this.findViewById(resource);

		ObjectAnimator trXAni = ObjectAnimator.ofFloat(view, "translationX", screenWidth, 0f);
		ObjectAnimator trYAni = ObjectAnimator.ofFloat(view, "translationY", screenHeight, 0f);
		trXAni.setDuration(duration);
		trXAni.setInterpolator(interpolator);
		trYAni.setDuration(duration);
		trYAni.setInterpolator(interpolator);

		ObjectAnimator roAni = ObjectAnimator.ofFloat(view, "rotation", 0f, 90f, -90f, 60f, -55f, 25f, -90f, 0f);
		roAni.setDuration(duration);
		roAni.setInterpolator(interpolator);

		ObjectAnimator scXAni = ObjectAnimator.ofFloat(view, "scaleX", 15f, 1f);
		scXAni.setDuration(duration);
		scXAni.setInterpolator(interpolator);
		ObjectAnimator scYAni = ObjectAnimator.ofFloat(view, "scaleY", 15f, 1f);
		scYAni.setDuration(duration);
		scYAni.setInterpolator(interpolator);

		trXAni.start();
		trYAni.start();
		roAni.start();
	}



	/**
	 * Finds the view by v's id, builds a 1000 ms press pulse that scales it 1 to 0.9 to 1, and
	 * hands both animators and v to DateUtils.playAndGetId, whose returned id selects the action.
	 */
	public void mOnClick(View v) {
		View target = YellowActivity.this.findViewById(v.getId());

		ObjectAnimator scXAni = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.9f, 1f);
		scXAni.setDuration(1000);
		scXAni.setInterpolator(interpolator);

		ObjectAnimator scYAni = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.9f, 1f);
		scYAni.setDuration(1000);

		int clickedId = DateUtils.playAndGetId(scYAni, interpolator, scXAni, v);
		if (clickedId == R.id.info_manage_btn) {
			// showDialog(0) creates the dialog on first use, which assigns blankLayout, so it must
			// run before the label lookup below.
			showDialog(0);
			((TextView) blankLayout.findViewById(R.id.start_label_text1)).setText(
					"【 인쇄하는 방법 】\n" + "\n①" + " Google 드라이브에 저장 후 인쇄하는 방법 : 출력버튼을 누른 후 프린터 선택을 'Google 드라이브에 저장'으로 선택한 후에 구글드라이브로 가서 확인 후 출력할 수 있습니다. " + "\n\n"
							+ "\n②" + " 프린터를 클라우드 프린터로 설정하여 직접 인쇄하는 방법 \n" + "\n[클라우드 프린터 설정방법]" + "\n1. 프린터를 켜세요.\n2. PC에서 구글 크롬 브라우져를 여세요 (크롬 브라우져는 " +
							"www.google.com/chrome에서 다운로드하세요)\n" +
							"3. 크롬 메뉴 (주소 입력 란 맨 우측에 있습니다.) 클릭하세요.\n" +
							"4. '설정'선택 후 좌측 하단에 '고급'를 클릭하세요.\n" +
							"5. 'Google 클라우드 프린트' 라는 섹션을 찾으신 후 '관리'버튼을 누루고, 인쇄를 선택하신 후에 프린터를 추가하세요.\n\n\n"
					);
		} else if (clickedId == R.id.contract_check_btn) {
			startActivity(new Intent(this, Tab9Sub1Activity.class));
		} else if (clickedId == R.id.read_cancel_btn) {
			// Reuses the same blank dialog as the print help, overwriting its label with
			// subscription text.
			showDialog(0);
			((TextView) blankLayout.findViewById(R.id.start_label_text1)).setText("\n-. 부동산 중개수첩(정품) 사용자는 무료입니다. " +
					"\n\n-. 구독취소방법 : 'Play스토어'에서 이 앱 검색/선택 후 취소 (구글고객센터 080-234-0051)");
		}
	}

	/**
	 * Instance initializers run during construction, so this is set before any method that uses
	 * it, even though it is declared after them.
	 */
	public DecelerateInterpolator interpolator = new DecelerateInterpolator();


	/**
	 * Opens the URL in whichever app handles ACTION_VIEW; a failure is only recorded in
	 * Crashlytics, and the user is shown nothing.
	 */
	public final void openUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

		try {
			startActivity(intent);
		} catch (ActivityNotFoundException ee) {
			crashlytics.recordException(ee);
		} catch (Exception ee) {
			crashlytics.recordException(ee);
		}
	}



} // end class
