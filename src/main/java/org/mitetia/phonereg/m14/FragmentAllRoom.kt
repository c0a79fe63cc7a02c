/*
 * Fragment with an expandable room list and an update button. On each click the button reads the
 * flag from the arguments and chooses one of three iWs requests: X-ray call numbers, exam, or
 * counter progress. Before each request it clears the list's adapter and hides its empty view.
 * newInstance stores the flag, hospital id and app id as arguments. onDetach clears iWs, so later
 * clicks reach no service.
 */
package org.mitetia.phonereg.m14

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import org.mitetia.phonereg.R

class FragmentAllRoom : FragmentUtil() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.m14_f_all_room, container, false)

        if (v != null) {
            val listRoom: ExpandableListView? = v.findViewById<ExpandableListView>(R.id.listRoom)
            val btnUpdate: Button? = v.findViewById<Button>(R.id.btn_update)

            btnUpdate?.setOnClickListener {
                // The flag is null when there are no arguments, and then no branch runs.
                val argsFlag = arguments?.getInt("ARGFlagFragment")

                when {
                    argsFlag == FragmentViewPager.FlagFragmentXray -> {
                        // The cast picks the ExpandableListAdapter overload of setAdapter for the
                        // null argument.
                        listRoom?.setAdapter(null as? ExpandableListAdapter?)
                        listRoom?.emptyView?.visibility = View.GONE

                        // A missing key falls back to "", so the X-ray request is sent even
                        // without a hospital id.
                        val hospitalID = arguments?.getString("hospitalID", "")

                        iWs?.getXrayCallNoData(hospitalID ?: "")
                    }
                    argsFlag == FragmentViewPager.FlagFragmentExam -> {
                        // Unlike the X-ray branch, this branch does nothing, not even clearing the
                        // list, when hospitalID is absent.
                        arguments?.getString("hospitalID")?.let { hospitalID ->
                            listRoom?.setAdapter(null as? ExpandableListAdapter?)
                            listRoom?.emptyView?.visibility = View.GONE
                            iWs?.fnNetphyno(hospitalID)
                        }
                    }
                    argsFlag == FragmentViewPager.FlagFragmentCounterProgress -> {
                        val hospitalID = arguments?.getString("hospitalID", "")
                        // newInstance always stores appId, defaulting to "", so this branch runs
                        // for fragments it builds.
                        arguments?.getString("appId")?.let { appId ->
                            listRoom?.setAdapter(null as? ExpandableListAdapter?)
                            listRoom?.emptyView?.visibility = View.GONE
                            iWs?.getCallProgress(hospitalID!!, appId)
                        }
                    }
                }
            }
        }

        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        // Calls through iWs use safe calls, so after detach they do nothing.
        iWs = null
    }

    companion object {
        fun newInstance(hospitalId: String, flag: Int, appId: String = ""): FragmentAllRoom {
            val fragmentAllRoom = FragmentAllRoom()

            val args = Bundle()
            args.putInt("ARGFlagFragment", flag)
            args.putString("hospitalID", hospitalId)
            args.putString("appId", appId)

            fragmentAllRoom.arguments = args

            return fragmentAllRoom
        }
    }
}
