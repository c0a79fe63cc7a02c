/*
 * Shows medication reminders for one hospital and medical number as tabs, one per reminder time.
 * onResume reads the IDs from the arguments and loads the alarms from the local database. It then
 * groups each drug under every time slot it uses and builds a ViewPagerAdapter holding one
 * DrugRemindDrugFragment per slot, with matching tabs. Missing IDs, a failed or empty load, or no
 * usable slot all go to showError, which finishes the host activity after an alert. Because this
 * runs in onResume, the pages are rebuilt each time the fragment resumes.
 */
package org.mitetia.phonereg.m16;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.Model.Utils;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CDrugHis;
import org.mitetia.phonereg.m15.BaseActivity;
import org.mitetia.phonereg.utility.AlarmController;

@SuppressLint("ValidFragment")
public class DrugListViewPager extends Fragment {

    private TabLayout mTabLayou;
    private ViewPager mViewPager;
    private List<String> pagerTitles = new ArrayList<>();
    private HashMap<String, List<CDrugHis>> map = new HashMap<>();
    /**
     * Static, so the last selected page index is shared by all instances and outlives this
     * fragment.
     */
    public static int lastPosition;
    private ViewPagerAdapter mAdapter;
    private String mAlertTime;
    private SQLiteDatabase db;

    /**
     * The intent extras become the arguments read in onResume: hospital, medNo and an optional
     * alertTime.
     */
    public static DrugListViewPager newInstance(Intent intent) {
        DrugListViewPager fragment = new DrugListViewPager();
        Bundle bundle = intent.getExtras();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.m16_view_pager, container, false);
        mTabLayou = (TabLayout) view.findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) view.findViewById(R.id.viewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                lastPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        List<CDrugHis> list = null;
        try {
            String hospitalID = getArguments().getString("hospital");
            String medNo = getArguments().getString("medNo");
            if (TextUtils.isEmpty(hospitalID) || TextUtils.isEmpty(medNo)) {
                showError();
                return;
            }
            // Opened and closed within this block; the finally closes it even when loading throws,
            // and an exception leaves list null so the check below reports no data.
            db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null);
            list = AlarmController.getAlarmsByMedNo(db, hospitalID, medNo);
            // Optional slot title to open initially; empty means staying on the first tab.
            mAlertTime = getArguments().getString("alertTime", "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }

        if (list == null || list.size() == 0) {
            showError();
            return;
        }

        // Rebuilt from scratch on every resume so slots from an earlier load do not linger.
        map = new HashMap<>();

        // group drugs by alert time; each entry is "time@count"
        for (CDrugHis data : list) {
            // getTimes holds comma-separated time@count entries, and the drug is added under each
            // time whose count is not "0", e.g. "08:00@1,12:00@0,18:00@2" puts it under 08:00 and
            // 18:00 only.
            String[] times = data.getTimes().split(",");
            for (String s : times) {
                String[] parts = s.split("@");
                if (parts[0] == null || parts[1].equals("0")) continue;

                if (!map.containsKey(parts[0])) {
                    List<CDrugHis> drugHisList = new ArrayList<>();
                    drugHisList.add(data);
                    map.put(parts[0], drugHisList);
                } else {
                    List<CDrugHis> drugHisList = map.get(parts[0]);
                    if (drugHisList != null) {
                        drugHisList.add(data);
                        map.put(parts[0], drugHisList);
                    }
                }
            }
        }
        LogUtils.d("", "");

        // Drugs whose counts are all "0" leave the map empty, which is also treated as no data.
        if (map.size() == 0 || mViewPager == null || mTabLayou == null) {
            showError();
            return;
        }

        // Tab order follows the HashMap iteration order of the time keys, so it is not guaranteed
        // to be chronological.
        setupViewPager(mViewPager);
        mTabLayou.setupWithViewPager(mViewPager);
        // Each tab gets a custom view whose title copies the adapter title and whose size is 20
        // times the system font scale, e.g. 20 × 1.15 = 23; the first tab is selected.
        for (int i = 0; i < mTabLayou.getTabCount(); i++) {
            TabLayout.Tab mTab = mTabLayou.getTabAt(i);
            if (mTab != null) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, mTabLayou, false);
                TextView tv_title = (TextView) relativeLayout.findViewById(R.id.tab_title);
                tv_title.setText(mTab.getText());
                tv_title.setTextSize(20 * Utils.Companion.getSystemFontScale(getActivity()));
                mTab.setCustomView(relativeLayout);
                if (i == 0) {
                    mTab.select();
                }
            }
        }

        // Jumps to a requested slot only when one was given and an adapter was built.
        if (TextUtils.isEmpty(mAlertTime)) return;
        if (mAdapter == null) return;

        for (int i = 0; i < mAdapter.getTitleList().size(); i++) {
            CharSequence pageTitle = mAdapter.getPageTitle(i);
            // Matching is exact string equality against the time key used as the page title.
            if (mAlertTime.equals(pageTitle.toString())) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }

    }

    private void showError() {
        // The alert helper belongs to BaseActivity; with any other host nothing is shown and the
        // screen stays open.
        if (!(getActivity() instanceof BaseActivity)) return;
        // Detaches pages left from an earlier successful resume so they are not shown behind the
        // alert.
        if (mAdapter != null) {
            mViewPager.setAdapter(null);
        }
        ((BaseActivity) getActivity()).showAlert("查無資料", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Closing the alert finishes the host activity.
                getActivity().finish();
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        // A new adapter on the child fragment manager on each call, so the pages are nested
        // fragments of this one.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager());

        for (Map.Entry<String, List<CDrugHis>> entry : map.entrySet()) {
            Intent intent = new Intent();
            // Each value is an ArrayList built in onResume, so the Serializable cast holds; the
            // key becomes the tab title.
            intent.putExtra("Data", (Serializable) entry.getValue());
            mAdapter.addFragment(DrugRemindDrugFragment.newInstance(intent), entry.getKey());
        }
        viewPager.setAdapter(mAdapter);
    }

    /**
     * Fragments and titles sit in parallel lists filled only by addFragment, so index i of each
     * refers to the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        public List<String> getTitleList() {
            return mFragmentTitleList;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return mFragmentTitleList.get(i);
        }
    }
}
