package org.mitetia.phonereg.mvp

import android.content.Context

/**
 * 通用的 MVP View 介面，提供錯誤與 Context 取得能力。
 */
interface IMvpView {
    fun onWSResponseError(msg: String?)
    /**
     * AbsActivity sets this in onCreate, so it returns null before then.
     */
    fun getActivityContext(): Context?
}
