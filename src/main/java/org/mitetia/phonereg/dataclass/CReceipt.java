/*
 * Holds one receipt or payment record as public string fields, plus one method that reformats
 * transTime into "yyyy/MM/dd HH:mm" by inserting separators and parsing the result.
 */
package org.mitetia.phonereg.dataclass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// 待領號碼查詢已領查詢
// 開立處方箋 繳費單
public class CReceipt {
    public CAccount[]   account;
    public String receiptCode;
    public String deptName; //    <DeptName>


    public String seqNo; //    <SeqNo>          順序號碼
    public String doctorName; //   <DoctorName>     主治醫師
    public String clinicNo; //   <ClinicNo>       就診序號

    public String receiveMedicineNo;    //領藥號碼
    public String payAmt;   //應繳金額

    public String chartNo; //病歷號

    public String payStatus; //回應狀態
    public String receiptDate;
    public String receiptNo;
    public String patientClass;
    public String receiptTime;

    public String birthday;
    public String idNum;
    public String idNum_hidden;
    public String insuranceInfo;
    public String opdDate;
    public String opdTimeName;
    public String patientName;
    public String remark;
    public String transNo;

    public String sex;
    public String transTime;

    // 將 transTime 補上日期與時間的分隔符號後，轉成 yyyy/MM/dd HH:mm 格式
    public String getNewTransTime() {
        // Expects eight date digits, one character, then six time digits, e.g. "YYYYMMDD hhmmss"
        // becomes "YYYY/MM/DD hh:mm:ss"; a null transTime throws here, and fewer than 13
        // characters makes an insert throw.
        StringBuilder builder = new StringBuilder(transTime);
        builder.insert(4, "/");
        builder.insert(7, "/");
        builder.insert(13, ":");
        builder.insert(16, ":");
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date();
        try {
            // The pattern stops at the minutes, so the seconds are ignored; if parsing fails, date
            // keeps the current time and that is what gets formatted and returned.
            date = format.parse(builder.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(date);
    }

}
