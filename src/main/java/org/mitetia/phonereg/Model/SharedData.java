/*
 * Holds two string constants and two int constants that other classes can reference by name.
 */
package org.mitetia.phonereg.Model;

public class SharedData {
    public final static String Request_Msg = "Request_Msg";
    public final static int Request_ActivityResultError = 99;
    public final static int Result_GetDeptMsg = 1;
    public final static String PaymentHospital = "PaymentHospital";
}
