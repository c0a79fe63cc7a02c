/*
 * Holds a cancellation response's success flag and error message.
 */
package org.mitetia.phonereg.dataclass;

public class CCancelReg {
    public String isSuccess;
    public String errorMessage;
}
