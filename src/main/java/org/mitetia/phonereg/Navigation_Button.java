/*
 * A compound view wrapping one button that opens an indoor navigation app or sends the user to
 * install it. The host passes the visit number, its type, a region and an open-only flag through
 * setNavigationButtonValue. A click then runs goNavigation, which either launches the app plainly
 * or builds a region URI carrying the number. If the app is absent, it opens the store listing,
 * falling back to a web listing when no store app handles the request.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

public class Navigation_Button extends LinearLayout {

	private Context context;
	private Button btnNavigation;
	private String inIdType;
	private String inNumber;
	private Boolean inOnlyOpenNavigationApp;
	private String inRegion;
	private ProgressDialog myDialog;
	
	public Navigation_Button(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initView(context, attrs);
	}
	
	public Navigation_Button(Context context) {
		super(context);
		
		initView(context, null);
	}
	
    /**
     * Both constructors end here. The layout is inflated with this view as parent, so its contents
     * become children of this LinearLayout.
     */
    private void initView(Context context, AttributeSet attrs) {

        this.context = context;
        
        LayoutInflater inflater = LayoutInflater.from(context);
        
        // 載入佈局檔
        View view = inflater.inflate(R.layout.layout_navigation_button, this);

        // In the layout editor only the inflated layout is shown, without a click listener.
        if (isInEditMode()) {
            return;
        }
        
        // 導航按鈕事件
        btnNavigation = (Button) view.findViewById(R.id.btn_Navigation);
        btnNavigation.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				goNavigation();
			}
		});
        if (attrs != null) {
        	context.obtainStyledAttributes(attrs, R.styleable.Navigation_Button).recycle();
        }
	}
    
    
	/**
	 * Must be called before the button is clicked: goNavigation unboxes the flag and trims the
	 * region, so unset values throw NullPointerException.
	 */
	public void setNavigationButtonValue(Navigation_Button data, String idType, String Number, String region, Boolean onlyOpenNavigationApp) {

		inIdType = idType;
		inNumber = Number;
		inRegion = region;
		inOnlyOpenNavigationApp = onlyOpenNavigationApp;
	}
	
	private void goNavigation(){
		
		String myVisitNum = inNumber;
		String myVisitType = inIdType;
		String myRegion = inRegion;
		Boolean myOnlyOpenNavigationApp = inOnlyOpenNavigationApp;

		// Opening the app alone needs no region. Otherwise a blank region, including one of spaces
		// only, shows the Err07 message and stops.
		if (!myOnlyOpenNavigationApp && myRegion.trim().equals("")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			String sMsgID = "Err07";
			CCommon.showErrorMessage(context.getApplicationContext(), sMsgID, "", builder);
			return;
		}
		
		if (isPackageInstalled(context, "com.mackay.indoor.navigation")) {
		
			// 開啟到院導航APP
			Intent inNavigation = new Intent(Intent.ACTION_VIEW);
			if (myOnlyOpenNavigationApp) {
				try {
					context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.mackay.indoor.navigation"));
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			} else {
				try {
					// 組出導航App的區域網址，並帶入證號或病歷號
					StringBuffer str = new StringBuffer("MackayIndoor://region?") ; 
					str.append("region=" + myRegion);
					if(myVisitType.equals("I")) {
						str.append("&idno=" + myVisitNum) ;
					} else if(myVisitType.equals("P")) {
						str.append("&pno=" + myVisitNum) ;
					}
					inNavigation.setData(Uri.parse(str.toString()));
					context.startActivity(inNavigation);
				} catch ( ActivityNotFoundException e) {
					e.printStackTrace();
				}

			}
		} else {
			// 導航App尚未安裝
			Intent inPlayStore = new Intent(Intent.ACTION_VIEW);
			
			try {
				// 導向play store下載
				inPlayStore.setData(Uri
						.parse("market://details?id=com.mackay.indoor.navigation"));

				// If no installed app handles the market scheme, the catch retries the same intent
				// with the web listing address.
				context.startActivity(inPlayStore);
				
			} catch (android.content.ActivityNotFoundException e) {
				// 前往Play store出現錯誤
				e.printStackTrace();
				// 導向瀏覽器下載
				inPlayStore.setData(Uri
						.parse("https://market.android.com/details?id=com.mackay.indoor.navigation"));
				context.startActivity(inPlayStore);
			}
		}
	}
	
	/**
	 * 判斷程式是否有安裝
	 * @param context
	 * @param packageName
	 * @return 有可啟動的Activity時為true
	 */
	public static boolean isPackageInstalled(final Context context, final String packageName) {
	    // A null launch intent means the package is absent or has no launcher activity.
	    final PackageManager pm = context.getPackageManager();
	    Intent intent = pm.getLaunchIntentForPackage(packageName);
	    if (intent == null) {
	        return false;
	    }
	    final List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
	    return list.size() > 0;
	}
}
