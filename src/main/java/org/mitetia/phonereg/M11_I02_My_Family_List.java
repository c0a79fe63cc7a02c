/*
 * Shows the family members saved on the device for one hospital and sends a tapped member to the
 * screen the calling feature needs. The members live in private SharedPreferences as one
 * serialized HashMap keyed by ID number. That map is shown through MyAdapter and is written back
 * whole after a delete or a successful identity check. The fun extra given at launch decides which
 * buttons show and what a row tap does: open fees, return the member to the caller, open call
 * progress, edit, or fetch remarks from a web service before querying. familyList is rebuilt from
 * the map on each row bind, so tap handlers index into the order of the latest render.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mitetia.phonereg.dataclass.CAppReMark;
import org.mitetia.phonereg.dataclass.CFamilyInfo;

/**
 * @功能說明 我的家庭名單
 */
public class M11_I02_My_Family_List extends Activity implements View.OnClickListener {
    /** 按鈕：上一頁 */
    private Button   btnBack,btnAdd,btnEdit,btnToFamily,btnToDept; 
    private RelativeLayout rlBottom;
    private ListView myListView;
    private String hospitalID,hospitalName;
    /**
     * Filled by the background thread in getAppReMark, then read by its handler and by goQuery on
     * the UI thread.
     */
    private CAppReMark[] myMark;
    /**
     * editFlag toggles between "N" and "Y" in goEdit and decides which row button the adapter
     * shows; fun holds the launch mode and drives both setup and tap dispatch.
     */
    private String reMarkMsg,editFlag="N",fun,strIDNumber;
    /**
     * Map of ID number to CFamilyInfo, null until getData deserializes it; the adapter, delete and
     * auth-result code all read or change this one map.
     */
    private HashMap hmFamily;
    /**
     * Rebuilt from hmFamily.values() in MyAdapter.getView, so row positions passed to the go*
     * methods index into the order of the last bind.
     */
    private List<CFamilyInfo> familyList;
    private TextView txtHit,txtTitle;
    private ProgressDialog myDialog;
    private Boolean isFromCer;
    /**
     * Only created when the PaymentHospital extra is present, which is why onDestroy checks for
     * null.
     */
    FinishActivity fActivity;

	/** 進入點 */
    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        setContentView(R.layout.m10_i10_family_pay);
        
        // 取得傳入的參數
        final Intent intent = getIntent();
        final Bundle bParams = intent.getExtras();
        
        /********取得相關功能按鈕，並設定相關事件***********/
        // 上一頁 *注意不是回首頁
        btnBack = (Button) this.findViewById(R.id.btn_m10i10_back);
        btnBack.setOnClickListener(this);
        
        // 新增一筆資料
        btnAdd = (Button) this.findViewById(R.id.btn_m10i10_add);
        btnAdd.setOnClickListener(this);
        
        // 編輯
        btnEdit  = (Button) this.findViewById(R.id.btn_m10i10_edit);
        btnEdit.setOnClickListener(this);
        //切換科別
        btnToFamily = (Button) this.findViewById(R.id.btn_m10i10_family);
        btnToFamily.setOnClickListener(this);
        //回科別
        btnToDept = (Button) this.findViewById(R.id.btn_m10i10_user_select_dept);
        btnToDept.setOnClickListener(this);
        
