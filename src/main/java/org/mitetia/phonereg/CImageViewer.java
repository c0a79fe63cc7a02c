/*
 * Shows a titled page in a WebView behind a progress dialog, loading either a remote URL, a
 * bundled asset page or a single image wrapped in HTML. The field handler closes that dialog when
 * the page finishes or, as a fallback, after a 15-second timer thread. When the page calls the
 * injected Android bridge, getData fetches the hospital's department list on a worker thread and,
 * on success, opens the doctor list for the matching department. myDialog is shared by both flows,
 * so a late dismiss acts on whichever dialog is current at that time.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import org.mitetia.phonereg.Model.WebAppInterface;
import org.mitetia.phonereg.dataclass.CDeptInfo;

public class CImageViewer extends ActivityParent implements View.OnClickListener {
	private Button btnBack;
	private WebView myBrowser;
	/**
	 * Created on the UI thread, so its messages run there; any message, whatever its what value,
	 * dismisses the current myDialog.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			myDialog.dismiss();
		}
	};
	private String sURL;
	private String isURL;
	private ProgressDialog myDialog;
    private AlertDialog.Builder builder;
    private CDeptInfo[] myDeptInfoList;
    WebAppInterface mWebAppInterface;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.v_image_viewer);
		
		TextView lblTitle;
		// The launching intent is expected to carry title and isURL, and imageFile when isURL is
		// not "Y", since they are read and compared directly.
		Bundle bunde = this.getIntent().getExtras();
		lblTitle = (TextView) findViewById(R.id.txtImageViwerTitle);
		lblTitle.setText(bunde.getString("title"));
		btnBack = (Button) findViewById(R.id.btnImageViewerBack);
		btnBack.setOnClickListener(this);
		
		// set the webview to have zoom capabilities
		myBrowser = (WebView) findViewById(R.id.mybrowser);
		WebSettings webSettings=myBrowser.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		
		boolean question = bunde.getBoolean("question",false);
		// Question pages hide the on-screen zoom buttons while keeping pinch zoom, and show
		// JavaScript alert() as a native dialog.
		if (question) {
			webSettings.setDisplayZoomControls(false);
			myBrowser.setWebChromeClient(new WebChromeClient() {

				@Override
				public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
					builder = new AlertDialog.Builder(CImageViewer.this);
				    // The dialog can only be closed by its button, whose confirm() resumes the
				    // page script blocked in alert(); returning true stops the WebView from
				    // showing its own alert.
				    builder.setTitle("").setMessage(message).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				            result.confirm();
				        }
				    }).setCancelable(false);
				    builder.create().show();

					return true;
				}
			});
		}
		
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
		
        //  android 與  javascript溝通--------------------------
        mWebAppInterface = new WebAppInterface(this, myBrowser) {
        	// Exposed to page script under the name Android given below, so the page triggers this
        	// as Android.goRegDementia().
        	@Override
            @JavascriptInterface
            public void goRegDementia() {
				// The page calls this on the bridge thread; the dialog and handler need the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						getData();
					}
				});
            }
        };
        //加入JavascriptInterface
        myBrowser.addJavascriptInterface(mWebAppInterface, "Android");
		myBrowser.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				// Page completion is the normal way the loading dialog closes.
				handler.sendEmptyMessage(0);
				super.onPageFinished(view, url);
			}
		});
		
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		
        // isURL "Y" loads URL as given. Otherwise an empty imageFile means URL is a path inside
        // the app assets, and any other imageFile is shown full-width in an img tag.
        if ((isURL = bunde.getString("isURL")).equals("Y")) { 
		    sURL = bunde.getString("URL");
			myBrowser.loadUrl(sURL);
			
        } else if (bunde.getString("imageFile").equals("")) {
        	sURL = bunde.getString("URL");
        	myBrowser.loadUrl("file:///android_asset/" + sURL);
        } else {
        	sURL = bunde.getString("imageFile");
			String html  = "<body style=\"margin:0;padding:0;border:0;\"><img width=\"100%\" src='"+  sURL  +"' /></body>";
			String baseURL  = "file:///android_asset/";
			myBrowser.loadDataWithBaseURL( baseURL,html, "text/html", "utf-8", null);
        }

		new Thread() {
			public void run() {
				try {
					// Fifteen one-second sleeps come before the fallback dismiss; if the sleep is
					// interrupted, the exception is printed and the dismiss is still sent.
					for(int i=0;i<15;++i) {
						sleep(1000);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				handler.sendEmptyMessage(0);
			}
		}.start();

	}

	@Override
	public void onDestroy() {
		// The 15-second timer may still fire later; a dialog closed here is not closed again.
		if (myDialog != null && myDialog.isShowing())
			myDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnImageViewerBack)
			finish();
	}

	private void getData() {
		if(getIntent() == null) {
            return;
        }

        Bundle bundleArgs = getIntent().getExtras();
        if(bundleArgs == null) {
            return;
        }
        
    	// Missing ids default to empty strings and are still sent to the service.
    	final String hospitalID = bundleArgs.getString("hospitalID", "");
    	final String hospitalName = bundleArgs.getString("hospitalName", "");
        
        // 開啟Dialog
    	final CCallWebServices myWebServices = new CCallWebServices();
		// Replaces the shared myDialog, so a still-pending 15-second fallback from onCreate would
		// close this dialog instead.
		myDialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true);
		
		// 建立Handler
		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				// 關閉dialog
				if (myDialog != null && myDialog.isShowing()) {
					myDialog.dismiss();
				}
				
				AlertDialog.Builder adb = new AlertDialog.Builder(CImageViewer.this);
				
				// A non-empty strErrorID marks a failed call; the error is shown and no screen
				// opens.
				if (!"".equals(myWebServices.strErrorID)) {
					CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, adb);
					return;
					
				}
				
				// no error
        		for (CDeptInfo deptInfo : myDeptInfoList) {
        			// Only the first department whose DeptNameCHT equals the fixed label opens the
        			// doctor list, with request code 999; if nothing matches, nothing further
        			// happens.
        			if ("失智症門診".equals(deptInfo.DeptNameCHT)){
        				Bundle bundle = new Bundle();
	            		bundle.putString("hospital", hospitalID);
	            		bundle.putString("hospitalName", hospitalName);
	            		bundle.putString("divID", deptInfo.DeptCode);
	            		bundle.putString("divCName", deptInfo.DeptNameCHT);
	            		bundle.putBoolean("fromDept", true);
	            		bundle.putBoolean("isFromLevelLogin", false);
	            		final Intent intent = new Intent(CImageViewer.this, M03_I13_Reg_Doctor_List.class);
	            		intent.putExtras(bundle);
	            		startActivityForResult(intent, 999);
						break;
        			}
        		}
			}
		};
		
		Thread thread = new Thread() {
			public void run() {
				// 打Web Service
				myDeptInfoList = myWebServices.getDeptInfoListforReg(hospitalID);
				handler.sendEmptyMessage(0);
			}
		};
		
		// 執行thread
		thread.start();
	}
}
