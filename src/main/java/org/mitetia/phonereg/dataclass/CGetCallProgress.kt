/*
 * Holds a call-progress response that Gson fills. The top level has a success flag, a data date
 * and a message, all kept as strings, plus a list of entries. Each entry names a site, app, floor
 * and counter by id and name and gives the current call number. Any key absent from the JSON
 * leaves "".
 */
package org.mitetia.phonereg.dataclass

import com.google.gson.annotations.SerializedName

class CGetCallProgress {

    @SerializedName("isSuccess")
    var isSuccess: String = ""

    @SerializedName("dataDate")
    var dataDate : String = ""

    @SerializedName("msg")
    var msg : String = ""

    /**
     * The JSON key is lowercase "resultlist"; the annotation maps it onto this camel-case
     * property.
     */
    @SerializedName("resultlist")
    val resultList : ArrayList<CResultList> = ArrayList()

    class CResultList {

        @SerializedName("numCode")
        val numCode : String = ""
        @SerializedName("siteId")
        val siteId : String = ""
        @SerializedName("siteName")
        val siteName : String = ""
        @SerializedName("appId")
        val appId : String = ""
        @SerializedName("appName")
        val appName : String = ""
        @SerializedName("floorId")
        val floorId : String = ""
        @SerializedName("floorName")
        val floorName : String = ""
        @SerializedName("counterId")
        val counterId : String = ""
        @SerializedName("counterName")
        val counterName : String = ""
        @SerializedName("callNum")
        val callNum : String = ""
        @SerializedName("note")
        val note : String = ""

    }
}//class CGetCallProgress
