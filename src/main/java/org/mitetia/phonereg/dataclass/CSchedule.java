/*
 * Holds one schedule entry as public string fields only, with no methods, so every flag and date
 * is kept as text.
 */
package org.mitetia.phonereg.dataclass;

public class CSchedule {
	public String Classify;
	public String DoctorID;
	public String DoctorName;
	public String DoctorName_Show;
	public String DeptCode;
	public String Regable;		
	public String roomID;		

    public String OPDDate;				// 看診日期
    public String OPDTimeID;            // 上/下午早晚
    public String DeptNameCHT;
    public String DeptNote;
	public String DeptNameEN;			// 科別英文名稱
    public String DeptGroup;
	public String ButtonString;
	public String PromptMsg;

	public String StatusType;
	public String StatusComment;
	public String memo;					// 註記事項

	public String roomLocation; //  <RoomLocation>   診療室位置
	public String roomCName;    // <RoomCName>  診療室中文名稱
	public String roomEName;    // <RoomEName>  診療室英文名稱
	public String doctorCName;    // 醫師中文名稱
	public String subDoctorCName;    // 代診醫師中文名稱
	public String doctoEName; // 醫師英文名稱
	public String subDoctorEName; // 代診醫師英文名稱
	/**
	 * Differs from DoctorID only by case; they are separate fields and nothing here keeps them
	 * equal.
	 */
	public String doctorID;
	public String subDoctorID;
	public String status;
	public String IsAvailable;
	/**
	 * Holds 0 or 1 as a String, not a boolean, so checks on it compare text.
	 */
	public String IsTakePlace;	// 是否出診(0=不出診, 1=出診)
	public String isFull;		// 目前額滿與否( 0 = 未額滿 , 1 = 額滿 )
}
