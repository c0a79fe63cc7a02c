/*
 * Holds an authentication response with its success flag, memberID, eqptNo and error message.
 */
package org.mitetia.phonereg.dataclass;

public class CAuth {
    public String isSuccess;
    public String memberID;
    public String eqptNo;
    public String errorMessage;
}
