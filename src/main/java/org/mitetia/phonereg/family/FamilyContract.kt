/*
 * Declares the two sides of the family-member feature. The presenter reads and rewrites the stored
 * family entries, fills a shared CFamily selection and shows picker dialogs. The view is called
 * back with the family list, with the chosen entry and its index, or with a request to add a
 * member.
 */
package org.mitetia.phonereg.family

import org.mitetia.phonereg.dataclass.CFamilyInfo
import org.mitetia.phonereg.family.model.CFamily
import org.mitetia.phonereg.family.model.CPatQuery

interface FamilyContract{
    interface IPresenter{
        fun getAllFamily(): MutableList<MutableMap<String, String>>?
        fun getFamilyBirthday(selectedFamilyData: CFamily?): String
        fun getFamilyByKey(key: String): CFamilyInfo?
        fun reGenerateFamily()
        fun checkFamily(isSet:Boolean, selectedFamilyData:CFamily)
        fun addFamily(resultData: Any?, errorId: String, patData: CPatQuery?)
        fun deleteDuplicateRecord(hospitalId: String, patData: CPatQuery?)
        fun testRenameFamily()
        fun testGenerateRecord()
        fun testGetAllRecord(hospitalId: String?)
        fun showFamilyDialog(data:Array<CFamilyInfo>?, selectedFamilyData:CFamily)
        fun showFamilyDialog(data:List<CFamilyInfo>?, selectedFamilyData:CFamily)
        fun onDestroy()
    }
    /**
     * These are the callbacks the presenter invokes, and the shown presenter passes null to
     * setFamily when no family data is stored.
     */
    interface IView{
        fun addFamily()
        fun setFamily(data:Array<CFamilyInfo>?)
        fun selectedFamily(family:CFamily,index:Int)
    }
}
