/*
 * Shows groups of X-ray rooms, one list row per group, each row a LinearLayout holding one child
 * view per room. getView inflates the container once and adds m14_i00_list children when a group
 * has more rooms than it holds. It hides surplus children for smaller groups and fills the visible
 * ones, showing the building only on the first room. Each pair's string key is never displayed.
 */
package org.mitetia.phonereg.m14

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.Pair
import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CGetXrayCallNoData

class M14I00Adapter(context: Context, private val mGroup: List<Pair<String, List<CGetXrayCallNoData>>>): BaseAdapter() {

    private var myInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var newConvertView = convertView
        // holder.layout grows together with the container's children, so holder.layout[i] is the
        // i-th room view.
        lateinit var holder: ViewHolder
        if (newConvertView == null) {
            newConvertView = myInflater.inflate(R.layout.layout_empty, parent, false)
            newConvertView.setBackgroundResource(R.drawable.white_panel)
            holder = ViewHolder()
            newConvertView.tag = holder
        } else {
            holder = newConvertView.tag as ViewHolder
        }
        getItem(position)?.apply {
            if (newConvertView is LinearLayout) {
                newConvertView.also {
                    // One row per room, created when the group has more rooms than existing rows
                    if (it.childCount < this.size) {
                        // A recycled row keeps the children built for earlier groups, and the
                        // loop below reads holder.layout[i] for every room index.
                        for (i in it.childCount until this.size) {
                            val view = myInflater.inflate(R.layout.m14_i00_list, parent, false)
                            holder.layout.add(ViewHolder.Child(view))
                            it.addView(view)
                        }
                    }
                    // Example: a row grown to 4 children that now shows a 2-room group keeps
                    // children 2 and 3 GONE, ready for reuse.
                    for (i in 0 until it.childCount) {
                        it.getChildAt(i).visibility = if (i < this.size) View.VISIBLE else View.GONE
                    }
                }
            }
            // The building text appears only on index 0, so a group shows its building once above
            // its rooms.
            this.forEachIndexed { i, data ->
                if (i == 0) holder.layout[0].tvBuild.also {
                    it?.text = data.building
                    it?.visibility = View.VISIBLE
                }
                else holder.layout[i].tvBuild?.visibility = View.GONE
                holder.layout[i].tvRoomNo?.text = data.xrayRoomNo
                holder.layout[i].tvRoomName?.text = data.xrayRoomCname
            }


        }
        return newConvertView
    }

    /**
     * Returns only the pair's room list; a position outside mGroup throws.
     */
    override fun getItem(position: Int): List<CGetXrayCallNoData>? = mGroup[position].second

    override fun getCount(): Int = mGroup.size

    /**
     * Every item reports id 0.
     */
    override fun getItemId(position: Int): Long = 0

    class ViewHolder {
        /**
         * Each field is null when v is null or lacks that id, hence the ?. calls in getView.
         */
        class Child(v: View?) {
            var tvBuild: TextView? = v?.findViewById(R.id.tvBuild)
            var tvRoomNo: TextView? = v?.findViewById(R.id.tvRoomNo)
            var tvRoomName: TextView? = v?.findViewById(R.id.tvRoomName)
        }
        var layout: MutableList<Child> = mutableListOf()
    }
}
