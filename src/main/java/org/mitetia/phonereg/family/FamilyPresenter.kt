/*
 * Keeps the family entries that Constant.getFamilyData and setFamilyData store as a map from a key
 * string to CFamilyInfo, and writes the whole map back after each change. checkFamily loads the
 * entries on a background HandlerThread that starts lazily, then hands them to the view. The
 * showFamilyDialog overloads let the user pick an entry, whose birthday, ID number and name are
 * copied into the shared CFamily observable fields. Other methods rekey the map or rewrite
 * REG_RECORD rows in the Hospital_User.db SQLite file, and onDestroy quits the background looper.
 */
package org.mitetia.phonereg.family

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import org.mitetia.phonereg.CCommon
import org.mitetia.phonereg.R
import org.mitetia.phonereg.dataclass.CFamilyInfo
import org.mitetia.phonereg.family.model.CFamily
import org.mitetia.phonereg.family.model.CPatQuery
import org.mitetia.phonereg.family.model.Constant

/**
 * mContext is used both to read stored data and to build AlertDialogs, so it has to be a context
 * that can show dialogs.
 */
internal class FamilyPresenter(private var mContext:Context, private val mIView: FamilyContract.IView?) : FamilyContract.IPresenter {
    /**
     * This is the handler of the single background thread that checkFamily posts to.
     */
    private lateinit var mBackgroundHandler:Handler
    /**
     * Turns each stored entry into a map with keys IDNUMBER and USERNAME and drops the map keys
     * themselves. It returns null when nothing is stored and an empty list when the stored map is
     * empty.
     */
    override fun getAllFamily(): MutableList<MutableMap<String, String>>? {
        val familyList = Constant.getFamilyData(mContext)
        if (familyList != null){
            return mutableListOf<MutableMap<String, String>>().apply {
                for (data in familyList){
                    val IDNumber = data.value.idNumber
                    val patNumber = data.value.patNumber
                    this.add(hashMapOf(
                        "IDNUMBER" to data.value.idNumber,
                        "USERNAME" to data.value.name
                    ))
                }
            }
        }
        return null
    }

    override fun getFamilyBirthday(selectedFamilyData:CFamily?): String {
        // Converts the CFamily birthday from yyyy/MM/dd to yyyyMMdd, so 1965/05/07 becomes
        // 19650507. A null selection or a null birthday gives an empty string.
        return selectedFamilyData?.birthday?.get()?.let { CCommon.myDateFormat(it,"yyyy/MM/dd","yyyyMMdd") }?:""
    }

    override fun getFamilyByKey(key: String): CFamilyInfo? {
        // When nothing is stored, the lookup falls through to a fresh empty map, so the result is
        // null as well.
        return Constant.getFamilyData(mContext)?.get(key)?: mutableMapOf<String, CFamilyInfo>()[key]
    }

    /**
     * Rebuilds the stored map under keys of the form idNumber + patNumber + birthday. For example,
     * ID A123456789 with patNumber 89999999 and birthday 19650507 gives
     * A1234567898999999919650507. An absent or empty map leaves storage untouched.
     */
    override fun reGenerateFamily() {
        val familyList = Constant.getFamilyData(mContext)?: hashMapOf()
        val newFamilyList = hashMapOf<String,CFamilyInfo>()
        if (familyList.isNotEmpty()){

            familyList.forEach { data  ->
                if (data.value.idNumber.length >= 10 && data.value.birthday?.length ?: 0 == 8) {
                    val key1 = (data.value.idNumber ?: "") +
                            (data.value.patNumber ?: "") + (data.value.birthday ?: "")
                    // When two entries produce the same key, the one iterated last wins.
                    newFamilyList[key1] = data.value
                    println("after modify key => $key1" )
                    println("key1=> $key1")
                } else {
                    print("idNumber length < 10 continue => ${data.value.idNumber}")
                    println(" or birthday length != 8 continue => ${data.value.birthday}")
                }
            }
            Constant.setFamilyData(mContext, newFamilyList)
            print("")
        }
    }

