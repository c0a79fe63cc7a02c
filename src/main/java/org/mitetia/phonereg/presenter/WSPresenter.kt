/*
 * Runs web-service calls off the main thread and hands their typed results back to the attached
 * view. Each presenter method builds a WSTask with an EnumWS value and its string arguments and
 * starts it on AsyncTask's shared thread pool. The task checks the network and the progress dialog
 * before starting, calls the matching CCallWebServices method in the background, wraps the return
 * with that object's error message, and then routes either an error or a filtered result to the
 * view. The shared MyProgress dialog also acts as a busy flag: while it is showing, any new task
 * cancels itself.
 */
package org.mitetia.phonereg.presenter

import android.os.AsyncTask
import android.text.TextUtils

import java.lang.ref.WeakReference

import org.mitetia.phonereg.CCallWebServices
import org.mitetia.phonereg.CCommon
import org.mitetia.phonereg.LogUtils
import org.mitetia.phonereg.MyProgress
import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CDGetPatientXraySchData
import org.mitetia.phonereg.dataclass.CDGetXrayCallNoData
import org.mitetia.phonereg.dataclass.CFnNethyno
import org.mitetia.phonereg.dataclass.CFnPtexmphyno
import org.mitetia.phonereg.dataclass.CGetCallProgress
import org.mitetia.phonereg.dataclass.CfnNetNumstat
import org.mitetia.phonereg.dataclass.WSResult
import org.mitetia.phonereg.mvp.AbsPresenter

class WSPresenter: AbsPresenter<WSContract.IView>(), WSContract.IWS {
    /**
     * Params are read by position, so the number and order of strings passed to executeOnExecutor
     * must match what the branch for wsEnum reads. For example, FnNetNumstat reads three strings
     * and GetXrayCallNoData reads one.
     */
    class WSTask(private val wsEnum: EnumWS, private val isShowProgress: Boolean, private val view: WSContract.IView): AsyncTask<String, Void, WSResult?>() {
        override fun onPreExecute() {
            super.onPreExecute()

            // The network check comes first, so an offline device gets the error message and the
            // task is cancelled before any dialog appears.
            if (!CCommon.haveInternet(view.getActivityContext())) {
                view.onWSResponseError(view.getActivityContext()?.getString(R.string.err_msg_please_check_network))
                // Cancelling here means doInBackground and onPostExecute never run for this task.
                cancelAction()
                return
            }

            // A missing context also cancels the task. A dialog that is already showing cancels
            // this task even when isShowProgress is false, so only one call runs while the dialog
            // is up.
            view.getActivityContext()?.let {
                if (MyProgress.instance.isShowing() == true) {
                    cancelAction()
                } else if (isShowProgress) {
                    MyProgress.instance.show(WeakReference(it))
                }
            } ?: run {
                cancelAction()
                return
            }
        }

        private fun cancelAction() {
            cancel(true)
        }

        /**
         * A new CCallWebServices is created for each call, and strErrMsg is read after the call
         * returns, so the message belongs to this request.
         */
        override fun doInBackground(vararg params: String?): WSResult? {
            val wsClass = CCallWebServices()

            return when (wsEnum) {
                EnumWS.GetXrayCallNoData -> wsClass.getDGetXrayCallNoData(view.getActivityContext(), params[0]).let { WSResult(it, wsClass.strErrMsg) }
                EnumWS.GetPersonalXraySchData -> wsClass.getDGetPatientXraySchData(view.getActivityContext(), params[0], params[1]).let { WSResult(it, wsClass.strErrMsg) }
                EnumWS.FnNetphyno -> wsClass.fnNetphyno(view.getActivityContext(), params[0]).let { WSResult(it, wsClass.strErrMsg) }
                EnumWS.FnPtexmphyno -> wsClass.fnPtexmphyno(view.getActivityContext(), params[0], params[1]).let { WSResult(it, wsClass.strErrMsg) }
                EnumWS.GetCallProgress -> wsClass.getCallProgress(view.getActivityContext(), params[0], params[1]).let { WSResult(it, wsClass.strErrMsg) }
                EnumWS.FnNetNumstat -> wsClass.fnNetNumstat(view.getActivityContext(), params[0], params[1], params[2]).let { WSResult(it, wsClass.strErrMsg) }
            }
        }

