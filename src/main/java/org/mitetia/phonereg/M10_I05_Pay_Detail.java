/*
 * Shows the details of a registration payment passed in through intent extras: patient and visit
 * fields in fixed text views, an account table built row by row from a_count entries, and a total
 * row holding payAmt. The type extra selects how much transaction information appears. Type A
 * shows all four transaction rows and the back button; type Q shows only the second and third rows
 * and hides the back button. Clicks go back to ID entry for the same hospital, close the page, or
 * open the fee list with type SF.
 */
package org.mitetia.phonereg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

public class M10_I05_Pay_Detail extends ActivityParent implements
		View.OnClickListener {
	// 設定頁頭text
	private TextView txtclinicNo;
	private TextView txtpatientName;
	private TextView txtidNum;
	private TextView txtidNum_hidden;
	private TextView txtbirthday;
	private TextView txtsex;
	private TextView txtopdDate;
	private TextView txtinsuranceInfo;
	private TextView txtdeptName;
	private TextView txtpatientClass;
	private TextView txtdoctorName;
	private TextView txtchartNo;
	private TextView txtbillRecNo;
	private TextView txtRemark;
	// 確定離開
	private Button btnCon;

	// 設定詳細資料的頁面是哪一種，因為不同的狀況傳入的值也不一樣
	private String stype;

	private String transNo;
	private String transTime;
	private String transInfo;
	private String receiptNo;

	// 轉暫存
	private TextView txttransNo;
	private TextView txttransTime;
	private TextView txttransInfo;
	private TextView txtreceiptNo;
	private TextView txtexplain;

	private TableRow tr1;
	private TableRow tr2;
	private TableRow tr3;
	private TableRow tr4;

	// 傳遞值用
	private String hospitalID;
	private String opdTimeName;
	private String clinicNo;
	private String opdDate;
	private String deptName;
	private String doctorName;
	private String idNum;
	private String idNum_hidden;
	private String chartNo;
	private String patientName;
	private String birthday;
	private String sex;
	private String insuranceInfo;
	private String patientClass;
	private String billRecNo;
	private String regAmt;
	private String helPartAmt;
	private String drugPartAmt;
	private String remark;
	/**
	 * a_count is the number of account rows; account holds a_count rows of three display strings,
	 * one per table column.
	 */
	private int a_count;
	private String[][] account;
	private String payAmt;

	// 掛號狀態按鈕
	private Button btnScan;
	// 確定付款按鈕
	private Button btnSure;
	private Button btnFinish;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.m10_i05_pay_detail);

		btnCon = (Button) findViewById(R.id.btn_m10i05_back);
		btnCon.setOnClickListener(this);

		btnFinish = (Button) findViewById(R.id.btn_m10i05_finish);
		btnFinish.setOnClickListener(this);

		Intent intentPin = this.getIntent();
		// The extras must be non-null and must carry type, since stype is compared without a null
		// check.
		Bundle bundlePin = intentPin.getExtras();

		// 取出掛號狀態種類
		stype = bundlePin.getString("type");

		// 種類為A或Q時顯示交易資訊
		if (stype.equalsIgnoreCase("A") || stype.equalsIgnoreCase("Q")) {
			// Transaction extras are read only for types A and Q. For other types these fields
			// stay null and the four transaction rows keep the visibility set in the layout.
			transNo = bundlePin.getString("transNo");
			transTime = bundlePin.getString("transTime");
			transInfo = bundlePin.getString("transInfo");
			receiptNo = bundlePin.getString("receiptNo");

			tr1 = (TableRow) findViewById(R.id.tableRow1);
			tr2 = (TableRow) findViewById(R.id.tableRow2);
			tr3 = (TableRow) findViewById(R.id.tableRow3);
			tr4 = (TableRow) findViewById(R.id.tableRow4);

			tr1.setVisibility(View.VISIBLE);
			tr2.setVisibility(View.VISIBLE);
			tr3.setVisibility(View.VISIBLE);
			tr4.setVisibility(View.VISIBLE);

			txttransNo = (TextView) findViewById(R.id.txt_m10i05_trans_no1);
			txttransInfo = (TextView) findViewById(R.id.txt_m10i05_trans_message1);
			txttransTime = (TextView) findViewById(R.id.txt_m10i05_trans_time1);
			txtreceiptNo = (TextView) findViewById(R.id.txt_m10i05_receiptNo1);

			txttransNo.setText(transNo);
			txttransInfo.setText(transInfo);
			txttransTime.setText(transTime);
			txtreceiptNo.setText(receiptNo);

			txtexplain = (TextView) findViewById(R.id.txt_explain);
			// For types A and Q an explanation text is shown in colorRed, and the back button is
			// made visible and given this activity as its listener.
			txtexplain.setText(R.string.explain);
			txtexplain.setTextColor(this.getResources().getColor(
					R.color.colorRed));
			
			btnCon = (Button) findViewById(R.id.btn_m10i05_back);
			btnCon.setVisibility(View.VISIBLE);

			btnCon.setOnClickListener(this);
		}

		// 如果是查詢過來時，隱藏掉暫存資訊以及回上頁鈕
		// 因為是查詢進來的，所以繳費第一筆資料還不一定呈現得出來
		if (stype.equalsIgnoreCase("Q")) {
			// This block runs after the A/Q block, so for type Q it hides rows 1 and 4 and the
			// back button that the earlier block just made visible, leaving only rows 2 and 3
			// shown. Running it first would let the earlier block show them again.
			tr1 = (TableRow) findViewById(R.id.tableRow1);
			tr4 = (TableRow) findViewById(R.id.tableRow4);

			tr1.setVisibility(View.GONE);
			tr4.setVisibility(View.GONE);

			btnCon.setVisibility(View.GONE);
		}

		// 傳遞過來的值
		hospitalID = bundlePin.getString("hospitalID");
		opdTimeName = bundlePin.getString("opdTimeName");
		clinicNo = bundlePin.getString("clinicNo");
		opdDate = bundlePin.getString("opdDate");
		deptName = bundlePin.getString("deptName");
		doctorName = bundlePin.getString("doctorName");
		idNum = bundlePin.getString("idNum");
		idNum_hidden = bundlePin.getString("idNum_hidden");
		chartNo = bundlePin.getString("chartNo");
		patientName = bundlePin.getString("patientName");
		birthday = bundlePin.getString("birthday");
		sex = bundlePin.getString("sex");
		insuranceInfo = bundlePin.getString("insuranceInfo");
		patientClass = bundlePin.getString("patientClass");
		billRecNo = bundlePin.getString("billRecNo");
		regAmt = bundlePin.getString("regAmt");
		helPartAmt = bundlePin.getString("helPartAmt");
		drugPartAmt = bundlePin.getString("drugPartAmt");
		remark = bundlePin.getString("remark");
		// Turns each literal occurrence of the text u000a in the remark into a real line break; a
		// null or empty remark is left as it is.
		if (remark != null && !remark.equals(""))
			remark = remark.replace("u000a", "\n");

		// Bundle.getInt yields 0 when a_count is absent. That gives an empty account array and a
		// table holding only the total row.
		a_count = bundlePin.getInt("a_count");
		account = new String[a_count][3];

		for (int i = 0; i < a_count; i++) {
			for (int j = 0; j < 3; j++) {
				// Keys are account, then the one-based row number, then the zero-based column; for
				// example, the second row's third cell is read from account21.
				account[i][j] = bundlePin.getString("account"
						+ String.valueOf(i + 1) + String.valueOf(j));
			}
		}

		// =========================== 動態建completetable
		// ==================================================
		TableLayout TableLayout3 = (TableLayout) findViewById(R.id.TableLayout3);// 找到明細表格
		// Each account row gets three cells of weight 3, separated by 1-pixel vertical dividers in
		// hintColor. A 1-pixel horizontal divider is added to the table after each row.
		TableRow[] row = new TableRow[a_count];
		View divider;
		for (int i = 0; i < a_count; i++) {
			row[i] = new TableRow(this);// 新增列
			row[i].setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)); // 列位置
			row[i].addView(textViewSetting(account[i][0], Gravity.CENTER,
					"#000000", 0, 0, 3));

			divider = new View(this);
			divider.setLayoutParams(new TableRow.LayoutParams(1,
					LayoutParams.MATCH_PARENT));
			divider.setBackgroundColor(getResources().getColor(
					R.color.hintColor)); // 設定分格線
			row[i].addView(divider);

			row[i].addView(textViewSetting(account[i][1], Gravity.CENTER,
					"#000000", 0, 0, 3));

			divider = new View(this);
			divider.setLayoutParams(new TableRow.LayoutParams(1,
					LayoutParams.MATCH_PARENT));
			divider.setBackgroundColor(getResources().getColor(
					R.color.hintColor)); // 設定分格線
			row[i].addView(divider);

			row[i].addView(textViewSetting(account[i][2], Gravity.CENTER,
					"#000000", 0, 0, 3));
			TableLayout3.addView(row[i], new TableLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)); // 加入表格
			View divider_h = new View(this);// 新增水平分格線
			divider_h.setLayoutParams(new TableRow.LayoutParams(
					TableRow.LayoutParams.MATCH_PARENT, 1));
			divider_h.setBackgroundColor(getResources().getColor(
					R.color.hintColor));

			TableLayout3.addView(divider_h);
		}
		// ===================加入總金額列==============================
		payAmt = bundlePin.getString("payAmt");
		// The total row puts the Fee label under the first column with weight 3, then an empty
		// weight-0 cell that takes no width, then payAmt with weight 6. The amount therefore spans
		// the width of the second and third columns above, with no divider between them.
		TableRow lastrow = new TableRow(this);
		lastrow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT)); // 列位置

		lastrow.addView(textViewSetting(getResources().getString(R.string.Fee),
				Gravity.CENTER, "#000000", 0, 0, 3));

		divider = new View(this);
		divider.setLayoutParams(new TableRow.LayoutParams(1,
				LayoutParams.MATCH_PARENT));
		divider.setBackgroundColor(getResources()
				.getColor(R.color.hintColor)); // 設定分格線
		lastrow.addView(divider);

		lastrow.addView(textViewSetting(" ", Gravity.CENTER, "#000000", 0, 0,
				0));
		lastrow.addView(textViewSetting(payAmt, Gravity.CENTER, "#000000", 0, 0,
				6));
		TableLayout3.addView(lastrow, new TableLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)); // 加入表格

		// ============================================================

		// 建立畫面參照
		txtclinicNo = (TextView) findViewById(R.id.txt_m10i05_clinicNo1);
		txtopdDate = (TextView) findViewById(R.id.txt_m10i05_consting_date1);
		txtdeptName = (TextView) findViewById(R.id.txt_m10i05_div1);
		txtdoctorName = (TextView) findViewById(R.id.txt_m10i05_consult_doctor1);

		txtidNum = (TextView) findViewById(R.id.txt_m10i05_id1);
		txtidNum_hidden = (TextView) findViewById(R.id.txt_m10i05_id1);

		txtchartNo = (TextView) findViewById(R.id.txt_m10i05_chartNo1);
		txtpatientName = (TextView) findViewById(R.id.txt_m10i05_name);
		txtbirthday = (TextView) findViewById(R.id.txt_m10i05_birthday1);
		txtsex = (TextView) findViewById(R.id.txt_m10i05_gender1);
		txtinsuranceInfo = (TextView) findViewById(R.id.txt_m10i05_patient_type1);
		txtpatientClass = (TextView) findViewById(R.id.txt_m10i05_clinic_type1);
		txtbillRecNo = (TextView) findViewById(R.id.txt_m10i05_receiptNo1);

		txtRemark = (TextView) findViewById(R.id.receipt_remark);

		getData();

	}

	// ==========建立表格中的單格文字=============
	private TextView textViewSetting(String viewSTR, int gravity,
			String textcolor, int pading, int backgroundcolor, int weight_mine) {
		// Builds one table cell. Zero width plus the given weight makes the TableRow split its
		// width by weight. Padding applies only to the left, the text is vertically centred at
		// 18dip, and backgroundcolor is used as a drawable resource id, where 0 means no
		// background.
		final TextView txtTitle = new TextView(this);

		final TableRow tr = (TableRow) findViewById(R.id.tableRow100);
		tr.measure(0, 0);
		int wid = tr.getMeasuredWidth();
		wid = wid / 10;

		LayoutParams lp100 = new TableRow.LayoutParams(
				0, LayoutParams.MATCH_PARENT);
		lp100.setMargins(0, 0, 0, 0);
		lp100.weight = weight_mine;
		txtTitle.setLayoutParams(lp100);

		txtTitle.setPadding(pading, 0, 0, 0);
		txtTitle.setGravity(gravity | Gravity.CENTER_VERTICAL);

		txtTitle.setText(viewSTR);
		txtTitle.setTextColor(Color.parseColor(textcolor));
		txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		txtTitle.setBackgroundResource(backgroundcolor);

		return txtTitle;
	}

	// ------------------
	// 顯示資料
	// ------------------
	private void getData() {
		// Copies the stored extras into the header views, so it must run only after onCreate has
		// looked up every view.
		txtclinicNo.setText(clinicNo);
		txtpatientName.setText(patientName);
		txtidNum.setText(idNum);
		txtidNum_hidden.setText(idNum_hidden);

		// 格式化生日
		txtbirthday.setText(CCommon.dateFormat(getApplicationContext(),
				birthday, "yyyy年MM月dd日", 99));

		txtsex.setText(sex);
		// The visit date is formatted through CCommon.dateFormat and joined to opdTimeName with a
		// space.
		txtopdDate.setText(CCommon.dateFormat(getApplicationContext(), opdDate,
				"yyyy/MM/dd", 5) + " " + opdTimeName);
		txtinsuranceInfo.setText(insuranceInfo);
		txtdeptName.setText(deptName);
		txtpatientClass.setText(patientClass);
		txtdoctorName.setText(doctorName);
		txtchartNo.setText(chartNo);

		txtRemark.setText(remark);
	}

	// -----------------
	// 點擊事件
	// -----------------
	public void onClick(View v) {
		Bundle _bundle;
		Intent _intent;
		switch (v.getId()) {
		// Starts ID entry with this hospital under the PaymentHospital key. This page is not
		// finished, so it stays on the back stack.
		case R.id.btn_m10i05_back:
			_bundle = new Bundle();
			_bundle.putString("PaymentHospital", hospitalID);
			// 回到選醫院畫面
			_intent = new Intent(M10_I05_Pay_Detail.this,
					M10_I02_ID_Enter.class);
			_intent.putExtras(_bundle);
			this.startActivity(_intent);
			break;
		case R.id.btn_m10i05_finish:
			M10_I05_Pay_Detail.this.finish();
			break;
		// Starts the fee list for the same hospital with type SF, again leaving this page open
		// beneath it.
		case R.id.btn_sure:
			_bundle = new Bundle();
			_bundle.putString("hospitalID", hospitalID);
			_bundle.putString("type", "SF");
			// 回到設定變數，將變數壓入bundle，在到轉頁至繳費頁面
			_intent = new Intent(M10_I05_Pay_Detail.this,
					M10_I03_Fee_List.class);
			_intent.putExtras(_bundle);
			this.startActivity(_intent);
			break;
		}
	}

}
