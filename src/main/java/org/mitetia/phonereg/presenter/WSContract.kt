/*
 * Groups the contracts used by the web-service screens. IWS lists the calls a presenter makes.
 * WSDataListener receives each call's parsed result, and a view registers it through setListener.
 * IView receives the same results for display. The default empty bodies let an implementer
 * override only the results it uses.
 */
package org.mitetia.phonereg.presenter

import org.mitetia.phonereg.dataclass.CDGetPatientXraySchData
import org.mitetia.phonereg.dataclass.CDGetXrayCallNoData
import org.mitetia.phonereg.dataclass.CFnNethyno
import org.mitetia.phonereg.dataclass.CFnPtexmphyno
import org.mitetia.phonereg.dataclass.CGetCallProgress
import org.mitetia.phonereg.dataclass.CGetPersonalXrayCallNoData
import org.mitetia.phonereg.dataclass.CGetXrayCallNoData
import org.mitetia.phonereg.dataclass.CfnNetNumstat
import org.mitetia.phonereg.mvp.IMvpView

class WSContract {
    interface IView: IMvpView {
        fun resultDGetPatientXraySchData(data: List<CDGetPatientXraySchData>) {}
        fun resultDGetXrayCallNoData(data: List<CDGetXrayCallNoData>) {}
        fun resultGetPersonalXraySchData(data: List<CGetPersonalXrayCallNoData>) {}
        fun resultGetXrayCallNoData(data: List<CGetXrayCallNoData>) {}
        fun resultGetCallProgress(data: CGetCallProgress) {}
        fun resultFnNetNumstat(data: List<CfnNetNumstat>) {}
        fun resultFnPtexmphyno(data: List<CFnPtexmphyno>) {}
        fun resultFnNetphyno(data: List<CFnNethyno>) {}

        fun setFamilyButtonVisibility(v: Int) {} // 設定家人按鈕的顯示與隱藏
        /**
         * This default does nothing, so registration takes effect only in views that override it.
         */
        fun setListener(enum: WSPresenter.EnumWS, data: Array<String>?, listener: WSDataListener, isCallWS: Boolean) {} // 設定WS回應類別監聽器
    }

    interface WSDataListener {
        fun getResultDGetPatientXraySchData(data: List<CDGetPatientXraySchData>) {}
        fun getResultDGetXrayCallNoData(data: List<CDGetXrayCallNoData>) {}
        fun onGetCallProgress(data: CGetCallProgress) {}
        fun getPersonalXraySchData(data: List<CGetPersonalXrayCallNoData>) {}
        fun getXrayCallNoData(data: List<CGetXrayCallNoData>) {}
        fun getFnNetNumstatData(data: List<CfnNetNumstat>) {}
        fun getFnPtexmphynoData(data: List<CFnPtexmphyno>) {}
        fun getFnNetphynoData(data: List<CFnNethyno>) {}
        /**
         * This is the only member without a default, so every listener must implement it.
         */
        fun isViewGenerated(): Boolean?
    }

    interface IWS {
        fun getXrayCallNoData(hosp: String)
        fun getCallProgress(hosp: String, appId: String)
        fun getPersonalXraySchData(hosp: String, patientIDNo: String)
        fun fnNetNumstat(sHosp: String, sCsdp: String, sExmlocid: String)
        fun fnPtexmphyno(srcHosp: String, srcPno: String)
        fun fnNetphyno(hosp: String)
    }
}
