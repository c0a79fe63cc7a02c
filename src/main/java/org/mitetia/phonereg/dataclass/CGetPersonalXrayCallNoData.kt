/*
 * Holds one patient's X-ray call-number record. It is built either from a SOAP response object,
 * looking up each field by property name, or from a Parcel so it can be passed between Android
 * components. Fields are written to the Parcel in constructor order, and CREATOR reads them back
 * in that same order, so the two lists must change together.
 */
package org.mitetia.phonereg.dataclass

import android.os.Parcel
import android.os.Parcelable

import org.ksoap2.serialization.SoapObject

class CGetPersonalXrayCallNoData(
    val Hosp: String,
    val PNO: String,
    val PatientName: String,
    val SchDate: String,
    val ItemName: String,
    val PLACE: String,
    val COMENUMBER: String,
    val CURRENTNUMBER: String,
    val Remark: String,
    val EXAMEDUCATION: String,
) : Parcelable {
    /**
     * Each value is looked up by the SOAP property name written beside it, in the same order as
     * the primary constructor's parameters.
     */
    constructor(soapObject: SoapObject) : this(
        soapObject.getPrimitivePropertySafelyAsString("Hosp"),
        soapObject.getPrimitivePropertySafelyAsString("PNO"),
        soapObject.getPrimitivePropertySafelyAsString("PatientName"),
        soapObject.getPrimitivePropertySafelyAsString("SchDate"),
        soapObject.getPrimitivePropertySafelyAsString("ItemName"),
        soapObject.getPrimitivePropertySafelyAsString("PLACE"),
        soapObject.getPrimitivePropertySafelyAsString("COMENUMBER"),
        soapObject.getPrimitivePropertySafelyAsString("CURRENTNUMBER"),
        soapObject.getPrimitivePropertySafelyAsString("Remark"),
        soapObject.getPrimitivePropertySafelyAsString("EXAMEDUCATION"),
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the ten strings in declaration order and does not use flags. Reordering these writes
     * without matching createFromParcel would shift every value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Hosp)
        parcel.writeString(PNO)
        parcel.writeString(PatientName)
        parcel.writeString(SchDate)
        parcel.writeString(ItemName)
        parcel.writeString(PLACE)
        parcel.writeString(COMENUMBER)
        parcel.writeString(CURRENTNUMBER)
        parcel.writeString(Remark)
        parcel.writeString(EXAMEDUCATION)
    }

    companion object CREATOR : Parcelable.Creator<CGetPersonalXrayCallNoData> {
        /**
         * Reads the ten strings back in the order writeToParcel wrote them. A null read becomes an
         * empty string, so every non-null property gets a value.
         */
        override fun createFromParcel(parcel: Parcel): CGetPersonalXrayCallNoData {
            return CGetPersonalXrayCallNoData(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        /**
         * The platform calls this when unparceling arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CGetPersonalXrayCallNoData?> {
            return arrayOfNulls(size)
        }
    }
}