        rlBottom = (RelativeLayout) this.findViewById(R.id.r_m10i10_user_buttom);
        txtHit = (TextView) this.findViewById(R.id.txt_m10i10_textView1);
        txtTitle = (TextView) this.findViewById(R.id.txtFloorInfoTitle);
        // Without a PaymentHospital extra, nothing below is set up and the screen closes at once
        // in the else branch.
        if (intent.hasExtra("PaymentHospital")) {
			// 醫院ID
			hospitalID = bParams.getString("PaymentHospital");
			// 醫院名稱
			hospitalName = bParams.getString("hospitalName");
			//功能code fun:編輯、新增、 繳費、報到、看進度
			fun = bParams.getString("fun");
			// The rule is added to btnAdd's own LayoutParams object; in each of the four named
			// modes the edit button is hidden and add is pushed to the right edge.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)btnAdd.getLayoutParams();;
			//是否從實名驗證進入
			isFromCer =  bParams.getBoolean("cer");
			// 從繳費進入
			if (fun.equalsIgnoreCase("familyAccount")) {
				// 繳費
				btnEdit.setVisibility(View.INVISIBLE);
				// 把新增的按鈕拉到螢幕最右端
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			} else if (fun.equalsIgnoreCase("reg")) {
				// 從預約掛號進入
				btnEdit.setVisibility(View.INVISIBLE);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			} else if (fun.equalsIgnoreCase("query")) {
				// 從查詢
				btnEdit.setVisibility(View.INVISIBLE);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			} else if (fun.equalsIgnoreCase("progress")){
				// 從看進度
				btnEdit.setVisibility(View.INVISIBLE);
				// 標題
				txtTitle.setText(R.string.qryCallingStatus2);
				rlBottom.setVisibility(View.VISIBLE);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			}else{
            	//管理
            	txtHit.setVisibility(View.GONE);	
            }
			
			myListView = (ListView) findViewById(R.id.lst_m10i10_familylist);
			// Taps repeat the fun check; a value matching none of the five branches makes a tap do
			// nothing.
			myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
	            	//選家人跑不同事件
	            	if (fun.equalsIgnoreCase("familyAccount")) {
	    				// 繳費
	            		goDetail(position);
	            	}else if(fun.equalsIgnoreCase("query")){
	            		// Query mode does not open the query screen directly: remarks are fetched
	            		// first, and goQuery runs only from the handler after a successful reply.
	            		getAppReMark(position);
	            	}else if(fun.equalsIgnoreCase("edit")){
	            		goRealEdit(position);
	            	}else if(fun.equalsIgnoreCase("reg")){
	            		goReg(position);
	            	}else if(fun.equalsIgnoreCase("progress")){
	    				goPro(position);
	            	}
	            	
	            }

	        });
			
			//註冊關閉Activity的廣播
	        fActivity = new FinishActivity(this,this);
	        // Paired with unregistBroad in onDestroy.
	        fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);	
	        //顯示資料
	        getData();
        }else {
            // super.getClass() returns the runtime class, so the result intent targets this
            // activity and only carries an empty Request_Msg back to the caller.
            Intent mainIntent = new Intent(this, super.getClass());
            Bundle bundle = new Bundle();
        	bundle.putString("Request_Msg", "");
			mainIntent.putExtras(bundle);
			M11_I02_My_Family_List.this.setResult(RESULT_OK, mainIntent);
			M11_I02_My_Family_List.this.finish(); 
        }  
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
		if (fActivity != null)
		    fActivity.unregistBroad();
	}

    /**
     * super runs first, so normal back handling still happens; the finish broadcast goes out for
     * every back key event, press and release alike, because the action is not checked, and the
     * event is always reported as handled.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
    	super.dispatchKeyEvent(event);
    	if (event.getKeyCode() == event.KEYCODE_BACK){
    		sendBroadcast(new Intent(FinishActivity.FINISH_ACTIVITY));
		}
		return true;
    }
    
    /**
     * Reuses the add screen with the member's ID number and no fun extra; request code 112 makes
     * onActivityResult reload the list when it returns RESULT_OK.
     */
    protected void goRealEdit(int position) {
     	Bundle bParams = new Bundle(); 
     	bParams.putString("hospital", hospitalID);
    	bParams.putString("hospitalName", hospitalName);
    	bParams.putString("IDNumber", familyList.get(position).idNumber);
        Intent mPostIntent = new Intent(this, M11_I03_Family_Add.class);
        mPostIntent.putExtras(bParams);
		startActivityForResult(mPostIntent, 112);
	}
	  
	private void goAdd(){
    	// When offline, an Err01 message is shown and no screen is started.
    	if (!CCommon.haveInternet(getApplicationContext())){
    		//訊息代碼
			AlertDialog.Builder myDialog = new AlertDialog.Builder(this);		
			CCommon.showErrorMessage(getApplicationContext(),"Err01", "", myDialog);
			return;
    	}
    	Bundle bParams = new Bundle(); 
    	bParams.putString("hospital", hospitalID);
    	bParams.putString("hospitalName", hospitalName);
    	bParams.putString("fun", fun);
    	Intent mPostIntent = new Intent(this,M11_I03_Family_Add.class); 
    	mPostIntent.putExtras(bParams);
		startActivityForResult(mPostIntent,112);	
    }
    
    /**
     * Expects myMark to have been filled by getAppReMark; verified members go to the query screen,
     * others to identity verification.
     */
    private void goQuery(int position){
    	// 點下查詢後導到查詢的頁面
    	// 查詢前先判斷此民眾有無實名制
        //有實名製
    	String certify = familyList.get(position).isAuth;
    	if (certify.equalsIgnoreCase("Y")){
    		Bundle bParams = new Bundle();
    		bParams.putString("hospitalID", hospitalID);
    		bParams.putString("hospitalName", hospitalName);
    		bParams.putString("IDNumber", familyList.get(position).idNumber);
    		bParams.putString("Birthday", familyList.get(position).birthday);
    		bParams.putString("Name", familyList.get(position).name);
    		//是繳費  N
    		bParams.putString("payFlag", "N"); 
    		String payMsg = "";
    		// payMsg stays empty unless the first remark reports success; the loop keeps the
    		// description of the last remark whose type is "3", and an exception mid-loop keeps
    		// whatever was found so far.
    		if (myMark[0]!=null && myMark[0].isSuccess.equalsIgnoreCase("Y")){
    			try{
    				for(int i=0;i<myMark.length;i++){
	    				if (myMark[i].type.equalsIgnoreCase("3")){
	    					payMsg = myMark[i].description;
	    				}
    				}
    			}catch(Exception e){
    				
    			}
    		}
    		bParams.putString("payMsg", payMsg);
        	Intent mIntent = new Intent(this, M10_I06_Query.class);
    		mIntent.putExtras(bParams);
    		startActivity(mIntent);
    	}else{ //沒實名製
    		//到驗證頁面
    		//傳至實名製
    		Bundle bParams = new Bundle();
    		bParams.putString("hospital",hospitalID);
    		bParams.putString("Name",familyList.get(position).name);
    		bParams.putString("IDNumber", familyList.get(position).idNumber);
    		bParams.putString("Birthday",familyList.get(position).birthday);
    		Intent certifyIntent = new Intent(this, M11_I07_Certify.class);
    		certifyIntent.putExtras(bParams);
    	    // Request code 312 lets onActivityResult store the verification result and reopen the
    	    // query flow.
    	    startActivityForResult(certifyIntent, 312);
    	}
    }
    
    /**
     * Opens the fee list for this member, passing the stored bank fields and type "family".
     */
    private void goDetail(int position){
    	Bundle bParams = new Bundle();
		bParams.putString("hospitalID", hospitalID);
		bParams.putString("hospitalName", hospitalName);
		bParams.putString("IDNumber", familyList.get(position).idNumber);
		bParams.putString("Birthday", familyList.get(position).birthday);
		bParams.putString("BankNo", familyList.get(position).bankNo);
		bParams.putString("BankAccount", familyList.get(position).bankAccount);
		bParams.putString("BankName", familyList.get(position).bankName);
		bParams.putString("type", "family");
    	Intent mIntent = new Intent(this, M10_I03_Fee_List.class);
		mIntent.putExtras(bParams);
		startActivity(mIntent);
    }
    
    /**
     * Ends this screen and hands the member's ID number and birthday back to the caller with
     * RESULT_OK.
     */
    private void goReg(int position){
    	Intent myIntent = new Intent(this, super.getClass());
		Bundle bParams = new Bundle();
		// 回傳選擇的身分證
		bParams.putString("IDNumber", familyList.get(position).idNumber);
		bParams.putString("Birthday", familyList.get(position).birthday);
		myIntent.putExtras(bParams);
		setResult(RESULT_OK, myIntent);
		finish();
    }
    
    private void goPro(int position){
		Bundle bundle = new Bundle();
		// 醫院ID
		bundle.putString("hospital", hospitalID);
		// 醫院名稱
		bundle.putString("hospitalName", hospitalName);
		
		// This screen expects upper-case keys, unlike the other targets here.
		bundle.putString("USERNAME", familyList.get(position).name);
		// 出生
		bundle.putString("BIRTHDAY", familyList.get(position).birthday);
		// 身份ID
		bundle.putString("IDNUMBER", familyList.get(position).idNumber);
		// 身分別
		bundle.putString("IDTYPE", "0");
		Intent myIntent = new Intent(this, org.mitetia.phonereg.M06_I01_User_OPD.class);
		myIntent.putExtras(bundle);
		startActivity(myIntent);
	}
    
    /**
     * Shows a progress dialog and calls the remark web service on a new thread; the thread stores
     * the reply in myMark and signals the handler, which either shows an error or continues to
     * goQuery.
     */
    private void getAppReMark(final int position){
    	reMarkMsg = "";
    	final CCallWebServices myWebServices = new CCallWebServices();
		
    	myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
    	// UI控制的類別
		final Handler mHandler = new Handler(){
			@Override
            public void handleMessage(final Message msg) {
				//網路回應失敗
				if (!myWebServices.strErrorID.equals("") || myMark.length==0){
					 myDialog.dismiss();
					//訊息代碼
            		AlertDialog.Builder myDialog = new AlertDialog.Builder(M11_I02_My_Family_List.this);		
        			CCommon.showErrorMessage2(M11_I02_My_Family_List.this.getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, myDialog);
					return;
				}
				// Otherwise the first element's isSuccess flag decides: "N" shows its error
				// message, anything else proceeds.
				if (myMark[0].isSuccess.equalsIgnoreCase("N")){
                   	myDialog.dismiss();
                	//跳出失敗訊息
        			AlertDialog.Builder myDialog = new AlertDialog.Builder( M11_I02_My_Family_List.this );
    	            myDialog.setMessage(myMark[0].errorMessage);
    	            myDialog.setPositiveButton(android.R.string.ok, null);
    	            myDialog.create();
		            myDialog.show(); 
                }else{
                	goQuery(position);
                	myDialog.dismiss();
                }
    		}
		};
		
		Thread getThread = new Thread() {
			@Override
			public void run() {
				// Blocking network call kept off the UI thread; myMark is assigned before the
				// handler is signalled, so the handler sees the new value.
				myMark = myWebServices.GetAppRemark( hospitalID,"zh-TW","",CMD5.getAuthKey(hospitalID+"zh-TW") ) ;
					
				mHandler.sendEmptyMessage(0);
			}
		};
		getThread.start(); //開始執行緒
    }
    
	//看資料庫有無檔案
    @SuppressWarnings("unchecked")
	private void getData(){
    	// Loads the member map from preferences, binds a fresh adapter, and prompts to add a
    	// member when the map is empty.
    	Log.v("getData ", "start");
    	// Same file name and "myFamily" key used by deleteRecReal and onActivityResult when
    	// saving.
    	SharedPreferences myFamilyFile = getSharedPreferences("myFamilyFile",Context.MODE_PRIVATE);
	    
	    // Read family list from SharedPreferences
		try {
			//顯示
			Map<String,?> keys = myFamilyFile.getAll();
			for(Map.Entry<String,?> entry : keys.entrySet()){
			    Log.d("map values",entry.getKey());
			}
			// The default is a serialized empty map, so a first run yields an empty map rather
			// than null; if deserializing throws, hmFamily keeps its earlier value, which is null
			// on the first call, and no adapter is set.
			hmFamily = (HashMap) ObjectSerializer.deserialize(myFamilyFile.getString("myFamily", ObjectSerializer.serialize(new HashMap<String, CFamilyInfo>())));
		} catch (Exception e) {	
			Log.v("ssssssssssssssssss", e.toString());
			e.printStackTrace();
		}
		
	    if(hmFamily!=null){
	    	//存進listview
			MyAdapter adapter = new MyAdapter(this);
			myListView.setAdapter(adapter);
			//跳出訊息
			if (hmFamily.size()==0){	
				AlertDialog.Builder myDialog = new AlertDialog.Builder(this);
				myDialog.setMessage(R.string.addFamily);
					
					myDialog.setNegativeButton(android.R.string.no,
							new android.content.DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
								   finish();
								}
					});
					
					myDialog.setPositiveButton(android.R.string.ok,
							new android.content.DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									// 進到新增家庭
									goAdd();
								}
					});
				
				myDialog.create(); 
				myDialog.show(); 	
		    }
	    }
    }
	
    /**
     * Expects at least eight leading digits as year, month and day; the month is reduced by one
     * because Calendar months start at zero, and the time of day stays that of the current moment.
     */
    private String FormatDate(String sDate){
    	Date date = new Date();
		// To calendar for set
		Calendar calendar = Calendar.getInstance();
	    // Set new Date
		calendar.set(Integer.valueOf(sDate.substring(0,4)), (Integer.valueOf(sDate.substring(4,6))-1), Integer.valueOf(sDate.substring(6,8)));
		return setDateString(calendar.getTime());	
    }
    
    /** 日期格式化 */
	private String setDateString(final Date date) {
		final SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
		final String[] weekDays = getResources().getStringArray(R.array.weekday_type3);
    	Calendar calendar = new GregorianCalendar(); 
        calendar.setTime(date); 
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives 0 to 6;
        // Wednesday is 4, giving index 3, so weekday_type3 needs seven entries starting at Sunday.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1; 
 
        return formatter.format(date) + " " + weekDays[w];

	}
    
	// 按鈕觸發事件
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.btn_m10i10_back: // 按下畫面左上角的"上一頁"按鈕
			// 結束此Activity
			sendBroadcast(new Intent(FinishActivity.FINISH_ACTIVITY));
			finish();
			break;
		case R.id.btn_m10i10_add: // 新增家庭		
			goAdd();
			break;
		case R.id.btn_m10i10_edit: // 編輯
			goEdit();
			break;
		case R.id.btn_m10i10_user_select_dept: // 回科別選擇介面
			toDept();
			break;
		}
	}
	/* 切換編輯狀態 */
    private void goEdit() {
    	// After flipping the flag, a new adapter is set so every visible row binds again with the
    	// new mode.
    	if(editFlag.equalsIgnoreCase("N")){
    		editFlag = "Y";
    	}else{
    		editFlag = "N";
    	}
    	MyAdapter adapter = new MyAdapter(this);
		myListView.setAdapter(adapter);
		
	}
    
    private void toDept(){
		Bundle bParams = new Bundle(); 
    	bParams.putString("hospital", hospitalID);
    	bParams.putString("hospitalName", hospitalName);
        Intent mToIntent = new Intent(this, M06_I09_CallDeptList.class);
        mToIntent.putExtras(bParams);
    	startActivity(mToIntent);
	}
    
	/**
	 * Orders familyList by createDate string comparison; when either date is null the pair counts
	 * as equal.
	 */
	public void sortList() {
		Collections.sort(familyList, new Comparator<CFamilyInfo>() {    
			@Override    
			public int compare(final CFamilyInfo o1,final CFamilyInfo o2) {     
				final String d1 = o1.createDate;
				final String d2 = o2.createDate;
				if (d1 != null && d2 != null){
					return d1.compareTo(d2);
				}else return 0;
			}
		});
	}
	
	/* 刪除家人資料，傳入家人在清單中的位置 */
	private void deleteRec(final int position) {
		    // Only asks for confirmation; the actual removal happens in deleteRecReal when the
		    // user confirms, and cancel leaves everything unchanged.
		    AlertDialog.Builder builder = new AlertDialog.Builder(M11_I02_My_Family_List.this);
		    builder.setTitle(getResources().getString(R.string.RealyWantDelete));
		    builder.setPositiveButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
		        public void onClick(final DialogInterface dialog, final int id) {
		        	deleteRecReal(position);
		        }
		    });
		    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
		        public void onClick(final DialogInterface dialog, final int id) {
		            // User cancelled the dialog
		        }
		    });
		    builder.create();
		    builder.show(); 
		
	}
	
	/**
	 * Removes the member by the ID number at that row, writes the whole map back, and rebinds the
	 * list; if serializing throws, commit still runs with nothing changed, so the stored map stays
	 * as before.
	 */
	private void deleteRecReal(final int position){
		//刪除
		hmFamily.remove(familyList.get(position).idNumber);
		//回檔
		SharedPreferences myFamilyFile = getSharedPreferences("myFamilyFile",Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = myFamilyFile.edit();
		// Upload familyMembers
		try {
			editor.putString("myFamily", ObjectSerializer.serialize(hmFamily));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// commit writes synchronously, so the file is updated before the list is rebuilt.
		editor.commit();
		//顯示
		MyAdapter adapter = new MyAdapter(this);
		myListView.setAdapter(adapter);	
	}
	
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//新增家人回來
		if (requestCode == 112 && resultCode == RESULT_OK) {
			Log.v("adddddd", "start");
			getData();
		}
		//若有從實名進來要再執行查詢画面
		if (requestCode == 312 && resultCode == RESULT_OK) {
           Bundle bParams = data.getExtras();
			
			// Both a "Y" result and a non-empty AuthCode are needed before anything is saved.
			if (bParams.getString("AuthResult").trim().equalsIgnoreCase("Y") && bParams.getString("AuthCode").length() > 0){
				strIDNumber = bParams.getString("IDNumber").trim();
				// The returned ID number is trimmed so it matches the map key of the verified
				// member.
				CFamilyInfo familyinfo = (CFamilyInfo) hmFamily.get(strIDNumber);
				familyinfo.isAuth = "Y";
				familyinfo.authCode = bParams.getString("AuthCode");
				hmFamily.put(strIDNumber, familyinfo);
				//回檔
				SharedPreferences myFamilyFile = getSharedPreferences("myFamilyFile",Context.MODE_PRIVATE);
			    SharedPreferences.Editor editor = myFamilyFile.edit();
				// Upload familyMembers
				try {
					editor.putString("myFamily", ObjectSerializer.serialize(hmFamily));
				} catch (Exception e) {
					e.printStackTrace();
				}
				editor.commit();
				//執行查詢
				Bundle bundle = new Bundle();
		    	bundle.putString("PaymentHospital", hospitalID);
    			bundle.putString("fun", "query");
    			
				// Starts a new instance in query mode; hospitalName and cer are not passed, so
				// that instance reads them as null and false.
				Intent mIntent = new Intent(this, M11_I02_My_Family_List.class);
				mIntent.putExtras(bundle);
			    startActivity(mIntent);
			}
        }
	}
	
	/**
	 * Rows come straight from hmFamily; getItem and getItemId are not used by the tap handlers,
	 * which index familyList instead.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Bitmap mIcon1;
		
		public MyAdapter(final Context context){
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);
			// Icons bound to the rows.
			mIcon1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.payment_img_p9_pic);

		}
		
		/* The number of items in the list is the number of family members. */
		@Override
		public int getCount() {
			// Reports zero rows while the map has not been loaded.
			return hmFamily == null? 0:hmFamily.size();
		}
		
		@Override
		public Object getItem(final int position) {
			return null;
		}
 
		@Override
		public long getItemId(final int position) {
			return 0;
		}
		
		/* 透過ViewHolder快取列中的元件，減少findViewById的呼叫次數 */
		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			ViewHolder holder;
		    if (convertView == null) {
		        // Inflating with a null parent is done only for new rows; recycled rows reuse the
		        // holder stored as the tag.
		        convertView = mInflater.inflate(R.layout.m10_i10_family_pay_list, null);
		        holder = new ViewHolder();
		        // Bind the data efficiently with the holder.
		        holder.imgIcon = (ImageView) convertView.findViewById(R.id.imageFamily);
		        holder.iconCheck = (ImageView) convertView.findViewById(R.id.imageFamilyCheck);
		        holder.txtName = (SingleLineTextView) convertView.findViewById(R.id.textView1);
		        holder.btnDel =  (Button) convertView.findViewById(R.id.btn_m11i10_delete);
		        holder.btnArrow =  (Button) convertView.findViewById(R.id.btn_m11i10_Arrow1);
		        convertView.setTag(holder);
		    } else {
		        // Get the ViewHolder back to get fast access to the TextView
		        // and the ImageView.
		        holder = (ViewHolder) convertView.getTag();
		    }
		    
		   
		    // Rebuilt on every bind; the HashMap's iteration order stays the same while the map is
		    // unchanged, so a position keeps pointing at the same member.
		    familyList = new ArrayList<CFamilyInfo>(hmFamily.values());
		    //bind the data with the holder
		    if (null != familyList){
                if (familyList.get(position).photo != null && !familyList.get(position).photo.equals("")) {
                    	// The stored photo is a Base64 string decoded into a bitmap on each bind;
                    	// an empty or null photo falls back to the default user image.
                    	final byte[] imgByte = Base64.decode(familyList.get(position).photo.getBytes(), Base64.DEFAULT);             	
                    	final Bitmap bmp = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);
                    	holder.imgIcon.setImageBitmap(bmp); 
                }else{
                	holder.imgIcon.setImageResource(R.drawable.user);
                }
                
                //編輯狀態用刪除按鈕、點他幫他打到 localdata 刪掉 	        
		        if (editFlag.equalsIgnoreCase("Y")){
		        	holder.btnDel.setVisibility(View.VISIBLE);
		        }else{
		        	holder.btnArrow.setVisibility(View.VISIBLE);
		        }
		        //未驗證打字框兩樣
                String str = familyList.get(position).name;
                // The name and a small grey status label are combined into HTML; the verified
                // label and checked icon are used only when isAuth is "Y", ignoring case.
                String sNV1 = "<font color='#bfbfbf'><small><small>(" + getString(R.string.PaymentVerified) + ")</small></small></font>";
                String sNV2 = "<font color='#bfbfbf'><small><small>(" + getString(R.string.PaymentUnverified) + ")</small></small></font>";
                if(familyList.get(position).isAuth.equalsIgnoreCase("Y")){
                	holder.txtName.setText(Html.fromHtml(str + sNV1), TextView.BufferType.SPANNABLE);
                	holder.iconCheck.setImageResource(R.drawable.payment_btn_p7_check_r);
                }else{
                	holder.txtName.setText(Html.fromHtml(str + sNV2), TextView.BufferType.SPANNABLE);
                	holder.iconCheck.setImageResource(R.drawable.payment_btn_p7_check); 
                }
                holder.btnDel.setText(R.string.delete);	        
		        // The listener is set again on every bind, so a recycled row deletes the member at
		        // its current position.
		        holder.btnDel.setOnClickListener( new View.OnClickListener() {
                    /** On Click Listener */
                    public void onClick(final View v) {
                    	deleteRec(position);
                    		
                    }
                });
		    }
		    return convertView;
		}

}
	
	/**
	 * Caches the row's views as the convertView tag so getView avoids repeated findViewById calls.
	 */
	public final class ViewHolder{
		/** 圖片icon(口圖) */
	    ImageView imgIcon;
	    /** 驗證狀態圖示 */
	    ImageView iconCheck;
	    /** 名字 */
	    SingleLineTextView txtName;
	    /** 刪除：按鈕 */
	    Button btnDel;
	    /** arrow：按鈕 */
	    Button btnArrow;
	    /** 實名制：圖示 */
	    ImageView imgCertify;
	    RelativeLayout relativeLayout1;		
	}
	
}
