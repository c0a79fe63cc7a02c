/*
 * Shows a patient's outstanding fees, lets the user pick which to pay, choose a bank and account,
 * and submit the payment to the web service. Fee records come either from a query by ID number and
 * birthday, or from barcodes scanned one at a time and kept in a list in the "myScanFile"
 * preferences; each new scan restarts this same activity so the whole saved list is shown again.
 * Network calls run on plain threads, and each hands its result to a Handler created on the main
 * thread, which then updates the views. The selection is held in hmChecked, iSum, iCount and each
 * record's isCheck, and the displayed total is always recomputed as iSum plus the integer in
 * txtBankFee. After a successful payment the saved family entry gets the bank details and the
 * payment query screen is opened.
 */
package org.mitetia.phonereg;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.mitetia.phonereg.dataclass.CBank;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.dataclass.CHospital;
import org.mitetia.phonereg.dataclass.CPayInfo;
import org.mitetia.phonereg.dataclass.CPayResult;
import org.mitetia.phonereg.dataclass.CReceipt;

/**
 * Expects to be started with an extras Bundle, since onCreate reads it without a null check; every
 * click on this screen's own widgets goes through onClick below.
 */
public class M10_I03_Fee_List extends ActivityParent implements View.OnClickListener {
	
	/* View物件 */
	private ListView myListView;
	private Button btnBack, btnBank, btnScan, btnPay;
	private CheckBox ck_precautions;
	private TextView txtCountInfo, txtBank, txtBankFee, txtTotal, txtPrecautions, txtTotalDes, txtGenFee;
	private EditText editBankAccount;
	private LinearLayout llbank;
	private TableRow tr_Bank;
	private ProgressDialog myDialog;

	/**
	 * iSum is the sum of payAmt over the selected rows, iLock counts the locked rows (lockYN "Y"),
	 * and iCount counts the selected rows; the row click handler and the fetch handler keep all
	 * three in step with hmChecked.
	 */
	private int iSum, iLock, iCount;
	
	/* 欄位資料相關 */
	private CPayInfo[] myPayInfoList;
	public static final String  ALERT_CONFIRM_TIME   = "Alert_confirm_time";
	private CPayResult[] myPayResultList;
	private CReceipt[] myReceiptList;
	private String[] myReceiptNoList;
	/**
	 * hmChecked is keyed by the row index as a String (value identical), so goPay and
	 * afterPaySuccess can map each key back into myPayInfoList with Integer.parseInt.
	 */
	private HashMap hmFamily, hmChecked;
	/**
	 * Every record scanned so far; it is saved to preferences after each scan and cleared on back
	 * or on a confirmed payment.
	 */
	private ArrayList<CPayInfo> scanPayInfoList;

	private String hospitalID, hospitalName, IDNumber, birthday, formatBirthday, clinicNo, chartNo;
	private String strType, strZip, strMailAddress, strCityPosition, strCityDivPosition, strChecked, strBankNo, strBankAccount, strBankName;
	/**
	 * Request code for the bank picker; onActivityResult tells it apart from the address screen
	 * (104) and from scan results.
	 */
	private final int ResultGetBank = 200;
	/**
	 * Pay media code sent to GetPayment; the address screen result switches it between "1" and
	 * "AppWithAdminFee".
	 */
	private String strPayMedia = "1";

	/* 執行階段判斷相關 */
	private int queryType;
	private String cameraMsg;// 條碼掃描提示語
	// 相機請求權限
	private final int PERMISSIONS_REQUEST_CAMERA = 111;

	/**
	 * bPaying is true while a payment request is running and makes onBackPressed do nothing until
	 * goPay's handler clears it.
	 */
	private boolean bMoveUp = true, bPaying = false, isSavePNA = true;
	
