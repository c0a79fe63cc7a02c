/*
 * Shows a list screen whose rows come from a raw XML resource, picked by hospital ID when the
 * "type" extra is "traffic", and walks one, two or three levels into nested "item" elements as set
 * by the level extras. Tapping a row acts on its "type" value: P, H and W rows open CImageViewer,
 * L rows start this same activity one level deeper, and M rows hand a destination to the
 * presenter's GPS check. For routes, permissionGranted shows a progress dialog and starts a
 * 20-second timer thread. The handler then closes the dialog and either shows a timeout alert or
 * stops the timer once onLocationResult reports a location.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.mitetia.phonereg.presenter.GeneralContract;
import org.mitetia.phonereg.presenter.GeneralPresenter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CStaticData extends ActivityParent implements View.OnClickListener, GeneralContract.View {
	private ListView mylistview;
	private TextView txtTitle;
	private Button btnBack;
	private String hospitalID;
	private String hospitalName;
	private String type;

	/**
	 * One map per row, from each child element's tag name to its text; the adapter shows only the
	 * "display" entry, and goNext reads "type" and "item".
	 */
	private ArrayList<HashMap<String, String>> mylist;
	private SimpleAdapter adapter;

	private ProgressDialog myDialog;
	/**
	 * Timeout timer; it is replaced in permissionGranted and interrupted by the handler on any
	 * non-timeout message and in onDestroy, and an interrupted timer posts nothing.
	 */
	private MyThread thread;

	private GeneralPresenter generalPresenter;
	/**
	 * Request code matched in onRequestPermissionsResult; results for other codes go to the
	 * superclass.
	 */
	private static int PERMISSIONS_REQUEST_LOCATION = 99;
	/**
	 * Destination of the last tapped M row, kept so the location request can be repeated after a
	 * permission grant or a null location.
	 */
	private String mItem = "";

	private static final int GET_LOCATION_FAILED = 0;
	private static final int GET_LOCATION_SUCCESS = 1;
	private static final int GET_LOCATION_TIMEOUT = 2;

	/**
	 * Created during field setup, so it handles messages on the thread that builds the activity.
	 * Every message first closes the progress dialog; only GET_LOCATION_TIMEOUT shows the alert,
	 * while any other code stops the timer instead.
	 */
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			if (myDialog!=null && myDialog.isShowing()) {
				myDialog.dismiss();
			}

			switch (msg.what) {
				case GET_LOCATION_TIMEOUT:
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setMessage(R.string.LOCATION_NOT_FOUND);
					builder.setPositiveButton(R.string.yes, null);
					builder.create();
					builder.show();
					break;
				default: {
					if (thread != null) {
						thread.interrupt();
					}
				}break;
			}
		}
	};

	/**
	 * Sleeps 20000 ms and then posts GET_LOCATION_TIMEOUT; an interrupt during the sleep ends the
	 * thread quietly without posting.
	 */
	private class MyThread extends Thread
	{
		public void run()
		{
			try {
				sleep(20000);
				handler.sendEmptyMessage(GET_LOCATION_TIMEOUT);

			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * iLevel is the depth being shown, iLevel2 the index of the chosen top-level element and
	 * iLevel3 the index inside it; iLevel1 is only read and passed on.
	 */
	private int iLevel;
	private int iLevel1;
	private int iLevel2;
	private int iLevel3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.v_01_02_floor_info);

		generalPresenter = new GeneralPresenter(new WeakReference<>(this), this);

		// The extras must be present and must hold "type", or the isTraffic check below throws.
		Bundle bundle = this.getIntent().getExtras();
		hospitalID = bundle.getString("hospitalID");
		hospitalName = bundle.getString("hospitalName");
		iLevel = bundle.getInt("iLevel");
		iLevel1 = bundle.getInt("iLevel1");
		iLevel2 = bundle.getInt("iLevel2");
		iLevel3 = bundle.getInt("iLevel3");
		type = bundle.getString("type");

		mylistview = findViewById(R.id.lstFloor);
		txtTitle = findViewById(R.id.txtFloorInfoTitle);
		txtTitle.setText(bundle.getString("title"));
		btnBack = findViewById(R.id.btnFloorBack);
		btnBack.setOnClickListener(CStaticData.this);

		mylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				goNext(position);
			}
		});

		InputStream stream = null;

		String[] hospitalIDs;
		hospitalIDs = getResources().getStringArray(R.array.hospital_id);

		boolean isTraffic = bundle.getString("type").equals("traffic");
		
		// The hospital ID's index in the hospital_id array picks the file, index 0 opening
		// traffic_0 up to index 4; any other type, an unknown ID or an index above 4 leaves stream
		// null.
		if (isTraffic) {
			for (int i=0; i < hospitalIDs.length; i++) {
				if (hospitalID.equals(hospitalIDs[i])) {
					switch (i) {
						case 0: {
							stream = getResources().openRawResource(R.raw.traffic_0);
						}break;
						case 1: {
							stream = getResources().openRawResource(R.raw.traffic_1);
						}break;
						case 2: {
							stream = getResources().openRawResource(R.raw.traffic_2);
						}break;
						case 3: {
							stream = getResources().openRawResource(R.raw.traffic_3);
						}break;
						case 4: {
							stream = getResources().openRawResource(R.raw.traffic_4);
						}break;
					}	
				}
			}
		}

		// With no stream the method returns before any adapter is set, so the list stays empty and
		// mylist stays null.
		if (stream == null) {
			return;
		}
		
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

			// CCommon's settings are applied to the factory before any builder is created from it.
			CCommon.setFeature(dbf);

			DocumentBuilder db = dbf.newDocumentBuilder();
			Document dom = db.parse(stream);

			Element docEle = dom.getDocumentElement();
			
			// Both start as the root's children, so for level 1, or any level other than 2 and 3,
			// the root's element children become the rows.
			NodeList nl = docEle.getChildNodes();
			NodeList nl1 = docEle.getChildNodes();

			
			switch (iLevel) {
			case 2: {
				// Only element nodes are counted, so whitespace text between tags does not shift
				// the index; with iLevel2 = 1 the second top-level element is chosen and its
				// "item" child's children become the rows.
				int icnt = 0;
				for (int i = 0; i < nl.getLength(); i++) {

					Node cd = nl.item(i);
					if (cd.getNodeType() == Node.ELEMENT_NODE) {
						if (icnt == iLevel2) {
							NodeList nl2 = cd.getChildNodes();
							for (int j = 0; j < nl2.getLength(); j++) {
								Node cd1 = nl2.item(j);
								if (cd1.getNodeType() == Node.ELEMENT_NODE) {
									// If an element has several "item" children, the last one
									// wins.
									if (cd1.getNodeName().equals("item"))
										nl1 = cd1.getChildNodes();
								}
							}
						}
						icnt = icnt + 1;
					}
				}
			} break;

			case 3: {
				int icnt = 0;
				int icnt1 = 0;
				// Starts as the root's children so the second walk still has a list when no "item"
				// is found.
				NodeList nl2 = docEle.getChildNodes();
				
				for (int i = 0; i < nl.getLength(); i++) {
					Node cd = nl.item(i);

					if (cd.getNodeType() == Node.ELEMENT_NODE) {
						if (icnt == iLevel2) {
							NodeList nl3 = cd.getChildNodes();
							for (int j = 0; j < nl3.getLength(); j++) {
								Node cd1 = nl3.item(j);
								if (cd1.getNodeType() == Node.ELEMENT_NODE) {
									if (cd1.getNodeName().equals("item"))
										nl2 = cd1.getChildNodes();
								}
							}
						}
						
						icnt = icnt + 1;
					}
				}

				// Fallback rows in case no iLevel3-th element holds an "item" child.
				nl1 = nl2;

				// Same element-only count one level down: with iLevel3 = 0 the first element
				// inside the chosen "item" is taken, and its own "item" child's children become
				// the rows.
				for (int j = 0; j < nl2.getLength(); j++) {
					Node cd1 = nl2.item(j);
					if (cd1.getNodeType() == Node.ELEMENT_NODE) {
						if (icnt1 == iLevel3) {
							NodeList nl3 = cd1.getChildNodes();
							for (int k = 0; k < nl3.getLength(); k++) {
								Node cd2 = nl3.item(k);
								if (cd2.getNodeType() == Node.ELEMENT_NODE) {
									if (cd2.getNodeName().equals("item"))
										nl1 = cd2.getChildNodes();
								}
							}
						}
						icnt1 = icnt1 + 1;
					}
				}
			}break;
			}
			
			mylist = new ArrayList<HashMap<String, String>>();
			
			// Each element child becomes one row, and each of its element children adds name to
			// the text of its first child; that first child must exist, and a repeated name keeps
			// the last value.
			for (int i = 0; i < nl1.getLength(); i++) {
				Node cd = nl1.item(i);

				if (cd.getNodeType() == Node.ELEMENT_NODE) {
					NodeList nlAry = cd.getChildNodes();
					
					HashMap<String, String> map = new HashMap<String, String>();

					for (int j = 0; j < nlAry.getLength(); j++) {
						Node cd1 = nlAry.item(j);
						if (cd1.getNodeType() == Node.ELEMENT_NODE) {
							map.put(cd1.getNodeName(), (cd1.getChildNodes().item(0)).getNodeValue());
						}
					}
					
					mylist.add(map);
				}
			}
		} catch (Exception e) {
			Toast.makeText(this, "error\n" + e.toString(), Toast.LENGTH_LONG)
					.show();
		} finally {
			// stream is non-null here because the null case returned earlier.
			try {
				stream.close();
			} catch (Exception e) {
			}
		}

		adapter = new SimpleAdapter(this, mylist, R.layout.list_items,
				new String[] { "display" }, new int[] { R.id.txtListItem });
		mylistview.setAdapter(adapter);
		mylistview.setTextFilterEnabled(true);
	}

	private void goNext(int position) {
		Bundle bundle;

		// The adapter is built from mylist in order, so the clicked position indexes it directly;
		// each row needs a "type" entry.
		HashMap<String, String> m = mylist.get(position);

		// P rows pass "item" as an image file name with isURL "N".
		if (m.get("type").equals("P")) {
			bundle = new Bundle();

			bundle.putString("isURL", "N");
			bundle.putString("title", m.get("display"));
			bundle.putString("imageFile", m.get("item"));
			Intent intent = new Intent(CStaticData.this, CImageViewer.class);
			intent.putExtras(bundle);
			CStaticData.this.startActivity(intent);
		}
		
		// H rows pass "item" as the URL but still with isURL "N" and an empty image file.
		if (m.get("type").equals("H")) {
			bundle = new Bundle();

			bundle.putString("isURL", "N");
			bundle.putString("title", m.get("display"));
			bundle.putString("URL", m.get("item"));
			bundle.putString("imageFile", "");
			Intent intent = new Intent(CStaticData.this, CImageViewer.class);
			intent.putExtras(bundle);
			CStaticData.this.startActivity(intent);
		}
		
		// M rows store "item" in mItem so later getFusedLocation calls can reuse it, then pass it
		// to the presenter's GPS check.
		if (m.get("type").equals("M")) {
			mItem = m.get("item");

			generalPresenter.checkGPS(mItem);
		}
		
		// W rows pass "item" as a URL with isURL "Y".
		if (m.get("type").equals("W")) {
			bundle = new Bundle();

			bundle.putString("isURL", "Y");
			bundle.putString("title", m.get("display"));
			bundle.putString("URL", m.get("item"));
			Intent intent = new Intent(CStaticData.this, CImageViewer.class);
			intent.putExtras(bundle);
			CStaticData.this.startActivity(intent);
		}
		
		// L rows reopen this activity on the same file one level deeper, carrying the hospital,
		// type and level indices.
		if (m.get("type").equals("L")) {
			bundle = new Bundle();
			
			bundle.putString("hospitalID", hospitalID);
			bundle.putString("hospitalName", hospitalName);
			bundle.putString("title", m.get("display"));
			bundle.putString("type", type);
			bundle.putInt("iLevel1", iLevel1);

			// The clicked position becomes the next index: from level 1, position 2 gives iLevel 2
			// with iLevel2 = 2; from level 2 it becomes iLevel3 while iLevel2 is carried over. At
			// level 3 neither case matches, so no level or index keys are added.
			switch (iLevel) {
			case 1: {
				bundle.putInt("iLevel", 2);
				bundle.putInt("iLevel2", position);
			}break;
			case 2: {
				bundle.putInt("iLevel", 3);
				bundle.putInt("iLevel2", iLevel2);
				bundle.putInt("iLevel3", position);
			}break;
			}
			Intent intent = new Intent(CStaticData.this, CStaticData.class);
			intent.putExtras(bundle);
			CStaticData.this.startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnFloorBack){
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Location updates stop first; then the timer and any queued timeout are cancelled so no
		// alert reaches a finished activity, and the dialog is closed so its window does not
		// outlive the activity.
		generalPresenter.stopFusedLocation();

		if (thread != null) {
			thread.interrupt();
		}
		handler.removeMessages(GET_LOCATION_TIMEOUT);
		if (myDialog != null && myDialog.isShowing()) {
			myDialog.dismiss();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		if (requestCode == PERMISSIONS_REQUEST_LOCATION) {

			// An empty result means the request was cancelled; nothing is done.
			if (grantResults.length == 0) {
				return;
			}
			// Only the first permission's result is checked.
			switch (grantResults[0]) {
				case PackageManager.PERMISSION_DENIED:
					// When no rationale is to be shown after a denial, the dialog offers this
					// app's details page in system settings, where the permission can be granted
					// by hand.
					if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
							permissions[0])) {
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						builder.setMessage(R.string.PERMISSION_MESSAGE_LOCATION);
						builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface arg0, int arg1) {
								Intent intent = new Intent();
								intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
								StringBuilder builder = new StringBuilder();
								builder.append("package:");
								// If the package name cannot be read, the URI is just "package:".
								try {
									builder.append(getApplication().getPackageName());
								} catch (Exception e) {

								}
								intent.setData(Uri.parse(builder.toString()));
								intent.putExtra("cmp", "com.android.settings/.applications.InstalledAppDetails");
								intent.addCategory(Intent.CATEGORY_DEFAULT);
								CStaticData.this.startActivity(intent);
							}
						});
						builder.setNegativeButton(R.string.no, null);
						builder.create();
						builder.show();
					}
					break;
				case PackageManager.PERMISSION_GRANTED:
					// With the permission granted, the location request for the stored destination
					// is started.
					generalPresenter.getFusedLocation(mItem);
					break;
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void goLocationSetting() {
		// Offers the system location settings; declining just closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.PERMISSION_MESSAGE_LOCATION02);
		builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface arg0, int arg1) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				startActivity(intent); //開啟設定頁面
			}});
		builder.setNegativeButton(R.string.no, null);
		builder.create();
		builder.show();

		return;
	}

	@Override
	public void permissionGranted() {
		// Only starts a timer and dialog when no timer is running; if a dialog is still showing
		// with the timer stopped, it is closed instead. Trace: on the first call thread is null,
		// the new unstarted thread is not alive and no dialog shows, so the dialog opens and a
		// timer starts; a second call within 20 s finds the thread alive and does nothing.
		if(thread == null){
			thread = new MyThread();
		}
		if (!thread.isAlive()) {
			if (myDialog != null && myDialog.isShowing()) {
				myDialog.dismiss();
			} else {
				myDialog = ProgressDialog.show(this, "",
						this.getString(R.string.loading), true);
				thread = new MyThread();
				thread.start();
			}
		}
	}

	@Override
	public void onLocationResult(Location location, String destination) {

		// A null location triggers another request for the same destination.
		if (location == null) {
			// Get location
			generalPresenter.getFusedLocation(mItem);
		} else {
			try {

				// This message closes the dialog and interrupts the timer, so the timeout alert is
				// not shown.
				handler.sendEmptyMessage(GET_LOCATION_SUCCESS);

				// saddr is "latitude,longitude", so 10.5 and 20.25 give "10.5,20.25"; the
				// destination is appended as given.
				String addrs = location.getLatitude() + ","
						+ location.getLongitude();

				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri uri = Uri.parse("http://maps.google.com/maps?f=d&saddr="
						+ addrs + "&daddr=" + destination + "&hl=tw");
				intent.setData(uri);
				CStaticData.this.startActivity(intent);
			} catch (Exception ex) {
			}finally {
				// Runs whether or not the map opened, so updates stop after the first non-null
				// location.
				generalPresenter.stopFusedLocation();

			}
		}
	}
}
