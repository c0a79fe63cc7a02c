/*
 * Shows one paid visit's details and a QR code of its medicine pickup number. onCreate copies the
 * launching intent's extras into fields and fills the text views, then calls getData. getData
 * shows a progress dialog and starts a worker thread. The thread encodes receiveMedicineNo through
 * encodeAsBitmap and guessAppropriateEncoding into the shared bitmap field, then messages a
 * Handler that dismisses the dialog and sets the image. The back button is the only click this
 * screen handles.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;

public class M10_I08_Certification extends Activity implements View.OnClickListener{
	
	// 醫院ID
	private String hospitalID;
	
	// 醫院名稱
	private String hospitalName;
	
	private String Name;
	
	private String opdDate; 

	private String opdTimeName;
	
	private String deptName;

	private String doctorName;

	private String payAmt;

	private String receiveMedicineNo;
	
	// 物件
	private TextView txtName;
	private TextView txtDate;
	private TextView txtNoon;
	private TextView txtDiv;
	private TextView txtDoctor;
	private TextView txtSum;
	private TextView txtMedicineNo;
	private TextView txtMedicineNoDesc;
	private Button btnBack;
	
	// dailog
	private ProgressDialog myDialog;
	
	private ImageView imageBarCode;
	/**
	 * Written by the worker thread and read by the Handler after the message arrives; it is reset
	 * to null before each encode, so a failed encode leaves nothing to display.
	 */
	private Bitmap bitmap; 

	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m10_i08_certification);
    	
        // 從導引頁接收參數
        Bundle bData = this.getIntent().getExtras();
        // Requires the launching intent to carry extras; each value is read by its key and is null
        // if that key is absent.
        this.hospitalID = bData.getString("hospitalID");
        this.hospitalName = bData.getString("hospitalName");
        
        this.Name = bData.getString("Name");
        
        this.opdDate = bData.getString("opdDate");
        this.opdTimeName = bData.getString("opdTimeName");
        this.deptName = bData.getString("deptName");
        this.doctorName = bData.getString("doctorName");
        this.payAmt = bData.getString("payAmt");
        this.receiveMedicineNo = bData.getString("receiveMedicineNo");
        
        // 初始化物件
    	this.txtName = (TextView)findViewById(R.id.txt_m10i08_Name);
    	this.txtDate = (TextView)findViewById(R.id.txt_m10i08_item_date);
    	this.txtNoon = (TextView)findViewById(R.id.txt_m10i08_item_noonType);
    	this.txtDiv = (TextView)findViewById(R.id.txt_m10i08_item_div);
    	this.txtDoctor = (TextView)findViewById(R.id.txt_m10i08_item_doctor);
    	this.txtSum = (TextView)findViewById(R.id.txt_m10i08_sum);
    	
    	this.txtMedicineNoDesc = (TextView)findViewById(R.id.txt_m10i08_ReceiveMedicineDesc);
    	this.txtMedicineNo = (TextView)findViewById(R.id.txt_m10i08_ReceiveMedicineNo);
    	this.txtName.setText(this.Name);
    	// As on the paid-records row: a null or empty opdDate shows blank.
    	this.txtDate.setText(this.opdDate == null || this.opdDate.equals("") ? "" : CCommon.dateFormat(getApplicationContext(), this.opdDate, "yyyy/MM/dd", 5));
    	this.txtNoon.setText(this.opdTimeName);
    	this.txtDiv.setText(this.deptName);
    	this.txtDoctor.setText(this.doctorName);
    	this.txtSum.setText(this.payAmt);
    	this.txtMedicineNo.setText(this.receiveMedicineNo);
    	
        this.btnBack = (Button)findViewById(R.id.btn_m10i08_back);
        this.btnBack.setOnClickListener(this);
        
        // Stays empty until the background encode finishes; getData must run after this assignment
        // because the Handler writes into imageBarCode.
        this.imageBarCode=(ImageView)findViewById(R.id.imageBarCode);

        ////////////////////////////////////////////////////
        // 1.取得資料
        ////////////////////////////////////////////////////
        getData();
        
	}
	
	// 在背景產生領藥號碼的 QR Code 並顯示
	private void getData(){
		
        // dailog開啟
		this.myDialog = ProgressDialog.show(M10_I08_Certification.this, "", getString(R.string.loading), true);
        
	    // 將產生的 QR Code 顯示在畫面上
	    final Handler handler = new Handler(){
	      // The Handler is constructed on the main thread during onCreate, so it binds to the main
	      // looper and this runs on the UI thread, where the dialog and views may be touched.
	      public void handleMessage(Message msg){
	        
	    	// dailog取消
	    	myDialog.dismiss();
	    	
	    	// 產生成功時才顯示
	    	if(bitmap != null) {
	    		
	    		// 顯示 QR Code
	    		imageBarCode.setImageBitmap(bitmap);
	    		
	    	}
	      }
	    };
	    
	    
	    // 以 Thread 在背景產生 QR Code，完成後由 Handler 更新畫面
	    class ThreadRun extends Thread{
	      public void run(){
	        	  // A null pickup number makes guessAppropriateEncoding throw when it calls
	        	  // length; the catch below absorbs that, so the image stays empty.
	        	  String strData = receiveMedicineNo;
	        	  
	        	  bitmap=null;
	        	  
	        	  // 轉換成QR Code
					try {
						// Asks for a 200 by 100 area; encodeAsBitmap sizes the Bitmap from the
						// returned matrix, not from these two numbers.
						bitmap = encodeAsBitmap(strData, BarcodeFormat.QR_CODE, 200, 100);
					} catch (Exception e) {
						e.printStackTrace();
					}

	              //向 Handler 發送空訊息Message，以通知作畫面更新
	              handler.sendEmptyMessage(0);
	      }
	    }
	    (new ThreadRun()).start();
		
	}
	
    /**
     * 將內容編碼成 BitMatrix 後轉換成 Bitmap
     */ 
    private Bitmap encodeAsBitmap( String a_chaBarCodeContents,
    							   BarcodeFormat a_type,
    							   int a_intWidth, 
    							   int a_intHeight) throws WriterException
    {
         String contents = a_chaBarCodeContents;
         
         // Set Encode Hint
         HashMap<EncodeHintType, Object> hints = null;
         // For text with no character above 0xFF, such as "A0123", no hints are set and the writer
         // keeps its default character set; a single character above 0xFF switches the hint to
         // UTF-8.
         String encoding = guessAppropriateEncoding(contents);
         if (encoding != null) 
         {
             hints = new HashMap<EncodeHintType, Object>(2);
             hints.put(EncodeHintType.CHARACTER_SET, encoding);
         }
         
         // Encode
         MultiFormatWriter writer = new MultiFormatWriter();
         BitMatrix result;
         result = writer.encode(contents, a_type, a_intWidth, a_intHeight, hints);

         // Set Pixels
         int width = result.getWidth();
         int height = result.getHeight();
         int[] pixels = new int[width * height];
         for (int y = 0; y < height; y++) 
         {
             // Pixels are stored row by row: with width 200, module (3, 2) lands at index 2 * 200
             // + 3 = 403, which matches the stride of width passed to setPixels.
             int offset = y * width;
             for (int x = 0; x < width; x++) 
             {
                 pixels[offset + x] = result.get(x, y) ? Color.BLACK:Color.WHITE;
             }
         }

         // To Bitmap
         Bitmap bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
         bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
         return bitmap;
     }
    
    /**
     * Setting Encoding
     * @param contents 要編碼的內容
     * @return 含有超過 0xFF 的字元時回傳 "UTF-8"，否則回傳 null
     */
    private String guessAppropriateEncoding(CharSequence contents) 
    {
    	for (int i = 0; i < contents.length(); i++) 
        {
          if (contents.charAt(i) > 0xFF) 
          {
            return "UTF-8";
          }
        }
    	return null;
    }	
    
    
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		// Only the back button registers this listener, so it is the only case handled.
		case R.id.btn_m10i08_back:
			finish();
			break;
		}
		
	}	

}
