/*
 * Reports an operation's outcome, a success flag plus a message, back to the caller.
 */
package org.mitetia.phonereg.Model

interface CallbackListener {
    fun onCallback(isSuccess:Boolean, msg:String)
}
