package org.mitetia.phonereg.dataclass;

/**
 * Holder for one registration. Numbers such as regNumber and calledNumber are kept as strings, so
 * comparing them as numbers needs parsing first.
 */
public class CRegisterion {

    public String regNumber;//     <OPDNo>    掛號序號
    public String OPDSECTION; //    <OPDSECTION>
    public String doctorId; //  <DoctorID>  診間主治醫師id
    public String doctorCName;  // <DoctorCName> 就診醫師中文名稱
    public String doctorEName; //  <DoctorEName> 就診醫師英文名稱
    public String roomCName;  // <RoomCName>  診療室中文名稱
    public String roomEName;// <RoomEName>  診療室英文名稱
    public String subDoctorCName;    //  <SubDoctorCName> 代診醫師中文名稱
    public String subDoctorEName;  //   <SubDoctorEName> 代診醫師英文名稱
    public String roomLocation;   //    <RoomLocation>  診療室位置
    public String calledNumber;   //   <CalledNumber> 正在看診號碼
    public String OPDDate;
    public String OPDTimeID;
    public String roomID;
    public String ESTIDATETIME; // 预估就诊时间
    public String divName;
    public String regCode;
    public String status;
}
