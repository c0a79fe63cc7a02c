/*
 * Lists the patient's paid clinic visits for one hospital, fetched from a web service on a
 * background thread and shown in a ListView once the thread signals a Handler. With type "A" it
 * fetches every payment record and keeps only those whose clinic number shares its first 16
 * characters with an entry in the passed clinic number list; otherwise it shows the service result
 * as is. Tapping a row opens the certification screen for that record. A row's detail button
 * fetches the receipt through the shared myWebServices field, and the handler field turns the
 * first receipt into extras for the payment detail screen.
 */
package org.mitetia.phonereg;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.mitetia.phonereg.dataclass.CAppReMark;
import org.mitetia.phonereg.dataclass.CPayInfo;
import org.mitetia.phonereg.dataclass.CPayResult;
import org.mitetia.phonereg.dataclass.CReceipt;

/**
 * The Intent must carry a non-null "payFlag" extra, because onCreate compares it without a null
 * check.
 */
public class M10_I06_Query extends ActivityParent implements View.OnClickListener {

	private String hospitalID;
	private String hospitalName;
	private ListView myListView;
	private CPayResult[] myPayResultList;
	private CPayInfo[] myPayInfoList;
	private CPayInfo[] myPayInfoListAll;
	private CReceipt[] myReceiptList;

	private String hospitalTitle;
	private TextView txtView1;
	private Button btnBack2;
	private Button btnBack;
	private String IDNumber;
	private String birthday;
	private String reMarkMsg;

	private CAppReMark[] myMark;

	private String AppSeqNo;
	private String transInfo;
	private String clinicNo;
	private String payFlag;
	// 擷取儲存批次繳費資料
	private String strBankNo;
	/**
	 * Read from the Intent only when type is "A"; strClinicNoList is then split on commas to
	 * choose which records to show.
	 */
	private String strMyPayInfoList;
	private String strClinicNoList;
	private String sType;

	/**
	 * Shared by getReceipt's worker thread and the handler field, which reads its error fields
	 * after the thread sends its message.
	 */
	final CCallWebServices myWebServices = new CCallWebServices();

