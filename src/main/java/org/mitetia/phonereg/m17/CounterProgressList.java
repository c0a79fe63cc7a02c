/*
 * Shows a fixed menu of four counter-progress queries and opens the chosen one. The func table
 * supplies both the row labels that MyAdapter displays and the app ids sent on a tap. goAction
 * builds an implicit intent restricted to this package, with the ACTION_TAG_XQUE action, the
 * caller's extras, a menu title, the counter-progress action tag and the row's appId. The list
 * position is the row index of func, so adding a row to the table adds both a list item and its
 * app id.
 */
package org.mitetia.phonereg.m17;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.Model.Utils;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.m15.BaseActivity;

public class CounterProgressList extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Each row is {label, appId}; for example, tapping position 1 ("X光進度") sends appId "2".
	 */
	private static String[][] func = new String[][] { { "批價掛號進度", "1" },
			{ "X光進度", "2" }, { "領藥進度", "3" }, { "生檢科", "4" } };
	/**
	 * Holds the row's TextView so recycled rows skip findViewById.
	 */
	public final class ViewHolder {
		TextView txtFunctionName;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.m15_main);
		initUI();
	}

	protected void initUI() {
		ListView lv = (ListView) findViewById(R.id.lv);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {
				goAction(func[pos][1]);
			}
		});
		TextView tv = (TextView) findViewById(R.id.tv_title);
		tv.setText("各項櫃台進度");

		reloadList();
		super.initUI();
	}

	private void goAction(String appId){
		Intent intent = new Intent();
		// The caller's extras are copied first, so the title, action and appId set below override
		// same-named keys.
		if (getIntent() != null && getIntent().getExtras()!=null) {
			intent.putExtras(getIntent().getExtras());
		}
		
		String ACTION_TAG = getString(R.string.ACTION_TAG_COUNTER_PROGRESS);
		intent.putExtra("title", Utils.Companion.getMenuName(CounterProgressList.this, getString(R.string.ACTION_TAG_COUNTER_PROGRESS_LIST)));
		intent.putExtra("action", ACTION_TAG);
		intent.putExtra("appId", appId);
		// setPackage limits resolution of the implicit action to activities of this app.
		intent.setPackage(this.getPackageName());
		intent.setAction(getString(R.string.ACTION_TAG_XQUE));
		startActivity(intent); 
	}

	private void goFunction(int pos) {
		Bundle bundle = getIntent().getExtras();
		Intent intent;
		Class<?> destClass = null;
		String activityName = "", packageName = "";
		packageName = getApplicationContext().getPackageName();
		try {
			// Builds the class name from the package, ".m16." and the row's second column; the
			// catch ignores any failure, so no activity starts when the class can't be loaded.
			activityName = packageName + ".m16." + func[pos][1];
			LogUtils.d("m16", "Class Name : " + activityName);
			destClass = Class.forName(activityName);
			intent = new Intent();
			intent.putExtra("FunctionName", func[pos][0]);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setClass(this, destClass);
			// Unlike goAction, this call has no null check, so the extras must exist here.
			intent.putExtras(bundle);
			startActivity(intent);
		} catch (Exception e) {

		}
	}

	private void reloadList() {
		MyAdapter adapter = new MyAdapter(this);
		ListView lv = (ListView) findViewById(R.id.lv);
		lv.setAdapter(adapter);
	}

	private class MyAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// The row count comes straight from func, so the list always shows every table entry.
			return func.length;
		}

		@Override
		public Object getItem(int i) {
			// The click listener indexes func by position and never calls getItem or getItemId, so
			// these placeholder values are never used.
			return null;
		}

		@Override
		public long getItemId(int i) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {

				// Rows are inflated only when no recycled view is offered; a recycled view keeps
				// its ViewHolder in the tag, and only the text is reset.
				convertView = mInflater.inflate(R.layout.list_items, null);
				holder = new ViewHolder();
				holder.txtFunctionName = (TextView) convertView
						.findViewById(R.id.txtListItem);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.txtFunctionName.setText(func[position][0]);
			return convertView;
		}

	}
}
