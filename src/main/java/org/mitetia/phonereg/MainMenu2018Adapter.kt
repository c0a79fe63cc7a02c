/*
 * Builds the main-menu rows from three parallel resource arrays (names, icons, action strings) and
 * shows them in a RecyclerView. The list is built once, in init, for the given hospital id. Rows
 * whose titles Menu2018_Ignore lists for that hospital are removed. Each bound row's view tag
 * holds its action string, which MainMenu2018's touch listener reads together with getItemTitle.
 */
package org.mitetia.phonereg

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.mitetia.phonereg.databinding.MainMenu2018ItemBinding

class MainMenu2018Adapter(private val context : Context, private val hospitalId : String) : RecyclerView.Adapter<ViewHolder>() {
    // Create a data list
    private var mData : MutableList<MenuData>? = null
    init {
        mData = generateData(hospitalId)
    }

    private fun generateData(hospitalId : String) : MutableList<MenuData>? {
        val listTitles = context.resources.obtainTypedArray(R.array.Menu2018_Name)
        val listIcons = context.resources.obtainTypedArray(R.array.Menu2018_Image)
        val listFunctions = context.resources.obtainTypedArray(R.array.Menu2018_Action)

        // Only titles and icons are compared. The action array is read at the same indexes, so it
        // must be at least as long.
        if (listTitles.length() != listIcons.length()) {
            listTitles.recycle()
            listIcons.recycle()
            listFunctions.recycle()
            return null
        }

        val data = mutableListOf<MenuData>()
        for (i in 0 until  listTitles.length()){
            val title = listTitles.getString(i)!!
            val icon = listIcons.getResourceId(i, 0)
            val tag : String = listFunctions.getString(i)!!

            data.add(MenuData(title,icon,tag))
        }
        listTitles.recycle()
        listIcons.recycle()
        listFunctions.recycle()

        // Each entry has the form id#title#title. For example, with hospital id H7 and the entry
        // H7#News#Map, the rows titled News and Map are dropped.
        val ignores = context.resources.getStringArray(R.array.Menu2018_Ignore) ?: return null
        var splitIgnores : List<String>? = null
        for (ignore in ignores) {
            val id : String? = ignore?.split("#")?.get(0)
            if (id == hospitalId) {
                splitIgnores = ignore?.split("#")?.drop(1)
                // Only the first entry for this hospital counts.
                break
            }
        }

        val it = data.iterator()
        // Removal goes through the iterator, so the list can change while it is walked. Titles
        // must match exactly, and with no entry for the hospital nothing is removed.
        while (it.hasNext()){
            val md = it.next()
            splitIgnores?.forEach { ignore ->
                if (md.title == ignore) {
                   it.remove()
                }
            }
        }

        return data
    }

    override fun getItemCount(): Int {
        return if (mData != null && mData!!.isNotEmpty())
            mData!!.size
        else
            0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MainMenu2018ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mData != null && mData!!.isNotEmpty()) {
            // This tag is what MainMenu2018's item touch listener passes to goAction.
            holder.itemView.tag = mData!![position].tag
            holder.ivIcon.setImageResource(mData!![position].image)
            holder.itemTitle.text = mData!![position].title
        }
    }

    // *** Getter ***
    fun getItemTitle(position : Int) : String{
        // The position must lie within the list; only a null list is guarded.
        return if (mData != null)
            mData!![position].title
        else
            ""
    }
}
