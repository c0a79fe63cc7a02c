/*
 * Holds a desk's area, number and current sequence number as strings.
 */
package org.mitetia.phonereg.dataclass;

public class CDrugInfoSeqNum {

    public String DeskArea;
    public String DeskNo;
    public String NowSeqNo;
}
