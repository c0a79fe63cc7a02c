/*
 * Serializable holder for a chronic prescription's patient name, pickup method, visit date,
 * department and doctor details, pickup date range and due date, group counts, pickup hospital and
 * visit number. Every field is a private String with a getter and setter that store or return it
 * unchanged. Dates and counts therefore stay as text, and any parsing or comparison falls to
 * callers.
 */
package org.mitetia.phonereg.dataclass;

import java.io.Serializable;

public class CCanBookedChronicPrescription implements Serializable {
    /**
     * Serialization identity for this class; a new value makes previously serialized instances
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 228964824369267380L;

    private String paname; // 病人姓名
    private String injNumber; // 慢性處方簽領取方式
    private String opdDate; // 看病日期
    private String deptID; // 科別代號
    private String deptName; // 科別名稱
    private String doctorID; // 醫師代號
    private String doctorName; // 醫師名稱
    private String subDoctorID; // 代理醫師代號
    private String subDoctorName; // 代理醫師名稱
    private String injDateRange; // 可領藥日期區間
    private String injDueDate; // 領單到期日
    /**
     * Counts are kept as strings like every other field, so arithmetic needs an explicit parse
     * first, and a null or non-numeric value fails at that parse.
     */
    private String injCN2; // 領藥組數
    private String injCN3; // 原領
    /**
     * The field itself is named getHospID, so its accessors come out as getGetHospID and
     * setGetHospID; renaming the field means renaming both of them too.
     */
    private String getHospID; // 取藥院區代號
    private String fvNumber; // 訪視號碼

    public String getPaname() {
        return paname;
    }

    public void setPaname(String paname) {
        this.paname = paname;
    }
    public String getInjNumber() {
        return injNumber;
    }

    public void setInjNumber(String injNumber) {
        this.injNumber = injNumber;
    }

    public String getOpdDate() {
        return opdDate;
    }

    public void setOpdDate(String opdDate) {
        this.opdDate = opdDate;
    }

    public String getDeptID() {
        return deptID;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorID() {
        return doctorID;
    }

    public void setDoctorID(String doctorID) {
        this.doctorID = doctorID;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getSubDoctorID() {
        return subDoctorID;
    }

    public void setSubDoctorID(String subDoctorID) {
        this.subDoctorID = subDoctorID;
    }

    public String getSubDoctorName() {
        return subDoctorName;
    }

    public void setSubDoctorName(String subDoctorName) {
        this.subDoctorName = subDoctorName;
    }

    public String getInjDateRange() {
        return injDateRange;
    }

    public void setInjDateRange(String injDateRange) {
        this.injDateRange = injDateRange;
    }

    public String getInjDueDate() {
        return injDueDate;
    }

    public void setInjDueDate(String injDueDate) {
        this.injDueDate = injDueDate;
    }

    public String getInjCN2() {
        return injCN2;
    }

    public void setInjCN2(String injCN2) {
        this.injCN2 = injCN2;
    }

    public String getInjCN3() {
        return injCN3;
    }

    public void setInjCN3(String injCN3) {
        this.injCN3 = injCN3;
    }

    public String getGetHospID() {
        return getHospID;
    }

    public void setGetHospID(String getHospID) {
        this.getHospID = getHospID;
    }

    public String getFvNumber() {
        return fvNumber;
    }

    public void setFvNumber(String fvNumber) {
        this.fvNumber = fvNumber;
    }
}
