/*
 * Serializable profile of a family member, with identity, birthday, phone, authorization, bank and
 * photo fields, all public Strings.
 */
package org.mitetia.phonereg.dataclass;

import java.io.Serializable;

public class CFamilyInfo implements Serializable {
    private static final long serialVersionUID = 3895524317988256528L;
    public String idType = "2"; //  1:身份證號; 2:病歷號
    public String idNumber;
    public String patNumber;
    public String birthday;
    public String name;
    public String phoneNumber;
    /**
     * Starts as "N", and neither constructor changes it.
     */
    public String isAuth = "N";
    public String authCode;
    public String bankAccount;
    public String eqptSerialNo;
    public String createDate;
    public String updateDate;
    public String bankName;
    public String memberID;
    public String bankNo;
    public String photo;

    public CFamilyInfo() {}

    /**
     * Sets only five fields: idType and isAuth keep their defaults of "2" and "N", and every other
     * field stays null.
     */
    public CFamilyInfo(String idNumber, String patNumber, String birthday, String name, String createDate) {
        this.idNumber = idNumber;
        this.patNumber = patNumber;
        this.birthday = birthday;
        this.name = name;
        this.createDate = createDate;
    }
}
