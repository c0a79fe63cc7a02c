package org.mitetia.phonereg.mvp

/**
 * 基底 Presenter，管理 view 參照。
 */
open class AbsPresenter<V : IMvpView>() {
    /** Current attached view reference. */
    var view: V? = null
        private set

    fun attachView(view: V) {
        this.view = view
    }

    /**
     * After this, view stays null until attachView runs again.
     */
    fun detachView() {
        this.view = null
    }
}
