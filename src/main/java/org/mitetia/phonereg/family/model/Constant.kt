/*
 * Keeps the family map in SharedPreferences as a single serialized string under one key, and holds
 * the ID type and request-code constants. getFamilyData reads and deserializes that string.
 * setFamilyData serializes and writes it. checkFamilyIdNumber loads the map and drops entries
 * whose idNumber contains "*".
 */
package org.mitetia.phonereg.family.model

import android.content.Context
import android.util.Log
import org.mitetia.phonereg.ObjectSerializer
import org.mitetia.phonereg.dataclass.CFamilyInfo

class Constant {

    companion object {
        const val ID_TYPE_PAT: String = "1"
        const val ID_TYPE_ID: String = "2"

        const val REQUEST_ADD_FAMILY: Int = 112
        private const val SP_FAMILY = "myFamilyFile"
        private const val SP_FAMILY_KEY_FAMILY = "myFamily"

        fun getFamilyData(context: Context): HashMap<String, CFamilyInfo>? {
            val storage = context.getSharedPreferences(SP_FAMILY, 0)
            var familyData: HashMap<String, CFamilyInfo>? = null
            try {

                // When the key is absent, the default is a serialized empty map, so a first read
                // yields an empty HashMap rather than null. A failure in deserializing or in the
                // cast returns null.
                familyData = ObjectSerializer.deserialize(storage.getString(SP_FAMILY_KEY_FAMILY, ObjectSerializer.serialize(HashMap<String, CFamilyInfo>()))) as HashMap<String, CFamilyInfo>
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return familyData
        }

        fun setFamilyData(context: Context, familyData: HashMap<String, CFamilyInfo>?): Boolean {
            var isSuccess = false
            // True only for a non-null, non-empty map. A null map gives null, which is not false,
            // so an empty or null map is never written.
            if (familyData?.isEmpty() == false) {
                val storage = context.getSharedPreferences(SP_FAMILY, 0)
                val editor = storage.edit()
                try {
                    editor.putString(SP_FAMILY_KEY_FAMILY, ObjectSerializer.serialize(familyData))
                    // apply() writes asynchronously, so true means the map serialized and the edit
                    // was queued.
                    editor.apply()
                    println("setFamilyData")
                    isSuccess = true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                println("familyData is null or empty => ${familyData?.keys}")
            }
            return isSuccess
        }

        fun checkFamilyIdNumber(context: Context) {
            val familyData = getFamilyData(context)
            if (familyData != null) {
                val iterator = familyData.iterator()
                while (iterator.hasNext()) {
                    // Only the value is needed; the key is ignored.
                    val (_, value) = iterator.next()

                    if (value.idNumber.contains("*")) {
                        iterator.remove()
                    }
                }
            }
            Log.d("","")

        }
    }

}