	private ProgressDialog myDialog;

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.m10_i06_query_list);

		Bundle extras = getIntent().getExtras();
		hospitalID = extras.getString("hospitalID");
		hospitalName = extras.getString("hospitalName");
		IDNumber = extras.getString("IDNumber");
		birthday = extras.getString("Birthday");
		AppSeqNo = extras.getString("AppSeqNo") == null ? "" : extras.getString("AppSeqNo");
		transInfo = extras.getString("transInfo");
		payFlag = extras.getString("payFlag");
		String payMsg = extras.getString("payMsg");
		// A missing "type" extra falls back to "Q", so only an explicit "A" selects the filtered
		// batch path.
		sType = extras.getString("type") == null ? "Q" : extras.getString("type");
		if (sType.equalsIgnoreCase("A")) {
			strMyPayInfoList = extras.getString("strMyPayInfoList");
			strClinicNoList = extras.getString("clinicNoList");
		}

		txtView1 = (TextView) findViewById(R.id.textView1);
		txtView1.setText(payMsg);

		myListView = (ListView) findViewById(R.id.lst_m10i06_feelist);
		// 點選已繳費紀錄：以 QR Code 顯示領藥號碼
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row position indexes myPayInfoList directly; that works because getCount
				// only counts filled slots from index 0.
				CPayInfo info = myPayInfoList[position];
				Bundle b = new Bundle();
				b.putString("hospitalID", hospitalID);
				// Sends the mapped hospital title, not the hospitalName extra, under the
				// "hospitalName" key; hospitalTitle is set below but is read only when a row is
				// clicked.
				b.putString("hospitalName", hospitalTitle);
				b.putString("Name", info.patientName);
				b.putString("opdDate", info.opdDate);
				b.putString("opdTimeName", info.opdTimeName);
				b.putString("deptName", info.deptName);
				b.putString("doctorName", info.doctorName);
				b.putString("payAmt", info.payAmt);
				b.putString("receiveMedicineNo", info.receiveMedicineNo);
				startActivity(new Intent(M10_I06_Query.this, M10_I08_Certification.class).putExtras(b));
			}
		});

		// 醫院抬頭名稱
		hospitalTitle = getHospitalTitle(hospitalID);

		btnBack2 = (Button) findViewById(R.id.btn_m10i06_back2);
		btnBack2.setOnClickListener(this);
		btnBack = (Button) findViewById(R.id.btn_m10i06_back);
		btnBack.setOnClickListener(this);
		// payFlag "Y" keeps only btnBack2; any other value keeps only btnBack.
		if (payFlag.equalsIgnoreCase("Y")) {
			btnBack.setVisibility(View.GONE);
		} else {
			btnBack2.setVisibility(View.GONE);
		}

		getData();
	}

	private void getData() {

		// This local instance shadows the field, so the handler below reads the error fields of
		// this query's call, not those left by getReceipt.
		final CCallWebServices myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				// A non-empty error ID wins over any data: the user sees the service message and
				// the screen closes on OK.
				if (myWebServices.strErrorID != null && !myWebServices.strErrorID.equals("")) {
					myDialog.dismiss();
					AlertDialog.Builder builder = new AlertDialog.Builder(M10_I06_Query.this);
					builder.setMessage(myWebServices.strErrMsg);

					builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							M10_I06_Query.this.finish();
						}
					});
					builder.create();
					builder.show();
					return;
				}

				
				myDialog.dismiss();
				// An empty result also closes the screen after the notice; only a non-empty array
				// reaches the adapter.
				if (myPayInfoList.length == 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(M10_I06_Query.this);
					builder.setMessage(R.string.noDataFound);

					builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							M10_I06_Query.this.finish();
						}
					});
					builder.create();
					builder.show();
				} else {
					MyAdapter mAdapter = new MyAdapter(M10_I06_Query.this);
					myListView.setAdapter(mAdapter);
				}
			}
		};
		new Thread() {
			@Override
			public void run() {
				
				if (sType.equalsIgnoreCase("A")) {
					try {
						// The auth key is built from the same hospital, ID, birthday, "Y" and
						// "zh-TW" values passed as the other arguments, joined in that order.
						myPayInfoListAll = myWebServices.GetPayInfo(hospitalID, IDNumber, birthday, "", "", "Y",
								"zh-TW",
								CMD5.getAuthKey(hospitalID + IDNumber + birthday + "Yzh-TW"), "");
					} catch (Exception ex) {
						ex.printStackTrace();
						// On failure an empty array is published so the handler shows the no-data
						// dialog, unless the service recorded an error ID.
						myPayInfoList = new CPayInfo[0];
						handler.sendEmptyMessage(0);
						return;
					}

					// 依所選clinicNo篩選查詢資料到myPayInfoList
					String[] clinicNo = strClinicNoList.split(",");
					ArrayList<String> payInfoName = new ArrayList<String>();
					for (int i = 0; i < clinicNo.length; i++) {
						// Each entry needs at least 16 characters, or substring throws; only this
						// prefix is compared, so entries differing only after it match the same
						// records.
						payInfoName.add(clinicNo[i].substring(0, 16));
					}

					// One slot per requested clinic number; slots with no matching record stay
					// null at the end of the array.
					myPayInfoList = new CPayInfo[clinicNo.length];

					int index0 = 0;
					for (int i = 0; i < myPayInfoListAll.length; i++) {
						if (payInfoName.contains(myPayInfoListAll[i].clinicNo.substring(0, 16))) {
							// Caps the copy at the slot count: with two requested numbers and
							// three matching records, only the first two records in service order
							// are kept.
							if (index0 < clinicNo.length) {
								myPayInfoList[index0] = myPayInfoListAll[i];
								index0 += 1;

							}
						}
					}
				} else {
					myPayInfoList = myWebServices.GetPayInfo(hospitalID, IDNumber, birthday, "", "", "Y", "zh-TW",
							CMD5.getAuthKey(hospitalID + IDNumber + birthday + "Yzh-TW"), "");
				}

			
				handler.sendEmptyMessage(0);
			}
		}.start();   
	}

	/**
	 * Caches a row's child views in its tag so recycled rows skip the findViewById lookups.
	 */
	public final class ViewHolder {
		TextView txtHospitalTitle;
		TextView txtDate;
		TextView txtNoon;
		TextView txtDiv;
		TextView txtDoctor;
		TextView txtMedicineNo;
		TextView txtSum;
		Button btnDetail;
	}

	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Counts the filled slots from index 0, leaving out trailing null slots.
			int count = 0;
			while (count < myPayInfoList.length && myPayInfoList[count] != null) {
				count++;
			}
			return count;
		}

		@Override
		public Object getItem(int i) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("SimpleDateFormat")
		@Override
		public View getView(final int position, View convertView, ViewGroup arg2) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.m10_i06_query_list_item, null);
				holder.txtHospitalTitle = (TextView) convertView.findViewById(R.id.txt_m10i06_item_hospitalTitle);
				holder.txtDate = (TextView) convertView.findViewById(R.id.txt_m10i06_item_date);
				holder.txtNoon = (TextView) convertView.findViewById(R.id.txt_m10i06_item_noonType);
				holder.txtDiv = (TextView) convertView.findViewById(R.id.txt_m10i06_item_div);
				holder.txtDoctor = (TextView) convertView.findViewById(R.id.txt_m10i06_item_doctor);
				holder.txtMedicineNo = (TextView) convertView.findViewById(R.id.txt_m10i06_item_medicineNo);
				holder.txtSum = (TextView) convertView.findViewById(R.id.txt_m10i06_sum);
				holder.btnDetail = (Button) convertView.findViewById(R.id.btn_m10i06_detail);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.txtHospitalTitle.setText(hospitalTitle);

			// A null or empty visit date shows a blank field instead of being passed to
			// CCommon.dateFormat.
			if (myPayInfoList[position].opdDate == null || myPayInfoList[position].opdDate.equals("")) {
				holder.txtDate.setText("");
			} else {
				holder.txtDate
						.setText(CCommon.dateFormat(getApplicationContext(), myPayInfoList[position].opdDate, "yyyy/MM/dd", 5));
			}
			holder.txtNoon.setText(myPayInfoList[position].opdTimeName);
			holder.txtDiv.setText(myPayInfoList[position].deptName);
			holder.txtDoctor.setText(myPayInfoList[position].doctorName);
			holder.txtMedicineNo.setText(myPayInfoList[position].receiveMedicineNo);
			holder.txtSum.setText(myPayInfoList[position].payAmt);

			// The listener is replaced on every bind so a recycled row's button uses its current
			// position, not the one it was first created for.
			holder.btnDetail.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					getReceipt(position);

				}
			});
			return convertView;

		}

	}

	// 日期轉換規則yyyy/MM/dd (星期)轉換回傳
	@SuppressLint("SimpleDateFormat")
	private String setDateString(Date date) {
		// Uses Date.getDay(), where Sunday is 0, as the index into weekday_type3; a Monday picks
		// element 1 and the result reads like "2020/01/06 " plus that name.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		String[] weekdayArr = getResources().getStringArray(R.array.weekday_type3);
		String weekDay = weekdayArr[date.getDay()];
		return format.format(date) + " " + weekDay;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_m10i06_back2:

			Bundle b2 = new Bundle();
			b2.putString("PaymentHospital", hospitalID);
			b2.putString("hospitalName", hospitalName);

			Intent intent2 = new Intent(M10_I06_Query.this, M10_I02_ID_Enter.class);
			intent2.putExtras(b2);
			// FLAG_ACTIVITY_CLEAR_TOP returns to the ID entry screen and drops the activities
			// above it from the stack.
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);

			break;

		case R.id.btn_m10i06_back:

			// In batch mode the ID entry screen is started again with only the hospital ID and no
			// flags; otherwise this screen just closes.
			if (sType.equalsIgnoreCase("A")) {
				Bundle b = new Bundle();
				b.putString("PaymentHospital", hospitalID);

				Intent intent = new Intent(M10_I06_Query.this, M10_I02_ID_Enter.class);
				intent.putExtras(b);
				startActivity(intent);
			} else {
				M10_I06_Query.this.finish();
			}

			break;

		}
	}

	/**
	 * Any hospital ID outside the four listed codes yields an empty title.
	 */
	private String getHospitalTitle(String hospitalID) {
		String result = "";

		if (hospitalID.equals("TPREG")) {
			result = "甲區醫院";
		} else if (hospitalID.equals("TSREG")) {
			result = "乙區醫院";
		} else if (hospitalID.equals("HSREG")) {
			result = "丙區醫院";
		} else if (hospitalID.equals("TTREG")) {
			result = "丁區醫院";
		}

		return result;
	}

	// Check Array Data all Null
	public static boolean isAllNull(CPayInfo[] array) {
		// Returns true for an empty array as well, since the loop never finds a non-null element.
		for (CPayInfo s : array)
			if (s != null)
				return false;
		return true;
	}


	// 取得交易收據Method
	private void getReceipt(final int position) {
		Log.d("", String.format("%d", position));
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		new Thread() {
			@Override
			public void run() {

				// The clinic number is read on the worker thread from the list entry at the
				// clicked position.
				myReceiptList = myWebServices.GetReceipt(hospitalID, myPayInfoList[position].clinicNo, "Y", "zh-TW",
						CMD5.getAuthKey(hospitalID + myPayInfoList[position].clinicNo + "Yzh-TW"), "");

                // Signals the handler field below, not the local handler created in getData.
                handler.sendEmptyMessage(0);
			}
		}.start();
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			// strErrorID must be non-null here because equals is called on it; only the first
			// receipt is used even when several are returned.
			if (myWebServices.strErrorID.equals("") && myReceiptList.length != 0) {

				Bundle b = new Bundle();

				b.putString("hospitalID", hospitalID);

				b.putString("opdTimeName", myReceiptList[0].opdTimeName);
				b.putString("clinicNo", myReceiptList[0].clinicNo);
				b.putString("opdDate", myReceiptList[0].opdDate);

				b.putString("insuranceInfo", myReceiptList[0].insuranceInfo);
				b.putString("deptName", myReceiptList[0].deptName);
				b.putString("patientClass", myReceiptList[0].patientClass);
				b.putString("doctorName", myReceiptList[0].doctorName);
				b.putString("idNum", myReceiptList[0].idNum);
				b.putString("idNum_hidden", myReceiptList[0].idNum_hidden);
				b.putString("chartNo", myReceiptList[0].chartNo);
				b.putString("patientName", myReceiptList[0].patientName);
				b.putString("birthday", myReceiptList[0].birthday);
				b.putString("sex", myReceiptList[0].sex);

				// 繳費明細資訊
				b.putInt("a_count", myReceiptList[0].account.length);
				b.putString("account00", getResources().getString(R.string.category));
				b.putString("account01", getResources().getString(R.string.NHPay));
				b.putString("account02", getResources().getString(R.string.PPay));

				for (int i = 1; i < myReceiptList[0].account.length + 1; i++) {
					b.putString("account" + String.valueOf(i) + "0",
							myReceiptList[0].account[i - 1].Category.replace("(", "\n("));
					b.putString("account" + String.valueOf(i) + "1", myReceiptList[0].account[i - 1].NHIInsuranceAmt);
					b.putString("account" + String.valueOf(i) + "2", myReceiptList[0].account[i - 1].PatientOwnAmt);
				}

				b.putString("receiptNo", myReceiptList[0].receiptNo);
				b.putString("payAmt", myReceiptList[0].payAmt);

				b.putString("transNo", myReceiptList[0].transNo);
				b.putString("transTime", myReceiptList[0].getNewTransTime());
				b.putString("transInfo", transInfo);
				b.putString("type", sType);
				
				b.putSerializable("remark", myReceiptList[0].remark);

				Intent intent = new Intent(M10_I06_Query.this, M10_I05_Pay_Detail.class);
	
				intent.putExtras(b);
				startActivity(intent);
				// The progress dialog is dismissed on both branches, after the detail screen is
				// started or before the error is shown.
				myDialog.dismiss();

			} else {
				myDialog.dismiss();

				AlertDialog.Builder builder = new AlertDialog.Builder(M10_I06_Query.this);
				CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, builder,
						myWebServices.strErrMsg);
			}

		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Reports the back key as not handled and every other key as handled, without calling the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return true;
		}

	}

}
