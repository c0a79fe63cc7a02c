/*
 * Pager adapter with a fixed count of TAB_COUNT (4) pages; the constructor hands only the fragment
 * manager to the superclass, and getItem returns null for every position.
 */
package org.mitetia.phonereg;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentAdapter extends FragmentPagerAdapter {
    public static final int TAB_COUNT = 4;

    public FragmentAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}
