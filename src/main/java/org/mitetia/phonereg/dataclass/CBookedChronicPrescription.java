/*
 * Serializable record of one booked chronic prescription, with patient number, pickup method,
 * visit date, department, doctor and substitute doctor, Getdgno, visit date and number, and
 * hospital ID. Every field is a private String with a matching getter and setter that store and
 * return it unchanged. No validation or conversion happens here, so date and number formats are
 * whatever callers put in.
 */
package org.mitetia.phonereg.dataclass;

import java.io.Serializable;

public class CBookedChronicPrescription implements Serializable {

    /**
     * Fixes the serialized form's identity; changing it makes instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3160032492209496765L;

    private String Pno;//病歷號
    private String injNumber; // 慢性處方簽領取方式
    private String opdDate; // 看病日期
    private String deptID; // 科別代號
    private String deptName; // 科別名稱
    private String doctorID; // 醫師代號
    private String doctorName; // 醫師名稱
    private String subDoctorID; // 代理醫師代號
    private String subDoctorName; // 代理醫師名稱
    private String Getdgno; // 取藥日期時段
    private String fvDate; // 訪視日期
    private String fvNumber; // 訪視號碼
    private String hospID; // 院區ID

    public String getPno() {
        return Pno;
    }

    public void setPno(String pno) {
        // No this. is needed because the parameter pno differs from the field Pno only by case,
        // and Java names are case-sensitive.
        Pno = pno;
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

    public String getGetdgno() {
        return Getdgno;
    }

    public void setGetdgno(String getdgno) {
        // The parameter getdgno differs in case from the field Getdgno, so this plain assignment
        // reaches the field without this.
        Getdgno = getdgno;
    }

    public String getFvDate() {
        return fvDate;
    }

    public void setFvDate(String fvDate) {
        this.fvDate = fvDate;
    }

    public String getFvNumber() {
        return fvNumber;
    }

    public void setFvNumber(String fvNumber) {
        this.fvNumber = fvNumber;
    }

    public String getHospID() {
        return hospID;
    }

    public void setHospID(String hospID) {
        this.hospID = hospID;
    }
}
