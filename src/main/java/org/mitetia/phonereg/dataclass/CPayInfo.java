/*
 * Serializable payment record for one visit, with amounts and patient and visit details as
 * Strings, plus an array of CAccount lines.
 */
package org.mitetia.phonereg.dataclass;

import java.io.Serializable;

public class CPayInfo implements Serializable {
    private static final long serialVersionUID = 4323441287577192485L;
    public String payAmt;
    public String transNo;
    public String chartNo;
    public String clinicNo;
    public String patientName;
    public String idNum;
    public String doctorName;
    public String deptName;
    public String opdDate;
    public String opdTimeName;
    public String sex;
    public String birthday;
    /**
     * Starts as "N" and is not changed here.
     */
    public String lockYN = "N";
    public String lockDecription;
    public String insuranceInfo;
    public String receiveMedicineNo;
    public String regAmt;
    public String helPartAmt;
    public String drugPartAmt;
    public String patientClass;
    public String billRecNo;
    public String idNum_hidden;

    public boolean isCheck = true;  //付款選單是否被選上, 預設值為 true
    /**
     * Null by default, so callers must assign it before reading; CAccount is also Serializable, so
     * the array serializes along with this object.
     */
    public CAccount[] account;

}
