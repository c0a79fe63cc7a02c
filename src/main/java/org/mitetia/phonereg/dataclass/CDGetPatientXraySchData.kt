/*
 * Holds one patient's X-ray schedule entry, which Gson fills from the JSON keys named in each
 * @SerializedName; every field starts as an empty string, so a key absent from the JSON leaves ""
 * rather than null.
 */
package org.mitetia.phonereg.dataclass

import com.google.gson.annotations.SerializedName

class CDGetPatientXraySchData {

    @SerializedName("Hosp")
    val Hosp: String = ""

    @SerializedName("PNO")
    val PNO: String = ""

    @SerializedName("PatientName")
    val PatientName: String = ""

    @SerializedName("SchDate")
    val SchDate: String = ""

    @SerializedName("ItemName")
    val ItemName: String = ""

    @SerializedName("PLACE")
    val PLACE: String = ""

    @SerializedName("COMENUMBER")
    val COMENUMBER: String = ""

    @SerializedName("CURRENTNUMBER")
    val CURRENTNUMBER: String = ""

    @SerializedName("Remark")
    val Remark: String = ""

    @SerializedName("EXAMEDUCATION")
    val EXAMEDUCATION: String = ""

}
