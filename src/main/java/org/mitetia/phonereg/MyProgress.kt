/*
 * Keeps one app-wide loading dialog behind a lazily created singleton. show and dismiss take
 * weakly referenced contexts and act only when the referenced object still exists and is an
 * Activity.
 */
package org.mitetia.phonereg

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import java.lang.ref.WeakReference

class MyProgress private constructor() {

    companion object {
        val instance: MyProgress by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MyProgress()
        }
    }

    /**
     * Only the latest dialog is held, since each show replaces this reference, and isShowing
     * returns null before the first show.
     */
    private var progress: ProgressDialog? = null

    fun show(contextRef: WeakReference<Context>){
        val context = contextRef.get()
        if(context is Activity){
            progress = ProgressDialog.show(context, "", context.getString(R.string.loading), true)
        }
    }

    fun isShowing(): Boolean? {
        return progress?.isShowing
    }

    fun dismiss(contextRef: WeakReference<Context>){
        val context = contextRef.get()
        if(context is Activity){
            progress?.let{
                if(it.isShowing){
                    it.dismiss()
                }
            }
        }
    }

}
