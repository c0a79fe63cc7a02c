/*
 * About screen. It shows the app version name and a noon-time note for the hospital given in the
 * "hospital" extra. Once the window has focus, it scales three images to their view width while
 * keeping their aspect ratio. Two images open external sites in a browser.
 */
package org.mitetia.phonereg;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class M00_I00_About extends ActivityParent implements View.OnClickListener{
	public String hospitalID;
	private String hospitalRegID;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m00_i00_about);
		Bundle b = getIntent().getExtras();
		hospitalID = b.getString("hospitalID");

		// Falls back to "" when the extra is absent, so the noon-time text stays empty unless an
		// id in the array is "".
		hospitalRegID = (b.get("hospital") != null) ? b.getString("hospital") : "";

		Button btn_m00_i00_back = (Button) findViewById(R.id.btn_m00_i00_back);
		btn_m00_i00_back.setOnClickListener(this);

		TextView txtVersion = (TextView) findViewById(R.id.txtVersion);
		// If the package lookup fails, the fixed fallback text is shown instead of the version
		// name.
		try {
	        PackageManager manager = this.getPackageManager();
	        PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
	        String version = info.versionName;
	        txtVersion.setText(version);
		} catch (Exception e) {
	        txtVersion.setText("unknow");
	    }
		
		ImageView img_m00i00_about4 = (ImageView) findViewById(R.id.img_m00i00_about4);
		img_m00i00_about4.setOnClickListener(this);
		ImageView img_m00i00_about5 = (ImageView) findViewById(R.id.img_m00i00_about5);
		img_m00i00_about5.setOnClickListener(this);
		
		/*延遲時段*/
		String[] hospitalIDs     = getResources().getStringArray(R.array.hospital_id);
		String[] hospitalNoontime = getResources().getStringArray(R.array.hospital_noontime);

		String NoonTime = "";
		// hospital_id and hospital_noontime are parallel arrays read at the same index. The last
		// matching id wins, and no match leaves the text empty.
		for (int i = 0; i < hospitalIDs.length; i++) {
			if(hospitalRegID.equals(hospitalIDs[i])){
				NoonTime = hospitalNoontime[i];
			}
		}
		TextView tv_About_NoonTime = (TextView)findViewById(R.id.txt_about_noonTime);
		tv_About_NoonTime.setText(NoonTime);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

        ImageView img_m00_i00_about1        = (ImageView) findViewById(R.id.img_m00i00_about1);
        Bitmap bitmap1 = ((BitmapDrawable)img_m00_i00_about1.getDrawable()).getBitmap();
        resizeImageView(img_m00_i00_about1, bitmap1);
		
		ImageView img_m00_i00_about3        = (ImageView) findViewById(R.id.img_m00i00_about3);
		Bitmap bitmap3 = ((BitmapDrawable)img_m00_i00_about3.getDrawable()).getBitmap();
		resizeImageView(img_m00_i00_about3, bitmap3);

		ImageView img_m00i00_about6 = (ImageView) findViewById(R.id.img_m00i00_about6);
		Bitmap bitmap6 = ((BitmapDrawable)img_m00i00_about6.getDrawable()).getBitmap();
		resizeImageView(img_m00i00_about6, bitmap6);
		
	}
	
    private void resizeImageView(ImageView imgView, Bitmap bitmap) {
        double imgViewWidth = imgView.getWidth();
        double bitmapWidth = bitmap.getWidth();
        double bitmapHeight = bitmap.getHeight();
        // Keeps the bitmap's aspect ratio at the view's current width. A 360-wide view showing a
        // 720x400 bitmap gets height (360 / 720) * 400 = 200.
        int newHeight = (int)((imgViewWidth/bitmapWidth)*bitmapHeight);
        imgView.getLayoutParams().height = newHeight;
    }	
	
	@Override
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.btn_m00_i00_back:
			finish();
			break;
		case R.id.img_m00i00_about5:
			Uri uri5 = Uri.parse("http://www.clinicapp.example/");
			startActivity(new Intent(Intent.ACTION_VIEW, uri5));
			break;
		case R.id.img_m00i00_about4:
			Uri uri = Uri.parse("http://www.vendor.example");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
			break;
		default:
			break;
		}
	}

}
