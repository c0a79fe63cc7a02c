/*
 * Holds a first-visit registration response; patNo is its only field with a non-null default.
 */
package org.mitetia.phonereg.dataclass;

public class CFirstRegister {
    public String isSuccess;
    public String errorMessage;
    public String firstVisitUrl;
    public String ESTIDATETIME;
    public String regCode;
    public String UserName;
    public String IDNO;
    public String OPDROOMPLACE;
    public String patNo = "";
    public String regNumber;
}