        /**
         * Checks run in order: a null result, then a non-empty msg, then a null payload. Each case
         * reports an error and stops. A result that carries both data and a message is therefore
         * treated as an error.
         */
        override fun onPostExecute(result: WSResult?) {
            super.onPostExecute(result)

            // If the context is gone by now, nothing reaches the view and the dialog is not
            // dismissed.
            view.getActivityContext()?.let {
                if (isShowProgress) {
                    MyProgress.instance.dismiss(WeakReference(it))
                }

                if (result == null) {
                    view.onWSResponseError(null)
                    return
                }

                if (!TextUtils.isEmpty(result.msg)) {
                    view.onWSResponseError(result.msg)
                    return
                }

                if (result.any == null) {
                    view.onWSResponseError(null)
                    return
                }

                when (wsEnum) {
                    // filterIsInstance drops elements of other types, so a list with no matching
                    // elements still delivers an empty list. A payload that is not a List produces
                    // no callback at all.
                    EnumWS.GetXrayCallNoData -> (result.any as? List<*>)?.let { objects ->
                        objects.filterIsInstance<CDGetXrayCallNoData>().let { list -> view.resultDGetXrayCallNoData(list) }
                    }
                    EnumWS.GetPersonalXraySchData -> (result.any as? List<*>)?.let { objects ->
                        objects.filterIsInstance<CDGetPatientXraySchData>().let { list -> view.resultDGetPatientXraySchData(list) }
                    }
                    EnumWS.FnNetphyno -> (result.any as? List<*>)?.let { objects ->
                        objects.filterIsInstance<CFnNethyno>().let { list ->
                            view.resultFnNetphyno(list)
                        }
                    }
                    EnumWS.FnPtexmphyno -> (result.any as? List<*>)?.let { objects ->
                        objects.filterIsInstance<CFnPtexmphyno>().let { list ->
                            view.resultFnPtexmphyno(list)
                        }
                    }
                    // This call expects a single object, not a list, and a payload of another type
                    // is ignored without any error callback.
                    EnumWS.GetCallProgress -> (result.any as? CGetCallProgress)?.let { obj ->
                        view.resultGetCallProgress(result.any as CGetCallProgress)
                    }
                    EnumWS.FnNetNumstat -> (result.any as? List<*>)?.let { objects ->
                        objects.filterIsInstance<CfnNetNumstat>().let { list ->
                            view.resultFnNetNumstat(list)
                        }
                    }
                }
            }
        }
    }

    enum class EnumWS {
        GetXrayCallNoData,
        GetPersonalXraySchData,
        FnNetphyno,
        FnPtexmphyno,
        GetCallProgress,
        FnNetNumstat
    }

    enum class EnumFlag {
        FnNetphyno,
        Other
    }

    /**
     * When no view is attached, the call does nothing. Every request here shows the progress
     * dialog.
     */
    override fun getXrayCallNoData(hosp: String) {
        view?.let { v ->
            WSTask(EnumWS.GetXrayCallNoData, true, v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hosp)
        }
    }

    override fun getPersonalXraySchData(hosp: String, patientIDNo: String) {
        view?.let { v ->
            WSTask(EnumWS.GetPersonalXraySchData, true, v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hosp, patientIDNo)
        }
    }

    override fun fnNetphyno(hosp: String) {
        LogUtils.d("mmhtag", "fnNetphyno")
        view?.let { v ->
            WSTask(EnumWS.FnNetphyno, true, v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hosp)
        }
    }

    override fun fnPtexmphyno(srcHosp: String, srcPno: String) {
        view?.let { v ->
            WSTask(EnumWS.FnPtexmphyno, true, v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, srcHosp, srcPno)
        }
    }

    override fun getCallProgress(hosp: String, appId: String) {
        view?.let { v ->
            WSTask(EnumWS.GetCallProgress, true, v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hosp, appId)
        }
    }

    override fun fnNetNumstat(sHosp: String, sCsdp: String, sExmlocid: String) {
        view?.let { v ->
            WSTask(EnumWS.FnNetNumstat, true, v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sHosp, sCsdp, sExmlocid)
        }
    }
}
