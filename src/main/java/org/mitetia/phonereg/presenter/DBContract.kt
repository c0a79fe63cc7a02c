/*
 * View callbacks and presenter requests for stored user records; all methods default to empty
 * bodies.
 */
package org.mitetia.phonereg.presenter

class DBContract {
    interface IView{
        fun getUserRecordToMap(list: List<Map<String, String>>?){}
        fun isUserRecordExist(exists: Boolean){}
    }

    interface IPresenter{
        fun setUserRecordToMap(hospitalId: String?){}
        fun checkUserRecord(hospitalId: String?){}
    }
}
