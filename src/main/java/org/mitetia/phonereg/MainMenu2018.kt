/*
 * Shows the main menu for one hospital: a list of menu rows, an about button, a settings button
 * and a scrolling ad banner. The activity is the presenter's view, and the IView overrides
 * (setHospitalData, setDeptMsg, showMarqueeAd, getActivityIntent) are where its results come back.
 * setHospitalData copies the hospital fields into this activity's own intent, and that intent then
 * supplies the extras for the settings screen. Row taps become an action tag plus a title, which
 * go to the presenter's goAction. The notification permission is asked for before the ad is
 * loaded, but the ad loads whichever way the user answers.
 */
package org.mitetia.phonereg

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import org.mitetia.phonereg.Model.SharedData
import org.mitetia.phonereg.databinding.MainMenu2018Binding
import org.mitetia.phonereg.presenter.MainMenuContract
import org.mitetia.phonereg.presenter.MainMenuPresenter
import org.mitetia.phonereg.utility.IPermission

/**
 * Implements View.OnClickListener itself, so both header buttons share onClick.
 */
class MainMenu2018 : AppCompatActivity(), MainMenuContract.IView, View.OnClickListener {

    //*****************************************************************
    //************************** Values *******************************
    //*****************************************************************

    private lateinit var binding: MainMenu2018Binding
    /**
     * Set in onCreate before anything else uses it, and onDestroy relies on it to cancel pending
     * work.
     */
    lateinit var mainMenuPresenter : MainMenuPresenter

    /**
     * Holds the builder of the last dialog shown by alert, and each call replaces it.
     */
    var mBuilder: AlertDialog.Builder? = null

    /**
     * Only setHospitalData fills these, so they are null until the presenter reports back; onClick
     * checks hospitalAdId for that reason.
     */
    private var hospitalId: String? = null
    private var hospitalAdId: String? = null
    private var hospitalName: String? = null

    /**
     * Callback of the latest requestPermissions call, kept so that onRequestPermissionsResult can
     * report the answer when it arrives later.
     */
    var mIPermission: IPermission? = null

    companion object {
        /**
         * Serves as the request code for both the settings screen and the notification permission
         * request; the two answers arrive through different callbacks, so they do not clash.
         */
        private const val RESULT_SETTING = 123
    }

    //*****************************************************************
    //************************** Overrides ****************************
    //*****************************************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainMenu2018Binding.inflate(layoutInflater)
        setContentView(binding.root)

        mainMenuPresenter = MainMenuPresenter(this, this)

