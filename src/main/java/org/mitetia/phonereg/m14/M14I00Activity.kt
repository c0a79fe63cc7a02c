/*
 * Hosts one paged fragment, chosen by the intent's action extra, and relays web-service traffic
 * between that fragment and a WSPresenter. The fragment registers through setListener, which
 * stores the listener and can forward request arguments to the matching presenter call. Each
 * result callback hands the presenter's data to whichever listener registered last. A back press
 * pops the fragment's back stack before closing the activity, and a successful return from the
 * family-add screen tells the fragment to rebuild its family list.
 */
package org.mitetia.phonereg.m14

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import org.mitetia.phonereg.CCommon
import org.mitetia.phonereg.M11_I03_Family_Add
import org.mitetia.phonereg.R
import org.mitetia.phonereg.databinding.M14I00ActivityBinding
import org.mitetia.phonereg.dataclass.CDGetPatientXraySchData
import org.mitetia.phonereg.dataclass.CDGetXrayCallNoData
import org.mitetia.phonereg.dataclass.CFnNethyno
import org.mitetia.phonereg.dataclass.CFnPtexmphyno
import org.mitetia.phonereg.dataclass.CGetCallProgress
import org.mitetia.phonereg.dataclass.CGetPersonalXrayCallNoData
import org.mitetia.phonereg.dataclass.CGetXrayCallNoData
import org.mitetia.phonereg.dataclass.CfnNetNumstat
import org.mitetia.phonereg.family.model.Constant
import org.mitetia.phonereg.mvp.AbsActivity
import org.mitetia.phonereg.presenter.WSContract.IView
import org.mitetia.phonereg.presenter.WSContract.WSDataListener
import org.mitetia.phonereg.presenter.WSPresenter
import org.mitetia.phonereg.presenter.WSPresenter.EnumWS

class M14I00Activity : AbsActivity<IView, WSPresenter>(), IView {

    private lateinit var binding: M14I00ActivityBinding
    /**
     * Replaced on every setListener call, so results reach only the latest listener; while it is
     * null, results are dropped.
     */
    private var mListener: WSDataListener? = null
    /**
     * Null when the intent has no hospitalADID extra; onCreate then returns before adding a
     * fragment or wiring any button.
     */
    val hospitalId by lazy {
        intent?.extras?.getString("hospitalADID")
    }
    private val mTitle by lazy {
        intent?.extras?.getString("title", "")
    }
    private val mActionTag by lazy {
        intent?.extras?.getString("action", "")
    }
    private val mAppId by lazy {
        intent?.extras?.getString("appId", "")
    }
    /**
     * Read under a different key from hospitalId. onCreate only reaches the counter-progress
     * branch when hospitalId was found, so extras exist there and this is "" rather than null when
     * the key is missing.
     */
    private val mHosp by lazy {
        intent?.extras?.getString("hospitalID", "")
    }

