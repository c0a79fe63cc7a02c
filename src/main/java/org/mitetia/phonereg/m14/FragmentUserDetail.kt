/*
 * Shows a patient's exam or x-ray schedule as an expandable list, split into a group for today and
 * a group for other days. A factory stores hospital id, patient id, patient name and a flag in the
 * arguments, and later steps read them back. The flag chooses which web-service request runs and
 * which adapter is built. onActivityCreated registers a listener with iView whose callbacks fill
 * the subtitle and the list, while the update button clears both and asks iWs to fetch again. The
 * header title is saved at start and restored, with the family button, when the view is destroyed.
 */
package org.mitetia.phonereg.m14

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.mitetia.phonereg.CCommon
import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CFnPtexmphyno
import org.mitetia.phonereg.dataclass.CGetPersonalXrayCallNoData
import org.mitetia.phonereg.presenter.WSContract
import org.mitetia.phonereg.presenter.WSPresenter

class FragmentUserDetail : FragmentUtil() {

    /**
     * Holds the header text read in getHeader before this fragment changes it, so onDestroyView
     * can put it back.
     */
    private lateinit var mTitle: String

    /**
     * Stays at 1, so a RecyclerView root gets a LinearLayoutManager rather than a grid.
     */
    private var columnCount = 1

    companion object {
        /**
         * The keys written here are the same strings read back in onCreateView, onActivityCreated,
         * noDataCheck and setHeader, so a rename must change every one of them.
         */
        fun newInstance(hospitalId: String, patientIDNo: String, patientName: String, flag: Int) = FragmentUserDetail().apply {
            arguments = Bundle().apply {
                putString("hospitalID", hospitalId)
                putString("patientIDNo", patientIDNo)
                putString("ARGPatientName", patientName)
                putInt("ARGFlagFragment", flag)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.m14_f_user_detail, container, false)

        // The layout manager is only set when the inflated root itself is a RecyclerView; any
        // other root skips this block.
        if (view is RecyclerView) {
            with(view) {
                layoutManager = when {
                    columnCount <= 1 -> LinearLayoutManager(context)
                    else -> GridLayoutManager(context, columnCount)
                }
            }
        }

        view?.findViewById<Button>(R.id.btn_update)?.setOnClickListener {
            // Casting null to ExpandableListAdapter selects that setAdapter overload, because the
            // plain null would match more than one, and it empties the list before new data
            // arrives.
            view.findViewById<ExpandableListView>(R.id.listGroup)?.setAdapter(null as? ExpandableListAdapter?)
            view.findViewById<TextView>(R.id.sub_title)?.text = ""

            // getInt returns 0 for a missing key rather than null, so only null arguments stop
            // this chain; a flag matching none of the three branches sends no request.
            arguments?.getString("hospitalID")?.let { hospitalID ->
                arguments?.getString("patientIDNo")?.let { patientIDNo ->
                    arguments?.getInt("ARGFlagFragment")?.let { mFlagFragment ->
                        iWs?.let {
                            when (mFlagFragment) {
                                FragmentViewPager.FlagFragmentXray -> {
                                    it.getPersonalXraySchData(hospitalID, patientIDNo)
                                }
                                FragmentViewPager.FlagFragmentExam -> {
                                    it.fnPtexmphyno(hospitalID, patientIDNo)
                                }
                                FragmentViewPager.FlagFragmentCounterProgress -> {
                                    // The counter-progress request is sent with empty strings
                                    // instead of the hospital and patient ids read above.
                                    it.getCallProgress("", "")
                                }
                            }
                        }
                    }
                }
            }
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.getString("hospitalID")?.let { hospitalID ->
            arguments?.getString("patientIDNo")?.let { patientIDNo ->
                arguments?.getInt("ARGFlagFragment")?.let { mFlagFragment ->
                    val userName = arguments?.getString("ARGPatientName")?.let { if (it.isNotEmpty()) it else getString(R.string.TEXT_YOU) }
                        ?: getString(R.string.TEXT_YOU)

                    getHeader()
                    // setHeader changes the title only under the exam flag, so under the x-ray
                    // flag the header keeps its text.
                    setHeader(getString(R.string.EXAMINE_PHYSIOLOGICAL_SCHEDULE))

                    // The x-ray flag maps to GetPersonalXraySchData, and every other flag, counter
                    // progress included, registers FnPtexmphyno.
                    iView?.setListener(
                        if (mFlagFragment == FragmentViewPager.FlagFragmentXray) WSPresenter.EnumWS.GetPersonalXraySchData else WSPresenter.EnumWS.FnPtexmphyno,
                        arrayOf(
                            hospitalID,
                            patientIDNo
                        ),
                        object : WSContract.WSDataListener {
                            override fun isViewGenerated() = false
                            override fun getFnPtexmphynoData(resultList: List<CFnPtexmphyno>) {
                                // Views are looked up through the fragment tagged "detail" rather
                                // than this fragment's own view; if there is no such fragment, or
                                // it has no view, the result is dropped.
                                fragmentManager?.findFragmentByTag("detail")?.let { fragment ->
                                    activity?.findViewById<TextView>(R.id.txtDateNow)?.text = CCommon.MyDateTime.getTodayStr("yyyy/MM/dd HH:mm:ss")

                                    fragment.view?.let { fragmentView ->
                                        val remarkS = if (resultList.isEmpty()) "" else resultList[0].REMARK

                                        noDataCheck(
                                            resultList.size,
                                            remarkS,
                                            userName
                                        )?.let { noDataRemarkS ->
                                            fragmentView.findViewById<TextView>(R.id.sub_title)?.text = noDataRemarkS
                                            // Because let is inline, this return leaves
                                            // getFnPtexmphynoData, so a no-data message replaces
                                            // the count subtitle and the list stays empty.
                                            return
                                        }

                                        fragmentView.findViewById<TextView>(R.id.sub_title)?.text =
                                            getString(
                                                R.string.EXAMINE_SUB_TITLE,
                                                userName, getString(R.string.TEXT_HAVE), resultList.size, getString(R.string.TEXT_PEN), getString(R.string.EXAMINE_ITEM_PHYSIOLOGICAL)
                                            )

                                        fragmentView.findViewById<ExpandableListView>(R.id.listGroup)?.let { listView ->
                                            activity?.let { activity ->
                                                val listGroup = ArrayList<String>()
                                                val listChild = ArrayList<List<CFnPtexmphyno>>()

                                                // Rows are grouped by label, not by date: three
                                                // rows, one dated today and two on other days, give
                                                // two groups holding one and two children. Past
                                                // dates also fall into the EXAMINE_FUTURE group.
                                                mutableMapOf<String, ArrayList<CFnPtexmphyno>>().let { regDateMap ->
                                                    resultList.forEach {
                                                        // EXAMDT is turned into a day string so it can be
                                                        // compared with today's yyyyMMdd string.
                                                        val date = CCommon.myDateFormat(it.EXAMDT, "yyyy/MM/dd", "yyyyMMdd")
                                                        val dateToday = CCommon.MyDateTime.getTodayStr("yyyyMMdd")

                                                        val dateStr =
                                                            if (date == dateToday) getString(R.string.EXAMINE_TODAY)
                                                            else getString(R.string.EXAMINE_FUTURE)

                                                        if (regDateMap[dateStr] == null) {
                                                            regDateMap[dateStr] = arrayListOf(it)
                                                        } else {
                                                            regDateMap[dateStr]!! += it
                                                        }
                                                    }

                                                    // toSortedMap orders the groups by their label text,
                                                    // so whether "today" comes before "future" depends
                                                    // on the string resources, not on the dates.
                                                    regDateMap.toSortedMap().forEach {
                                                        listGroup.add(it.key)
                                                        listChild.add(it.value)
                                                    }
                                                }

                                                // listGroup and listChild stay index-aligned,
                                                // because each map entry adds one label and its rows
                                                // in the same step.
                                                listView.setAdapter(M14GroupAdapterExam(listView.context, listGroup, listChild))
                                            }
                                        }
                                    }
                                }
                            }

                            override fun getPersonalXraySchData(resultList: List<CGetPersonalXrayCallNoData>) {
                                fragmentManager?.findFragmentByTag("detail")?.let { fragment ->
                                    activity?.findViewById<TextView>(R.id.txtDateNow)?.text = CCommon.MyDateTime.getTodayStr("yyyy/MM/dd HH:mm:ss")

                                    // Same flow as the exam callback, but it reads Remark, uses
                                    // the x-ray subtitle item and builds M14GroupAdapterXray.
                                    fragment.view?.let { fragmentView ->
                                        noDataCheck(
                                            resultList.size,
                                            if (resultList.isEmpty()) "" else resultList[0].Remark,
                                            userName
                                        )?.let { noDataRemarkS ->
                                            fragmentView.findViewById<TextView>(R.id.sub_title)?.text = noDataRemarkS
                                            // Returns from getPersonalXraySchData, so the list is
                                            // not built when a no-data message is shown.
                                            return
                                        }

                                        fragmentView.findViewById<TextView>(R.id.sub_title)?.text =
                                            getString(
                                                R.string.EXAMINE_SUB_TITLE,
                                                userName, getString(R.string.TEXT_HAVE), resultList.size, getString(R.string.TEXT_PEN), getString(R.string.EXAMINE_ITEM_XRAY)
                                            )

                                        fragmentView.findViewById<ExpandableListView>(R.id.listGroup)?.let { listView ->
                                            activity?.let { activity ->
                                                val listGroup = ArrayList<String>()
                                                val listChild = ArrayList<List<CGetPersonalXrayCallNoData>>()

                                                mutableMapOf<String, ArrayList<CGetPersonalXrayCallNoData>>().let { regDateMap ->
                                                    resultList.forEach {
                                                        // SchDate is read with a pattern that includes a
                                                        // time part, unlike the exam date, before the day is
                                                        // compared with today's.
                                                        val date = CCommon.myDateFormat(it.SchDate, "yyyy/MM/dd HH:mm:ss", "yyyyMMdd")
                                                        val dateToday = CCommon.MyDateTime.getTodayStr("yyyyMMdd")

                                                        val dateStr =
                                                            if (date == dateToday) getString(R.string.EXAMINE_TODAY)
                                                            else getString(R.string.EXAMINE_FUTURE)

                                                        if (regDateMap[dateStr] == null) {
                                                            regDateMap[dateStr] = arrayListOf(it)
                                                        } else {
                                                            regDateMap[dateStr]!! += it
                                                        }
                                                    }

                                                    regDateMap.toSortedMap().forEach {
                                                        listGroup.add(it.key)
                                                        listChild.add(it.value)
                                                    }
                                                }

                                                listView.setAdapter(M14GroupAdapterXray(listView.context, listGroup, listChild))
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        true
                    )
                }
            }
        }
    }

    /**
     * Returns text to show in place of the list, or null to let the caller render the rows. For
     * example, two rows give null, while one row whose remark equals NO_INSPECTION_DATA under the
     * x-ray flag gives NO_XRAY_DATA filled with the user name.
     */
    private fun noDataCheck(dataSize: Int, msg: String?, userName: String = ""): String? {
        val mFlagFragment = arguments?.getInt("ARGFlagFragment")
        var remarkS: String? = null

        when {
            // Two or more rows always count as real data, whatever the first remark says.
            dataSize > 1 -> {
                return null
            }
            // With zero or one row, only the two known remark strings produce a message. An empty
            // or unknown remark leaves null, so the caller shows the row count and the list.
            msg != null && mFlagFragment != null -> {
                when (msg) {
                    getString(R.string.NO_INSPECTION_DATA) -> {
                        remarkS = if (mFlagFragment == FragmentViewPager.FlagFragmentXray) getString(R.string.NO_XRAY_DATA, userName) else getString(R.string.NO_PHYSIOLOGICAL_DATA, userName)
                    }
                    getString(R.string.ID_NOT_FOUND) -> {
                        // An unknown-id remark is prefixed with the user name rather than
                        // formatted into a resource string.
                        remarkS = userName + msg
                    }
                }
            }
        }

        return remarkS
    }

    private fun getHeader() {
        // Hides the family button while this fragment is shown; onDestroyView makes it visible
        // again.
        iView?.setFamilyButtonVisibility(View.GONE)

        // Falls back to an empty string when the title view is absent, which onDestroyView treats
        // as nothing to restore.
        mTitle = activity?.findViewById<TextView>(R.id.txtQryCallDeptTitle)?.text?.toString() ?: ""
    }

    /**
     * Writes the title only when the fragment flag is the exam flag; under any other flag the call
     * does nothing.
     */
    private fun setHeader(newTitle: String) {
        activity?.let { activity ->
            activity.findViewById<TextView>(R.id.txtQryCallDeptTitle)?.let {
                arguments?.let { bundle ->
                    if (bundle.getInt("ARGFlagFragment") == FragmentViewPager.FlagFragmentExam) {
                        it.text = newTitle
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        iView?.setFamilyButtonVisibility(View.VISIBLE)

        // Restoring goes through setHeader, so the saved title is put back only under the exam
        // flag, the same case in which it was replaced.
        if (mTitle.isNotEmpty()) setHeader(mTitle)

        // The header and button are restored before the view is torn down by the superclass.
        super.onDestroyView()
    }
}