        // Taps are read through a touch listener on the whole list. The row's tag, set in
        // MainMenu2018Adapter.onBindViewHolder, holds the action string.
        binding.listContent.addOnItemTouchListener(RecyclerItemClickListenr(this, binding.listContent,object : RecyclerItemClickListenr.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A row without a tag has no action, so the tap is dropped.
                if (view.tag == null)
                    return
                // A tag that is not a String still goes on, with an empty action.
                val tag = if (view.tag is String) view.tag as String else ""
                // The title is looked up by position. Until setHospitalData installs the adapter,
                // or if the adapter is another type, the title is empty.
                val title = if (binding.listContent.adapter is MainMenu2018Adapter){
                    (binding.listContent.adapter as MainMenu2018Adapter).getItemTitle(position)
                } else {
                    ""
                }

                mainMenuPresenter.goAction(tag,title)
            }

            override fun onItemLongClick(view: View, position: Int) {}
        }))

        binding.btnAbout.setOnClickListener(this)
        binding.btnSetting.setOnClickListener(this)

        // Asks the presenter for the hospital; setHospitalData is the IView callback that takes
        // the result.
        mainMenuPresenter.getHospitalData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels presenter work that is still running once the activity is gone.
        mainMenuPresenter.cancelAsyncTask()
    }

    override fun setHospitalData(hospitalId: String?, paymentHospital: String?,hospitalAdId: String?, hospitalName: String?) {
        this.hospitalId = hospitalId
        this.hospitalAdId = hospitalAdId
        this.hospitalName = hospitalName
        binding.tvMainTitle.text = this.hospitalName
        // These values are written into the activity's own intent, so the settings screen, which
        // copies these extras, and getActivityIntent can both see them. The keys hospital and
        // hospitalID carry the same id.
        intent.putExtra("hospital", hospitalId)
        intent.putExtra("hospitalID", hospitalId)
        intent.putExtra("hospitalADID", hospitalAdId)
        intent.putExtra("PaymentHospital", paymentHospital)
        intent.putExtra("hospitalName", hospitalName)
        intent.putExtra("iLevel", 1)
        // With a null or empty id no adapter is set, so the list stays empty.
        if (hospitalId != null && hospitalId.isNotEmpty()) {
            binding.listContent.adapter = MainMenu2018Adapter(this,hospitalId)
        }
        // *--- Check & Request Permissions
        requestPermissions(object : IPermission {
            // Granted and denied run the same ad load when an ad id exists. The ad therefore
            // appears either way once the user has answered, or at once where no request is
            // needed.
            override fun onPermissionGranted() {
                // Permission granted, load the ad
                if (hospitalAdId != null && hospitalAdId.isNotEmpty()) {
                    mainMenuPresenter.getAd(hospitalAdId)
                }
            }

            override fun onPermissionDenied() {
                // Permission denied, load the ad anyway
                if (hospitalAdId != null && hospitalAdId.isNotEmpty()) {
                    mainMenuPresenter.getAd(hospitalAdId)
                }
            }
        })
    }

    /**
     * Returns the activity's intent, including the extras that setHospitalData wrote.
     */
    override fun getActivityIntent(): Intent {
        return intent
    }

    /**
     * Opens M00_I03_Notices with the text under the Message key; a null msg is passed on as null.
     */
    override fun setDeptMsg(msg: String?) {
        val fi = Intent(this@MainMenu2018, M00_I03_Notices::class.java)
        val b = Bundle()
        b.putString("Message", msg)
        fi.putExtras(b)
        startActivity(fi)
    }

    override fun onClick(v: View?) {
        // A null view maps to 0, which matches no branch, so nothing happens.
        when (v?.id ?: 0) {
            R.id.btnAbout -> {
                // Needs the ad id from setHospitalData. Before that id arrives, or when it is
                // empty, an error dialog is shown instead.
                if (hospitalAdId != null && hospitalAdId != "") {
                    mainMenuPresenter.getDeptMsg(hospitalAdId, "00")
                } else {
                    CCommon.showErrorMessage(
                        this@MainMenu2018.applicationContext, "ErrUser",
                        AlertDialog.Builder(this@MainMenu2018), this@MainMenu2018.getString(R.string.noDataFound)
                    )
                }
            }

            R.id.btnSetting -> {
                val mi = Intent(this, M00_I02_MySetting::class.java)
                // Copies every extra from this activity's intent, so the settings screen receives
                // the hospital values stored by setHospitalData.
                mi.putExtras(intent)
                // An OK result here shows the save toast and reloads the hospital data.
                startActivityForResult(mi, RESULT_SETTING)
            }
        }
    }

    override fun showMarqueeAd(str: String?) {
        binding.adTextView.text = str
        binding.adTextView.scrollText(10f)
        // The banner becomes visible only once an ad string has arrived.
        binding.layoutAd.visibility = View.VISIBLE
    }

    override fun onActivityResult(reqCode: Int, resultCode: Int, b: Intent?) {
        super.onActivityResult(reqCode, resultCode, b)

        // Any result other than RESULT_OK is ignored, including a settings screen that was backed
        // out of.
        if (resultCode == Activity.RESULT_OK) {
            when (reqCode) {
                RESULT_SETTING -> {
                    Toast.makeText(
                        this@MainMenu2018,
                        R.string.SETTING_MESSAGE_SAVE_OK,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Runs the same load as onCreate, so the title, menu and ad can be refreshed
                    // from the saved settings.
                    mainMenuPresenter.getHospitalData()
                }
                // Another screen reports a failed request with this code. Its text comes from the
                // Request_Msg extra, and a missing or empty value falls back to the default error
                // string.
                SharedData.Request_ActivityResultError -> {
                    var msg: String? = null
                    if (b != null && b.extras != null)
                        msg = b.extras?.getString("Request_Msg")
                    if (msg == null || msg.isEmpty())
                        msg = getString(R.string.REQUEST_MESSAGE_ERROR_DEFAULT)
                    Toast.makeText(this@MainMenu2018, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    //*****************************************************************
    //************************** Privates *****************************
    //*****************************************************************

    private fun alert(
        msg: String?,
        yes: String?,
        yesAction: DialogInterface.OnClickListener?,
        other: String?,
        otherAction: DialogInterface.OnClickListener?
    ) {
        // Builds a new builder on every call. setCancelable(false) means back presses and outside
        // touches do not close the dialog, so only its buttons do.
        mBuilder = AlertDialog.Builder(this)
        mBuilder!!.setMessage(msg)
        mBuilder!!.setPositiveButton(yes, yesAction)
        mBuilder!!.setNeutralButton(other, otherAction)
        mBuilder!!.setCancelable(false)
        mBuilder!!.show()
    }

    /**
     * Converts dp to pixels with the system display density and truncates the result. For example,
     * 8dp at density 2.0 gives 16, and 8dp at density 1.5 gives 12.
     */
    fun getToPx(dpValue : Float) : Int {
        return (dpValue * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Wraps the input in two FrameLayouts. The inner one carries the margins, which take effect
     * because its parent is also a FrameLayout that reads FrameLayout.LayoutParams. Returns the
     * same builder, so calls can be chained.
     */
    fun setEditText(builder : AlertDialog.Builder, input : EditText) : AlertDialog.Builder {
        val container = FrameLayout(builder.context)
        container.addView(input)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The top margin is 8dp converted to pixels, while the side margins are raw pixels, so the
        // two scale differently across screen densities.
        params.topMargin = getToPx(16F / 2)
        params.leftMargin = 48 // Left padding
        params.rightMargin = 48 // Right padding

        container.layoutParams = params

        val moreLayout = FrameLayout(builder.context)

        moreLayout.addView(container)
        builder.setView(moreLayout)

        return builder
    }

    // Function to request permissions
    fun requestPermissions(iPermission : IPermission) {
        // Stored first, because the answer may come later through onRequestPermissionsResult.
        this.mIPermission = iPermission
        // On API 33 and above, a permission already granted calls back at once. Otherwise the
        // system dialog opens and the answer returns with the RESULT_SETTING code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if permission is granted
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // Permission already granted
                mIPermission!!.onPermissionGranted()
            } else {
                // Request permission
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), RESULT_SETTING)
            }
        } else {
            // Android version lower than Tiramisu, permission not required
            mIPermission!!.onPermissionGranted()
        }
    }

    // Handle permission request result
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Handles only RESULT_SETTING, the code passed to ActivityCompat.requestPermissions above.
        when (requestCode) {
            RESULT_SETTING -> {
                // Check if permission was granted or denied
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mIPermission?.onPermissionGranted()
                } else {
                    mIPermission?.onPermissionDenied()

                    // Check if user denied permission with don't ask again
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {

                        // In that case the activity is handed to ActivityParent.
                        ActivityParent.shouldShowRequestPermissionRationale(this)
                    }
                }
            }
        }
    }
}
