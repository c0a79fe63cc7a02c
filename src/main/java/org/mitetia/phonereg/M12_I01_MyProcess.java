/*
 * Entry screen offering three ways to look up a process list: scan a 1D barcode, enter an ID
 * number, or enter a patient number. The two number buttons open M12_I02_InputMyProcess with
 * idType "I" or "P", and that screen collects the number. The scan button starts a ZXing scan with
 * request code 1. onActivityResult then sends the decoded text with idType "B" straight to
 * M12_I03_MyProcessList, skipping the input screen.
 */
package org.mitetia.phonereg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;

public class M12_I01_MyProcess extends ActivityParent implements
		View.OnClickListener {

	private Button btnBack;
	private Button btnScanBarCode;
	private Button btnIdNumber;
	private Button btnPatNumber;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m12_i01_myprocess);

		btnBack = (Button) findViewById(R.id.btn_m12_i01_back);
		btnBack.setOnClickListener(this);
		btnScanBarCode = (Button) findViewById(R.id.m12_i01_btnScanBarCode);
		btnScanBarCode.setOnClickListener(this);
		btnIdNumber = (Button) findViewById(R.id.m12_i01_btnIdNumber);
		btnIdNumber.setOnClickListener(this);
		btnPatNumber = (Button) findViewById(R.id.m12_i01_btnPatNumber);
		btnPatNumber.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_m12_i01_back:
			finish();
			break;
		case R.id.m12_i01_btnScanBarCode:
			scanBarCode();
			break;
		case R.id.m12_i01_btnIdNumber:
			inputNumber();
			break;
		case R.id.m12_i01_btnPatNumber:
			inputPatNumber();
			break;
		}
	}

	private void inputNumber() {
		Bundle bundle = new Bundle();
		Intent intent = new Intent(M12_I01_MyProcess.this,
				M12_I02_InputMyProcess.class);
		bundle.putString("idType", "I");
		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void inputPatNumber() {
		Bundle bundle = new Bundle();
		Intent intent = new Intent(M12_I01_MyProcess.this,
				M12_I02_InputMyProcess.class);
		bundle.putString("idType", "P");
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Scanning is limited to 1D formats and uses CaptureActivityAnyOrientation as the camera
	 * screen. The request code 1 set here is the value onActivityResult checks.
	 */
	private void scanBarCode() {
		IntentIntegrator mIntentIntegrator = new IntentIntegrator(this);
		mIntentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
		mIntentIntegrator.setCaptureActivity(CaptureActivityAnyOrientation.class);
		mIntentIntegrator.setOrientationLocked(true);
		mIntentIntegrator.setRequestCode(1);
		mIntentIntegrator.initiateScan();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1 with RESULT_OK is handled, so a cancelled scan returns silently. The
		// decoded text arrives in the "SCAN_RESULT" extra.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				String contents = data.getStringExtra("SCAN_RESULT");
				// Handle successful scan
				Bundle bundle = new Bundle();
				Intent intent = new Intent(M12_I01_MyProcess.this,
						M12_I03_MyProcessList.class);
				bundle.putString("idType", "B");
				bundle.putString("number", contents);
				intent.putExtras(bundle);
				startActivity(intent);
				// The scanned value is also shown in a long toast while the list screen opens.
				Toast.makeText(this, contents, Toast.LENGTH_LONG).show();
			}
		}
	}
}
