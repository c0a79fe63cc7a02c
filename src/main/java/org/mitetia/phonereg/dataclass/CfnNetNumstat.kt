/*
 * Carries one number-status entry, built from a SOAP response or restored from a Parcel. Only CSDP
 * may be null; NUMBER and STATUS fall back to an empty string when their source yields null.
 */
package org.mitetia.phonereg.dataclass

import android.os.Parcel
import android.os.Parcelable

import org.ksoap2.serialization.SoapObject

class CfnNetNumstat(
    val CSDP: String?,
    val NUMBER: String,
    val STATUS: String,
) : Parcelable {
    constructor(soapObject: SoapObject) : this(
        soapObject.getPrimitivePropertySafelyAsString("CSDP"),
        soapObject.getPrimitivePropertySafelyAsString("NUMBER") ?: "",
        soapObject.getPrimitivePropertySafelyAsString("STATUS") ?: "",
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: CSDP, NUMBER, STATUS.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CSDP)
        parcel.writeString(NUMBER)
        parcel.writeString(STATUS)
    }

    companion object CREATOR : Parcelable.Creator<CfnNetNumstat> {
        /**
         * A null CSDP written by writeToParcel reads back as null, while the other two fields
         * default to an empty string.
         */
        override fun createFromParcel(parcel: Parcel): CfnNetNumstat {
            return CfnNetNumstat(
                parcel.readString(),
                parcel.readString()?:"",
                parcel.readString()?:""
            )
        }

        override fun newArray(size: Int): Array<CfnNetNumstat?> {
            return arrayOfNulls(size)
        }
    }
}
