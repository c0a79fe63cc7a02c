/*
 * Plain holder for one X-ray room's current call number, with no parsing or parceling.
 */
package org.mitetia.phonereg.dataclass

class CGetXrayCallNoData(
    val building: String,
    val xrayRoomNo: String,
    val xrayRoomCname: String,
    val currentCallNo: String,
    val updDate: String,
)
