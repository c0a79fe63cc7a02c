/*
 * Builds an exam room queue record from a ksoap2 SoapObject and makes it Parcelable, so instances
 * can be passed between Android components through a Parcel. Data enters through the SoapObject
 * constructor, leaves through writeToParcel, and is rebuilt by Creator.createFromParcel. Those two
 * methods work by position, so they must handle the nine fields in the same order.
 */
package org.mitetia.phonereg.dataclass

import android.os.Parcel
import android.os.Parcelable

import org.ksoap2.serialization.SoapObject

// Parcelable 是 這個 XxxData 可以不同 activity都可用
class CFnNethyno(val ROOMNAME: String?,
                 val CONUMVAL : String,
                 val BULDFLOR : String,
                 val REMARK : String,
                 val CSDP : String,
                 val NUMBERMAX : String,
                 val NUMBERNEXT : String,
                 val EXMLOCID : String,
                 val FLOOR : String
) : Parcelable {

    /**
     * Reads each property by its SOAP name. ROOMNAME keeps whatever the lookup returns and is the
     * only nullable field; each of the others falls back to "" if the lookup yields null.
     */
    constructor(soapObject: SoapObject) : this(
        soapObject.getPrimitivePropertySafelyAsString("ROOMNAME"),
        soapObject.getPrimitivePropertySafelyAsString("CONUMVAL") ?: "",
        soapObject.getPrimitivePropertySafelyAsString("BULDFLOR") ?: "",
        soapObject.getPrimitivePropertySafelyAsString("REMARK") ?: "",
        soapObject.getPrimitivePropertySafelyAsString("CSDP") ?: "",
        soapObject.getPrimitivePropertySafelyAsString("NUMBERMAX") ?: "",
        soapObject.getPrimitivePropertySafelyAsString("NUMBERNEXT") ?: "",
        soapObject.getPrimitivePropertySafelyAsString("EXMLOCID") ?: "",
        soapObject.getPrimitivePropertySafelyAsString("FLOOR") ?: ""
    )

    /**
     * Returns 0 because no field holds special contents such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in declaration order. Adding, removing or reordering a field requires the same change
     * in createFromParcel, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ROOMNAME)
        parcel.writeString(CONUMVAL)
        parcel.writeString(BULDFLOR)
        parcel.writeString(REMARK)
        parcel.writeString(CSDP)
        parcel.writeString(NUMBERMAX)
        parcel.writeString(NUMBERNEXT)
        parcel.writeString(EXMLOCID)
        parcel.writeString(FLOOR)
    }

    class Creator : Parcelable.Creator<CFnNethyno> {
        /**
         * Only the first read may be null. The !! on the rest relies on those fields having been
         * written from non-null values, and it throws if the parcel does not match.
         */
        override fun createFromParcel(parcel: Parcel): CFnNethyno {
            return CFnNethyno(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CFnNethyno?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CFnNethyno> = Creator()
    }

}// class CFnNethyno : Parcelable
