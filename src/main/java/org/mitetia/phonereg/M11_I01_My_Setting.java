/*
 * Settings menu that receives a hospital ID and name from its parent screen and offers buttons for
 * the family list, reminders and privacy terms. onClick routes clicks by view ID. The family-list
 * path first checks connectivity through CCommon and shows error Err01 when offline; otherwise it
 * forwards the hospital values to M11_I02_My_Family_List.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class M11_I01_My_Setting extends Activity implements View.OnClickListener{
	
	/* 
	 * 介面元件
	 */
	// 返回按鈕
	private Button btnBack;
	// 家人清單按鈕
	private Button btnFamily;
	// 掛號提醒
	private Button btnRemind;
	// 隱私權條款
	private Button btnPrivacy;
	/*
	 * 參數
	 */
	// 醫院代碼
	private String hospitalID="";
	// 醫院名稱
	private String hospitalName="";
	
	@Override
	/**
	 * Activity初次建立時呼叫的方法,負責Activity狀態的初始化。
	 * @param savedInstanceState 這個選項是用來不從頭開始Activity時用的。
	 */			
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		//顯示畫面
		setContentView(R.layout.m11_i01_my_setting);
		
		// 取得父畫面的參數
	   	Bundle bData = this.getIntent().getExtras();
	   	// The ID arrives under key "hospital" but is forwarded under "PaymentHospital"; if a key
	   	// is missing, getString replaces the empty-string default with null.
	   	this.hospitalID = bData.getString("hospital");
	   	this.hospitalName = bData.getString("hospitalName");
		
		//元件初始化
		//標題列返回按鈕初始化並設定監聽動作
        this.btnBack = (Button) findViewById(R.id.btnHospitalBack);
        this.btnBack.setOnClickListener(this);
		// 家人清單按鈕初始化並設定監聽動作
        this.btnFamily = (Button) findViewById(R.id.btnFamilyList);
        this.btnFamily.setOnClickListener(this);
		// 掛號提醒按鈕初始化並設定監聽動作
        this.btnRemind = (Button) findViewById(R.id.btnRemind);
        this.btnRemind.setOnClickListener(this);
		// 隱私權條款按鈕初始化並設定監聽動作
        this.btnPrivacy = (Button) findViewById(R.id.btnPrivacy);
        this.btnPrivacy.setOnClickListener(this);
		
	}
	
	/**
     * 設定監聽動作
     * 按鈕被點擊時,哪個按鈕被點到
     */
	@Override
	public void onClick(View v) {
		// The family-list button goes through goFamilyList's connectivity check, while the back
		// button closes this screen.
		switch(v.getId()){
		case R.id.btnFamilyList:
			this.goFamilyList();
			break;
		case R.id.btnHospitalBack:
			finish();
			break;
		}
	}
	
	/**
	 * 前往家人資料清單
	 */
	private void goFamilyList(){
		// 未連接網際網路
		if(!CCommon.haveInternet(getApplicationContext())){
			
			// AlertDialog
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			CCommon.showErrorMessage(getApplicationContext(), "Err01", "", alt_bld);
		}else{
			// 設定參數
			Bundle bData = new Bundle();
	    	bData.putString("PaymentHospital", this.hospitalID);
	    	bData.putString("hospitalName", this.hospitalName);
	    	// The value "edit" under key "fun" travels with the hospital values for the
	    	// family-list screen to read.
	    	bData.putString("fun", "edit");
			Intent intent = new Intent(this, M11_I02_My_Family_List.class);
			intent.putExtras(bData);
			// 啟動畫面
			M11_I01_My_Setting.this.startActivity(intent);
		}
	}
	
}
