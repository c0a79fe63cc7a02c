/*
 * Binds a list of CGetPersonalXrayCallNoData records to RecyclerView rows inflated from
 * m14_f_user_detail_xray_item, each with six title and value text pairs and one button. The
 * ViewHolder finds the pairs once through getIncludeView, and onBindViewHolder fills titles from
 * string resources and values from the record's fields. The button opens CImageViewer with the
 * record's EXAMEDUCATION when that value is a usable URL, and the bound record is stored in the
 * row view's tag.
 */
package org.mitetia.phonereg.m14

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.mitetia.phonereg.CImageViewer
import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CGetPersonalXrayCallNoData

class FragmentUserDetailXrayAdapter(private val mContext: Context, private val mValues: List<CGetPersonalXrayCallNoData>) : RecyclerView.Adapter<FragmentUserDetailXrayAdapter.ViewHolder>() {
    /**
     * Any field is null when its container is not a LinearLayout or lacks the id, and binding then
     * skips it.
     */
    inner class ViewHolder(val mView: View) :RecyclerView.ViewHolder(mView){
        val view01: TextView?
        val view01D: TextView?
        val view02: TextView?
        val view02D: TextView?
        val view03: TextView?
        val view03D: TextView?
        val view04: TextView?
        val view04D: TextView?
        val view05: TextView?
        val view05D: TextView?
        val view06: TextView?
        val view06D: TextView?
        val btn : Button?

        init {
            // Index 0 gives the title view and 1 the value view of each container; the pair order
            // must match the fields set in onBindViewHolder.
            view01 = getIncludeView(mView.findViewById(R.id.layout_01), 0)
            view01D = getIncludeView(mView.findViewById(R.id.layout_01), 1)

            view02 = getIncludeView(mView.findViewById(R.id.layout_02), 0)
            view02D = getIncludeView(mView.findViewById(R.id.layout_02), 1)

            view03 = getIncludeView(mView.findViewById(R.id.layout_03), 0)
            view03D = getIncludeView(mView.findViewById(R.id.layout_03), 1)

            view04 = getIncludeView(mView.findViewById(R.id.layout_04), 0)
            view04D = getIncludeView(mView.findViewById(R.id.layout_04), 1)

            view05 = getIncludeView(mView.findViewById(R.id.layout_05), 0)
            view05D = getIncludeView(mView.findViewById(R.id.layout_05), 1)

            view06 = getIncludeView(mView.findViewById(R.id.layout_06), 0)
            view06D = getIncludeView(mView.findViewById(R.id.layout_06), 1)

            // The single button uses the btnDescription id of the row layout.
            btn = mView.findViewById(R.id.btnDescription)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.m14_f_user_detail_xray_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: CGetPersonalXrayCallNoData = mValues[position]

        holder.view01?.text = mContext.getString(R.string.XRay_User_Detail_Item_01)
        holder.view01D?.text = item.SchDate
        holder.view02?.text = mContext.getString(R.string.XRay_User_Detail_Item_02)
        holder.view02D?.text = item.ItemName
        holder.view03?.text = mContext.getString(R.string.XRay_User_Detail_Item_03)
        holder.view03D?.text = item.Hosp
        holder.view04?.text = mContext.getString(R.string.XRay_User_Detail_Item_04)
        holder.view04D?.text = item.COMENUMBER
        holder.view05?.text = mContext.getString(R.string.XRay_User_Detail_Item_05)
        holder.view05D?.text = item.CURRENTNUMBER
        holder.view06?.text = mContext.getString(R.string.XRay_User_Detail_Item_06)
        holder.view06D?.text = item.Remark
        // Reset on every bind so a recycled row uses the current item. Only a non-empty
        // EXAMEDUCATION starting with http in any letter case starts CImageViewer, with isURL Y,
        // an empty title and the URL; any other value makes the click do nothing.
        holder.btn?.setOnClickListener {
            val exameducation = item.EXAMEDUCATION
            if (exameducation != null && exameducation != "" && exameducation.startsWith("http", true)) {
                val data = Bundle()
                data.putString("isURL", "Y")
                data.putString("title", "")
                data.putString("URL", exameducation)

                mContext.startActivity(
                        Intent(mContext, CImageViewer::class.java).putExtras(data)
                )
            }
        }

        with(holder.mView) {
            // Replaces any record left by a previous bind of this row.
            tag = item
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    // Index 0 returns the row's title view, any other index its value view
    private fun getIncludeView(v: View,index : Int): TextView? {
        // Returns null when v is not a LinearLayout.
        var view: TextView? = null
        if (v is LinearLayout) {
            view = if(index == 0){
                v.findViewById(R.id.tvContentTitle)
            }else{
                v.findViewById(R.id.tvContentValue)
            }
        }
        return view
    }
}
