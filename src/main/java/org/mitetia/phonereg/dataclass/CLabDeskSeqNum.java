/*
 * Holds a lab desk's area, number and current sequence number.
 */
package org.mitetia.phonereg.dataclass;

public class CLabDeskSeqNum {

    public String DeskArea;
    public String DeskNo;
    public String NowSeqNo;
}
