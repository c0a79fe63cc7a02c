/*
 * Shows a two-page tabbed pager for one hospital: page 0 is a family list and page 1 is a room
 * list whose data source is chosen by a mode flag (X-ray, exam or counter progress) passed in the
 * arguments. Selecting page 1 asks the host activity's view, bound in onAttach, to register a
 * web-service listener for that mode. The listener's callbacks pass the results to generateView,
 * which fills the expandable room list on the pager's FragmentAllRoom page. Tapping an exam row
 * starts a second call whose result opens M14I01Detail with the chosen row, so onAttach must run
 * before any page is selected.
 */
package org.mitetia.phonereg.m14

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.mitetia.phonereg.CCommon
import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CDGetPatientXraySchData
import org.mitetia.phonereg.dataclass.CDGetXrayCallNoData
import org.mitetia.phonereg.dataclass.CFamilyInfo
import org.mitetia.phonereg.dataclass.CFnNethyno
import org.mitetia.phonereg.dataclass.CGetCallProgress
import org.mitetia.phonereg.dataclass.CGetXrayCallNoData
import org.mitetia.phonereg.dataclass.CfnNetNumstat
import org.mitetia.phonereg.family.model.Constant
import org.mitetia.phonereg.presenter.DBContract
import org.mitetia.phonereg.presenter.WSContract
import org.mitetia.phonereg.presenter.WSPresenter
import org.mitetia.phonereg.utility.MyViewPager

/**
 * Fragment that builds the pager from its arguments and turns web-service results into the grouped
 * room list.
 */
class FragmentViewPager : Fragment(),DBContract.IView {
    /**
     * Assigned only in onCreateView when arguments exist, and read only in counter-progress mode,
     * which cannot start without arguments.
     */
    lateinit var argAppId: String
    companion object {
        /**
         * Mode values for page 1; counter progress also hides the tabs and locks the pager on the
         * room page.
         */
        const val FlagFragmentXray =0
        const val FlagFragmentExam =1
        const val FlagFragmentCounterProgress = 2

        /**
         * Leaves out appId, so onCreateView reads it back as the empty default.
         */
        fun newInstance(hospitalId: String, flag: Int): FragmentViewPager {
            return FragmentViewPager().apply {
                arguments = Bundle().apply {
                    putString("hospitalID", hospitalId)
                    putInt("ARGFlagFragment", flag)
                }
            }
        }
        /**
         * The appId is sent only in counter-progress mode, as the second call argument after the
         * hospital id.
         */
        fun newInstance(hospitalId: String,appId:String, flag: Int): FragmentViewPager {
            return FragmentViewPager().apply {
                arguments = Bundle().apply {
                    putString("hospitalID", hospitalId)
                    putString("appId", appId)
                    putInt("ARGFlagFragment", flag)
                }
            }
        }
    }
    /**
     * -1 means no mode was given, and onCreateView then inflates the empty frame instead of the
     * pager.
     */
    var argFlagFragment = -1
    /**
     * Taken from the host's presenter in onAttach and cleared in onDetach.
     */
    private var iWs: WSContract.IWS?=null
    lateinit var argHospital:String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Start time for the elapsed-time logs; it is reset when paging comes to rest and read by
     * setData before each call.
     */
    var l_time = CCommon.setStartTime()

