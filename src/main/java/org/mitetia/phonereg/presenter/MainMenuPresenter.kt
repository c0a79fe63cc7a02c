/*
 * Drives the main menu screen. It fetches a popup ad list and a marquee text on two background
 * AsyncTasks keyed by one ad id, reads the configured hospital from preferences for the view, and
 * turns a menu action tag into an Intent or an app-detection call. The popup task chooses which ad
 * to open by keeping the seen serial numbers and the last shown index in SharedPreferencesHelper,
 * then shows AdDialog. goAction copies the current activity's extras into the new intent. It
 * starts that intent for a result only if something resolves it, and otherwise shows a toast.
 */
package org.mitetia.phonereg.presenter

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.AsyncTask
import android.os.Handler
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import java.lang.ref.WeakReference

import org.mitetia.phonereg.AdDialog
import org.mitetia.phonereg.CCallWebServices
import org.mitetia.phonereg.CCommon
import org.mitetia.phonereg.Model.SharedData
import org.mitetia.phonereg.Model.Utils
import org.mitetia.phonereg.R
import org.mitetia.phonereg.SharedPreferencesHelper
import org.mitetia.phonereg.dataclass.CADResultlist
import org.mitetia.phonereg.dataclass.CADpopup

class MainMenuPresenter(private val context: Context,
                        private val iView: MainMenuContract.IView) : Base_Presenter(context, iView), MainMenuContract.IPresenter {
    companion object {
        /**
         * The context is held through a WeakReference, so a task that outlives its screen does not
         * keep the activity reachable; every use must cope with get() returning null.
         */
        class AsyncTaskPopupAd(private val weakReference: WeakReference<Context?>, private val iView: MainMenuContract.IView) : AsyncTask<String, Void, Array<CADpopup>?>() {
            override fun doInBackground(vararg params: String?): Array<CADpopup>? {
                // A task cancelled before it runs skips the web call. A cancelled AsyncTask gets
                // onCancelled instead of onPostExecute, so no dialog follows.
                if (isCancelled) {
                    return null
                }
                val ws = CCallWebServices()
                // params[0] is the ad id passed by getAd and may be null.
                return ws.ADpopup(params[0])
            }

            override fun onPostExecute(result: Array<CADpopup>?) {
                super.onPostExecute(result)
                // A null or empty list leaves the stored serial numbers and index untouched and
                // shows nothing.
                if (result == null || result.isEmpty()) return

                try {
                    val task = this
                    // onPostExecute runs on the main thread, so this Handler posts to the main
                    // looper. With zero delay, the selection and dialog run in a later pass of the
                    // message loop rather than inline.
                    Handler().postDelayed({
                        val sharedPreferencesHelper = SharedPreferencesHelper.getInstance(task.weakReference.get(), SharedPreferencesHelper.ADpopupSN)
                        val serviceArray = sharedPreferencesHelper.getADpopupSN()
                        var i = 0
                        var newIndex = -1
                        val newArray = ArrayList<String>()
                        // Picks the first ad whose SN has not been seen yet. Example: stored [A,
                        // B] and result [A, B, C] gives C at index 2, which is appended, saved as
                        // the last index and shown.
                        if (serviceArray != null && serviceArray.size > 0) {
                            for (j in result.indices) {
                                if (!serviceArray.contains(result[j].SN)) {
                                    serviceArray.add(result[j].SN)
                                    task.setLastADIndex(j)
                                    newIndex = j
                                    break
                                }
                            }

                            // When every SN has been seen, it rotates to the next index after the
                            // stored one and wraps to 0. Example: with 3 ads and a stored index of
                            // 2, i becomes 3, which is past the end, so ad 0 is shown.
                            if (newIndex == -1) {
                                i = sharedPreferencesHelper.lastADpopupIndex + 1
                                if (i > result.size - 1) {
                                    i = 0
                                }
                                newIndex = i
                                task.setLastADIndex(newIndex)
                            }
                            sharedPreferencesHelper.setADpopupSN(serviceArray)
                        } else {
                            newArray.add(result[0].SN)
                            sharedPreferencesHelper.setADpopupSN(newArray)
                            task.setLastADIndex(0)
                        }

                        task.getLastADIndex()
                        // If the context has been cleared or is not an AppCompatActivity, the
                        // preferences are still updated but no dialog appears.
                        if (task.weakReference.get() is AppCompatActivity) {
                            val adDialog = AdDialog.newInstance(task.weakReference.get(), result, if (newIndex >= 0) newIndex else i)
                            adDialog.show((task.weakReference.get() as AppCompatActivity).supportFragmentManager, AdDialog.TAG_NAME)
                        }
                    }, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            private fun setLastADIndex(i: Int) {
                val memberSP = SharedPreferencesHelper.getInstance(weakReference.get(), SharedPreferencesHelper.LastADpopupIndex)
                memberSP.lastADpopupIndex = i
            }

            private fun getLastADIndex(): Int {
                val memberSP = SharedPreferencesHelper.getInstance(weakReference.get(), SharedPreferencesHelper.LastADpopupIndex)
                return memberSP.lastADpopupIndex
            }
        }

        /**
         * Unlike the popup task, this one keeps iView strongly and needs no context.
         */
        class AsyncTaskMarqueeAd(private val iView: MainMenuContract.IView) : AsyncTask<String, Void, List<CADResultlist>?>() {
            override fun doInBackground(vararg params: String?): List<CADResultlist>? {
                if (isCancelled) {
                    return null
                }
                val ws = CCallWebServices()
                return ws.AdMarquee(params[0])
            }

            override fun onPostExecute(result: List<CADResultlist>?) {
                super.onPostExecute(result)
                // A null result shows nothing. An empty list leaves the builder empty, so the
                // check below also skips the view call.
                if (result == null) return
                val stringBuilder = StringBuilder()
                for (resultList in result) {
                    val text = resultList.text
                    stringBuilder.append("$text　　")
                }
                if (stringBuilder.isNotEmpty()) {//顯示跑馬燈
                    iView.showMarqueeAd(stringBuilder.toString())
                }
            }
        }
    }

    /**
     * These hold the tasks started by the latest getAd call. Each new call replaces them without
     * cancelling the earlier ones.
     */
    private var asyncTaskPopupAd: AsyncTaskPopupAd? = null
    private var asyncTaskMarqueeAd: AsyncTaskMarqueeAd? = null

    /**
     * Only tasks in the RUNNING state are cancelled; PENDING or FINISHED tasks are left as they
     * are. Both fields are set together in getAd, so a null popup task means neither has started.
     */
    override fun cancelAsyncTask() {
        if (asyncTaskPopupAd == null) return
        if (asyncTaskPopupAd!!.status == AsyncTask.Status.RUNNING)
            asyncTaskPopupAd!!.cancel(true)
        if (asyncTaskMarqueeAd == null) return
        if (asyncTaskMarqueeAd!!.status == AsyncTask.Status.RUNNING)
            asyncTaskMarqueeAd!!.cancel(true)
    }

    // 取得廣告
    override fun getAd(hospitalAdId: String?) {
        // THREAD_POOL_EXECUTOR lets both requests run in parallel instead of queueing one behind
        // the other on the serial default executor.
        asyncTaskPopupAd = AsyncTaskPopupAd(WeakReference(context), iView)
        asyncTaskPopupAd!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hospitalAdId)

        asyncTaskMarqueeAd = AsyncTaskMarqueeAd(iView)
        asyncTaskMarqueeAd!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hospitalAdId)
    }

    override fun getHospitalData() {
        // Mode 0 is MODE_PRIVATE. When no hospitalID is stored, the first entry of
        // R.array.hospital_id is used.
        val userData = context.getSharedPreferences("USERDATA", 0)
        val hospitalIds = context.resources.getStringArray(R.array.hospital_id)
        val hospitalIDConfig = userData.getString("hospitalID", hospitalIds[0])
        val paymentHospitalId = CCommon.Gethospital(hospitalIDConfig, context)
        val AD_HOSPITALIDS = CCommon.getADHospitalID(context, hospitalIDConfig)
        // The two ad ids are passed only when exactly two come back; any other result, including
        // null, sends nulls to the view.
        if (AD_HOSPITALIDS != null && AD_HOSPITALIDS.size == 2) {
            iView.setHospitalData(hospitalIDConfig, paymentHospitalId, AD_HOSPITALIDS[0], AD_HOSPITALIDS[1])
        } else {
            iView.setHospitalData(hospitalIDConfig, paymentHospitalId, null, null)
        }
    }

    override fun goAction(actionTag: String, title: String) {
        // A local copy, because several branches below rewrite the tag before it becomes the
        // intent action.
        var actionTag = actionTag
        var appId = ""
        val intent = Intent()

        // These tags hand off to detectApp and return before any intent is built or started.
        if (actionTag == context.getString(R.string.ACTION_TAG_CREDITPAY)) {
            detectApp(WeakReference(context), R.string.DETECT_APP_EHPAYPLUS)
            return
        } else if (actionTag == context.getString(R.string.ACTION_TAG_COMHEALTH)) {
            detectApp(WeakReference(context), R.string.DETECT_APP_MXHEALTH)
            return
        }
        // Routes the schedule tag to the user screen if REG_RECORD has any row for the "hospital"
        // extra, and to the department screen otherwise. A missing extra is queried as the text
        // "null".
        if (actionTag == context.getString(R.string.ACTION_TAG_SCHEDULE)) {
            val db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null)
            val sqlPattern = "SELECT DISTINCT "
                    .plus("USERNAME,")
                    .plus("IDNAMBER,")
                    .plus("BIRTHDAY,")
                    .plus("PASSWORD ") // 登入密碼
                    .plus("FROM REG_RECORD ")
                    .plus("WHERE HOSPITAL=? ")
            val cursorHosSchudele = db.rawQuery(sqlPattern, arrayOf(iView.getActivityIntent().getStringExtra("hospital").toString()))
            if (cursorHosSchudele != null && cursorHosSchudele.count > 0) {
                actionTag = context.getString(R.string.ACTION_TAG_SCHEDULE_USER)
                cursorHosSchudele.close()
            } else {
                cursorHosSchudele?.close()
                actionTag = context.getString(R.string.ACTION_TAG_SCHEDULE_DEPT)
            }
            db.close()
        } else if (actionTag == context.getString(R.string.ACTION_TAG_NAVI)) {
            intent.putExtra("type", "traffic")
            intent.putExtra("title", context.getString(R.string.trafficInfo))
        } else if (actionTag == context.getString(R.string.ACTION_TAG_COUNTER_PROGRESS)
                || actionTag == context.getString(R.string.ACTION_TAG_EXAM)
                || actionTag == context.getString(R.string.ACTION_TAG_XQUE)) {
            intent.putExtra("title", Utils.getMenuName(context, actionTag))
            intent.putExtra("action", actionTag)
            actionTag = context.getString(R.string.ACTION_TAG_XQUE)
        } else if(actionTag == context.getString(R.string.ACTION_TAG_PAYSEARCH)) {
            intent.putExtra("fun", "query")
        }else if (actionTag == context.getString(R.string.ACTION_TAG_HEALTH_PASS_BOOK)) {
            detectApp(WeakReference(context), R.string.DETECT_APP_NHIAPP)
            return
        }
        intent.action = actionTag
        // putExtras merges the current activity's extras into the intent. Keys already set above,
        // such as "title" or "action", are overwritten when the activity extras carry the same
        // key.
        iView.getActivityIntent().extras?.apply {
            intent.putExtras(this)
        }
        // If no activity resolves the action, the user gets a "function disabled" toast instead of
        // a crash.
        if (intent.resolveActivity(context.packageManager) != null) {
            val hospital = iView.getActivityIntent().getStringExtra("hospital")
            if (context.getString(R.string.ACTION_TAG_COUNTER_PROGRESS_LIST) == intent.action
                    || context.getString(R.string.ACTION_Progress_REG) == intent.action
                    || context.getString(R.string.ACTION_XQUE) == intent.action
                    || context.getString(R.string.ACTION_MEDQUE) == intent.action) {
                // For hospital "HS" or "5", queue-related actions are redirected to this app's own
                // XQUE screen. appId is picked from the menu title; a title matching none of the
                // five gives an empty appId.
                if ("HS" == hospital || "5" == hospital) {
                    actionTag = context.getString(R.string.ACTION_TAG_COUNTER_PROGRESS)
                    intent.putExtra("title", title)
                    intent.putExtra("action", actionTag)
                    if (title == context.getString(R.string.MENU_Progress_REG)) {
                        appId = "1"
                    } else if (title == context.getString(R.string.MENU_XQUE)) {
                        appId = "2"
                    } else if (title == context.getString(R.string.MENU_MEDQUE)) {
                        appId = "3"
                    } else if (title == context.getString(R.string.MENU_Progress_HEALTH_DEPARTMENT)) {
                        appId = "4"
                    } else if (title == context.getString(R.string.MENU_DENTALPROGRESS)) {
                        appId = "5"
                    }

                    intent.putExtra("appId", appId)
                    // setPackage keeps the redirected intent inside this app, so another app
                    // declaring the same action cannot receive it.
                    intent.setPackage(context.packageName)
                    intent.action = context.getString(R.string.ACTION_TAG_XQUE)
                }
            }
            ((if (context is AppCompatActivity) context else null)
                    ?: return).startActivityForResult(intent, SharedData.Request_ActivityResultError)
        } else {
            Toast.makeText(context, R.string.REQUEST_MESSAGE_FUNCTION_DISABLED, Toast.LENGTH_SHORT).show()
        }
    }
}
