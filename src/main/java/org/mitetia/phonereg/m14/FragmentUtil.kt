/*
 * Base fragment that takes the presenter and view of a host M14I00Activity on attach and clears
 * both on detach, so subclasses can use iWs and iView only while attached there.
 */
package org.mitetia.phonereg.m14

import android.content.Context

import androidx.fragment.app.Fragment

import org.mitetia.phonereg.presenter.WSContract

open class FragmentUtil : Fragment() {

    protected var iView : WSContract.IView? = null
    protected var iWs : WSContract.IWS? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is M14I00Activity -> {
                iWs = context.presenter
                iView = context.view
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        iWs = null
        iView = null
    }
}
