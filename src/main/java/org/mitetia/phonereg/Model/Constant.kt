/*
 * Holds app-wide constant codes and key strings for extras, arguments and preferences, plus one
 * input-validation check.
 */
package org.mitetia.phonereg.Model

class Constant {
    companion object {
        const val FROM_NOTIFICATION_DRUG : Int = 1
        const val FLAGMENT_USER : Int = 0
        const val FLAGMENT_ALL_ROOM : Int = 1
        const val GROUP_TYPE_PERSONAL : Int = 1
        const val GROUP_TYPE_ROOM : Int = 0
        const val ACTION_TAG_ADD_FAMILY : Int = 0
        const val GROUP_TYPE : String = "GROUP_TYPE"
        const val ACTION_TAG : String = "ACTION_TAG"
        const val EXTRA_KEY_APP_ID : String = "appId"
        const val EXTRA_KEY_TITLE : String = "title"
        const val EXTRA_KEY_ACTION : String = "action"

        const val SP_KEY_FAMILY_NAME : String = "USERNAME"
        const val SP_KEY_FAMILY_ID_NUMBER : String = "IDNUMBER"
        const val ARGHospital : String = "hospitalID"
        const val ARGPatientIDNo: String = "patientIDNo"
        const val ARGPatientName : String = "ARGPatientName"
        const val ARGFlagFragment : String = "ARGFlagFragment"

        /**
         * Returns true unless str consists only of ASCII letters and digits; the pattern needs at
         * least one character, so an empty string also returns true, e.g. "ab12" gives false and
         * "ab-12" gives true.
         */
        fun hasSpecialChar(str: String) : Boolean{
            return str.matches(Regex("[a-zA-Z0-9]+")).not()
        }

    }
}