	// 預設繳費成功訊息
	private String paySuccessMsg = "", payRecMsg = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m10_i03_fee_list);		
		// 取得使用者此行動裝置已掃描的資料
		SharedPreferences s1 = getSharedPreferences("myScanFile", MODE_PRIVATE);
		try {
			// The default is a serialized empty list, so a first run with nothing saved still
			// deserializes into an empty ArrayList.
			scanPayInfoList = (ArrayList<CPayInfo>) ObjectSerializer.deserialize(s1.getString("myScan", ObjectSerializer.serialize(new ArrayList<CPayInfo>())));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 取得使用者此行動裝置常用的資料
		SharedPreferences s2 = getSharedPreferences("myFamilyFile", MODE_PRIVATE);
		try {
			// Same pattern for the saved family entries, keyed by ID number; getData and
			// checkAndAddFamily look people up here.
			hmFamily = (HashMap) ObjectSerializer.deserialize(s2.getString("myFamily", ObjectSerializer.serialize(new HashMap())));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 取出記住我的布林值
		SharedPreferences saveUserData = getSharedPreferences("SaveUserData", MODE_PRIVATE);
		// The "remember me" flag defaults to true when it was never saved; checkAndAddFamily reads
		// it again and writes it back.
		isSavePNA = saveUserData.getBoolean("RemindCheck", true);

		
		// Selection state starts empty; the fetch handler fills it with every row that is not
		// locked.
		hmChecked = new HashMap();// 存放勾取資料
		iSum = 0;
		iCount = 0;
		iLock = 0;

		// 取得Bundle傳進來的資料
		Bundle extras = getIntent().getExtras();
		// Scan prompt and payment messages are passed on when a rescan restarts this activity, so
		// each restart keeps them.
		cameraMsg = extras.getString("cameraMsg");
		paySuccessMsg = extras.getString("payMsg");
		payRecMsg = extras.getString("payRecMsg");
		strType = extras.getString("type");
		queryType = extras.getInt("queryType");
		// 若是掃描進來，顯示掃描按鈕並加上事件
		if (strType != null && strType.equalsIgnoreCase("S")) {
			// set scan button's visible and onclick event
			btnScan = (Button) findViewById(R.id.btn_m10i03_next);
			// The scan button only appears in scan mode (type "S"); in ID-query mode it stays
			// hidden and has no listener.
			btnScan.setVisibility(View.VISIBLE);
			btnScan.setOnClickListener(this);
		}
		hospitalID = extras.getString("hospitalID");
		hospitalName = extras.getString("hospitalName");
		IDNumber = extras.getString("IDNumber");
		birthday = extras.getString("Birthday");
		formatBirthday = extras.getString("formatBirthday");
		clinicNo = extras.getString("clinicNo");
		chartNo = extras.getString("chartNo");
		// Bank number, account and name may arrive from the caller; a non-null BankNo makes the
		// fetch handler request that bank's fee.
		strBankNo = extras.getString("BankNo");
		strBankAccount = extras.getString("BankAccount");
		strBankName = extras.getString("BankName");

		// textView - 銀行
		txtBank = (TextView) findViewById(R.id.txt_m10i03_Bank);
		// editText - 帳號
		editBankAccount = (EditText) findViewById(R.id.edt_m10i03_account_id);
		// Enter hides the soft keyboard instead of moving on; see KeyBoradOnKeyListener.
		editBankAccount.setOnKeyListener(new KeyBoradOnKeyListener());
		editBankAccount.setOnClickListener(this);

		// 若有值則顯示傳入的銀行名稱
		if (strBankName != null) {
			txtBank.setText(strBankName);
		}

		// 建構按鈕與事件
		// 回上頁
		btnBack = (Button) findViewById(R.id.btn_m10i03_back);
		btnBack.setOnClickListener(this);
		// 立即繳費
		btnPay = (Button) findViewById(R.id.btn_pay);
		btnPay.setOnClickListener(this);
		// 銀行
		tr_Bank = (TableRow) findViewById(R.id.tr_m10i03_Bank);
		tr_Bank.setOnClickListener(this);
		// 收據郵寄地址
		findViewById(R.id.tr_m10i03_Address).setOnClickListener(this);

		// 回傳資料個數訊息
		txtCountInfo = (TextView) findViewById(R.id.textView1);
		txtBankFee = (TextView) findViewById(R.id.txt_m10i03_bank_fee);
		txtTotal = (TextView) findViewById(R.id.txt_m10i03_total_fee);
		txtTotalDes = (TextView) findViewById(R.id.txt_total);

		// 繳費注意事項
		txtPrecautions = (TextView) findViewById(R.id.txt_m10i03_precautions);
		txtPrecautions.setOnClickListener(this);
		// 繳費注意事項閱讀了嗎？
		ck_precautions = (CheckBox) findViewById(R.id.ck_m10i03_precautions);
		ck_precautions.setOnClickListener(this);

		myListView = (ListView) findViewById(R.id.lst_m10i03_feelist);
		
		// 得到這ScrollView物件的參考
		myScrollView = (ScrollView) findViewById(R.id.sv_m10i03_1);
		
		myScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
			}
		});

		// 銀行
		myBank = new CBank();
		// 醫院
		myHospital = new CHospital();

		// Starts the fee fetch; everything that depends on the fetched records happens in
		// getData's handler.
		getData();
	}

	/**
	 * 取得待繳費用資料：
	 * 掃描進來時以clinicNo查詢並加入本地的掃描清單，顯示清單內全部資料；
	 * 否則以身分證字號與生日查詢。
	 */
	private void getData() {

		// 讀常用清單
		CFamilyInfo myFamily = new CFamilyInfo();
		// A saved family entry for this ID turns a list entry (queryType 1) into queryType 3, the
		// same value checkAndAddFamily sets for known people.
		myFamily = (CFamilyInfo) hmFamily.get(IDNumber);
		// 若從名單進來且已在常用清單中，改以點取家人方式進入
		if (myFamily != null && queryType == 1) {
			queryType = 3;
		}
		
		// 掃描部分：
		// 若是掃描條碼進來的狀況
		if (clinicNo != null && clinicNo.equalsIgnoreCase("again") == false) {
			//比較是否為同一人
			if (scanPayInfoList.size() > 0) {
				// Scan mode (clinicNo present and not "again"): every scanned bill must share the
				// chart number of the first saved one. chartNo came from characters 1 to 8 of the
				// barcode in onActivityResult.
				if (!scanPayInfoList.get(0).chartNo.equals(chartNo)) {
					final AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(R.string.NeedTheSame);
					builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// cancel() fires the OnCancelListener below, so pressing OK and
							// dismissing the dialog both lead to the same restart.
							dialog.cancel();
							return;
						}
					});
					// Restarts this activity with clinicNo "again", which shows the saved scan
					// list without fetching or adding the rejected bill, then closes this
					// instance.
					builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							// 返回原畫面
							Bundle bundle = new Bundle();
							bundle.putString("hospitalID", hospitalID);
							bundle.putString("IDNumber", IDNumber);
							bundle.putString("clinicNo", "again");
							bundle.putString("type", "S");
							Intent intent = new Intent(M10_I03_Fee_List.this, M10_I03_Fee_List.class);
							// 將Bundle物件assign給intent
							intent.putExtras(bundle);
							// 切換Activity
							startActivity(intent);
							finish();
						}
					});
					builder.create();
					builder.show();

					// Stops here so no web request is made for the rejected bill.
					return;
				}else{
					// If the first saved bill is locked, only a warning is shown and the fetch
					// goes on.
					if(scanPayInfoList.get(0).lockYN.equalsIgnoreCase("Y")){
						AlertDialog.Builder builderErr = new AlertDialog.Builder(this);
				    	String title = getResources().getString(R.string.ThisErr);
				    	String err = getResources().getString(R.string.Present);
				    	builderErr.setTitle(title);
				    	builderErr.setMessage(err);
				    	builderErr.setPositiveButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
							@Override
				    		public void onClick(DialogInterface dialog, int which) {
							}
				    	});
				    	builderErr.create();
				    	builderErr.show();   				
					}
				}
			}
			
			for (int i = 0; i < scanPayInfoList.size(); i++) {
				// A clinicNo that is already in the saved list is rejected the same way, which
				// keeps one bill from being added twice; the comparison ignores case.
				if (scanPayInfoList.get(i).clinicNo.equalsIgnoreCase(clinicNo)) {
					final AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(R.string.DontScanAgain);
					builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.cancel();
							return;
						}
					});
					builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							// 返回原畫面
							Bundle bundle = new Bundle();
							bundle.putString("hospitalID", hospitalID);
							bundle.putString("IDNumber", IDNumber);
							bundle.putString("clinicNo", "again");
							bundle.putString("type", "S");
							Intent intent = new Intent(M10_I03_Fee_List.this, M10_I03_Fee_List.class);
							// 將Bundle物件assign給intent
							intent.putExtras(bundle);
							// 切換Activity
							startActivity(intent);
							finish();
						}
					});
					builder.create();
					builder.show();

					return;
				}
			}
		}

		// A new service object for each fetch; its error fields and the records it returns are
		// read by the handler below once the thread has finished.
		final CCallWebServices myWebServices = new CCallWebServices();

		// 要求使用者等待動畫與字串
		myDialog = ProgressDialog.show(M10_I03_Fee_List.this, "", getString(R.string.loading), true);
		
		// 建立handler並且指向handleMessage()去處理回圈Queue中的資料
		final Handler handler = new Handler() {
			// Runs on the main thread after the fetch thread posts message 0, so views can be
			// touched here.
			public void handleMessage(Message msg) {
				// A non-empty error ID from the service sends the user back to the ID entry screen
				// with the service's message.
				if (myWebServices.strErrorID != null && myWebServices.strErrorID.equals("") == false) {
					getDataFail(queryType);					
					myDialog.dismiss();
					CCommon.returnErrorMsg(M10_I03_Fee_List.this, M10_I02_ID_Enter.class, myWebServices.strErrMsg);
					return;
				} else if (myPayInfoList.length > 0 && clinicNo == null && strType == null) {
					// Only for an ID query (no clinicNo and no type): the first record's birthday
					// must match the entered one without regard to case, otherwise an error dialog
					// closes this screen with RESULT_OK.
					if (myPayInfoList[0].birthday.equalsIgnoreCase(birthday) == false) {
						getDataFail(queryType);
						myDialog.dismiss();
						AlertDialog.Builder builder = new AlertDialog.Builder(M10_I03_Fee_List.this);
						builder.setMessage(R.string.birthErr);
						builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								setResult(RESULT_OK);
								finish();
							}
						});
						builder.create();
						builder.show();
						return;
					}
				}

				myDialog.dismiss();

				// No records means nothing to pay, so the user goes back to the ID entry screen.
				if (myPayInfoList.length == 0) {
					getDataFail(queryType);
					CCommon.returnErrorMsg(M10_I03_Fee_List.this, M10_I02_ID_Enter.class,
							getString(R.string.noDataFound));
					return;
				} else {
					//如果是再次掃描後且clinicNo有被設為again時
					Bundle bundle = getIntent().getExtras();
					String again = bundle.getString("clinicNo");
					//取得最初的身份證字號
					if(again != null && again.equals("again")){
						// When restarted with "again" the bundle carries no Birthday, so the
						// identity is taken from the first saved record instead.
						IDNumber = myPayInfoList[0].idNum;
						birthday = myPayInfoList[0].birthday;
					}

					// 取到資料以後將個人資料存入常用清單
					checkAndAddFamily();
					// checkAndAddFamily runs first because it may set strBankNo, strBankName and
					// the account text from a saved entry before the bank fee is fetched below.
					getDataSuccess(queryType);
				}

				// Header text: the first record's patient name and how many records are due.
				txtCountInfo.setText(myPayInfoList[0].patientName + "共有" + myPayInfoList.length + "筆待繳費用 :");

				int iNum = 0;
				// Every unlocked row is selected at first and locked rows are only counted.
				// Example: amounts 100, 250 and 50 with the second locked give hmChecked
				// {"0","2"}, iSum 150, iLock 1, and iCount 3 − 1 = 2.
				for (iNum = 0; iNum < myPayInfoList.length; iNum++) {
					if(myPayInfoList[iNum].lockYN.equalsIgnoreCase("Y") == false) {
						hmChecked.put(String.valueOf(iNum), String.valueOf(iNum));
						myPayInfoList[iNum].isCheck = true;
						iSum += Integer.parseInt(myPayInfoList[iNum].payAmt);
					}else{
						iLock += 1;
					}
				}
				iCount = myPayInfoList.length - iLock;
				String strgon = getString(R.string.gon);
				String strbii = getString(R.string.bii);
				// The count is wrapped in a font tag and rendered with Html.fromHtml, so only the
				// number is colored; the row click handler rebuilds the same string.
				String strInfo = strgon + "<font color='#F7AC0A'>&nbsp;&nbsp;" + iCount + "&nbsp;&nbsp;</font>"
						+ strbii + "  " + getResources().getString(R.string.total);
				txtTotalDes.setText(Html.fromHtml(strInfo));
				MyAdapter myAdapter = new MyAdapter(M10_I03_Fee_List.this);
				myListView.setAdapter(myAdapter);
				// Gives the list its full content height, since it sits inside myScrollView.
				setListViewHeightBasedOnChildren(myListView);

				// 抓取銀行資料
				if (strBankNo != null) {
					// 取得手續費
					bankChange(strBankNo);
				}

				// Uses whatever fee text is shown now; bankChange runs in the background and sets
				// the total again once its fee arrives. Example: iSum 150 and fee text "15" show
				// 165.
				txtTotal.setText(String.valueOf(iSum + Integer.parseInt(txtBankFee.getText().toString())));
							
				//建立完畫面才執行警示跳窗
	            if(iLock>0){
	            	// Shown after the list is built, telling how many records are locked and
	            	// cannot be selected.
	            	AlertDialog.Builder builderErr = new AlertDialog.Builder(M10_I03_Fee_List.this);
	            	String title = getString(R.string.paymentYouHave)+String.valueOf(iLock)+getString(R.string.paymentData);
	            	String err = getResources().getString(R.string.paymentNeedPresent);
	            	builderErr.setTitle(title);
	            	builderErr.setMessage(err);
	            	builderErr.setPositiveButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
						@Override
	            		public void onClick(DialogInterface dialog, int which) {
						}
	            	});
	            	builderErr.create();
	            	builderErr.show();   	            
	            }
	            
			}
		};// end handler

		// 建立並啟動一個執行緒，去執行網路連線的動作
		Thread myThread = new Thread() {
			// Runs off the main thread; it only sets fields and the saved list, then posts to the
			// handler.
			public void run() {
				
				// 搜尋
				if (clinicNo != null){
					//如果是掃描進來(不為again)，就要先去向GetPayInfo()取得該筆資料
					if (clinicNo.equalsIgnoreCase("again") == false) {
						// Scan mode asks GetPayInfo by clinicNo alone; the auth key argument is
						// built by passing the same values, joined in the same order, to
						// CMD5.getAuthKey.
						myPayInfoList = myWebServices.GetPayInfo(hospitalID, "", "", clinicNo, "", "N", "zh-TW",
								CMD5.getAuthKey(hospitalID + clinicNo + "Nzh-TW"), "");
						// Only the first returned record is used; its ID number, birthday and
						// clinicNo replace the activity's values and it is added to the scan list.
						if(myPayInfoList.length > 0){
							IDNumber = myPayInfoList[0].idNum;
							birthday = myPayInfoList[0].birthday;
							clinicNo = myPayInfoList[0].clinicNo;
							scanPayInfoList.add(myPayInfoList[0]);	
						}
						//將剛取得的資料存起來
						SharedPreferences s1 = getSharedPreferences("myScanFile", MODE_PRIVATE);
						// The list is saved even when nothing was found, and commit writes
						// synchronously, which is acceptable here because this runs on the worker
						// thread.
						SharedPreferences.Editor tmp = s1.edit();
						try {
							tmp.putString("myScan", ObjectSerializer.serialize(scanPayInfoList));
						} catch (Exception e) {
							e.printStackTrace();
						}
						tmp.commit();
					}
					//把至今為止所有掃描過所存起來的的資料都填入myPayInfoList清單中後再載入畫面
					try {
						// Both scan mode and "again" show every saved scan, not only the latest
						// one.
						myPayInfoList = scanPayInfoList.toArray(new CPayInfo[scanPayInfoList.size()]);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// ID-query mode asks by ID number and birthday, with the auth key built the
					// same way from those values.
					myPayInfoList = myWebServices.GetPayInfo(hospitalID, IDNumber, birthday, "", "", "N", "zh-TW",
							CMD5.getAuthKey(hospitalID + IDNumber + birthday + "Nzh-TW"), "");
				}
				
				// 通知主執行緒已經完成背景工作
				handler.sendEmptyMessage(0);
			}
		};
		// The progress dialog is dismissed by the handler on every path it takes.
		myThread.start();
	}// end getData()
	
	//取得時間函數
	private String setDateString(Date date){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		String[] weekday = getResources().getStringArray(R.array.weekday_type3);
		return sdf.format(date) + " " + weekday[date.getDay()];
	}
	
	@Override
	public void onClick(View v) {
		// Dispatches on view ID; clicks on the precautions check box change nothing here, and
		// goConfirm reads its state.
		switch (v.getId()) {
		case R.id.btn_m10i03_back:
			// Back clears the saved scans so a later visit starts with an empty list.
			cleanPayList();
			setResult(RESULT_OK);
			finish();
			break;
		case R.id.btn_m10i03_next:
			requestCameraPermission();
			break;
		case R.id.btn_pay:
			// 讓使用者確認欲繳費項目
			goConfirm();
			break;
		case R.id.tr_m10i03_Bank:
			getBank();
			break;
		case R.id.tr_m10i03_Address:
			getMailAddress();
			break;
		case R.id.txt_m10i03_precautions:
			PaymentNotice();
			break;
		case R.id.ck_m10i03_precautions:
			((CheckBox) v).isChecked();
			break;

		default:
			break;
		}
	}
	
	/**
	 * 清空掃描清單資料
	 */
	private void cleanPayList(){
		// clear() removes every key in "myScanFile", not just "myScan".
		SharedPreferences s1 = getSharedPreferences("myScanFile", MODE_PRIVATE);
		SharedPreferences.Editor tmp = s1.edit();
		try{
			tmp.clear();
		}catch(Exception e){
			e.printStackTrace();
		}
		tmp.commit();
	}
	
	private void btnScanCode() {

		// With no network the scanner is not opened, since the scan result leads straight to a web
		// query.
		if (CCommon.haveInternet(getApplicationContext()) == false) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			CCommon.showErrorMessage(getApplicationContext(), "Err01", builder, "");
			return;
		}
		
	    // Scans 1D barcodes only, with the rear camera (ID 0), in the custom capture activity with
	    // its orientation locked; the result comes back through onActivityResult.
	    IntentIntegrator integrator = new IntentIntegrator(this);
	    integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
	    integrator.setPrompt(cameraMsg);
	    integrator.setCameraId(0);
	    
	    //設定特殊的捕獲方向
	    integrator.setCaptureActivity(CaptureActivityAnyOrientation.class);
	    //鎖定方向
	    integrator.setOrientationLocked(true);
	    
	    integrator.initiateScan();
	}
	
	/**
	 * Checks in order that the notice is acknowledged, something is selected (iSum > 0), a bank is
	 * chosen and an account is typed; the first check that fails shows its dialog and stops.
	 */
	private void goConfirm() {
		if (ck_precautions.isChecked() == false) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(M10_I03_Fee_List.this);
			builder.setMessage(R.string.NotAgreePrecautions);
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			builder.create();
			builder.show();
			return;
		}

		if (iSum <= 0) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(M10_I03_Fee_List.this);
			builder.setMessage(R.string.PleaseSelectData);
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			builder.create();
			builder.show();
			return;
		}

		if (strBankNo == null) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(M10_I03_Fee_List.this);
			builder.setMessage(R.string.PleaseInputAccount);
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			builder.create();
			builder.show();
			return;
		}

		// The trimmed account is stored before the empty check, so goPay always sends the text as
		// typed at confirmation.
		strBankAccount = editBankAccount.getText().toString().trim();
		if ("".equals(editBankAccount.getText().toString().trim())) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(M10_I03_Fee_List.this);
			builder.setMessage(R.string.BankAccountError);
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			builder.create();
			builder.show();
			return;
		}

		// The confirmation shows the clinic fee (iSum), the fee text and the total text; goPay
		// sends those same two texts to the service.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	String title = getResources().getString(R.string.RealyPay);
    	String msg = getString(R.string.clinicFee) + String.valueOf(iSum) + "\n" + getResources().getString(R.string.bankFee) + txtBankFee.getText().toString() + "\n" + getResources().getString(R.string.totalFee) 
    			+ txtTotal.getText().toString() + getResources().getString(R.string.yan);
    	builder.setTitle(title);
    	builder.setMessage(msg);
    	builder.setPositiveButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int which) {
    			HashMap<String, String> localyticsPay = new HashMap<String, String>();
    			localyticsPay.put("pay", String.valueOf(queryType));
    			
    			//清空當前的已掃描記錄
    			cleanPayList();
    			//記錄正在繳費中
    			bPaying = true;
        		// The saved scans are cleared before the request goes out, so they are gone
        		// whether or not the payment succeeds.
        		goPay();
       		
    		//清空掃描記錄
    		SharedPreferences s1 = getSharedPreferences("myScanFile", MODE_PRIVATE);
    		SharedPreferences.Editor tmp = s1.edit();
    		try{
    			tmp.clear();
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    		tmp.commit();   
    		
    		}
    	});
    	
    	builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int which) {}
        });
    	
    	builder.create();
    	builder.show();
	}// end goConfirm()
	
	/**
	 * Called only from goConfirm's positive button, after bPaying has been set; it builds the
	 * payment list from hmChecked and calls GetPayment on a worker thread.
	 */
	protected void goPay() {

		final CCallWebServices myWebServices = new CCallWebServices();

		// 要求使用者等待動畫與字串
		myDialog = ProgressDialog.show(M10_I03_Fee_List.this, "", getString(R.string.PayAlert), true);

		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				// Cleared first so that Back works again on every result path.
				bPaying = false;

				// hasError
				if (myWebServices.strErrorID.equals("") == false) {
					// A non-empty error ID shows the service error and leaves the screen as it is,
					// so the user can try again.
					myDialog.dismiss();
					AlertDialog.Builder builder = new AlertDialog.Builder(M10_I03_Fee_List.this);
					CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, builder,
							myWebServices.strErrMsg);
					return;
				}else{
					myDialog.dismiss();

					String msg2 = getResources().getString(R.string.PaySuccess);

					// Only the first result entry is checked; "N" shows its errorMessage as a
					// payment failure.
					if (myPayResultList[0].isSuccess.equalsIgnoreCase("N")) {
						AlertDialog.Builder builderErr = new AlertDialog.Builder(M10_I03_Fee_List.this);
						String title = getResources().getString(R.string.PayFail);
						String err = myPayResultList[0].errorMessage;
						builderErr.setTitle(title);
						builderErr.setMessage(err);
						builderErr.setPositiveButton(getResources().getString(R.string.sure),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
									}
								});
						builderErr.create();
						builderErr.show();
						return;
					}

					AlertDialog.Builder builder = new AlertDialog.Builder(M10_I03_Fee_List.this);
					builder.setTitle("");
					builder.setMessage(msg2);
					// Success continues to afterPaySuccess whether the dialog is confirmed or
					// cancelled.
					builder.setPositiveButton(getResources().getString(R.string.sure),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									afterPaySuccess();
								}
							});
					// 若使用者是按取消的話，同樣老樣子執行
					builder.setOnCancelListener(new DialogInterface.OnCancelListener() { 
						public void onCancel(DialogInterface dialog) {
							afterPaySuccess();
						}
					});
					builder.create();
					builder.show();

				}// Err

			}
		};// end handler

		// The fee and total are read from the text views as they stand, so they match what the
		// confirmation dialog showed.
		Thread myThread = new Thread() {
			public void run() {
				String strList = "";
				// 取得勾選的資訊
				Set myHashMapSet = hmChecked.keySet();
				// Builds "clinicNo:payAmt" pairs joined by commas, e.g. "C01:100,C03:50"; the
				// order follows HashMap iteration, not row order.
				Iterator myHashMapIterator = myHashMapSet.iterator();
				while (myHashMapIterator.hasNext()) {
					String strKey = String.valueOf(myHashMapIterator.next());
					Log.d("pay", strKey);
					if (strList.equalsIgnoreCase("") == false) {
						strList += ",";
					}
					strList += myPayInfoList[Integer.parseInt(strKey)].clinicNo + ":"
							+ myPayInfoList[Integer.parseInt(strKey)].payAmt;
				}

				String OTP = "";

				// The auth key is built from the request fields joined in the order they are
				// passed, with OTP and the empty argument left out.
				myPayResultList = myWebServices.GetPayment(hospitalID, "APP", strList, txtBankFee.getText().toString(),
						txtTotal.getText().toString(), strPayMedia, "", IDNumber, strBankNo, strBankAccount, "zh-TW",
						OTP, CMD5.getAuthKey(hospitalID + "APP" + strList + txtBankFee.getText().toString() + txtTotal.getText().toString()
								+ strPayMedia + IDNumber + strBankNo + strBankAccount + "zh-TW"));


				// 通知主執行緒已經完成背景工作
				handler.sendEmptyMessage(0);
			}
		};
		myThread.start();
	}// end goPay()

	/**
	 * 繳費成功後更新常用清單並切換至繳費查詢畫面
	 */
	private void afterPaySuccess() {
		// 如果使用者有勾選記住我，則將銀行資料更新於本地。
		if (isSavePNA) {
			// Depends on hmFamily already holding an entry for IDNumber, which checkAndAddFamily
			// adds when "remember me" is on and the ID is not empty.
			CFamilyInfo myFamily = new CFamilyInfo();
			myFamily = (CFamilyInfo) hmFamily.get(IDNumber);
			myFamily.bankAccount = strBankAccount;
			// The bank number and name are replaced only when a bank number is set, so an empty
			// one never wipes saved values.
			if (strBankNo != null && strBankNo.length() > 0) {
				myFamily.bankNo = strBankNo;
				myFamily.bankName = strBankName;
			}
			// The account is taken again from the edit box, so the final value saved is the
			// trimmed text shown on screen.
			myFamily.bankAccount = editBankAccount.getText().toString().trim();
			hmFamily.put(myFamily.idNumber, myFamily);

			SharedPreferences s2 = getSharedPreferences("myFamilyFile", MODE_PRIVATE);
			SharedPreferences.Editor tmp = s2.edit();
			try {
				String strTmp = ObjectSerializer.serialize(hmFamily);
				tmp.putString("myFamily", strTmp);
			} catch (Exception e) {
				e.printStackTrace();
			}
			tmp.commit();
		}

		// Passes the whole fee list and the comma-joined clinic numbers of the paid rows (no
		// amounts) to the query screen.
		Bundle b = new Bundle();

		try {
			String strTmp = ObjectSerializer.serialize(myPayInfoList);
			b.putString("strMyPayInfoList", strTmp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String strList = "";
		Set myHashMapSet = hmChecked.keySet();
		Iterator myHashMapIterator = myHashMapSet.iterator();
		while (myHashMapIterator.hasNext()) {
			String strKey = String.valueOf(myHashMapIterator.next());
			if (strList.equalsIgnoreCase("") == false) {
				strList += ",";
			}
			strList += myPayInfoList[Integer.parseInt(strKey)].clinicNo;
		}

		b.putString("clinicNoList", strList);

		// type "A" and payFlag "Y" are passed with the ID and birthday to the query screen.
		b.putString("type", "A");
		b.putString("hospitalID", hospitalID);
		b.putString("hospitalName", hospitalName);
		b.putString("IDNumber", IDNumber);
		b.putString("Birthday", birthday);
		b.putString("Name", "");
		b.putString("payFlag", "Y");
		b.putString("payMsg", paySuccessMsg);
		Intent intent = new Intent(this, M10_I06_Query.class);
		intent.putExtras(b);
		startActivity(intent);
	}// end afterPaySuccess()

	private CBank myBank;
	private CHospital myHospital;
	private ScrollView myScrollView;

	/**
	 * 將第一筆資料加入掃描清單後顯示繳費明細
	 */
	private void displayPayment() {
		scanPayInfoList.add(myPayInfoList[0]);
		SharedPreferences s1 = getSharedPreferences("myScanFile", MODE_PRIVATE);
		SharedPreferences.Editor tmp = s1.edit();
		try {
			String strTmp = ObjectSerializer.serialize(scanPayInfoList);
			tmp.putString("myScan", strTmp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		tmp.commit();

		Bundle b = new Bundle();
		b.putString("type", "S");
		b.putString("hospitalID", hospitalID);
		b.putString("opdTimeName", myPayInfoList[0].opdTimeName);
		b.putString("clinicNo", myPayInfoList[0].clinicNo);
		b.putString("opdDate", myPayInfoList[0].opdDate);
		b.putString("deptName", myPayInfoList[0].deptName);
		b.putString("doctorName", myPayInfoList[0].doctorName);
		b.putString("idNum", myPayInfoList[0].idNum);
		b.putString("idNum_hidden", myPayInfoList[0].idNum_hidden);
		b.putString("chartNo", myPayInfoList[0].chartNo);
		b.putString("patientName", myPayInfoList[0].patientName);
		b.putString("birthday", myPayInfoList[0].birthday);
		b.putString("sex", myPayInfoList[0].sex);
		b.putString("insuranceInfo", myPayInfoList[0].insuranceInfo);
		b.putString("patientClass", myPayInfoList[0].patientClass);
		b.putString("billRecNo", myPayInfoList[0].billRecNo);
		b.putString("regAmt", myPayInfoList[0].regAmt);
		b.putString("helPartAmt", myPayInfoList[0].helPartAmt);
		b.putString("drugPartAmt", myPayInfoList[0].drugPartAmt);
		b.putInt("a_count", myPayInfoList[0].account.length);

		for (int a = 0; a < myPayInfoList[0].account.length; a++) {
			b.putString("account" + String.valueOf(a) + "0", myPayInfoList[0].account[a].Category);
			b.putString("account" + String.valueOf(a) + "1", myPayInfoList[0].account[a].NHIInsuranceAmt);
			b.putString("account" + String.valueOf(a) + "2", myPayInfoList[0].account[a].PatientOwnAmt);
		}
		b.putString("payAmt", myPayInfoList[0].payAmt);
		Intent intent = new Intent(this, M10_I05_Pay_Detail.class);
		intent.putExtras(b);
		startActivity(intent);
	}// end displayPayment()

	/**
	 * 取得銀行資料
	 */
	private void getBank() {
		// The bank picker needs the network, so it is not opened without a connection.
		if (CCommon.haveInternet(getApplicationContext()) == false) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			CCommon.showErrorMessage(getApplicationContext(), "Err01", builder, "");
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putString("hospitalID", hospitalID);

		Intent intent = new Intent(this, M11_I05_Bank.class);
		intent.putExtras(bundle);
		// The picker's result comes back with request code ResultGetBank and is handled in
		// onActivityResult.
		startActivityForResult(intent, ResultGetBank);
	}// end getBank()

	/**
	 * 取得地址資料
	 */
	private void getMailAddress() {
		// The address screen gets the previous city, district and address so it can show them
		// again.
		if (CCommon.haveInternet(getApplicationContext()) == false) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			CCommon.showErrorMessage(getApplicationContext(), "Err01", builder, "");
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putString("hospitalID", hospitalID);
		bundle.putString("CityPosition", strCityPosition);
		bundle.putString("CityDivPosition", strCityDivPosition);
		bundle.putString("MailAddress", strMailAddress);

		Intent intent = new Intent(this, M10_I04_Address.class);
		intent.putExtras(bundle);
		// Request code 104 matches the first branch of onActivityResult.
		startActivityForResult(intent, 104);
	}// end getMailAddress()

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are handled: 104 is the address, ResultGetBank the bank, and any
		// other code is treated as a scan.
		super.onActivityResult(requestCode, resultCode, data);

		// 200-->取得銀行資料 // 104--->取得地址資料 // 其他-->條碼掃描結果
		if (requestCode == 104 && resultCode == RESULT_OK) {
			// The ZIP code is cut to its first three characters, e.g. "12345" becomes "123";
			// shorter or null values stay as they are.
			Bundle extras = data.getExtras();
			strZip = extras.getString("Zip");
			if (strZip != null && strZip.length() > 3) {
				strZip = strZip.substring(0, 3);
			}

			strCityPosition = extras.getString("CityPosition");
			strCityDivPosition = extras.getString("CityDivPosition");
			strMailAddress = extras.getString("MailAddress");
			strChecked = extras.getString("Checked");

			// 更新總金額
			if (strChecked.equalsIgnoreCase("true")) {
				// strChecked must be non-null here. Both branches compute the same total and
				// differ only in the pay media code sent later.
				strPayMedia = "AppWithAdminFee";
				txtTotal.setText(String.valueOf(iSum + Integer.parseInt(txtBankFee.getText().toString())));
			} else {
				strPayMedia = "1";
				txtTotal.setText(String.valueOf(iSum + Integer.parseInt(txtBankFee.getText().toString())));
			}

			bMoveUp = false;
		} else if (requestCode == ResultGetBank && resultCode == RESULT_OK) {
			// A new bank clears nothing else; bankChange fetches its fee and updates the fee and
			// total texts.
			Bundle extras = data.getExtras();
			strBankNo = extras.getString("BankNo");
			strBankName = extras.getString("BankName");
			txtBank.setText(strBankName);
			bankChange(strBankNo);
		} else if (resultCode == RESULT_OK) {
	        //透過IntentIntegrator.parseActivityResult()方法解析，可得到解析後的結果
	        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
	        // The scan result text is read from the intent extra "SCAN_RESULT" rather than from
	        // scanResult.
	        if (scanResult.getContents() != null) {
	        	//取得掃描結果(clinicNo)
	        	String result = data.getStringExtra("SCAN_RESULT");
	        	
	        	//防同一張條碼再掃一次
	        	if(isTheSameClinicNo(clinicNo, result)){
					// A barcode whose first 16 characters match the current clinicNo counts as the
					// same bill and is refused.
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					CCommon.showErrorMessage(getApplicationContext(), "ErrUser", builder,getString(R.string.DontScanAgain));
					return;	        		
	        	}
	        	//防掃描錯誤
	        	if(result != null && !result.equals("") && result.length() >= 9){
			        //將掃描出來的訊息帶入Bundle中並且送出跳頁到M10_I03，透過M10_I03將再次顯示可以付款清單
			        Bundle bundle = new Bundle();
			        // A result of at least 9 characters restarts this activity in scan mode with
			        // the new clinicNo, so getData fetches it and adds it to the saved list.
			        bundle.putString("hospitalID", hospitalID);
			        bundle.putString("IDNumber", IDNumber);
			        bundle.putString("Birthday", birthday);
			        bundle.putString("hospitalName", hospitalName);
			        bundle.putString("cameraMsg", cameraMsg);
			        bundle.putString("payMsg", paySuccessMsg);
			        bundle.putString("payRecMsg", payRecMsg);
			        bundle.putString("clinicNo", result);
			        // Characters at positions 1 to 8 become the chart number, e.g. "A12345678..."
			        // gives "12345678"; getData compares it with the first saved scan.
			        bundle.putString("chartNo", result.substring(1, 9));
			        bundle.putString("type", "S");
			        Intent toM10_I03_Fee_List = new Intent(this, M10_I03_Fee_List.class);
			        toM10_I03_Fee_List.putExtras(bundle);
			        startActivity(toM10_I03_Fee_List);
			        finish();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(M10_I03_Fee_List.this);
					CCommon.showErrorMessage(getApplicationContext(), "ErrUser", builder, getString(R.string.scanErr_re));   
				}
	        }
		} 
	}// end onActivityResult()

	/**
	 * 比較前後兩個條碼的前16碼，判斷是否掃描了同一張單據
	 */
	private boolean isTheSameClinicNo(String strOld, String strNew) {
		
		// Either value being null or shorter than 16 characters counts as different, so short
		// barcodes are never refused as repeats.
		if( strOld == null || strOld.length() < 16
		   || strNew == null || strNew.length() < 16) {
			return false;
		}
		else {
			//取第一到第16位進行比較
			if(strOld.substring(0, 16).equals(strNew.substring(0, 16))){
				// Example: "0123456789ABCDEF-1" and "0123456789ABCDEF-2" share their first 16
				// characters and count as the same bill.
				return true;
			}
		}
		return false;
	}


	/**
	 * 取得手續費
	 * 
	 * @param strBkNo - 銀行代號
	 */
	private void bankChange(String strBkNo) {
		// Fetches the fee for bank number strBkNo and replaces myBank with the answer.
		final CCallWebServices myWebServices = new CCallWebServices();

		// 要求使用者等待動畫與字串
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				myDialog.dismiss();
				// 手續費
				txtBankFee.setText(myBank.bankFee);
				// The fee text must parse as an int, since the total is iSum plus this fee.
				txtTotal.setText(String.valueOf(iSum + Integer.parseInt(txtBankFee.getText().toString())));
			}
		};// end handler

		// 建立並啟動一個執行緒，去執行網路連線的動作
		Thread myThread = new Thread() {
			public void run() {
				// The auth key is built from hospital, bank number and language joined in order;
				// the empty argument is left out.
				myBank = myWebServices.GetBankByHospital(hospitalID, strBkNo, "zh-TW", "",
						CMD5.getAuthKey(hospitalID + strBkNo + "zh-TW"));
				// 通知主執行緒已經完成背景工作
				handler.sendEmptyMessage(0);
			}
		};
		myThread.start();
	}// end bankChange()

	@Override
	public void onBackPressed() {
		// While a payment request is running, Back is ignored so the screen is not left before the
		// result arrives.
		if(!bPaying){
			super.onBackPressed();
		}
	}
	
	
	//listView
	public final class ViewHolder {
		/**
		 * Holds one row's views so a recycled row can skip findViewById.
		 */
		ImageView imgCheck;
		TextView txtDate;
		TextView txtNoon;
		TextView txtDiv;
		TextView txtDoctor;
		TextView txtSum;
		Button btnDetail;
	}
	
	/**
	 * Measures every row and sets the list's height to the sum of the row heights plus one divider
	 * between each pair. Example: 3 rows of 120 px with 2 px dividers give 360 + 4 = 364.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
	    ListAdapter listAdapter = listView.getAdapter(); 
	    if (listAdapter == null) {
	        return;
	    }
	    int totalHeight = 0, widthMeasureSpec= View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
	    View listItem = null;
	    for (int i = 0; i < listAdapter.getCount(); i++) {
	        // One row view is reused for each measurement, since each row is only measured and its
	        // height added.
	        listItem = listAdapter.getView(i, listItem, listView);
	        if(i == 0) {
	        	listItem.setLayoutParams(new ViewGroup.LayoutParams(widthMeasureSpec, ViewGroup.LayoutParams.WRAP_CONTENT));
	        }
	        listItem.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED);	 
	        totalHeight += listItem.getMeasuredHeight(); 
	    }
	 
	    int dividerHeight = listView.getDividerHeight();
	    
	    ViewGroup.LayoutParams params = listView.getLayoutParams();
	    params.height = totalHeight + (dividerHeight * (listAdapter.getCount() - 1));
	    listView.setLayoutParams(params);
	    listView.requestLayout();
	}	
	
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		
		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}
		
		/**
		 * One row per fee record; getItem and getItemId are not used by this screen.
		 */
		public int getCount() {
			return myPayInfoList.length;
		}

		public Object getItem(int i) {
			return null;
		}

		public long getItemId(int i) {
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			
			// New rows are inflated and their holder is kept as the view tag, and recycled rows
			// get their holder back from the tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.m10_i03_fee_list_item, null);
				holder = new ViewHolder();
				holder.imgCheck = (ImageView) convertView.findViewById(R.id.img_m10i03_imageCheck);
				holder.txtDate = (TextView) convertView.findViewById(R.id.txt_m10i03_item_date);
				holder.txtNoon = (TextView) convertView.findViewById(R.id.txt_m10i03_item_noonType);
				holder.txtDiv = (TextView) convertView.findViewById(R.id.txt_m10i03_item_div);
				holder.txtDoctor = (TextView) convertView.findViewById(R.id.txt_m10i03_item_doctor);
				holder.txtSum = (TextView) convertView.findViewById(R.id.txt_m10i03_sum);
				holder.btnDetail = (Button) convertView.findViewById(R.id.btn_m10i03_detail);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// A missing or empty visit date shows as blank; otherwise CCommon.dateFormat formats
			// it.
			if (myPayInfoList[position].opdDate == null || myPayInfoList[position].opdDate.equals("")) {
				holder.txtDate.setText("");
			} else {
				holder.txtDate.setText(CCommon.dateFormat(getApplicationContext(), myPayInfoList[position].opdDate, "yyyy/MM/dd", 5));
			}
			holder.txtNoon.setText(myPayInfoList[position].opdTimeName);
			holder.txtDiv.setText(myPayInfoList[position].deptName);
			holder.txtDoctor.setText(myPayInfoList[position].doctorName);
			holder.txtSum.setText(myPayInfoList[position].payAmt);
			
			//設定圖片
			if(myPayInfoList[position].lockYN.equalsIgnoreCase("Y")){
				// The image view's tag holds a drawable resource ID, and the click handler uses it
				// as the row state: alarm1 for locked, check for selected, uncheck for not
				// selected.
				holder.imgCheck.setTag(R.drawable.alarm1);
				holder.imgCheck.setImageResource(R.drawable.alarm1);
			}else if (myPayInfoList[position].isCheck) {
				holder.imgCheck.setTag(R.drawable.check);
			} else {
				holder.imgCheck.setTag(R.drawable.uncheck);
			}
			
			// A new listener is attached each time the row is bound, so position always refers to
			// the row shown now.
			holder.imgCheck.setOnClickListener(new View.OnClickListener() {//打勾事件
				@Override
				public void onClick(View v) {
					bMoveUp = false;
					String strCall = String.valueOf(position);

					// Locked rows only show the warning dialog and cannot be selected.
					if(((Integer)holder.imgCheck.getTag()).intValue() == R.drawable.alarm1){
						AlertDialog.Builder builderErr = new AlertDialog.Builder(M10_I03_Fee_List.this);
				    	String title = getResources().getString(R.string.ThisErr);
				    	String err = getResources().getString(R.string.Present);
				    	builderErr.setTitle(title);
				    	builderErr.setMessage(err);
				    	builderErr.setPositiveButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
				    		public void onClick(DialogInterface dialog, int which) {
				    		}
				    	});
				    	builderErr.create();
				    	builderErr.show();   				
					}else if (((Integer)holder.imgCheck.getTag()).intValue() == R.drawable.uncheck) {
						// Selecting adds the row only if its key is missing, so iSum and iCount
						// cannot count it twice. Example: iSum 150, selecting a 250 row gives 400
						// and iCount 3.
						holder.imgCheck.setTag(R.drawable.check);
						holder.imgCheck.setImageResource(R.drawable.check);
						holder.imgCheck.setTag(R.drawable.check);
						myPayInfoList[position].isCheck = true;
						if (!hmChecked.containsKey(strCall)) {
							hmChecked.put(strCall, strCall);
							iSum += Integer.parseInt(myPayInfoList[position].payAmt);
							iCount++;
						}
					} else if (hmChecked.containsKey(strCall)) {
						// Deselecting runs only when the key is present, and subtracts that row's
						// payAmt and one from iCount.
						holder.imgCheck.setTag(R.drawable.uncheck);
						holder.imgCheck.setImageResource(R.drawable.uncheck);
						holder.imgCheck.setTag(R.drawable.uncheck);
						myPayInfoList[position].isCheck = false;
						hmChecked.remove(strCall);
						iSum -= Integer.parseInt(myPayInfoList[position].payAmt);
						iCount--;
					}

					// The total and the count line are rebuilt after every click, including clicks
					// on locked rows.
					txtTotal.setText(String.valueOf(iSum + Integer.parseInt(txtBankFee.getText().toString())));
					
					String strgon = getString(R.string.gon);
					String strbii = getString(R.string.bii);
					String strInfo = strgon + "<font color='#F7AC0A'>&nbsp;&nbsp;" + iCount + "&nbsp;&nbsp;</font>"
							+ strbii + "  " + getResources().getString(R.string.total);
					txtTotalDes.setText(Html.fromHtml(strInfo));
				}
			});// end btnCheck.OnClickListener()

			// Opens the detail screen for this row with type "B" and all its fields.
			holder.btnDetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("hospitalID", hospitalID);
					bundle.putString("opdTimeName", myPayInfoList[position].opdTimeName);
					bundle.putString("clinicNo", myPayInfoList[position].clinicNo);
					bundle.putString("opdDate", myPayInfoList[position].opdDate);
					bundle.putString("deptName", myPayInfoList[position].deptName);
					bundle.putString("doctorName", myPayInfoList[position].doctorName);
					bundle.putString("idNum", myPayInfoList[position].idNum);
					bundle.putString("idNum_hidden", myPayInfoList[position].idNum_hidden);
					bundle.putString("chartNo", myPayInfoList[position].chartNo);
					bundle.putString("patientName", myPayInfoList[position].patientName);
					bundle.putString("birthday", myPayInfoList[position].birthday);
					bundle.putString("sex", myPayInfoList[position].sex);
					bundle.putString("insuranceInfo", myPayInfoList[position].insuranceInfo);
					bundle.putString("patientClass", myPayInfoList[position].patientClass);
					bundle.putString("billRecNo", myPayInfoList[position].billRecNo);
					bundle.putString("regAmt", myPayInfoList[position].regAmt);
					bundle.putString("helPartAmt", myPayInfoList[position].helPartAmt);
					bundle.putString("drugPartAmt", myPayInfoList[position].drugPartAmt);
					bundle.putInt("a_count", myPayInfoList[position].account.length);

					// Account keys are "account", then a+1, then 0 for category, 1 for insured
					// amount and 2 for patient share, e.g. "account10", "account11", "account12"
					// for the first account.
					for (int a = 0; a < myPayInfoList[position].account.length; a++) {
						bundle.putString("account" + String.valueOf(a + 1) + "0", myPayInfoList[position].account[a].Category);
						bundle.putString("account" + String.valueOf(a + 1) + "1", myPayInfoList[position].account[a].NHIInsuranceAmt);
						bundle.putString("account" + String.valueOf(a + 1) + "2", myPayInfoList[position].account[a].PatientOwnAmt);
					}
					bundle.putString("payAmt", myPayInfoList[position].payAmt);
					bundle.putString("type", "B");
					Intent intent = new Intent(M10_I03_Fee_List.this, M10_I05_Pay_Detail.class);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			});// end btnDetail.OnClickListener()
			
			return convertView;
		}
	}
	
	// 手動擊入帳號--監聽事件
	private class KeyBoradOnKeyListener implements View.OnKeyListener {
		/**
		 * Enter key-down hides the keyboard and is consumed; every other key returns false so the
		 * EditText still handles it.
		 */
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// If the event is a key-down event on the "enter" button
			if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
				// 隱藏鍵盤
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(editBankAccount.getWindowToken(), 0);
				return true;
			}
			return false;
		}
	}// end KeyBoradOnKeyListener()
	
	/**
	 * Opens the notice screen with request code 107.
	 */
	private void PaymentNotice(){
		Intent intent = new Intent(this, M10_I07_PayNotice.class);
		startActivityForResult(intent, 107);
	}

	/**
	 * 驗證是否為常用資料
	 */
	private void checkAndAddFamily() {
		// 檢查使用者記住記錄在常用的值
		SharedPreferences saveUserData = getSharedPreferences("SaveUserData", MODE_PRIVATE);
		// Reads the "remember me" flag again, then writes it back with the current ID (in upper
		// case) and the formatted birthday, or with empty strings when it is off.
		isSavePNA = saveUserData.getBoolean("RemindCheck", true);// 記住我，預設為true
		SharedPreferences.Editor PreferenceC = saveUserData.edit();
		// if selecting
		if (isSavePNA) {
			PreferenceC.putBoolean("RemindCheck", true);
			PreferenceC.putString("RemindIDNumber", IDNumber.toString().toUpperCase());
			PreferenceC.putString("RemindBirthday", CCommon.dateFormat(getApplicationContext(), birthday, "yyyy/MM/dd", 99));					
		}
		// not select
		else {
			PreferenceC.putBoolean("RemindCheck", false);
			PreferenceC.putString("RemindIDNumber", "");
			PreferenceC.putString("RemindBirthday", "");
		}
		PreferenceC.commit();
		
		// 如果常用清單內尚無此值，則會把資料直接存成使用者相同的資料
		if (isSavePNA && IDNumber != null && IDNumber.equals("") == false) {
			// Runs only when "remember me" is on and the ID is not empty, which also keeps the
			// substring calls below from failing.
			CFamilyInfo myFamily = new CFamilyInfo();
			myFamily = (CFamilyInfo) hmFamily.get(IDNumber);
			if (myFamily == null) {
				myFamily = new CFamilyInfo();
				if(IDNumber.length() >= 7){
					// The display name masks characters 3 to 6 of the ID, e.g. "A123456789"
					// becomes "A12****789" and "ABCDEFG" becomes "ABC****"; IDs shorter than 7
					// keep only their first character.
					myFamily.name = IDNumber.substring(0,3) + "****" + IDNumber.substring(7,IDNumber.length());
				}else{
					myFamily.name = IDNumber.substring(0,1) + "****";
				}
				myFamily.idNumber = IDNumber;
				myFamily.birthday = birthday;
				myFamily.bankNo = "";
				myFamily.bankName = "";
				myFamily.bankAccount = "";
				myFamily.authCode = "";
				myFamily.isAuth = "N";
				// 設定預設照片
				ImageView icon = new ImageView(M10_I03_Fee_List.this);
				// A default photo taken from the user drawable, kept at its own size (101) and
				// stored as Base64.
				icon.setImageResource(R.drawable.user);
				Bitmap bmpIcon = ((BitmapDrawable)icon.getDrawable()).getBitmap();
				myFamily.photo = ResizePicAndConvertBase64(bmpIcon, 101);  
				hmFamily.put(myFamily.idNumber, myFamily);

				SharedPreferences s2 = getSharedPreferences("myFamilyFile", MODE_PRIVATE);
				SharedPreferences.Editor tmp = s2.edit();
				try {
					String strTmp = ObjectSerializer.serialize(hmFamily);
					tmp.putString("myFamily", strTmp);
				} catch (Exception e) {
					e.printStackTrace();
				}
				tmp.commit();
			} else {// 若有已存在常用資料，帶出銀行資料免人重新輸入
				// A known person switches to queryType 3, and the saved bank number, name and
				// account are shown so they need not be typed again.
				queryType = 3;
				// The bank number is used only when both the saved number and name are non-empty.
				if ("".equals(myFamily.bankNo) == false && "".equals(myFamily.bankName) == false) {
					strBankNo = myFamily.bankNo;
				}

				if ("".equals(myFamily.bankName) == false && "".equals(myFamily.bankName) == false) {
					strBankName = myFamily.bankName;
					txtBank.setText(myFamily.bankName);
				}

				if ("".equals(myFamily.bankAccount) == false) {
					strBankAccount = myFamily.bankAccount;
					editBankAccount.setText(myFamily.bankAccount);
				}
			}
		}
	}
	
	/**
	 * 將圖片縮放後轉為Base64字串
	 * @param bp 原始圖片
	 * @param newWidth 新寬度，101表示維持原尺寸
	 * @return Base64字串
	 */
	private String ResizePicAndConvertBase64(Bitmap bp, int newWidth){  

    	// Scales width and height by the same factor, so the aspect ratio is kept.
    	float scaleWidth;
    	// 圖片縮小比例
        if(newWidth != 101){
			// Example: a 200 px wide image with newWidth 100 gives scale 0.5, so 200×300 becomes
			// 100×150.
			scaleWidth = (float) newWidth / bp.getWidth();
        }else{
        	// 101 is the value for keeping the original size.
        	scaleWidth = 1.0f;
        }

	    // 建立操作圖片用的matrix物件  
	    Matrix matrix = new Matrix();  
	    // 縮放圖片動作  
	    matrix.setScale(scaleWidth, scaleWidth); 
	    
	    // 建立新的圖片  
	    Bitmap resizedBitmap = Bitmap.createBitmap(bp, 0, 0, bp.getWidth(), bp.getHeight(), matrix, false);
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    // PNG is lossless, so the quality argument 100 has no effect on the output.
	    resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
	    // NO_WRAP gives one line of Base64 with no line breaks, which fits in the serialized
	    // family entry.
	    return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
	}
	
	/** 請求權限(如果權限已經給予就直接執行)*/
	private void requestCameraPermission() {
		// When the camera permission is already granted the scanner opens at once; otherwise the
		// request result arrives in onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			//CAMERA權限尚未被使用者同意，向使用者要求權限
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
		} else {
			//已經取得CAMERA權限，可直接執行後續動
			btnScanCode();
		}
	}
	
	// 用戶回應後執行
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
			// Only this screen's camera request is handled here; other request codes go to the
			// superclass.
			if (requestCode == PERMISSIONS_REQUEST_CAMERA){
				//存放-Request是否被允許
				if (grantResults.length == 0) {
					return;
				}
				// One permission was requested, so only the first result counts; an empty result
				// array returns without doing anything.
				int grantResult = grantResults[0];
				//如果允許
				if (grantResult == PackageManager.PERMISSION_GRANTED){
					btnScanCode();
				//如果不允許
				} else if(grantResult == PackageManager.PERMISSION_DENIED) {
					//用戶設定權限為"禁止後不再問我"
					if(!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])){
						// A denial for which no rationale should be shown gets a dialog that
						// offers to open this app's system settings page.
						AlertDialog.Builder builderErr = new AlertDialog.Builder(this);
						builderErr.setTitle(getResources().getString(R.string.CAMERA_Permissions_msg));
						//顯示對話框提醒用戶至設定頁開啟權限
						builderErr.setPositiveButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent();
								// Opens the app details settings page for this package, where the
								// permission can be turned on.
								intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
								intent.setData(Uri.fromParts("package", getPackageName(), null));
								startActivity(intent);
							}
						});
						builderErr.setNegativeButton(R.string.cancel, null);
						builderErr.create();
						builderErr.show();
					}
				}
			}else{
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			}
	    }
	
	@SuppressWarnings("static-method")
	private void getDataSuccess(int queryType) {		
	}

	@SuppressWarnings("static-method")
	private void getDataFail(int queryType) {
	}
}// end class