    /**
     * The listener is recorded even when isCallWS is false, so a fragment can register without
     * sending a request. Each request needs an exact argument count: one for GetXrayCallNoData and
     * FnNetphyno, two for FnPtexmphyno, GetPersonalXraySchData and GetCallProgress, three for
     * FnNetNumstat. A null array or any other size sends nothing.
     */
    override fun setListener(ws: EnumWS, data: Array<String>?, listener: WSDataListener, isCallWS: Boolean) {
        mListener = listener
        if (!isCallWS) return
        mListener?.also {
            // Once the view is generated only FnNetNumstat is still requested
            if (ws == EnumWS.FnNetNumstat || it.isViewGenerated() != true) {
                when (ws) {
                    EnumWS.GetXrayCallNoData -> {
                        data?.also {
                            if (it.size == 1) {
                                presenter?.getXrayCallNoData(it[0])
                            }
                        }
                    }
                    EnumWS.FnNetphyno -> {
                        data?.also {
                            if (it.size == 1) {
                                presenter?.fnNetphyno(it[0])
                            }
                        }
                    }
                    EnumWS.FnPtexmphyno -> {
                        data?.also {
                            if (it.size == 2) {
                                presenter?.fnPtexmphyno(it[0], it[1])
                            }
                        }
                    }
                    EnumWS.GetPersonalXraySchData -> {
                        data?.also {
                            if (it.size == 2) {
                                presenter?.getPersonalXraySchData(data[0], data[1])
                            }
                        }
                    }
                    EnumWS.GetCallProgress -> {
                        data?.also {
                            if (it.size == 2) {
                                presenter?.getCallProgress(data[0], data[1])
                            }
                        }
                    }
                    EnumWS.FnNetNumstat -> {
                        data?.also {
                            if (it.size == 3) {
                                presenter?.fnNetNumstat(data[0], data[1], data[2])
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Adds rather than replaces, under the tag "default", without a back-stack entry. It is only
     * called when savedInstanceState is null, so a recreated activity does not add a second copy
     * over the restored fragment.
     */
    private fun initFragment(fragment: Fragment) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        ft.setCustomAnimations(
            android.R.animator.fade_in,
            android.R.animator.fade_out
        )
        ft.add(R.id.fragment, fragment, "default")
        ft.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = M14I00ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (hospitalId == null) return
        if (savedInstanceState == null) {
            // An action matching none of the three tags leaves the container empty.
            when (mActionTag) {
                getString(R.string.ACTION_TAG_XQUE) -> initFragment(
                    FragmentViewPager.newInstance(
                        hospitalId!!,
                        FragmentViewPager.FlagFragmentXray
                    )
                )
                getString(R.string.ACTION_TAG_EXAM) -> initFragment(
                    FragmentViewPager.newInstance(
                        hospitalId!!,
                        FragmentViewPager.FlagFragmentExam
                    )
                )
                getString(R.string.ACTION_TAG_COUNTER_PROGRESS) -> initFragment(
                    FragmentViewPager.newInstance(
                        mHosp!!,
                        mAppId!!,
                        FragmentViewPager.FlagFragmentCounterProgress
                    )
                )
            }
        }
        // These binding fields are nullable, so a view missing from the inflated layout simply
        // gets no listener or title.
        binding.btnBack?.setOnClickListener {
            backStack()
        }
        binding.btnFamilyAdd?.setOnClickListener {
            addFamily()
        }
        binding.txtQryCallDeptTitle?.text = mTitle
    }

    /**
     * Pops one entry when the fragment's manager has any. With no fragment in the container or an
     * empty back stack, the activity finishes.
     */
    private fun backStack() {
        supportFragmentManager.findFragmentById(R.id.fragment)?.also { frag ->
            if ((frag.fragmentManager?.backStackEntryCount ?: 0) > 0) {
                frag.fragmentManager?.also {
                    it.popBackStack()
                } ?: finish()
            } else finish()
        } ?: finish()
    }

    private fun addFamily() {
        val intent = Intent(context, M11_I03_Family_Add::class.java)
        val bundle = Bundle()
        // hospitalID and hospitalName are not declared in this class; the result returns through
        // onActivityResult with REQUEST_ADD_FAMILY.
        bundle.putString("hospital", hospitalID)
        bundle.putString("hospitalName", hospitalName)
        intent.putExtras(bundle)
        startActivityForResult(intent, Constant.REQUEST_ADD_FAMILY)
    }

    override fun bindPresenter() = WSPresenter()
    override fun bindView() = this

    /**
     * These result callbacks pass the presenter's data unchanged to the current listener.
     */
    override fun resultGetPersonalXraySchData(data: List<CGetPersonalXrayCallNoData>) {
        mListener?.getPersonalXraySchData(data)
    }

    /**
     * Copies each CDGetPatientXraySchData field by field into CGetPersonalXrayCallNoData, so the
     * listener gets the same type as from resultGetPersonalXraySchData. An empty list is still
     * delivered.
     */
    override fun resultDGetPatientXraySchData(data: List<CDGetPatientXraySchData>) {
        val nData = data.map {
            CGetPersonalXrayCallNoData(it.Hosp, it.PNO, it.PatientName, it.SchDate, it.ItemName, it.PLACE, it.COMENUMBER, it.CURRENTNUMBER, it.Remark, it.EXAMEDUCATION)
        }
        mListener?.getPersonalXraySchData(nData)
    }

    override fun resultGetXrayCallNoData(data: List<CGetXrayCallNoData>) {
        mListener?.getXrayCallNoData(data)
    }

    override fun resultDGetXrayCallNoData(data: List<CDGetXrayCallNoData>) {
        mListener?.getResultDGetXrayCallNoData(data)
    }

    override fun resultFnNetphyno(data: List<CFnNethyno>) {
        mListener?.getFnNetphynoData(data)
    }

    override fun resultFnPtexmphyno(data: List<CFnPtexmphyno>) {
        mListener?.getFnPtexmphynoData(data)
    }

    override fun resultGetCallProgress(data: CGetCallProgress) {
        mListener?.onGetCallProgress(data)
    }

    override fun resultFnNetNumstat(data: List<CfnNetNumstat>) {
        mListener?.getFnNetNumstatData(data)
    }

    override fun onWSResponseError(msg: String?) {
        super.onWSResponseError(msg)
        // After the base handling, stamps txtDateNow with the current time as yyyy/MM/dd HH:mm:ss;
        // this is skipped if the layout lacks that view.
        findViewById<TextView>(R.id.txtDateNow)?.text = CCommon.MyDateTime.getTodayStr("yyyy/MM/dd HH:mm:ss")
    }

    override fun setFamilyButtonVisibility(v: Int) {
        // v is a View visibility constant such as VISIBLE or GONE.
        findViewById<ImageButton>(R.id.btn_family_add)?.visibility = v
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK return from the family screen regenerates the list; a cancel
        // leaves it unchanged.
        if (resultCode == RESULT_OK) {
            // The rebuild only happens when the fragment now in the container is a
            // FragmentViewPager.
            when (requestCode) {
                Constant.REQUEST_ADD_FAMILY -> {
                    supportFragmentManager.findFragmentById(R.id.fragment)?.also {
                        if (it is FragmentViewPager) {
                            it.generateFamilyList()
                        }
                    }
                }
            }
        }
    }

}
