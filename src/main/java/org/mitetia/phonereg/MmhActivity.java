/*
 * Shows a splash screen, prepares the app's two SQLite files and then hands off to the next
 * screen. onCreate reads saved preferences, clears the family and scan records once, labels the
 * hospital buttons, copies the bundled databases from assets into DB_PATH and posts a delayed
 * STOPSPLASH message. When splashHandler receives that message, it replaces Hospital.db with a
 * fresh asset copy and makes sure the user database exists. It then adds a column and tables, and
 * starts either the first-run screen or the main menu with the stored hospital ID. The hospital
 * buttons skip this and open the main menu directly, and Hospital.db is left open in the public
 * static db field.
 */
package org.mitetia.phonereg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MmhActivity extends ActivityParent implements View.OnClickListener  {

    

	/**
	 * Both database file paths are built by appending a file name to this string, so it must keep
	 * its trailing slash.
	 */
	public final static String DB_PATH = "/data/data/org.mitetia.phonereg/database/";
	public static final String DB_NAME = "Hospital.db";
	public static final String DB_USER_NAME = "Hospital_User.db";
	public static final String BC_ACTION = "org.mitetia.phonereg.action.BC_ACTION";
	/**
	 * Stays null until splashHandler has run after the splash delay; it is then opened on
	 * Hospital.db and is not closed in this class.
	 */
	public static SQLiteDatabase db=null;
	
	private Button btnHospital1;
	private Button btnHospital2;
	private Button btnHospital3;
	private Button btnHospital4;
	private Button btnHospital5;
	private Button btnHidden;
    private TextView txtButtonCount;
	private Animation animatinoGone;
	private LinearLayout splash;
	private LinearLayout mainLayout;
	private String hospitalID;
	/*<splash screen>*/
	private final static int STOPSPLASH = 0;
	/**
	 * Delay in milliseconds (3000 = 3 seconds) before STOPSPLASH is handled, and again between
	 * re-posts.
	 */
	private static final long SPLASHTIME = 3000;
	/**
	 * Set to 1 in onCreate. splashHandler does its work only when this is 1; otherwise it posts
	 * STOPSPLASH again after another SPLASHTIME.
	 */
	private int staus=0;
	/**
	 * Starts at 8 and is flipped between 8 and 6 by the hidden button, with txtButtonCount showing
	 * the current value.
	 */
	private int ibuttonCount=8;
	/*</splash screen>*/
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        /*<splash screen>*/
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.main);
    	
        Crashlytics.start(this);
    	hospitalID="";
    	
        SharedPreferences sharedPref = getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        SharedPreferences prefs = getSharedPreferences("myFamilyFile", Context.MODE_PRIVATE);
        SharedPreferences qr_prefs = getSharedPreferences("myScanFile", Context.MODE_PRIVATE);
        // The flag defaults to false, so the reset block runs on the first launch and is skipped
        // once the flag has been committed as true.
        boolean FamilyReSet = prefs.getBoolean("FamilyReSet", false);
        if (!FamilyReSet) {

            // 重設家屬資料檔

            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("myFamily");
            editor.apply();
            // commit writes synchronously, so the flag is on disk before any later launch checks
            // it.
            prefs.edit().putBoolean("FamilyReSet", true).commit();

            // 重設QR code掃描紀錄檔

            SharedPreferences.Editor q_editor = qr_prefs.edit();
            // Removes the key named myScanFile from the preferences file of the same name.
            q_editor.remove("myScanFile");
            q_editor.apply();
            prefs.edit().putBoolean("FamilyReSet", true).commit();

            Log.v("FamilyReSet OK", "FamilyReSet OK");
        }

		// An empty string means no hospital has been saved yet; splashHandler uses this to choose
		// the first-run screen over the main menu.
		hospitalID = sharedPref.getString("hospitalID", "");	//取得使用者計存的資料
		
		btnHospital1=(Button)findViewById(R.id.btnHospital1);
		btnHospital1.setOnClickListener(this);

		btnHospital2=(Button)findViewById(R.id.btnHospital2);
		btnHospital2.setOnClickListener(this);

		btnHospital3=(Button)findViewById(R.id.btnHospital3);
		btnHospital3.setOnClickListener(this);

		btnHospital4=(Button)findViewById(R.id.btnHospital4);
		btnHospital4.setOnClickListener(this);
		
		btnHospital5=(Button)findViewById(R.id.btnHospital5);
		btnHospital5.setOnClickListener(this);

		btnHidden=(Button)findViewById(R.id.btnhidden);
		btnHidden.setOnClickListener(this);
		txtButtonCount=(TextView)findViewById(R.id.txtButtonCount);
		
		// Only three names are set here, but all five are set when the splash ends, so
		// hospital_name must hold at least five entries.
		String arrayHospital[] = getResources().getStringArray(R.array.hospital_name);	//取得醫院名稱
		
		btnHospital1.setText(arrayHospital[0]);
		btnHospital2.setText(arrayHospital[1]);
		btnHospital3.setText(arrayHospital[2]);

        //由assets複製Hospital.db到DB_PATH，也就是database的目錄
        File file = new File(DB_PATH);
        // mkdir creates only the last directory level, so the parent directory must already exist
        // for the copy below to succeed.
        if (file.exists()) {                       
        } else {
        	file.mkdir();       
        }
        // Hospital.db is copied on every launch, replacing any existing file. Try-with-resources
        // closes both streams even when the copy throws, and a failure is only logged.
        try (InputStream is = getBaseContext().getAssets().open(DB_NAME);
			OutputStream os = new FileOutputStream(DB_PATH+DB_NAME)) {
			byte[] buffer = new byte[1024];
			int length = 0;
			// read returns -1 at end of stream, which ends the loop. Each pass writes only the
			// bytes actually read, so a final 300-byte block is written as 300 bytes, not 1024.
			while((length = is.read(buffer))>0){
				os.write(buffer, 0, length);
			}
			os.flush();//檔案複製
		} catch (Exception e) {
			e.printStackTrace();
		}

        // Unlike Hospital.db, the user database is copied only when absent, so records written to
        // it survive later launches.
        if(!new File(DB_PATH+DB_USER_NAME).exists())
        {
	        File userDbDir = new File(DB_PATH);
	        if (userDbDir.exists()) {                       
	        } else {
	        	userDbDir.mkdir();       
	        }
            try (InputStream is = getBaseContext().getAssets().open(DB_USER_NAME);
				OutputStream os = new FileOutputStream(DB_PATH+DB_USER_NAME)) {
				byte[] buffer = new byte[1024];
				int length = 0;
				while((length = is.read(buffer))>0){
					os.write(buffer, 0, length);
				}
				os.flush();//檔案複製
			} catch (Exception e) {
				// Removes a partly written file so that later existence checks do not treat it as
				// a complete copy.
				new File(DB_PATH+DB_USER_NAME).delete();
				e.printStackTrace();
			}
        }
        animatinoGone = AnimationUtils.loadAnimation(this, R.anim.alpha_gone);	//透明變化自定義動畫
		staus=1;
		splash = (LinearLayout)findViewById(R.id.splashscreen);
		mainLayout = (LinearLayout)findViewById(R.id.mainView);
		// Starts the splash timer: splashHandler receives STOPSPLASH after SPLASHTIME.
		Message msg1 = new Message();
		msg1.what = STOPSPLASH;
		splashHandler.sendMessageDelayed(msg1, SPLASHTIME);
		// When the fade animation ends, the main layout replaces the splash view.
		animatinoGone.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation arg0) {}
			public void onAnimationRepeat(Animation arg0) {}
			public void onAnimationEnd(Animation arg0) {
				mainLayout.setVisibility(LinearLayout.VISIBLE);
				splash.setVisibility(LinearLayout.GONE);
			}
		});
    	/*</splash screen>*/

        createNotifyChannel();

    }

    /**
     * Created during activity construction, so it handles messages on the main thread's looper; it
     * finishes the splash and leaves this activity.
     */
    private Handler splashHandler = new Handler() {
    	public void handleMessage(Message msg) {
    		switch (msg.what) {
	    	case STOPSPLASH:
    			if(staus == 1) {
    				//splash screen
    				String arrayHospital[] = getResources().getStringArray(R.array.hospital_name);	//取得醫院名稱
    				btnHospital1.setText(arrayHospital[0]);
    				btnHospital2.setText(arrayHospital[1]);
    				btnHospital3.setText(arrayHospital[2]);
    				btnHospital4.setText(arrayHospital[3]);
    				btnHospital5.setText(arrayHospital[4]);
    		        // Hospital.db is deleted together with its -shm and -wal files, so no leftover
    		        // write-ahead log files are paired with the fresh copy made below.
    		        File myFile = new File(DB_PATH+DB_NAME);
    		        if (myFile.exists()) {
    	        		try {
    	        			File file = new File(DB_PATH+DB_NAME);
    	        			file.delete();
    	        			Log.d("File", "[1]Deleted");
						} catch (Exception e) {}
    	        		try {
    	        			File file = new File(DB_PATH+DB_NAME+"-shm");
    	        			file.delete();
    	        			Log.d("File", "[2]Deleted");
						} catch (Exception e) {}
    	        		
    	        		try {
    	        			File file = new File(DB_PATH+DB_NAME+"-wal");
    	        			file.delete();
    	        			Log.d("File", "[3]Deleted");
						} catch (Exception e) {}
    		        }
    			    File hospitalDbFile = new File(DB_PATH+DB_NAME);
    			    
    		        // After the deletion above this check normally passes, so Hospital.db is
    		        // copied from assets again.
    		        if (!hospitalDbFile.exists()) {
    		        	File file = new File(DB_PATH);
    			        if (file.exists()) {                       
    			        } else {
    			        	file.mkdir();       
    			        }
    		            try (InputStream is = getBaseContext().getAssets().open(DB_NAME);
    						OutputStream os = new FileOutputStream(DB_PATH+DB_NAME)) {
    						byte[] buffer = new byte[1024];
    						int length = 0;
    						while((length = is.read(buffer))>0){
    							os.write(buffer, 0, length);
    						}
    						os.flush();//檔案複製
    					} catch (Exception e) {
    						e.printStackTrace();
    					}
    		        }
    		        File userDbFile = new File(DB_PATH+DB_USER_NAME);
    		        // Repeats onCreate's copy-if-absent step, so a user database whose earlier
    		        // copy failed gets another attempt.
    		        if (!userDbFile.exists()) {
    		        	File file = new File(DB_PATH);
    			        if (file.exists()) {                       
    			        } else {
    			        	file.mkdir();       
    			        }
    		            try (InputStream is = getBaseContext().getAssets().open(DB_USER_NAME);
    						OutputStream os = new FileOutputStream(DB_PATH+DB_USER_NAME)) {
    						byte[] buffer = new byte[1024];
    						int length = 0;
    						while((length = is.read(buffer))>0){
    							os.write(buffer, 0, length);
    						}
    						os.flush();//檔案複製
    					} catch (Exception e) {
    						new File(DB_PATH+DB_USER_NAME).delete();
    						e.printStackTrace();
    					}
    		        }
    		        
    		        // openOrCreateDatabase creates an empty database if the file is still missing.
    		        // In that case REG_RECORD does not exist and the ALTER below throws into the
    		        // empty catch.
    		        SQLiteDatabase userDb= SQLiteDatabase.openOrCreateDatabase(DB_PATH+DB_USER_NAME, null);
    		        //新增使用者名稱欄位，欄位已存在時忽略錯誤
			        try{
			        	// SQLite's ALTER TABLE has no IF NOT EXISTS form, so a repeat run is
			        	// handled by catching the error rather than checking first.
			        	userDb.execSQL("ALTER TABLE REG_RECORD ADD COLUMN USERNAME VARCHAR(20) ");
			        }catch(Exception e){}
			        
    	            // Stored in the public static field, so other screens can query Hospital.db
    	            // through MmhActivity.db.
    	            db=SQLiteDatabase.openOrCreateDatabase(DB_PATH+DB_NAME, null);
    	            //新增科別資料表
			        db.execSQL("CREATE TABLE IF NOT EXISTS DEPT ( HOSPITAL text NOT NULL, CODE text NOT NULL, NAME text, GROUPNAME text, GROUPCODE text, PRIMARY KEY (HOSPITAL,CODE) ) ");
			        // IF NOT EXISTS makes both CREATE statements harmless on every launch; REFILL
			        // and DRUG both key rows by HOSPITAL plus CODE.
			        userDb.execSQL("CREATE TABLE IF NOT EXISTS REFILL ( HOSPITAL text NOT NULL, CODE text NOT NULL, NAME text, INJNUMBER text, OPDDATE text, DEPTID text, DEPTNAME text, DOCTORID text, DOCTORNAME text, SUBDOCTORID text, SUBDOCTORNAME text, INJDUEDATE text, INJCN2 text, INJCN3 text, GETHOSPID text, FVNUMBER text, GETDGNO text, FVDATE text, PRIMARY KEY (HOSPITAL,CODE) ) ");
			        //新增用藥資料表
			        userDb.execSQL("CREATE TABLE IF NOT EXISTS DRUG ( HOSPITAL text NOT NULL, CODE text NOT NULL, NAME text, BTIME text, DAYS text, DEPT text, ETIME text, FQ text, FQDOT text, FULLNAME text, KINDNAME text, MCODE text, MEDNO text, PATNOTE text, PIC text, QTY text, Result text, UNIT text, VOICTEXT text, TIMES text, ALARMID INT, PRIMARY KEY (HOSPITAL,CODE) ) ");
			        userDb.close();
    	            
    	            // With no saved hospital the first-run screen opens; otherwise the main menu
    	            // receives the saved ID under the key hospital. In both branches finish
    	            // removes the splash activity from the back stack.
    	            if(hospitalID==""){
        				//未選過醫院，直接跳至首次選擇醫院
                        Intent intent0 = new Intent(MmhActivity.this,M00_I01_FirstTimeRun.class);
            			startActivity(intent0);//呼叫FirstTimeRun
            			finish();
        			}else{
        				Intent intent = new Intent();
            			Bundle mBundle = new Bundle();
            			mBundle.putString("hospital", hospitalID);
						intent.setClass(MmhActivity.this,MainMenu2018.class);
        				
            			intent.putExtras(mBundle);
            			startActivity(intent);
            			finish();
        			}
    			} else {
    				splashHandler.sendEmptyMessageDelayed(STOPSPLASH, SPLASHTIME);
    			}
    		}
    		super.handleMessage(msg);
    	}	
    }; 



	@Override
	public void onDestroy() {
		// Drops a pending STOPSPLASH, so a destroyed activity does not run the database setup or
		// start another screen.
		splashHandler.removeMessages(STOPSPLASH);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		
		// hospital_id must follow the same order as hospital_name, because button N maps to index
		// N-1 of both arrays.
		String[] arrayHospitalID = getResources().getStringArray(R.array.hospital_id);	//取得醫院ID
		switch(v.getId()) {

			case R.id.btnHospital1:
				gotoHospitalMain(arrayHospitalID[0]);
				break;
			case R.id.btnHospital2:
				gotoHospitalMain(arrayHospitalID[1]);
				break;
			case R.id.btnHospital3:
				gotoHospitalMain(arrayHospitalID[2]);
				break;
			case R.id.btnHospital4:
				gotoHospitalMain(arrayHospitalID[3]);
				break;
			case R.id.btnHospital5:
				gotoHospitalMain(arrayHospitalID[4]);
				break;			
			case R.id.btnhidden:
				// Each tap flips the value: 8 becomes 6 and shows x6, and the next tap restores 8
				// and x8.
				if(ibuttonCount==6){
					ibuttonCount=8;
					txtButtonCount.setText("x8");
				}else{
					ibuttonCount=6;
					txtButtonCount.setText("x6");
				}
				break;
		}
	}

    /**
     * Passes the chosen ID under the same key, hospital, that splashHandler uses for the saved ID;
     * the choice is not written to preferences here.
     */
    private void gotoHospitalMain(String hospitalID){
        Bundle mBundle = new Bundle();
        mBundle.putString("hospital", hospitalID);   
		Intent intent = new Intent().setClass(MmhActivity.this, MainMenu2018.class);
        intent.putExtras(mBundle);
        startActivity(intent);
        finish();	//往下一頁時，將上一頁推掉，如主選單推掉登入頁
    }

	// android 8.0以上必须在App启动时调用此方法创建一个推送通道
	private void createNotifyChannel() {
		// Notification channels exist only from API 26, so nothing is created on older versions.
		// Using the package name as the channel ID means repeat launches reuse one channel instead
		// of adding new ones.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			LogUtils.d("sendEmptyMessageDelayed","sendEmptyMessageDelayed");
			NotificationChannel channel = new NotificationChannel(
					getPackageName(),"推播通知",NotificationManager.IMPORTANCE_DEFAULT);
			channel.setDescription("範例醫院推播");
			NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(channel);
			
		}
		
	}

	
}
