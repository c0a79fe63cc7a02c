/*
 * Lists news titles for the hospital given in the intent extras and opens a selected item's link.
 * getData fetches the titles on a worker thread. On a service error or an empty list, its handler
 * sets the activity result with errorID and errorMsg extras and finishes; otherwise MyAdapter
 * shows myList. Tapping a row runs getNesContext with that item's newsID, whose handler shows an
 * alert on an error or a null result and otherwise calls goDetail.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.mitetia.phonereg.dataclass.CNews;
import org.mitetia.phonereg.dataclass.CNewsContext;

/**
 * 最新消息
 */
public class M07_I01_News extends ActivityParent  implements View.OnClickListener{
	private ExpandableListView myExpandableList;
	private SimpleExpandableListAdapter adapter;
	private	ListView mListview;
	private ProgressDialog myDialog;
	private String hospitalID;
	private String hospitalName;
	private Button btnBack;	
	/**
	 * Written by the worker thread in getData and read only after its handler runs; row positions
	 * index into it.
	 */
	private CNews[] myList;
	private String adHospitalID ;
	private CNewsContext myData;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m07_i01_news);

		Bundle mBundle = this.getIntent().getExtras();
		hospitalID = mBundle.getString("hospital");//取得院別ID

		hospitalName = mBundle.getString("hospitalName");//取得院別名稱

		// adHospitalID stays null when no list comes back, and an empty list would throw at
		// get(0).
		ArrayList<String> adhospitalList =CCommon.getADHospitalID(context,hospitalID) ;
		if (adhospitalList!=null)
			adHospitalID = adhospitalList.get(0);

		
		mListview = (ListView) findViewById(R.id.m07_i01_list);
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position matches the array index because getView binds row n to myList[n].
				String newsID = myList[position].newsID;
				getNesContext(newsID);
			}
		});
		btnBack =(Button)findViewById(R.id.btn_m07_i01_back);
		this.btnBack.setOnClickListener(this);
		getData();

	}


	private void getData() {
		final CCallWebServices myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(this, "",
				getString(R.string.loading), true);		
		final Handler handler = new Handler() {

			public void handleMessage(Message msg) {
				// Any non-empty error ID ends the screen: the error is copied into the launching
				// intent, which is returned with RESULT_OK.
				if (myWebServices.strErrorID.equals("") ==false)
				{
					myDialog.dismiss();
					Intent i = getIntent();
					//設定回傳參數
					i.putExtra("errorID", myWebServices.strErrorID);
					i.putExtra("errorMsg", myWebServices.strErrMsg);

					setResult(Activity.RESULT_OK,i);
					M07_I01_News.this.finish();

					return;
				}
				myDialog.dismiss();
				// An empty list finishes the same way with "Err06" and an empty message.
				if(myList.length ==0)
				{
					Intent i = getIntent();
					//設定回傳參數
					i.putExtra("errorID", "Err06");
					i.putExtra("errorMsg", "");

					setResult(Activity.RESULT_OK,i);
					M07_I01_News.this.finish();
					return;
				}
				MyAdapter adapter = new MyAdapter(context);
				mListview.setAdapter(adapter);
				
			}
		};

		
		new Thread() {
			public void run() {
				//取服務資料
				myList = myWebServices.GetNewMsgList(adHospitalID);
				handler.sendEmptyMessage(0);
			}

		}.start();
	}

	
	
	private void getNesContext(final String newsID) {
		final CCallWebServices myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(this, "",
				getString(R.string.loading), true);		
		final Handler handler = new Handler() {

			public void handleMessage(Message msg) {
				// The dialog is dismissed first, so no branch below leaves it open.
				myDialog.dismiss();
				if (myWebServices.strErrorID.equals("") ==false )
				{
					AlertDialog.Builder errMessage = new AlertDialog.Builder(
							context);
					CCommon.showErrorMessage(getApplicationContext(),
							myWebServices.strErrorID, myWebServices.strErrMsg,
							errMessage);
					return;
				}
				else
				{
					// A null content object with no error ID shows "Err08" instead of opening
					// anything.
					if(myData==null) 
					{
						AlertDialog.Builder errMessage = new AlertDialog.Builder(
								context);
						CCommon.showErrorMessage(getApplicationContext(),
								"Err08", "",
								errMessage);
						return;
					}
						
					goDetail();
				}
			}
		};

		
		new Thread() {
			public void run() {
				//取服務資料
				myData = myWebServices.GetNewMsgContext(adHospitalID,newsID);
				handler.sendEmptyMessage(0);
			}

		}.start();
	}

	/**
	 * Opens the item only when linkadds is non-empty and starts with "http", which also matches
	 * "https". Any other link leaves the user on the list with no message.
	 */
	private void goDetail()
	{
		String myURL = myData.linkadds;
		if(myURL!=null && myURL.equals("")==false)
		{
			if(myURL.startsWith("http"))
			{
				Bundle bundle = new Bundle();
				bundle.putString("isURL", "Y");
				bundle.putString("title", myData.title);
				bundle.putString("URL", myURL);
				Intent intent = new Intent(this,CImageViewer.class);
				intent.putExtras(bundle);
				
				startActivity(intent);		
			}

		}
		
	}

	/**
	 * 自訂的 ViewHolder 物件
	 */
	public final class ViewHolder {
		TextView txtTitle;
		TextView txtNewsID;
	}

	/**
	 * 每一列資料的轉換
	 */
	private class MyAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public MyAdapter(Context c) {
			mInflater = LayoutInflater.from(c);

		}

		/**
		 * myList is non-empty whenever this adapter exists, because getData finishes before
		 * creating it when the list is empty.
		 */
		public int getCount() {
			return myList.length;
		}

		public Object getItem(int position) {

			return null;

		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				// New rows are inflated from child_02 and cache their title view, while recycled
				// rows reuse the holder from the tag.
				convertView = mInflater.inflate(R.layout.child_02, null);
				holder = new ViewHolder();
				holder.txtTitle = (TextView) convertView.findViewById(R.id.childto);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.txtTitle.setText(myList[position].title);
			
			
			
			return convertView;
		}

	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled, and it finishes without setting a result.
		if (v.getId() == R.id.btn_m07_i01_back)
			{
				finish();
				return;
			}
		
	}
}
