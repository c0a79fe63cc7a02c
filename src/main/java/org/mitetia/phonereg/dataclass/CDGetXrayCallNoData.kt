/*
 * Holds an X-ray call-number response that Gson fills: a list of per-room call status entries plus
 * one waiting count for the whole response. XrayWithWaiting is a flat record that pairs one room
 * entry's fields with that count.
 */
package org.mitetia.phonereg.dataclass

import com.google.gson.annotations.SerializedName

class CDGetXrayCallNoData {

    @SerializedName("RomStatus")
    val romStatus: ArrayList<CRomStatus> = ArrayList()

    class CRomStatus {
        @SerializedName("Building")
        val building: String = ""

        @SerializedName("XRAY_ROOM_NO")
        val xrayRoomNo: String = ""

        @SerializedName("XRAY_ROOM_CNAME")
        val xrayRoomCName: String = ""

        @SerializedName("CURRENT_CALL_NO")
        val currentCallNo: String = ""

        @SerializedName("UPD_DATE")
        val updDate: String = ""
    }

    /**
     * Declared var, unlike the val room fields, so it can be reassigned after parsing.
     */
    @SerializedName("PeopleWaiting")
    var peopleWaiting: String = ""

    /** 自訂義utils */
    data class XrayWithWaiting(
        val building: String,
        val xrayRoomCName: String,
        val currentCallNo: String,
        val updDate: String,
        val peopleWaiting: String
    )

}
