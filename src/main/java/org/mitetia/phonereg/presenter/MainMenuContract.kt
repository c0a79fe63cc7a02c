/*
 * Defines the main menu's presenter actions (cancelling async work, running a tagged action,
 * loading ads and hospital data) and the view callbacks for marquee text, hospital details and the
 * activity's Intent.
 */
package org.mitetia.phonereg.presenter

import android.content.Intent

interface MainMenuContract : Base_Contract {
    interface IPresenter {
        fun cancelAsyncTask()
        fun goAction(actionTag: String, title: String = "")
        fun getAd(hospitalAdId: String?)
        fun getHospitalData()
    }

    interface IView : Base_Contract.IView {
        fun showMarqueeAd(hospitalMarquee: String?)
        fun setHospitalData(
            hospitalId: String?,
            paymentHospital: String?,
            hospitalAdId: String?,
            hospitalName: String?
        )

        fun getActivityIntent(): Intent
    }
}
