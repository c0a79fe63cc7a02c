/*
 * Supplies a two-page pager. Page 0 is a FragmentUser and page 1 a FragmentAllRoom, both built
 * from hospitalId and flag, and only page 1 gets appId.
 */
package org.mitetia.phonereg.m14

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import org.mitetia.phonereg.R

class ViewPagerAdapter(val context: Context?,
                       fragmentManager: FragmentManager,
                       val hospitalId: String,
                       val flag: Int,
                       val appId: String = ""): FragmentPagerAdapter(fragmentManager) {

    /**
     * getCount limits the pager to positions 0 and 1; any other position gets an empty Fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> FragmentUser.newInstance(hospitalId, flag)
            1 -> FragmentAllRoom.newInstance(hospitalId, flag, appId)
            else -> Fragment()
        }
    }


    /**
     * Titles are null when no context was passed.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when(position){
            0 -> context?.getString(R.string.SelectUser)
            1 -> context?.getString(R.string.SelectAllRoom)
            else -> null
        }
    }


    override fun getCount(): Int {
        return 2
    }
}
