/*
 * Static helpers for reading a JSON asset, looking up a resource value by its position in a paired
 * array, reading the font scale, copying and sorting drug-history data, and showing a text-entry
 * dialog. The dialog passes the typed text to an EditTextDialogListener with a CallbackListener,
 * and that callback decides whether the dialog closes or stays open.
 */
package org.mitetia.phonereg.Model

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import java.io.IOException
import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CDrugHis

class Utils {
    companion object {

        /**
         * Reads assets/survey/<fileName>.json line by line and appends a newline after every line,
         * the last included; returns null if opening or reading throws IOException.
         */
        fun readFile(context: Activity, fileName: String): String? {
            //Define a string variable to hold the data read from the file.
            var myData: String? = null
            //Wrap it in a try catch block
            try {
                //Initialize the InputStream to open the specific file using the AssetManager of the application.
                val `is` = context.assets.open("survey/$fileName.json")
                val reader = `is`.bufferedReader()
                val data =  StringBuilder()
                reader.forEachLine { data.append(it).append('\n') }
                reader.close()
                `is`.close()
                myData = data.toString()
            } catch (e: IOException) {
                //Otherwise Log the exception.
                e.printStackTrace()
            }
            //Return the string.
            return myData
        }

        /**
         * Finds actionTag in Menu2018_Action and returns the entry at the same index in
         * Menu2018_Name, so both arrays must stay aligned; e.g. a tag at index 2 gives the third
         * name, and an absent tag gives an empty string.
         */
        fun getMenuName(c: Context, actionTag: String): String {
            c.resources?.getStringArray(R.array.Menu2018_Name)?.let{ arrName ->
                // here arrName is now non-null list
                c.resources?.getStringArray(R.array.Menu2018_Action)?.let { arrAction ->
                    // here arrAction is now non-null list
                    var index = 0
                    arrAction.forEach {
                        if (it == actionTag) {
                            // The non-local return leaves getMenuName at the first match, so a
                            // duplicated tag resolves to its earliest position.
                            return arrName[index]
                        }
                        index++
                    }
                }
            }
            return ""
        }

        /**
         * Same paired-array lookup: the position of hospId in hospital_id selects the entry of
         * call_progress_host_path, with an empty string when nothing matches.
         */
        fun getCallProgressHostPath(c: Context, hospId: String): String {
            c.resources?.getStringArray(R.array.hospital_id)?.let{ arrId ->
                // here arrId is now non-null list
                c.resources?.getStringArray(R.array.call_progress_host_path)?.let { arrHostPath ->
                    // here arrHostPath is now non-null list
                    var index = 0
                    arrId.forEach {
                        if (it == hospId) {
                            return arrHostPath[index]
                        }
                        index++
                    }
                }
            }
            return ""
        }

        /**
         * Returns the configured font scale, using 1.0 when it is exactly zero or when reading it
         * throws.
         */
        fun getSystemFontScale(context: Context): Float {
            return try {
                val cf = context.resources.configuration.fontScale
                return if (0.0f != cf) cf else 1.0f
            } catch (e: Exception) {
                1.0f
            }
        }

        /**
         * Copies by serializing to JSON and parsing back with Gson, so only fields Gson writes and
         * reads carry over.
         */
        fun copyObj(d: CDrugHis): CDrugHis {
            val gson = Gson()
            return gson.fromJson(gson.toJson(d), CDrugHis::class.java)
        }

        fun sortString(list: List<String>): List<String> {
            return list.sorted()
        }

        fun sortMap(map: Map<String, List<CDrugHis>>): Map<String, List<CDrugHis>> {
            // The returned map iterates its keys in natural String order.
            val mapSort = map.toSortedMap()
            return mapSort
        }

        /**
         * Builds a dialog whose text field accepts at most 500 characters over ten lines, with a
         * length counter and an alert line.
         */
        fun editTextDialog(context: Context, listener: EditTextDialogListener) {
            // The cast throws ClassCastException when context is not an Activity.
            val inflater = (context as Activity).layoutInflater
            val dialogView = inflater.inflate(R.layout.layout_custom_edittext, null)

            val tvLength = dialogView.findViewById<TextView>(R.id.tv_et_length)
            val tvAlert = dialogView.findViewById<TextView>(R.id.tv_alert)
            val etReason = dialogView.findViewById<EditText>(R.id.layout_et)
            etReason?.let{
                etReason.filters = arrayOf(InputFilter.LengthFilter(500))
                etReason.maxLines = 10
                etReason.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Any edit clears the previous alert message.
                        tvAlert.text = ""
                    }

                    override fun afterTextChanged(s: Editable?) {
                        tvLength?.let {
                            // Shows the count as length/500, e.g. 12 characters read "12/500".
                            tvLength.text = "${s.toString().length}/500"
                        }
                    }
                })
            }

            val dialog = AlertDialog.Builder(context)
                .setView(dialogView)
                .setPositiveButton(R.string.user_say_save, null)
                .setNegativeButton(R.string.user_say_close, null)
                .create()

            // The save button is wired here because getButton only works once the dialog is shown;
            // replacing its click listener stops AlertDialog from dismissing automatically on
            // click.
            dialog.setOnShowListener {
                val buttonSave = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                buttonSave.setOnClickListener {
                    etReason?.let {
                        it.text?.let {
                            // Empty input never reaches the listener; a fixed prompt appears in
                            // the alert line instead.
                            if(it.isNotEmpty()){
                                listener.onClick(etReason.text.toString(), object : CallbackListener {
                                    override fun onCallback(isSuccess: Boolean, msg: String) {
                                        // Success dismisses the dialog and toasts msg; failure
                                        // keeps it open and shows msg in the alert line.
                                        if(isSuccess){
                                            dialog.dismiss()
                                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                                        }else{
                                            tvAlert.text = msg
                                        }
                                    }
                                })
                            }else{
                                tvAlert.text = "請輸入就診原因"
                            }
                        }
                    }
                }
            }

            dialog.show()
        }
    }
}
