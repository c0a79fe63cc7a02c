/*
 * Holds a lab desk's area, number and current sequence number, filled either by the three-argument
 * constructor or by the setters after the empty one.
 */
package org.mitetia.phonereg.dataclass;

public class CGetLabDeskSeqNumForHosp {

    public String deskArea;
    public String deskNo;
    public String nowSeqNo;

    /**
     * Leaves all three fields null until the setters assign them.
     */
    public CGetLabDeskSeqNumForHosp() {
    }

    public CGetLabDeskSeqNumForHosp(String deskArea, String deskNo, String nowSeqNo) {
        this.deskArea = deskArea;
        this.deskNo = deskNo;
        this.nowSeqNo = nowSeqNo;
    }

    public void setDeskArea(String deskArea) {
        this.deskArea = deskArea;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public void setNowSeqNo(String nowSeqNo) {
        this.nowSeqNo = nowSeqNo;
    }

    public String getDeskArea() {
        return deskArea;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public String getNowSeqNo() {
        return nowSeqNo;
    }
}
