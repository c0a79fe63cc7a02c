/*
 * Binds a list of CFnPtexmphyno records to RecyclerView rows, each inflated from
 * m14_f_user_detail_exam_item with seven title and value text pairs and two buttons. The
 * ViewHolder finds every pair once through getIncludeView, so onBindViewHolder only sets texts:
 * titles come from string resources and values from the record's fields. Binding also sets the
 * description button to open CImageViewer with the record's EDUCURL. It shows the notice button
 * only when NOTICEITEM is non-empty and hands that text to CCommon.showErrorMessage, and it stores
 * the record in the row view's tag.
 */
package org.mitetia.phonereg.m14

import android.app.AlertDialog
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

import org.mitetia.phonereg.CCommon
import org.mitetia.phonereg.CImageViewer
import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CFnPtexmphyno

/**
 * mContext supplies the title strings and starts the activity and dialog; mValues is read only by
 * position and size.
 */
class FragmentUserDetailExamAdapter (private val mContext: Context, private val mValues: List<CFnPtexmphyno>) : RecyclerView.Adapter<FragmentUserDetailExamAdapter.ViewHolder>() {
    /**
     * Looks up one row's views once per inflated row, so rebinding a recycled row needs no further
     * searches; a field is null when its container is not a LinearLayout or lacks the id.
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
        val view07: TextView?
        val view07D: TextView?
        val btnDescription: Button?
        val btnNotice: Button?

        init {
            // Each layout_0N container is searched twice, index 0 for its title and 1 for its
            // value, and the pairs must match the order of fields set in onBindViewHolder.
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

            view07 = getIncludeView(mView.findViewById(R.id.layout_07), 0)
            view07D = getIncludeView(mView.findViewById(R.id.layout_07), 1)

            btnDescription = mView.findViewById(R.id.btnDescription)
            btnNotice = mView.findViewById(R.id.btnNotice)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.m14_f_user_detail_exam_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: CFnPtexmphyno = mValues[position]

        holder.view01?.text = mContext.getString(R.string.Exam_User_Detail_Item_01)
        holder.view01D?.text = item.HOSPNAME
        holder.view02?.text = mContext.getString(R.string.Exam_User_Detail_Item_02)
        holder.view02D?.text = item.EXAMDT
        holder.view03?.text = mContext.getString(R.string.Exam_User_Detail_Item_03)
        holder.view03D?.text = item.EXAMTIME
        holder.view04?.text = mContext.getString(R.string.Exam_User_Detail_Item_04)
        holder.view04D?.text = item.ROOMNAME
        holder.view05?.text = mContext.getString(R.string.Exam_User_Detail_Item_05)
        holder.view05D?.text = item.PTNUM
        holder.view06?.text = mContext.getString(R.string.Exam_User_Detail_Item_06)
        holder.view06D?.text = item.ROOMNUM
        holder.view07?.text = mContext.getString(R.string.Exam_User_Detail_Item_07)
        // ITMNAME0 goes through toString, while the other fields are assigned as they are.
        holder.view07D?.text = item.ITMNAME0.toString()

        // A new listener is set on every bind, so a recycled row opens the URL of the item it now
        // shows. Only a non-empty value starting with http in any letter case, such as one
        // beginning HTTPS, opens CImageViewer; any other value makes the click do nothing.
        holder.btnDescription?.setOnClickListener {
            val educurl = item.EDUCURL
            if (educurl != null && educurl != "" && educurl.startsWith("http", true)) {
                val data = Bundle()
                // The extras carry the URL with isURL set to Y and an empty title.
                data.putString("isURL", "Y")
                data.putString("title", "")
                data.putString("URL", educurl)

                mContext.startActivity(
                        Intent(mContext, CImageViewer::class.java).putExtras(data)
                )
            }
        }

        // Hidden first because a recycled row may still show the button from an earlier item; it
        // stays hidden when NOTICEITEM or the button is null.
        holder.btnNotice?.visibility = View.GONE
        item.NOTICEITEM?.let { notice ->
            holder.btnNotice?.let { btnNotice->
                if(notice.length>0){
                    btnNotice.visibility = View.VISIBLE
                    btnNotice.setOnClickListener {
                        // The notice text captured at bind time is shown with the ErrUser key and
                        // a fresh dialog builder.
                        CCommon.showErrorMessage(mContext, "ErrUser", notice, AlertDialog.Builder(mContext))
                    }
                }else{
                    btnNotice.visibility = View.GONE
                }
            }
        }

        with(holder.mView) {
            // Replaces any record left in the tag by a previous bind of this row.
            tag = item
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    // Index 0 returns the row's title view, any other index its value view
    private fun getIncludeView(v: View,index : Int): TextView? {
        // Stays null when v is not a LinearLayout, so the matching holder field is null and every
        // bind skips it through the safe calls.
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
