/*
 * Base activity that hides the action bar, gets its presenter and view from the subclass's bind
 * methods, attaches the view on creation and detaches it on destruction, and shows web-service
 * errors in an alert dialog.
 */
package org.mitetia.phonereg.mvp

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.mitetia.phonereg.CCommon
import org.mitetia.phonereg.R

/**
 * 基底 Activity，統一 MVP 綁定與通用錯誤處理。
 */
abstract class AbsActivity<V : IMvpView, P : AbsPresenter<V>> : AppCompatActivity(), IMvpView {
    /** P 層承接。 */
    var presenter: P? = null
        private set
    /** V 層承接。 */
    var view: V? = null
        private set
    protected var context: Context? = null
    protected var hospitalID: String = ""
    protected var hospitalName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // The presenter is bound before the view so that attachView has a target, and the view is
        // attached only at the moment it is first bound.
        if (presenter == null) {
            presenter = bindPresenter()
        }
        if (view == null) {
            view = bindView()
            presenter?.attachView(view!!)
        }
        context = this
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    /** Bind presenter implementation for current Activity. */
    abstract fun bindPresenter(): P
    /** Bind view implementation for current Activity. */
    abstract fun bindView(): V

    override fun onWSResponseError(msg: String?) {
        // A null or empty message falls back to the noDataFound string.
        CCommon.showErrorMessage(
            this.applicationContext, "ErrUser", AlertDialog.Builder(this),
            if(msg.isNullOrEmpty()) getString(R.string.noDataFound) else msg)
    }

    override fun getActivityContext(): Context? {
        return this.context
    }
}
