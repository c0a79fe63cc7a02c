/*
 * Shows a payment notice as a single page in a ViewPager; the page's back button returns
 * RESULT_CANCELED and closes the activity. A two-dot page indicator is supported: initDots wires
 * the first two children of the "ll" layout, onPageSelected moves the selected dot through
 * setCurDot, and tapping a dot jumps to the page stored in its tag. A dot that is not enabled
 * marks the current page, and currentIndex records which one that is.
 */
package org.mitetia.phonereg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class M10_I07_PayNotice extends ActivityParent implements View.OnClickListener, ViewPager.OnPageChangeListener {
	private Button btnBack;
	@SuppressWarnings("unused")
	private String sHospitalID;
	@SuppressWarnings("unused")
	private Button btnYes, btnNo;
	private ViewPager myPager;
	private List<View> mListViews;
	private MyPagerAdapter myAdapter;
	private ImageView[] dots;
	private int currentIndex;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.m10_i07_pay_notice);
		LayoutInflater mInflater = getLayoutInflater();
		// 加入引導頁
		View view1 = mInflater.inflate(R.layout.m10_i07_pay_notice_01, null);

		mListViews = new ArrayList<View>();
		mListViews.add(view1);

		myAdapter = new MyPagerAdapter();
		myPager = (ViewPager) findViewById(R.id.p_m10i07_guidepage);
		myPager.setAdapter(myAdapter);
		myPager.setOnPageChangeListener(this);

		// 指引頁1的按鈕
		btnBack = (Button) view1.findViewById(R.id.btn_m10i07_Back);
		btnBack.setOnClickListener(this);

		getResources().getStringArray(R.array.hospital_name);
		sHospitalID = "";
	}

	private void initDots() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll);

		// Exactly two dots are expected, so ll must have at least two ImageView children.
		dots = new ImageView[2];

		// 循環取得小點圖片
		for (int i = 0; i < 2; i++) {
			dots[i] = (ImageView) ll.getChildAt(i);
			dots[i].setEnabled(true);// 都設置為未選中狀態
			dots[i].setOnClickListener(this);
			dots[i].setTag(Integer.valueOf(i));
		}

		currentIndex = 0;
		dots[currentIndex].setEnabled(false);// 設置為選中狀態
	}

	// 設置當前在第幾頁
	private void setCurDot(int positon) {
		// Ignores positions outside 0..1 and repeat selections, so dots stays in range and the
		// state of one dot never flips twice.
		if (positon < 0 || positon > 1 || currentIndex == positon) {
			return;
		}
		dots[positon].setEnabled(false);
		dots[currentIndex].setEnabled(true);

		currentIndex = positon;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_m10i07_Back:
			Bundle myBundle = new Bundle();
			// super.getClass() still returns the runtime class, so the Intent only carries the
			// empty extras back with the result.
			Intent myIntent = new Intent(M10_I07_PayNotice.this, super.getClass());
			myIntent.putExtras(myBundle);
			M10_I07_PayNotice.this.setResult(RESULT_CANCELED, myIntent);
			M10_I07_PayNotice.this.finish();

			break;
		default:
			// 小點的tag即為對應頁面位置
			if (v.getTag() instanceof Integer) {
				myPager.setCurrentItem((Integer) v.getTag());
			}
			break;
		}

	}

	private class MyPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Identity comparison works because instantiateItem returns the page view itself as
			// its key object.
			return (arg0 == arg1);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(mListViews.get(position));
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixells) {
	}

	@Override
	public void onPageSelected(int position) {
		setCurDot(position);
	}
}
