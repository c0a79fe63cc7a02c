/*
 * Receives the text entered in a dialog together with the callback that reports how it was
 * handled.
 */
package org.mitetia.phonereg.Model

interface EditTextDialogListener {
    fun onClick(word:String, callbackListener: CallbackListener)
}
