/*
 * Binds exam appointment rows of an expandable list. Each child row shows seven label/value pairs
 * from a CFnPtexmphyno record, plus two buttons. getChildView inflates the row layout once and
 * keeps a HolderChild in the view's tag, so a recycled row skips the view lookups and only has its
 * text, visibility and click listeners rebound. The description button opens CImageViewer with the
 * record's EDUCURL when that value begins with "http" in any letter case, and otherwise shows a
 * toast. The notice button shows NOTICEITEM in a dialog through CCommon.showErrorMessage.
 */
package org.mitetia.phonereg.m14

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import org.mitetia.phonereg.CCommon
import org.mitetia.phonereg.CImageViewer
import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CFnPtexmphyno

class M14GroupAdapterExam(
    context: Context,
    mGroup:List<String>,
    private val childData:List<List<CFnPtexmphyno>>):
    M14I00GroupAdapter(context,mGroup,childData) {


    /**
     * groupPosition selects the group list in childData and childPosition the row within it.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        // childView is assigned in both branches, so the method always returns the same view whose
        // tag holds the holder that was just filled.
        val childView: View
        val holderChild:HolderChild= if (convertView==null){
            // attachToRoot is false because the list adds the returned view to parent itself.
            val cConvertView = this.myInflater.inflate(R.layout.m14_f_user_detail_exam_item, parent,false)
            childView = cConvertView
            HolderChild(cConvertView).apply {
                cConvertView.tag = this
            }
        }
        else{
            childView = convertView
            // A recycled view already carries the holder it got when it was inflated, so no
            // findViewById runs again for it.
            convertView.tag as HolderChild
        }
        // Labels come from string resources and values come from the record. Every pair is
        // rewritten on each bind, because a recycled row still shows the text of the record it
        // last displayed.
        holderChild.view01?.text = context.getString(R.string.Exam_User_Detail_Item_01)
        holderChild.view01D?.text = childData[groupPosition][childPosition].HOSPNAME

        holderChild.view02?.text = context.getString(R.string.Exam_User_Detail_Item_02)
        holderChild.view02D?.text = childData[groupPosition][childPosition].EXAMDT

        holderChild.view03?.text = context.getString(R.string.Exam_User_Detail_Item_03)
        holderChild.view03D?.text = childData[groupPosition][childPosition].EXAMTIME

        holderChild.view04?.text = context.getString(R.string.Exam_User_Detail_Item_04)
        holderChild.view04D?.text = childData[groupPosition][childPosition].ROOMNAME

        holderChild.view05?.text = context.getString(R.string.Exam_User_Detail_Item_05)
        holderChild.view05D?.text = childData[groupPosition][childPosition].PTNUM

        holderChild.view06?.text = context.getString(R.string.Exam_User_Detail_Item_06)
        holderChild.view06D?.text = childData[groupPosition][childPosition].ROOMNUM

        holderChild.view07?.text = context.getString(R.string.Exam_User_Detail_Item_07)
        holderChild.view07D?.text = childData[groupPosition][childPosition].ITMNAME0.toString()

        // setOnClickListener replaces any earlier listener, so a recycled button acts on the row
        // bound now. The record's URL is read when the button is clicked, not when the row is
        // bound.
        holderChild.btnDescription?.setOnClickListener(){
            with(childData[groupPosition][childPosition].EDUCURL){
                //檢查格式是否為url
                if (!this.isNullOrEmpty() && this.startsWith("http",true)){
                    // Inside apply, plain this is the Bundle, so this@with is needed to reach the
                    // EDUCURL string. isURL, title and URL are the keys handed to CImageViewer.
                    Bundle().apply {
                        this.putString("isURL","Y")
                        this.putString("title",context.getString(R.string.HEALTH_DESCRIPTION))
                        this.putString("URL",this@with)
                    }.let {bd->
                        context.startActivity(Intent(context, CImageViewer::class.java)
                            .putExtras(bd))
                    }
                }else{
                    Toast.makeText(context,context.getString(R.string.DATA_NOT_FOUND),Toast.LENGTH_SHORT).show()
                }
            }
        }
        //若ITEM_NOTICE欄位不為空則顯示btnNotice按鈕
        childData[groupPosition][childPosition].NOTICEITEM.let {
            if (!it.isNullOrEmpty()){
                holderChild.btnNotice?.visibility = View.VISIBLE
                holderChild.btnNotice?.setOnClickListener{btn->
                    CCommon.showErrorMessage(btn.context,"ErrUser",it,AlertDialog.Builder(btn.context))
                }
            }else{
                // The button has to be hidden explicitly, because a recycled row may still show it
                // from an earlier record that had a notice. The old listener stays attached, but
                // it cannot be clicked while the button is GONE.
                holderChild.btnNotice?.visibility= View.GONE
            }
        }
        return childView
    }

    /**
     * Returns the title TextView for index 0 and the value TextView for any other index, both
     * taken from one included row layout. Any view that is not a LinearLayout gives null, and the
     * ?. calls in getChildView then skip the update.
     */
    private fun getIncludeView(v: View, index: Int): TextView? {
        return if (v is LinearLayout) {
            if (index == 0) v.findViewById(R.id.tvContentTitle)
            else v.findViewById(R.id.tvContentValue)
        }else null
    }
    /**
     * Finds all row views once per inflated row. Each layout_0N container is searched twice, once
     * for its title and once for its value.
     */
    inner class HolderChild(mView: View){
        val view01 = getIncludeView(mView.findViewById(R.id.layout_01), 0)
        val view01D = getIncludeView(mView.findViewById(R.id.layout_01), 1)
        val view02 = getIncludeView(mView.findViewById(R.id.layout_02), 0)
        val view02D = getIncludeView(mView.findViewById(R.id.layout_02), 1)
        val view03 = getIncludeView(mView.findViewById(R.id.layout_03), 0)
        val view03D = getIncludeView(mView.findViewById(R.id.layout_03), 1)
        val view04 = getIncludeView(mView.findViewById(R.id.layout_04), 0)
        val view04D = getIncludeView(mView.findViewById(R.id.layout_04), 1)
        val view05 = getIncludeView(mView.findViewById(R.id.layout_05), 0)
        val view05D = getIncludeView(mView.findViewById(R.id.layout_05), 1)
        val view06 = getIncludeView(mView.findViewById(R.id.layout_06), 0)
        val view06D = getIncludeView(mView.findViewById(R.id.layout_06), 1)
        val view07 = getIncludeView(mView.findViewById(R.id.layout_07), 0)
        val view07D = getIncludeView(mView.findViewById(R.id.layout_07), 1)
        val btnDescription = mView.findViewById<Button>(R.id.btnDescription)
        val btnNotice = mView.findViewById<Button>(R.id.btnNotice)
    }

}
