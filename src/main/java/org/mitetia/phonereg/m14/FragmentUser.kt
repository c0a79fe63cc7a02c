/*
 * Fragment listing family members by name. onCreateView wires the empty view and an item-click
 * handler that opens FragmentUserDetail for the tapped entry. onActivityCreated fills the list
 * through FamilyPresenter.getAllFamily. The DBContract.IView callback getUserRecordToMap can also
 * refill it. Both paths go through setUserAdapter, whose rows are maps keyed by USERNAME and
 * IDNUMBER.
 */
package org.mitetia.phonereg.m14

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import org.mitetia.phonereg.R
import org.mitetia.phonereg.family.FamilyPresenter
import org.mitetia.phonereg.presenter.DBContract

class FragmentUser : FragmentUtil(), DBContract.IView {

    var listUser: ListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.m14_f_user, container, false)
        val hospitalID = arguments?.getString("hospitalID")
        // Without a hospitalID argument no empty view or click handler is set, but the inflated
        // view is still returned.
        hospitalID?.let {
            arguments?.let { args ->
                val argsFlag = args.getInt("ARGFlagFragment")

                val empty = v.findViewById<View>(R.id.empty_view)
                empty?.findViewById<TextView>(R.id.tv)?.text = getString(R.string.no_family_data)
                listUser = v.findViewById(R.id.listUser)
                listUser?.emptyView = empty
                // This is the same ListView held in listUser, looked up again.
                val list = v.findViewById<ListView>(R.id.listUser)
                list?.setOnItemClickListener { parent, _, position, _ ->
                    parent?.adapter?.let { adapter ->
                        adapter.getItem(position)?.let {
                            // SimpleAdapter returns the row maps passed in, so this matches
                            // entries from setUserAdapter. A missing IDNUMBER or USERNAME is
                            // passed on as "".
                            if (it is HashMap<*, *>) {
                                activity?.let { act ->
                                    val ft = act.supportFragmentManager.beginTransaction()
                                    // The detail fragment replaces the container under the tag
                                    // "detail" and goes on the back stack, so Back returns to this
                                    // list.
                                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                            .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                                            .replace(R.id.fragment, FragmentUserDetail.newInstance(hospitalID, (it["IDNUMBER"] as? String)
                                                    ?: "", (it["USERNAME"] as? String)
                                                    ?: "", argsFlag), "detail")
                                            .addToBackStack(null)
                                            .commit()

                                }
                            }
                        }
                    }
                }
            }
        }

        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs inside the pager's own transaction: going through the pager adapter
        // (generateFamilyList) would add to that running transaction, so the list is loaded here
        setViewData()
    }

    fun setViewData() {
        activity?.applicationContext?.let { context ->
            val regHospitalId = getRegHospitalId(arguments!!.getString("hospitalID"))
            // The list loads only when the hospital id maps to a registration id. No match gives
            // null and a detached activity gives "", and both skip loading.
            if (!regHospitalId.isNullOrEmpty()) {
                // The presenter gets a null view; a null result leaves the list unchanged.
                FamilyPresenter(context, null).getAllFamily()?.let {
                    setUserAdapter(it)
                }
            }
        }
    }

    // Maps an ad hospital id to its registration hospital id; null when no entry matches
    private fun getRegHospitalId(adId: String?): String? {
        // The two arrays are paired by index. For example, if the third ad_hospital_id entry
        // equals adId, the third hospital_id entry is returned.
        activity?.resources?.getStringArray(R.array.hospital_id)?.let { hospitalIds ->
            activity?.resources?.getStringArray(R.array.ad_hospital_id)?.let { adIds ->
                adIds.forEachIndexed { i, s ->
                    if (s == adId) return hospitalIds[i]
                }
                return null
            }
        }
        // Reached only when the activity or either array is unavailable, and then the result is ""
        // rather than null.
        return ""
    }

    override fun isUserRecordExist(isExist: Boolean) {
        super.isUserRecordExist(isExist)
    }

    /**
     * Null data leaves the current adapter in place.
     */
    override fun getUserRecordToMap(data: List<Map<String, String>>?) {
        data?.let {
            setUserAdapter(it)
        }
    }

    /**
     * Only USERNAME is bound to txtListItem; the other keys stay in each map for the click
     * handler.
     */
    private fun setUserAdapter(data: List<Map<String, String?>>) {
        val adapterUser = SimpleAdapter(
            context, data, R.layout.list_items, arrayOf("USERNAME"),
            intArrayOf(R.id.txtListItem)
        )
        listUser?.adapter = adapterUser
    }

    companion object {
        fun newInstance(hospitalId: String, flag: Int): FragmentUser {
            val fragmentUser = FragmentUser()

            val args = Bundle()
            args.putString("hospitalID", hospitalId)
            args.putInt("ARGFlagFragment", flag)

            fragmentUser.arguments = args

            return fragmentUser
        }
    }
}
