/*
 * Reads the distinct user rows stored for one hospital from a local SQLite database and turns each
 * row into a string map with a display name. It then hands the list back through the view
 * callback. Each path that returns normally calls getUserRecordToMap once, with null standing for
 * either no hospital or no rows.
 */
package org.mitetia.phonereg.presenter

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.mitetia.phonereg.R

class DBPresenter : DBContract.IPresenter {

    val context: Context
    private val iView: DBContract.IView
    constructor(context: Context, iView: DBContract.IView) {
        this.context = context
        this.iView = iView
    }

    override fun setUserRecordToMap(hospitalId: String?) {
        // A null hospital id skips the database entirely and reports null.
        if(hospitalId == null){
            iView.getUserRecordToMap(null)
            return
        }
        val users: MutableList<Map<String, String>> = ArrayList()
        val sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null)
        // DISTINCT drops duplicate user rows for the hospital; the table column is IDNAMBER, but
        // the map stores it under the IDNUMBER key.
        val reg_record_cursor =
            (sqLiteDatabase.rawQuery("SELECT DISTINCT USERNAME,IDNAMBER,BIRTHDAY,PASSWORD FROM REG_RECORD WHERE HOSPITAL= ? ", arrayOf(hospitalId)))
        if (reg_record_cursor != null) {
            if (reg_record_cursor.moveToFirst()) {
                // Runs count times from the first row, advancing with moveToNext at the end of
                // each pass.
                for (i in 0 until reg_record_cursor.count) {
                    val user: MutableMap<String, String> = HashMap()
                    user["BIRTHDAY"] =
                        (reg_record_cursor.getString(reg_record_cursor.getColumnIndex("BIRTHDAY")))
                    user["IDNUMBER"] =
                        (reg_record_cursor.getString(reg_record_cursor.getColumnIndex("IDNAMBER")))
                    user["PASSWORD"] =
                        (reg_record_cursor.getString(reg_record_cursor.getColumnIndex("PASSWORD")))
                    user["USERNAME"] =
                        (reg_record_cursor.getString(reg_record_cursor.getColumnIndex("USERNAME")))
                    // NAME_DISPLAY is USERNAME unless it is empty or equals the FirstTimeReg
                    // string. In that case it is FirstTimeReg followed by the first five characters
                    // of the id number.
                    if (reg_record_cursor.getString(reg_record_cursor.getColumnIndex("USERNAME"))
                            .toString() != "" && reg_record_cursor.getString(
                            reg_record_cursor.getColumnIndex(
                                "USERNAME"
                            )
                        )
                            .toString() != context.resources.getString(R.string.FirstTimeReg)
                    ) {
                        user["NAME_DISPLAY"] = (reg_record_cursor.getString(
                            reg_record_cursor.getColumnIndex("USERNAME")
                        ))
                    } else {
                        val strFirstTimeReg: String =
                            context.resources
                                .getString(R.string.FirstTimeReg)
                        var strIdNumber: String = reg_record_cursor.getString(
                            reg_record_cursor.getColumnIndex("IDNAMBER")
                        )
                        // Example: an id of A123456789 gives FirstTimeReg followed by A1234, while
                        // an id shorter than five characters is appended whole.
                        if (strIdNumber.length >= 5) strIdNumber = strIdNumber.substring(
                            0,
                            5
                        )
                        user["NAME_DISPLAY"] = (strFirstTimeReg + strIdNumber)
                    }
                    users.add(user)
                    reg_record_cursor.moveToNext()
                }
            }
            // The cursor is closed only when it is non-null, and the database is closed afterwards
            // in either case.
            reg_record_cursor.close()
        }
        sqLiteDatabase.close()
        // An empty list is reported as null, so the view sees the same value for no rows as for a
        // null hospital id.
        if(users.size != 0)
            iView.getUserRecordToMap(users)
        else
            iView.getUserRecordToMap(null)
    }

    override fun checkUserRecord(hospitalId: String?) {
        // Delegates to the interface's empty default, so the call has no effect.
        super.checkUserRecord(hospitalId)
    }

}
