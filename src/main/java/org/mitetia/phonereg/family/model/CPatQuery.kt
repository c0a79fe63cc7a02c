/*
 * Immutable patient query record; the seven-argument constructor accepts Sex and Message but
 * discards both, keeping only five fields.
 */
package org.mitetia.phonereg.family.model

class CPatQuery(val IDNo: String, val PatNo: String, val BirthString: String, val Name: String, val FirstVisit: Boolean) {
    constructor(IDNo: String, PatNo: String, BirthString: String, Name: String, Sex: String, Message: String, FirstVisit: Boolean) : this(IDNo, PatNo, BirthString, Name, FirstVisit)
}
