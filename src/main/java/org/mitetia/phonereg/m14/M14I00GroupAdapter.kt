/*
 * Binds a list of group titles and a parallel list of untyped child rows to an ExpandableListView,
 * choosing one of two layout pairs from the flag given at construction. Each inflated view keeps a
 * holder in its tag, so a recycled view is only re-bound. Child text comes from the row's runtime
 * class, and the first child of a group decides whether its header shows a waiting count. Binding
 * a header also expands that group when the parent is an ExpandableListView. mChild needs one
 * inner list per mGroup entry, in the same order.
 */
package org.mitetia.phonereg.m14

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CDGetXrayCallNoData
import org.mitetia.phonereg.dataclass.CFnNethyno
import org.mitetia.phonereg.dataclass.CGetCallProgress
import org.mitetia.phonereg.dataclass.CGetXrayCallNoData
import org.mitetia.phonereg.presenter.WSPresenter

open class M14I00GroupAdapter(
    val context: Context, private val mGroup: List<String>, private val mChild: List<List<Any>>,
    private val flag: WSPresenter.EnumFlag = WSPresenter.EnumFlag.Other
): BaseExpandableListAdapter() {

    /**
     * Created on first use in a view method; layouts are inflated with the parent but not
     * attached, so the list view attaches them itself.
     */
    protected val myInflater: LayoutInflater by lazy {
        getInflater()
    }

    init {
        getInflater()
    }


    private fun getInflater(): LayoutInflater{
        return LayoutInflater.from(context)
    }


    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, v: View?, parent: ViewGroup?): View? {
        val view: View?
        val hGroup: HolderGroup


        // A null convertView means there is nothing to recycle, so a view is inflated and its
        // holder cached; otherwise the tag is expected to hold the HolderGroup stored here.
        if(v == null){
            view = when(flag){
                WSPresenter.EnumFlag.FnNetphyno -> myInflater.inflate(R.layout.layout_group_02, parent, false)
                else -> myInflater.inflate(R.layout.layout_group, parent, false)
            }

            hGroup = HolderGroup(view)
            view?.tag = hGroup
        }
        else{
            view = v
            hGroup = view.tag as HolderGroup
        }

        hGroup.tvGroup?.text = mGroup[groupPosition]

        // The waiting line shows only when the group's first child is an XrayWithWaiting. Any
        // other type hides it, and so does an empty child list, because index 0 throws and the
        // catch hides the line.
        hGroup.tvWaiting?.let {
            try {
                val waiting = mChild[groupPosition][0] as? CDGetXrayCallNoData.XrayWithWaiting

                if(waiting != null){
                    it.text = "目前等待人數  ${waiting.peopleWaiting}人"
                    it.visibility = View.VISIBLE
                }
                else{
                    it.visibility = View.GONE
                }
            }
            catch (ex: Exception){
                it.visibility = View.GONE
            }
        }

        (parent as? ExpandableListView)?.expandGroup(groupPosition)
        return view
    }


    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, v: View?, parent: ViewGroup?): View? {

        val view: View?
        val hChild: HolderChild

        if(v == null){
            view = when(flag){
                WSPresenter.EnumFlag.FnNetphyno ->
                    myInflater.inflate(R.layout.layout_child_02, parent, false)
                else ->
                    myInflater.inflate(R.layout.layout_child, parent, false)
            }

            hChild = HolderChild(view)
            view?.tag = hChild
        }
        else{
            view = v
            hChild = view.tag as HolderChild
        }

        // Clears any background, then maps the row type to text: a CFnNethyno row puts ROOMNAME
        // here and CONUMVAL in tvRoomName, and an unknown type gets an empty string.
        hChild.tvRoomNo?.let {
            it.setBackgroundResource(0)
            it.text = when(val obj = mChild[groupPosition][childPosition]) {
                is CGetXrayCallNoData -> obj.currentCallNo
                is CDGetXrayCallNoData.XrayWithWaiting -> obj.currentCallNo
                is CFnNethyno -> obj.ROOMNAME
                is CGetCallProgress.CResultList -> obj.counterName
                else -> ""
            }
        }

        hChild.tvRoomName?.let {
            it.setBackgroundResource(0)
            it.text = when(val obj = mChild[groupPosition][childPosition]) {
                is CGetXrayCallNoData -> obj.xrayRoomCname
                is CDGetXrayCallNoData.XrayWithWaiting -> obj.xrayRoomCName
                is CFnNethyno -> obj.CONUMVAL
                is CGetCallProgress.CResultList -> obj.callNum
                else -> ""
            }
        }

        // These fields are filled only under FnNetphyno, the flag that inflates layout_child_02. A
        // row that is not a CFnNethyno sets null, which TextView shows as empty.
        if(flag == WSPresenter.EnumFlag.FnNetphyno){
            hChild.tvFloor?.let {
                it.text = (mChild[groupPosition][childPosition] as? CFnNethyno)?.FLOOR
            }

            hChild.tvNumberNext?.let {
                it.text = (mChild[groupPosition][childPosition] as? CFnNethyno)?.NUMBERNEXT
            }
        }

        return view
    }


    /**
     * Copies the root's current constraints, sets the view's width to fraction v of its parent
     * (0.5 is half), and applies the set back to the root.
     */
    private fun setTextViewPercent(root: ConstraintLayout, tvId: Int, v: Float){
        val constraintSet = ConstraintSet()

        constraintSet.clone(root)
        constraintSet.constrainPercentWidth(tvId, v)
        constraintSet.applyTo(root)
    }


    override fun getGroupCount(): Int {
        return mGroup.size
    }


    override fun getChildrenCount(groupPosition: Int): Int {
        return mChild[groupPosition].size
    }


    override fun getGroup(groupPosition: Int): Any {
        return mGroup
    }


    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return mChild
    }


    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }


    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }


    /**
     * The ids are plain positions, so they are not declared stable across data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }


    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }


    /**
     * Each lookup is null when the inflated layout lacks that id, and the binding code then skips
     * it through ?.let.
     */
    class HolderGroup(v: View?){
        var tvGroup: TextView? = v?.findViewById<TextView>(R.id.tvGroup)
        var tvWaiting: TextView? = v?.findViewById<TextView>(R.id.tvWaiting)
    }


    class HolderChild(v: View?){
        var tvRoomNo: TextView? = v?.findViewById<TextView>(R.id.tvRoomNo)
        var tvRoomName: TextView? = v?.findViewById<TextView>(R.id.tvRoomName)
        var tvFloor: TextView? = v?.findViewById<TextView>(R.id.tvFloor)
        var tvNumberNext: TextView? = v?.findViewById<TextView>(R.id.tvNumberNext)
    }
}
