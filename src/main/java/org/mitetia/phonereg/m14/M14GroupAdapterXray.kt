/*
 * Binds X-ray schedule rows. Each child shows six label/value pairs from a
 * CGetPersonalXrayCallNoData record, plus one button. A row is inflated once, its HolderChild is
 * kept in the view tag and reused, and every getChildView call then rebinds the text and the click
 * listener. The button opens CImageViewer with EXAMEDUCATION when that value starts with "http",
 * ignoring case, and otherwise shows a toast.
 */
package org.mitetia.phonereg.m14

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import org.mitetia.phonereg.CImageViewer
import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CGetPersonalXrayCallNoData

/**
 * Expandable list adapter for X-ray rows. childData is indexed [group][child], with
 * groupPosition as the group and childPosition as the row.
 */
class M14GroupAdapterXray(
    context: Context,
    mGroup:List<String>,
    private val childData:List<List<CGetPersonalXrayCallNoData>>):
    M14I00GroupAdapter(context,mGroup,childData) {


    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val childView: View
        // When convertView is null, the layout is inflated without being attached to parent, and
        // the new holder is stored as its tag. Otherwise that tag is cast back to a HolderChild.
        val holderChild:HolderChild= if (convertView==null){
            val cConvertView = this.myInflater.inflate(R.layout.m14_f_user_detail_xray_item, parent,false)
            childView = cConvertView
            HolderChild(cConvertView).apply {
                cConvertView.tag = this
            }
        }
        else{
            childView = convertView
            convertView.tag as HolderChild
        }
        // Every pair is set on each call, because a recycled row keeps the text of the record it
        // showed before. The labels come from XRay_User_Detail_Item_01 to 06.
        holderChild.view01?.text = context.getString(R.string.XRay_User_Detail_Item_01)
        holderChild.view01D?.text = childData[groupPosition][childPosition].SchDate
        holderChild.view02?.text = context.getString(R.string.XRay_User_Detail_Item_02)
        holderChild.view02D?.text = childData[groupPosition][childPosition].ItemName
        holderChild.view03?.text = context.getString(R.string.XRay_User_Detail_Item_03)
        holderChild.view03D?.text = childData[groupPosition][childPosition].Hosp
        holderChild.view04?.text = context.getString(R.string.XRay_User_Detail_Item_04)
        holderChild.view04D?.text = childData[groupPosition][childPosition].COMENUMBER
        holderChild.view05?.text = context.getString(R.string.XRay_User_Detail_Item_05)
        holderChild.view05D?.text = childData[groupPosition][childPosition].CURRENTNUMBER
        holderChild.view06?.text = context.getString(R.string.XRay_User_Detail_Item_06)
        holderChild.view06D?.text = childData[groupPosition][childPosition].Remark
        // This replaces the listener from any earlier bind of a recycled row. EXAMEDUCATION is
        // read when the button is clicked, so it uses the row's current positions.
        holderChild.btn?.setOnClickListener {
            with(childData[groupPosition][childPosition].EXAMEDUCATION){
                if (!this.isNullOrEmpty() && this.startsWith("http",true)){
                    Bundle().apply {
                        this.putString("isURL","Y")
                        // The viewer gets an empty title here, unlike the exam adapter, which
                        // passes a string resource.
                        this.putString("title","")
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
        return childView
    }

    /**
     * Index 0 selects tvContentTitle and any other index selects tvContentValue inside one
     * included row. A view that is not a LinearLayout yields null, so the matching ?. assignment
     * in getChildView does nothing.
     */
    private fun getIncludeView(v: View, index: Int): TextView? {
        return if (v is LinearLayout) {
            if (index == 0) v.findViewById(R.id.tvContentTitle)
            else v.findViewById(R.id.tvContentValue)
        }else null
    }
    /**
     * Looks up each title/value pair once per inflated row. btn is the description button that
     * opens the education URL.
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
        val btn = mView.findViewById<Button>(R.id.btnDescription)
    }

}
