/*
 * Fetches process entries for an ID number, patient number, or barcode, and shows them in three
 * sections by poiType: "1", "2" and "3". onCreate hides all sections and calls loadData, and the
 * update button calls it again. loadData shows a progress dialog, and a worker thread fills
 * allDatas from getMyProcessList. A main-thread handler then either splits allDatas into the three
 * arrays and binds them, or shows the service error. bindData shows only the sections with
 * entries.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.mitetia.phonereg.dataclass.CPo;

public class M12_I03_MyProcessList extends ActivityParent implements
		View.OnClickListener {

	private Button btnBack;
	private Button btnUpdate;
	private ListView lsOpd;
	private ListView lsExam;
	private ListView lsDrug;
	private LinearLayout llOpd;
	private LinearLayout llExam;
	private LinearLayout llDrug;
	private ProgressDialog myDialog;

	private CPo[] allDatas;
	private CPo[] opdDatas;
	private CPo[] examDatas;
	private CPo[] drugDatas;
	private String idType;
	private String number;
	private TextView tvDateNow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m12_i03_myprocess_list);
		Bundle extras = getIntent().getExtras();
		idType = extras.getString("idType");
		number = extras.getString("number");
		btnBack = (Button) findViewById(R.id.btn_m12_i02_back);
		btnBack.setOnClickListener(this);
		btnUpdate = (Button) findViewById(R.id.btnUpdate);
		btnUpdate.setOnClickListener(this);
		tvDateNow = (TextView) findViewById(R.id.tvDateNow);
		lsOpd = (ListView) findViewById(R.id.lsOpd);
		lsExam = (ListView) findViewById(R.id.lsExam);
		lsDrug = (ListView) findViewById(R.id.lsDrug);
		llOpd = (LinearLayout) findViewById(R.id.m12_i03_llOpd);
		llExam = (LinearLayout) findViewById(R.id.m12_i03_llExam);
		llDrug = (LinearLayout) findViewById(R.id.m12_i03_lldrug);
		setData();
		loadData();

	}

	private void setData() {
		setTime();
		llOpd.setVisibility(View.GONE);
		llExam.setVisibility(View.GONE);
		llDrug.setVisibility(View.GONE);
	}

	private void setTime() {
		// The timestamp is set when the screen opens and again when each reply arrives, so it
		// reflects the last refresh.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		Date date = new Date();
		tvDateNow.setText(sdf.format(date));
	}

	private void bindData() {
		setLlVisible(llOpd, opdDatas);
		setLlVisible(llExam, examDatas);
		setLlVisible(llDrug, drugDatas);
		lsOpd.setAdapter(new processAdapter<Item>(this, opdDatas));
		lsExam.setAdapter(new processAdapter<Item>(this, examDatas));
		lsDrug.setAdapter(new processAdapter<Item>(this, drugDatas));
	}

	/**
	 * An empty array hides its section. The array must not be null, since its length is read.
	 */
	private void setLlVisible(LinearLayout ll, CPo[] ary) {
		if (ary.length == 0) {
			ll.setVisibility(View.GONE);
		} else {
			ll.setVisibility(View.VISIBLE);
		}
	}

	private void loadData() {
		final CCallWebServices myWebServices;
		myWebServices = new CCallWebServices();
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading),
				true);
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				setTime();
				// An empty error ID and "Err05" both take the data path. Any other ID dismisses
				// the dialog and goes to CCommon.showErrorMessage with the service's message.
				if (myWebServices.strErrorID.equals("")
						|| myWebServices.strErrorID.equals("Err05")) {
					// The first pass counts each type so the arrays can be sized exactly, and the
					// second pass fills them. For example, poiTypes "1","3","1","9" give opd 2,
					// exam 0 and drug 1, and the "9" entry is dropped.
					int opdCount = 0;
					int examCount = 0;
					int drugCount = 0;
					for (int i = 0; i < allDatas.length; i++) {
						if (allDatas[i].poiType.equalsIgnoreCase("1")) {
							opdCount++;
						} else if (allDatas[i].poiType
								.equalsIgnoreCase("2")) {
							examCount++;
						} else if (allDatas[i].poiType
								.equalsIgnoreCase("3")) {
							drugCount++;
						}
					}
					opdDatas = new CPo[opdCount];
					examDatas = new CPo[examCount];
					drugDatas = new CPo[drugCount];
					opdCount = 0;
					examCount = 0;
					drugCount = 0;
					for (int i = 0; i < allDatas.length; i++) {
						if (allDatas[i].poiType.equalsIgnoreCase("1")) {
							opdDatas[opdCount] = allDatas[i];
							opdCount++;
						} else if (allDatas[i].poiType
								.equalsIgnoreCase("2")) {
							examDatas[examCount] = allDatas[i];
							examCount++;
						} else if (allDatas[i].poiType
								.equalsIgnoreCase("3")) {
							drugDatas[drugCount] = allDatas[i];
							drugCount++;
						}
					}
					bindData();
					myDialog.dismiss();
				} else {
					myDialog.dismiss();
					AlertDialog.Builder builder = new AlertDialog.Builder(
							M12_I03_MyProcessList.this);
					CCommon.showErrorMessage(
							M12_I03_MyProcessList.this.getApplicationContext(),
							myWebServices.strErrorID,
							myWebServices.strErrMsg, builder);
				}
			}
		};
		new Thread() {
			@Override
			public void run() {
				String strPatNumber = "";
				String strUserIDno = "";
				String strBarCode = "";
				// Only the parameter matching idType gets the number, and the others stay empty
				// strings. An idType other than "I", "P" or "B" sends all three empty.
				if (idType.equals("I")) {
					strUserIDno = number;
				}

				if (idType.equals("P")) {
					strPatNumber = number;
				}

				if (idType.equals("B")) {
					strBarCode = number;
				}
				// allDatas is written on the worker thread and read by the handler only after the
				// message below is sent.
				allDatas = myWebServices.getMyProcessList(strPatNumber,
						strUserIDno, strBarCode);
				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_m12_i02_back:
			finish();
			break;
		case R.id.btnUpdate:
			loadData();
			break;
		}
	}

	public final class ViewHolder {

		TextView tvHospName;
		TextView tvMainTitle;
		TextView tvSubTitle;
		Navigation_Button btnNavigation;
	}

	/**
	 * Row adapter over one CPo array. The count is the array length, and getItem and getItemId
	 * return fixed placeholders, so rows are built from the array directly.
	 */
	private class processAdapter<T extends Item> extends BaseAdapter {

		private LayoutInflater mInflater;
		private CPo[] datas;

		public processAdapter(Context context, CPo[] ary) {
			this.mInflater = LayoutInflater.from(context);
			datas = ary;
		}

		public int getCount() {
			return datas.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A row is inflated only when no recycled view is offered. Its child views are cached
			// in a ViewHolder kept as the view's tag, so reused rows skip findViewById.
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.m12_i04_myprocess_item, null);
				holder = new ViewHolder();

				holder.tvHospName = (TextView) convertView
						.findViewById(R.id.m12_i04_tvHospName);
				holder.tvMainTitle = (TextView) convertView
						.findViewById(R.id.m12_i04_tvMainTitle);
				holder.tvSubTitle = (TextView) convertView
						.findViewById(R.id.m12_i04_tvSubTitle);
				holder.btnNavigation = (Navigation_Button) convertView
						.findViewById(R.id.btn_navigation);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The navigation button receives the screen's lookup type and number plus this entry's
			// areaID.
			holder.btnNavigation.setNavigationButtonValue(
					holder.btnNavigation, idType, number,
					datas[position].areaID, false);
			String[] HospitalName = getResources().getStringArray(
					R.array.navigationHospitalName);
			// hospID is a 1-based index into navigationHospitalName, so "2" selects element 1. It
			// must parse as an integer within the array's range.
			holder.tvHospName.setText(HospitalName[Integer
					.parseInt(datas[position].hospID) - 1]);
			holder.tvMainTitle.setText(datas[position].poiTitle);
			holder.tvSubTitle.setText(datas[position].poiContent);
			return convertView;
		}

	}

	/**
	 * Base for the adapter's type parameter. It holds a text value and requires subclasses to give
	 * a type code.
	 */
	abstract class Item {
		/** Item Type */
		abstract int getType();

		private String text;

		public Item(String text) {
			this.text = text;
		}

		public String getText() {
			return text;
		}
	}

}