    /**
     * Exam row picked in the list; kept here so the detail screen opened from getFnNetNumstatData
     * can receive it as "roomData".
     */
    private var mSelectedData: CFnNethyno? = null
    /**
     * The pager is built only when the hospital id is non-empty and a mode flag is present; e.g.
     * hospital "A" with no flag gives -1 and an empty frame.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var isShowViewPager  = false
        arguments?.let {
            argHospital = it.getString("hospitalID") ?: ""
            argFlagFragment = it.getInt("ARGFlagFragment", -1)
            // The two-argument getString returns "" when the key is missing, so this never holds
            // null.
            argAppId = it.getString("appId","")
            isShowViewPager = argHospital.isNotEmpty() && argFlagFragment != -1
        }

        // The layout is chosen before any view lookups, because the tab and pager ids are looked
        // up only in the pager layout.
        val view= inflater.inflate(if(!isShowViewPager) R.layout.layout_empty_frame else R.layout.layout_view_pager, container, false)
        if(isShowViewPager) {
            val tabLayout:TabLayout = view.findViewById(R.id.tabLayout)
            // In counter-progress mode the tabs are hidden and swiping is turned off, so the user
            // stays on the page chosen below.
            tabLayout.visibility = if(argFlagFragment==FlagFragmentCounterProgress) View.GONE else View.VISIBLE
            val viewPager:MyViewPager = view.findViewById(R.id.viewPager)
            viewPager.setmIsCanSwipe(argFlagFragment != FlagFragmentCounterProgress)
            // Without an attached activity the pager is left with no adapter and no listener.
            activity?.let { activityIt ->
                val viewPagerAdapter = ViewPagerAdapter(activityIt, childFragmentManager, argHospital,argFlagFragment,argAppId)
                // With a limit of 1 and two pages, both pages stay instantiated once the pager is
                // laid out.
                viewPager.offscreenPageLimit = 1

                viewPager.adapter = viewPagerAdapter
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    // Only the idle state does work: it logs the time since the last reset and
                    // starts a new timing window.
                    override fun onPageScrollStateChanged(state: Int) {
                        when (state) {
                            ViewPager.SCROLL_STATE_IDLE -> {
                                CCommon.getMethodTime("idle -> after scrolled", l_time)
                                println(Unit)
                                l_time = CCommon.setStartTime()
                            }
                            ViewPager.SCROLL_STATE_SETTLING -> {
                                println()
                            }
                            ViewPager.SCROLL_STATE_DRAGGING -> {
                                println()
                            }
                        }
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        println("onPageScrolled $position $positionOffset $positionOffsetPixels")

                        // A zero offset means a page sits exactly in place, which also restarts
                        // the timer.
                        if (positionOffsetPixels == 0 && positionOffset == 0.0f) {
                            l_time = CCommon.setStartTime()
                        }
                    }

                    // Page 0 refreshes the family list; page 1 starts the web call for the current
                    // mode with isCallWS set to true.
                    override fun onPageSelected(position: Int) {
                        onPageSelectedCallback(position)
                        when (position) {
                            0 -> generateFamilyList()
                            1 -> {
                                when (argFlagFragment) {
                                    FlagFragmentXray -> {
                                        setData(WSPresenter.EnumWS.GetXrayCallNoData,true)
                                    }
                                    FlagFragmentExam -> {
                                        setData(WSPresenter.EnumWS.FnNetphyno,true)
                                    }
                                    FlagFragmentCounterProgress -> {
                                        setData(WSPresenter.EnumWS.GetCallProgress,true)
                                    }
                                }

                            }

                        }
                    }
                 })
                // Picks the first page shown. The listener is already registered, so moving to
                // page 1 here fires onPageSelected and starts the room load. Outside counter
                // progress, page 1 is chosen only when no family data is saved.
                if(argFlagFragment == FlagFragmentCounterProgress){
                    viewPager.currentItem = 1
                }else {
                    val familyList : HashMap<String, CFamilyInfo>? =Constant.getFamilyData(viewPager.context)
                    if (familyList.isNullOrEmpty())
                        viewPager.currentItem = 1
                }
                // Linked after the adapter is set, so the tabs are built from the adapter's pages.
                tabLayout.setupWithViewPager(viewPager)
            }
        }

        return view
    }

    /**
     * Bound from the host activity in onAttach; every use goes through ?., so before binding the
     * calls do nothing.
     */
    private var iView: WSContract.IView? =null

    /**
     * The argument is the page position, not a mode flag; the family button shows only on page 0.
     */
    private fun onPageSelectedCallback(fragmentFlag: Int) {
        if (fragmentFlag == 0) {
            iView?.setFamilyButtonVisibility(View.VISIBLE)
        }else{
            iView?.setFamilyButtonVisibility(View.GONE)

        }
    }

