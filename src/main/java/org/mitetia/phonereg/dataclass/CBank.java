/*
 * Holds a bank's name, number and fee plus response status; bankFee defaults to "0".
 */
package org.mitetia.phonereg.dataclass;

public class CBank {
    public String bankNa;
    public String bankNo;
    public String bankFee= "0";
    public String isSuccess;
    public String errorMessage;

}
