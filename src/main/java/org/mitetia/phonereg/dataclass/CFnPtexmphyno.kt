/*
 * Builds a patient exam appointment record from a ksoap2 SoapObject and keeps each value nullable,
 * as read. The field ITMNAME0 is filled differently: connectString merges properties ITMNAME0
 * through ITMNAME9 into one comma-separated string.
 */
package org.mitetia.phonereg.dataclass

import org.ksoap2.serialization.SoapObject

class CFnPtexmphyno(
               val HOSPNAME : String?,
               val PTPNO : String?,
               val EXAMDT : String?,
               val EXAMTIME : String?,
               val ROOMNAME : String?,
               val PTNUM : String?,
               val ROOMCSDP : String?,
               val ROOMNUM : String?,
               val ITMNAME0 : String?,
               val NOTICEITEM : String?,
               val EDUCURL : String?,
               val REMARK : String?
) {
    constructor(soapObject: SoapObject) : this(
        soapObject.getPrimitivePropertySafelyAsString("HOSPNAME"),
        soapObject.getPrimitivePropertySafelyAsString("PTPNO"),
        soapObject.getPrimitivePropertySafelyAsString("EXAMDT"),
        soapObject.getPrimitivePropertySafelyAsString("EXAMTIME"),
        soapObject.getPrimitivePropertySafelyAsString("ROOMNAME"),
        soapObject.getPrimitivePropertySafelyAsString("PTNUM"),
        soapObject.getPrimitivePropertySafelyAsString("ROOMCSDP"),
        soapObject.getPrimitivePropertySafelyAsString("ROOMNUM"),

        // ITMNAME0~ITMNAME9 串起來
        connectString( soapObject, arrayOf("ITMNAME0","ITMNAME1","ITMNAME2","ITMNAME3","ITMNAME4","ITMNAME5","ITMNAME6","ITMNAME7","ITMNAME8","ITMNAME9") ),

        soapObject.getPrimitivePropertySafelyAsString("NOTICEITEM"),
        soapObject.getPrimitivePropertySafelyAsString("EDUCURL"),
        soapObject.getPrimitivePropertySafelyAsString("REMARK")
    )


    companion object {

        // 非空白的值以 ", " 串接, 去掉最後的逗號
        private fun connectString(soapObject : SoapObject, aryKey: Array<String>) : String {
            // Example: the values "A", " ", "B" and seven blanks build "A, B, ". Trimmed, that
            // ends in ",", so the method returns "A, B". If every value is blank, joined stays ""
            // and is returned.
            var joined = ""
            aryKey.forEach { s ->
                val value = soapObject.getPrimitivePropertySafelyAsString(s)
                // Whitespace-only values are skipped, but kept values are appended untrimmed.
                val piece = if ( value.trim().length > 0 ) value + ", " else ""
                joined +=  piece
            }
            val lastChar = joined.trim().takeLast(1)
            // Every piece ends with ", ", so the else branch is reached only when joined is empty.
            return if (lastChar == ",") {joined.trim().dropLast(1)} else {joined}
        }
    }

}