    /**
     * Works out the call arguments. Counter progress always sends [hospital, appId]. Other modes
     * send ary if given, else [hospital]. requireNoNulls throws IllegalArgumentException if any
     * entry of ary is null.
     */
    private fun setData(WS:WSPresenter.EnumWS, isCallWS:Boolean,  ary:Array<String?>?=null){
        // Logs the time since l_time, the last rest of the pager, up to this call.
        CCommon.getMethodTime("call ws",l_time)
        iView?.setListener(WS,if(argFlagFragment != FlagFragmentCounterProgress) ary?.requireNoNulls() ?: arrayOf(argHospital) else arrayOf(argHospital,argAppId),object :WSContract.WSDataListener{

            // Reports true only when the room list's adapter already has at least one group; an
            // unknown mode gives false.
            override fun isViewGenerated(): Boolean {
                return when (argFlagFragment) {
                    FlagFragmentXray,FlagFragmentExam,FlagFragmentCounterProgress->view?.findViewById<ExpandableListView>(R.id.listRoom)?.adapter?.count?.let { it >0 } ?: false
                    else ->false
                }
            }

            // Result of the FnNetNumstat call made on an exam row tap: the rows and the selected
            // room are sent to the detail activity.
            override fun getFnNetNumstatData(data: List<CfnNetNumstat>) {
                val bundle = Bundle()
                bundle.putParcelableArrayList("data", ArrayList(data))
                bundle.putParcelable("roomData", mSelectedData)

                val intent = Intent(context, M14I01Detail::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // X-ray, exam and D-variant X-ray results all go straight to generateView, which picks
            // its grouping by element type.
            override fun getXrayCallNoData(data: List<CGetXrayCallNoData>) {
                generateView(data)
            }

            override fun getResultDGetXrayCallNoData(data: List<CDGetXrayCallNoData>) {
                generateView(data)
            }

            // Only passes to the interface's default; this screen shows nothing for this result.
            override fun getResultDGetPatientXraySchData(data: List<CDGetPatientXraySchData>) {
                super.getResultDGetPatientXraySchData(data)

            }

            override fun getFnNetphynoData(data: List<CFnNethyno>) {
                generateView(data)
            }

            // Switches between the empty view and the list before building the adapter, then hands
            // the single result to generateView wrapped in a list.
            override fun onGetCallProgress(data: CGetCallProgress) {
                val empty_view = activity?.findViewById<View>(R.id.empty_view)
                empty_view?.let { view ->
                    view.findViewById<TextView>(R.id.tv)?.setText(getString(R.string.noDataFound))
                }
                val listRoom = activity?.findViewById<ExpandableListView>(R.id.listRoom)
                // The list is shown only when isSuccess is exactly "Y" and resultList has entries;
                // any other case shows the "no data" text.
                if((data.isSuccess == "Y" ) && !((data.resultList.isNullOrEmpty() ?: false))){
                    empty_view?.visibility = View.GONE
                    listRoom?.visibility = View.VISIBLE
                }else{
                    empty_view?.visibility = View.VISIBLE
                    listRoom?.visibility = View.GONE
                }
                generateView(listOf(data))
            }
        },isCallWS)
    }

    /**
     * Refreshes the family page only while page 0 is current; the cast expects the adapter's page
     * 0 to be a FragmentUser.
     */
    fun generateFamilyList(){
        activity?.let {activityIt ->
            view?.findViewById<ViewPager>(R.id.viewPager)?.let {pager ->
                if(pager.currentItem == 0) {
                    ((pager.adapter?.instantiateItem(pager, pager.currentItem) as FragmentUser).setViewData())
                }
            }
        }
    }

    /**
     * Reaches the pager through the fragment tagged "default" in the parent fragment manager. It
     * acts only while page 1 is current and the adapter reports a FragmentAllRoom there; otherwise
     * the data is dropped.
     */
    private fun generateView(data: List<Any>) {
        // Groups the returned rows by floor or building into the expandable room list
        fragmentManager?.findFragmentByTag("default")?.let {
            it.view
                    ?.findViewById<ViewPager>(R.id.viewPager)
                    ?.let { pager_view ->
                        if(pager_view.currentItem == 1) {
                            ((pager_view.adapter as? ViewPagerAdapter)?.getItem(pager_view.currentItem) as? FragmentAllRoom)?.let {
                                // Stamps the current time each time results arrive, even if the
                                // data turns out empty.
                                activity?.findViewById<TextView>(R.id.txtDateNow)?.let {
                                    it.text = CCommon.MyDateTime.getTodayStr("yyyy/MM/dd HH:mm:ss")
                                }
                                // Returning true from the group click listener consumes the tap,
                                // so group headers do not expand or collapse when touched.
                                activity?.findViewById<ExpandableListView>(R.id.listRoom)?.let {expandableView ->
                                    expandableView.setOnGroupClickListener(ExpandableListView.OnGroupClickListener { parent, v, groupPosition, id ->
                                        true
                                    })
                                    expandableView.setDividerHeight(2)
                                    val title = ArrayList<String>()
                                    val listData = ArrayList<Any?>()
                                    // Empty results return here, after the timestamp and listeners
                                    // are set, so the previous adapter stays on screen.
                                    if(data.isEmpty()) return
                                    // The type of the first element picks the branch, and the cast
                                    // that follows treats every element as that same type.
                                    if(data[0] is CGetCallProgress){
                                        val callProgress = data[0] as CGetCallProgress
                                        val listItem: ArrayList<List<Any>> = arrayListOf()
                                        // groupBy keeps keys in first-seen order, so titles and
                                        // listItem stay index-aligned; floors [2F, 1F, 2F] give
                                        // titles [2F, 1F] and items [[a, c], [b]].
                                        callProgress.resultList
                                                .groupBy {
                                                    it.floorName
                                                }
                                                .forEach {
                                                    title.add(it.key)
                                                    listItem.add(it.value)
                                                }
                                        expandableView.setAdapter(
                                                M14I00GroupAdapter(
                                                        expandableView.context,
                                                        title,
                                                        listItem
                                                )
                                        )
                                    }else if(data[0] is CDGetXrayCallNoData) {
                                        val data2 = data[0] as CDGetXrayCallNoData
                                        // Each record's romStatus entries are turned into
                                        // XrayWithWaiting items carrying that record's
                                        // peopleWaiting and then grouped by building; a record
                                        // with peopleWaiting 5 and two rooms in building B gives
                                        // two items under B, each with 5.
                                        val listItem: ArrayList<List<Any>> = arrayListOf()
                                        (data as List<CDGetXrayCallNoData>).map {
                                            it.romStatus.map {status->
                                                CDGetXrayCallNoData.XrayWithWaiting(status.building,status.xrayRoomCName,status.currentCallNo,status.updDate,it.peopleWaiting)
                                            }
                                        }.flatten().groupBy {
                                            it.building
                                        }.forEach{
                                            title.add(it.key)
                                            listItem.add(it.value)
                                        }
                                        expandableView.setAdapter(
                                                M14I00GroupAdapter(
                                                        expandableView.context,
                                                        title,
                                                        listItem
                                                )
                                        )
                                    }else if(data[0] is CGetXrayCallNoData) {
                                        // These rows are already one per room, so they are grouped
                                        // by building directly.
                                        val listItem: ArrayList<List<Any>> = arrayListOf()
                                        (data as List<CGetXrayCallNoData>).groupBy {
                                            it.building
                                        }.forEach{
                                            title.add(it.key)
                                            listItem.add(it.value)
                                        }
                                        expandableView.setAdapter(
                                                M14I00GroupAdapter(
                                                        expandableView.context,
                                                        title,
                                                        listItem
                                                )
                                        )
                                    }else if(data[0] is CFnNethyno){
                                        // A single row whose CONUMVAL is blank after trimming is
                                        // read as "no data": an error dialog is shown and the old
                                        // adapter is kept.
                                        if (data.size == 1 && (data[0] as CFnNethyno).CONUMVAL.trim().toString() == "") {
                                            CCommon.showErrorMessage(expandableView.context, "ErrUser", getString(R.string.INSPECTION_NO_DATA_FOUND), AlertDialog.Builder(expandableView.context))
                                        } else {
                                            val listItem: ArrayList<List<Any>> = arrayListOf()
                                            (data as List<CFnNethyno>).groupBy {
                                                it.BULDFLOR
                                            }.forEach{
                                                title.add(it.key)
                                                listItem.add(it.value)
                                            }
                                            // Only the exam list passes the FnNetphyno flag to the
                                            // adapter.
                                            expandableView.setAdapter(
                                                    M14I00GroupAdapter(
                                                            expandableView.context,
                                                            title,
                                                            listItem,
                                                            WSPresenter.EnumFlag.FnNetphyno
                                                    )
                                            )
                                            // Looks up the tapped row by group and child position
                                            // in listItem. The row is stored before the call, so
                                            // getFnNetNumstatData can attach it to the detail
                                            // screen. Returning false leaves the click to default
                                            // handling.
                                            expandableView.setOnChildClickListener(ExpandableListView.OnChildClickListener { parent, v, groupPosition, childPosition, id ->
                                                mSelectedData = null
                                                val groupSize = listItem.size
                                                val childSize = (listItem[groupPosition] as List<CFnNethyno>).size
                                                mSelectedData = (listItem[groupPosition] as List<CFnNethyno>)[childPosition]
                                                // If CSDP or EXMLOCID is null, requireNoNulls in
                                                // setData throws before any call is made.
                                                val ary = arrayOf(argHospital, mSelectedData?.CSDP, mSelectedData?.EXMLOCID)
                                                setData(WSPresenter.EnumWS.FnNetNumstat,true,ary)
                                                false
                                            })
                                        }
                                    }

                                }
                            }
                        }
                    }
        }
    }

    /**
     * The presenter and view are bound only when the host is M14I00Activity; any other host leaves
     * both null and every web call silently skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is M14I00Activity) {
            iWs = context.presenter
            iView = context.view
        }
    }

    /**
     * Only iWs is cleared here; iView keeps the reference taken in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        iWs = null
    }



}
