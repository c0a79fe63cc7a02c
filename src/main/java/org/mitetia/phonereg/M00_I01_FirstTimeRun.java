/*
 * Runs a two-page first-launch guide: page one offers five hospital buttons, and page two holds an
 * auto-save toggle and a finish button. Tapping a hospital records its code, highlights that
 * button and slides the pager to page two. Finish refuses to continue until a code is chosen; it
 * then stores the code and the toggle state in the "USERDATA" preferences and opens the main menu.
 * A row of dot images mirrors the current page and doubles as a page jump, sharing currentIndex
 * with the page-change callback. Both pages are inflated once in onCreate and served from
 * mListViews by the inner adapter, so their buttons can be wired before the pager shows them.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 簡報介紹

public class M00_I01_FirstTimeRun extends ActivityParent implements View.OnClickListener,
		ViewPager.OnPageChangeListener {

	/**
	 * Must match the pages added to mListViews and the dot children inside R.id.ll, because
	 * initDots reads exactly this many children.
	 */
	private static final int PAGE_COUNT = 2;

	private Button btnHos1, btnHos2, btnHos3, btnHos4, btnHos5, btnSave;
	private ToggleButton btnAutoSave;
	private MyPagerAdapter myAdapter;
	private ViewPager myPager;
	/**
	 * Index of the dot currently marked as selected (disabled), kept in step with the pager by
	 * setCurDot.
	 */
	private int currentIndex;

	/**
	 * Stays empty until a hospital button is tapped; saveData takes the empty string to mean no
	 * hospital was chosen.
	 */
	private String sHospitalID;

	private ImageView[] dots = null;
	private List<View> mListViews;

	// =========================================================================================
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m00_i01_first_time_run);

		// Inflated with no parent because the adapter attaches each page to the pager itself in
		// instantiateItem.
		LayoutInflater inflater = getLayoutInflater();
		View paged1 = inflater.inflate(R.layout.m00_i01_first_time_run_01,
				null);
		View paged2 = inflater.inflate(R.layout.m00_i01_first_time_run_02,
				null);

		mListViews = new ArrayList<View>();
		mListViews.add(paged1);
		mListViews.add(paged2);

		myAdapter = new MyPagerAdapter();
		myPager = (ViewPager) findViewById(R.id.p_m00i01_guidepage);
		myPager.setAdapter(myAdapter);
		myPager.setOnPageChangeListener(this);

		// Buttons are looked up inside the inflated page views rather than the activity, since the
		// pages are not yet in the activity's view hierarchy.
		btnHos1 = (Button) paged1.findViewById(R.id.btn_m00i01_hos1);
		btnHos1.setOnClickListener(this);

		btnHos2 = (Button) paged1.findViewById(R.id.btn_m00i01_hos2);
		btnHos2.setOnClickListener(this);

		btnHos3 = (Button) paged1.findViewById(R.id.btn_m00i01_hos3);
		btnHos3.setOnClickListener(this);

		btnHos4 = (Button) paged1.findViewById(R.id.btn_m00i01_hos4);
		btnHos4.setOnClickListener(this);
		
		btnHos5 = (Button) paged1.findViewById(R.id.btn_m00i01_hos5);
		btnHos5.setOnClickListener(this);
		
		btnAutoSave = (ToggleButton) paged2.findViewById(R.id.btn_m00i01_autosave);
		btnSave = (Button) paged2.findViewById(R.id.btn_m00i01_finish);
		btnSave.setOnClickListener(this);

		// The first five entries of hospital_name label the buttons in order, so the array needs
		// at least five items or the indexing below throws.
		String[] strHoipitals = this.getResources().getStringArray(
				R.array.hospital_name);

		btnHos1.setText(strHoipitals[0]);
		btnHos2.setText(strHoipitals[1]);
		btnHos3.setText(strHoipitals[2]);
		btnHos4.setText(strHoipitals[3]);
		btnHos5.setText(strHoipitals[4]);

		sHospitalID = "";

		initDots();
	}

	/**
	 * Takes the first PAGE_COUNT children of R.id.ll as dots and tags each with its page index so
	 * onClick can jump there; dot 0 starts disabled, which is how this screen shows the selected
	 * dot.
	 */
	private void initDots() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll);

		dots = new ImageView[PAGE_COUNT];

		// 循環取出小點圖片
		for (int i = 0; i < PAGE_COUNT; i++) {
			dots[i] = (ImageView) ll.getChildAt(i);
			dots[i].setEnabled(true);
			dots[i].setOnClickListener(this);
			dots[i].setTag(i);// 設置位置tag，方便取出與當前位置對應
		}

		currentIndex = 0;
		dots[currentIndex].setEnabled(false);// 選中狀態
	}

	/**
	 * Ignores out-of-range positions and the page already marked; otherwise it moves the disabled
	 * state, e.g. going from page 0 to 1 disables dots[1] and re-enables dots[0].
	 */
	private void setCurDot(int positon) {
		if (positon < 0 || positon > PAGE_COUNT - 1 || currentIndex == positon) {
			return;
		}

		dots[positon].setEnabled(false);
		dots[currentIndex].setEnabled(true);

		currentIndex = positon;
	}

	// =========================================================================================

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_m00i01_hos1:
			setBtnEnable(0);
			break;
		case R.id.btn_m00i01_hos2:
			setBtnEnable(1);
			break;
		case R.id.btn_m00i01_hos3:
			setBtnEnable(2);
			break;
		case R.id.btn_m00i01_hos4:
			setBtnEnable(3);
			break;
		case R.id.btn_m00i01_hos5:
			setBtnEnable(4);
			break;
		case R.id.btn_m00i01_finish:
			saveData();
			break;
		default:
			// 小點的tag即為對應頁面位置
			if (v.getTag() instanceof Integer) {
				myPager.setCurrentItem((Integer) v.getTag());
			}
			break;
		}
	}

	/**
	 * With no hospital chosen, this shows a dialog and stays on the screen. Otherwise it commits
	 * hospitalID and regAutoSave ("Y" or "N") synchronously, starts MainMenu2018 with the code
	 * under "hospital", and finishes so the guide leaves the back stack.
	 */
	private void saveData() {
		// 判斷是否有選擇醫院
		if (sHospitalID.equals("")) {
			String alertmsg = this.getString(R.string.PleaseSelectHospital);
			AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
			alertbox.setTitle(R.string.FirstTimeRunNotFinish);
			alertbox.setMessage(alertmsg);
			alertbox.setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
			alertbox.create();
			alertbox.show();
		} else {
			// 寫入SharedPreferences
			SharedPreferences preferences = this.getSharedPreferences(
					"USERDATA", MODE_PRIVATE);
			SharedPreferences.Editor edit = preferences.edit();
			edit.putString("hospitalID", sHospitalID);
			edit.putString("regAutoSave", btnAutoSave.isChecked() ? "Y" : "N");
			edit.commit();

			// 進入主選單
			Map<String, String> Reginfo = new HashMap<String, String>();
			Reginfo.put("hospital_id", sHospitalID);

			Bundle b = new Bundle();
			b.putString("hospital", sHospitalID);
			Intent it = new Intent(this, MainMenu2018.class);
			it.putExtras(b);
			startActivity(it);
			finish();
		}
	}

	/**
	 * Resets all five buttons to their normal backgrounds, then gives only the chosen one its
	 * pressed background and stores its code, e.g. Select 2 stores "HS". An out-of-range Select
	 * leaves every button plain and the code unchanged; either way the pager moves to the finish
	 * page.
	 */
	private void setBtnEnable(int Select) {
		btnHos1.setBackgroundResource(R.drawable.btn_tp);
		btnHos2.setBackgroundResource(R.drawable.btn_ts);
		btnHos3.setBackgroundResource(R.drawable.btn_hs);
		btnHos4.setBackgroundResource(R.drawable.btn_tt);
		btnHos5.setBackgroundResource(R.drawable.btn_hs);

		switch (Select) {
		case 0:
			sHospitalID = "TP";
			btnHos1.setBackgroundResource(R.drawable.btn_tp_onclick);						
			break;
		case 1:
			sHospitalID = "TS";
			btnHos2.setBackgroundResource(R.drawable.btn_ts_onclick);
			break;
		case 2:
			sHospitalID = "HS";
			btnHos3.setBackgroundResource(R.drawable.btn_hs_onclick);
			break;
		case 3:
			sHospitalID = "TT";
			btnHos4.setBackgroundResource(R.drawable.btn_tt_onclick);
			break;
		case 4:
			sHospitalID = "5";
			btnHos5.setBackgroundResource(R.drawable.btn_hs_onclick);
			break;
		default:
			break;
		}

		myPager.setCurrentItem(1);
	}

	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
							   int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Swipes, dot taps and setBtnEnable all reach the dots through this callback.
		setCurDot(position);
	}

	/**
	 * 
	 * 自定義ViewPager中的適配器
	 * 
	 */
	private class MyPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return mListViews.size();
		}

		/**
		 * Each page view is its own key object, so identity comparison is enough; the views are
		 * kept in mListViews and are only attached and detached, never recreated.
		 */
		@Override
		public boolean isViewFromObject(View container, Object object) {
			return (container == object);
		}

		/**
		 * Adds the stored view to the pager and returns that same view as the key that
		 * isViewFromObject later checks.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(mListViews.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// No adapter state is saved; the pages are rebuilt in onCreate.
			return null;
		}

		@Override
		public void startUpdate(View container) {

		}

	}

	// =========================================================================================
}
