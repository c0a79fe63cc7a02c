/*
 * Holds a hospital response's service fee, which defaults to "0", with its status fields.
 */
package org.mitetia.phonereg.dataclass;

public class CHospital {
    public String serviceFee = "0";
    public String isSuccess;
    public String errorMessage;
}