    /**
     * With isSet true and exactly one stored entry, that entry becomes the selection before the
     * view receives the array.
     */
    override fun checkFamily(isSet:Boolean,selectedFamilyData:CFamily) {
        // The whole block runs on the background thread, so setFamily is also invoked from that
        // thread.
        this.getBackgroundHandler().post{
            val familyList = Constant.getFamilyData(mContext)
            if (familyList == null){
                mIView?.setFamily(null)
                return@post
            }
            var familyArray = mutableListOf<CFamilyInfo>().apply {
                for (data in familyList){
                    if (data.value is CFamilyInfo){
                        this.add(data.value)
                        Log.v("","")
                    }
                }
            }
            if (isSet && (familyArray.size == 1)){
                // The stored yyyyMMdd birthday is shown as yyyy/MM/dd, so 19650507 becomes
                // 1965/05/07. These fields are set from the background thread.
                selectedFamilyData.birthday?.set(CCommon.myDateFormat(familyArray[0].birthday,"yyyyMMdd","yyyy/MM/dd"))
                selectedFamilyData.idNumber?.set(familyArray[0].idNumber)
                selectedFamilyData.name?.set(familyArray[0].name)
            }
            mIView?.setFamily(familyArray.toTypedArray())
        }
    }

    /**
     * Does nothing when the query failed, meaning a null result or a non-empty errorId. It also
     * does nothing when the query returned no usable ID number or when no map is stored. An entry
     * already keyed by the ID number is left unchanged.
     */
    override fun addFamily(resultData:Any?,errorId:String,patData:CPatQuery?){
        if (resultData == null  || errorId.isNotEmpty() || patData == null || patData.IDNo.isEmpty() || patData.IDNo.contains("anyType")){
            return
        }
        var familyList = Constant.getFamilyData(mContext)?: return
        if (familyList[patData.IDNo] != null){
            println("addFamily,family is exist")
            return
        }
        // An entry still keyed by the patient number is moved to the ID-number key with its
        // idNumber updated and its other fields kept. For example, key 89999999 becomes
        // A123456789.
        val tempCFamilyInfo = familyList[patData.PatNo]
        if (tempCFamilyInfo != null) {
            val newKey = patData.IDNo
            tempCFamilyInfo.idNumber = patData.IDNo
            val res = mapOf(newKey to tempCFamilyInfo)
            familyList.remove(patData.PatNo)
            familyList.putAll(res)
            Constant.setFamilyData(mContext, familyList)
            return
        }
        // A new entry needs an 8-digit numeric birthday such as 19650507. It gets the current
        // CCommon.getDateTime value and a default name string when the query has no name.
        if (!CCommon.isInteger(patData.BirthString) || patData.BirthString.length != 8){
            println("addFamily,birthday is not number or length > 8 =>${patData.BirthString}")
            return
        }
        val name = if (patData.Name.isEmpty()) mContext.getString(R.string.FAMILY_FAMILY_NEW) else patData.Name
        familyList[patData.IDNo] = CFamilyInfo(patData.IDNo, patData.PatNo, patData.BirthString, name, CCommon.getDateTime())
        Constant.setFamilyData(mContext, familyList)
    }
    /*> 將該醫院以病歷號登記的掛號紀錄，改以身分證字號記錄。*/
    override fun deleteDuplicateRecord(hospitalId:String, patData:CPatQuery?){
        // Returns early for an empty hospital ID, or when either number is null, empty or contains
        // anyType.
        if (hospitalId.isEmpty()){
            return
        }
        if (patData == null || patData.IDNo?.contains("anyType") ?: true ||
            patData.PatNo?.contains("anyType") ?: true
            || patData.IDNo?.length ?: 0 <= 0
            || patData.PatNo?.length ?: 0 <= 0
        ){
            return
        }
        // Only rows of the given hospital are changed. The arguments are bound in placeholder
        // order: the new value first, then the old patient number, then the hospital.
        val sql = "UPDATE REG_RECORD SET IDNAMBER = ? WHERE IDNAMBER = ? AND HOSPITAL = ?"
        try {
            val myDB = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null)
            if(myDB != null){
                // use closes the database after the statement has run.
                myDB.use { it.execSQL(sql, arrayOf<Any>(patData.IDNo, patData.PatNo, hospitalId)) }
            }
        } catch (exception:Exception){
            // Errors are only printed, so the caller cannot tell whether the update happened.
            exception.printStackTrace()
        }
    }

    /**
     * Moves the entry under fixed key 89999999 to key A123456789 and updates its idNumber, but
     * only when the target key is free. It then reads the map again.
     */
    override fun testRenameFamily(){
        val familyList = Constant.getFamilyData(mContext)
        if (familyList != null){
            familyList["89999999"]?.let{
                if (familyList["A123456789"] == null){
                    it.idNumber = "A123456789"
                    val res = mapOf("A123456789" to it)
                    familyList.remove("89999999")
                    familyList.putAll(res)
                    Constant.setFamilyData(mContext,familyList)
                }
            }
        }
        val result = Constant.getFamilyData(mContext)
        if (result != null){
            println()
        }
    }

    /**
     * Inserts 50 rows into REG_RECORD. Each row gets a random hospital from three codes, a random
     * doctor ID from 11 to 4444 and one of two patient IDs, and every other column is fixed. The
     * database is opened and closed for each row, and a failed insert is printed and skipped.
     */
    override fun testGenerateRecord(){
        val hospitals = arrayListOf("TP","TS","HS")
        val patIds = arrayListOf("89999999","A123456789")
        for (i in 0 until 50){
            val hospital = hospitals.shuffled().first()
            val doctorId = (11..4444).shuffled().last()
            val patId = patIds.shuffled().first()
            val sql = "INSERT INTO REG_RECORD (HOSPITAL,DEPTCODE,DEPTNAME,DATE,DOCTOR,DOCTORID,IDNAMBER,BIRTHDAY,PASSWORD,OPDTIMEID,USERNAME) VALUES ('$hospital','53','神經外科','20181001','王小明','$doctorId','$patId','19650507','540507','1','測試' ) "
            try {
                val myDB = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null)
                if(myDB != null){
                    myDB.use { it.execSQL(sql) }
                }
            } catch (exception:Exception){
                exception.printStackTrace()
            }
        }
    }

    /**
     * Walks every REG_RECORD row for the hospital, visiting column names without using them. A
     * null hospital returns at once, and exceptions from opening or querying reach the caller
     * because nothing here catches them.
     */
    override fun testGetAllRecord(hospitalId:String?){
        if (hospitalId == null){
            return
        }
        val sql = "select * from REG_RECORD where hospital = ?"
        val myDB = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital_User.db", null)
        val cursor = myDB.rawQuery(sql, arrayOf(hospitalId))
        if (cursor.moveToFirst()) {
            do {
                val names = cursor.columnNames
                for (name in names) {
                }
            } while (cursor.moveToNext())
        }
        // The cursor is closed before the database it came from.
        cursor.close()
        myDB.close()
    }

    /**
     * Lists the family names as single choices and checks the entry whose idNumber matches the
     * current selection. If nothing matches, index stays -1 and no item is checked. Picking an
     * item copies that entry into selectedFamilyData, tells the view the picked index and
     * dismisses the dialog.
     */
    override fun showFamilyDialog(data:Array<CFamilyInfo>?,selectedFamilyData:CFamily) {
        if (data != null && data.isNotEmpty()) {
            var familyArray = mutableListOf<CharSequence>()
            var index = -1
            data.forEachIndexed { i, family ->
                familyArray.add(family.name)
                if (family.idNumber == selectedFamilyData.idNumber.get()) index = i
            }
            AlertDialog.Builder(mContext)
                /*設置Dialog的title*/
                .setTitle(R.string.FAMILY_FAMILY)
                /*向Dialog中添加單選item項*/
                .setSingleChoiceItems(familyArray.toTypedArray(),index, DialogInterface.OnClickListener { dialog, which ->
                    selectedFamilyData.birthday?.set((CCommon.myDateFormat(data[which].birthday,"yyyyMMdd","yyyy/MM/dd")))
                    selectedFamilyData.idNumber?.set((data[which].idNumber))
                    selectedFamilyData.name?.set((data[which].name))
                    mIView?.selectedFamily(selectedFamilyData,which)
                    dialog.dismiss()
                })
                .create().show()
        }else{
            // A null or empty array instead asks whether to add a member, and calls the view's
            // addFamily only when the user confirms.
            AlertDialog.Builder(mContext)
                /*設置Dialog的message*/
                .setMessage(R.string.addFamily)
                /*設置dialog的negative button*/
                .setNegativeButton(R.string.no, null)
                /*設置dialog的positive button事件*/
                .setPositiveButton(R.string.sure,DialogInterface.OnClickListener { dialog, whichButton ->
                    mIView?.addFamily()
                })
                .create().show()
        }
    }

    /**
     * Behaves exactly like the array overload, but takes a List.
     */
    override fun showFamilyDialog(data:List<CFamilyInfo>?,selectedFamilyData:CFamily) {
        if (data != null && data.isNotEmpty()) {
            var familyArray = mutableListOf<CharSequence>()
            var index = -1
            data.forEachIndexed { i, family ->
                familyArray.add(family.name)
                if (family.idNumber == selectedFamilyData.idNumber.get()) index = i
            }
            AlertDialog.Builder(mContext)
                /*設置Dialog的title*/
                .setTitle(R.string.FAMILY_FAMILY)
                /*向Dialog中添加單選item項*/
                .setSingleChoiceItems(familyArray.toTypedArray(),index, DialogInterface.OnClickListener { dialog, which ->
                    selectedFamilyData.birthday?.set((CCommon.myDateFormat(data[which].birthday,"yyyyMMdd","yyyy/MM/dd")))
                    selectedFamilyData.idNumber?.set((data[which].idNumber))
                    selectedFamilyData.name?.set((data[which].name))
                    mIView?.selectedFamily(selectedFamilyData,which)
                    dialog.dismiss()
                })
                .create().show()
        }else{
            // As with the array overload, an absent or empty list leads to the add-member prompt.
            AlertDialog.Builder(mContext)
                /*設置Dialog的message*/
                .setMessage(R.string.addFamily)
                /*設置dialog的negative button*/
                .setNegativeButton(R.string.no, null)
                /*設置dialog的positive button事件*/
                .setPositiveButton(R.string.sure,DialogInterface.OnClickListener { dialog, whichButton ->
                    mIView?.addFamily()
                })
                .create().show()
        }
    }



    /*首次呼叫時建立背景執行緒，之後重複使用*/
    private fun getBackgroundHandler():Handler{
        // The first call starts the thread; later calls reuse mBackgroundHandler.
        if (::mBackgroundHandler.isInitialized) return mBackgroundHandler
        // This thread is not stopped here; onDestroy stops it through the handler's looper.
        val backgroundHandlerThread = HandlerThread("background")
        backgroundHandlerThread.start()
        // Because the Handler is bound to the new thread's looper, posted blocks run there one at
        // a time in the order they were posted.
        mBackgroundHandler = Handler(backgroundHandlerThread.looper)
        return mBackgroundHandler
    }
    /**
     * quitSafely still runs messages that are already due, so a checkFamily posted just before may
     * still reach the view.
     */
    override fun onDestroy() {
        // Nothing to quit if checkFamily has never run, because mBackgroundHandler is lateinit.
        if (::mBackgroundHandler.isInitialized) this.mBackgroundHandler.looper.quitSafely()
    }
}
