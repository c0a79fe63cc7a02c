/*
 * Holds one notice's time, message, alarm ID, registration code and hospital.
 */
package org.mitetia.phonereg.dataclass;

public class CMyNotices {
    public String noticesDateTime;
    public String noticesMessage;
    public String alarmID;
    public String regCode;
    public String hospitalID;
}
