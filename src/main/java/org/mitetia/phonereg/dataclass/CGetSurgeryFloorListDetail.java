/*
 * Holds one surgery floor detail entry with oprpno, oprpnoname, oprpnostatus and oprroomnm, all
 * public Strings that also have setters and getters. It is filled either by the four-argument
 * constructor or field by field.
 */
package org.mitetia.phonereg.dataclass;

public class CGetSurgeryFloorListDetail {

    public String oprpno;
    public String oprpnoname;
    public String oprpnostatus;
    public String oprroomnm;

    /**
     * Leaves all four fields null until they are set.
     */
    public CGetSurgeryFloorListDetail() {
    }

    /**
     * Arguments are taken in field order, and since all four are String, swapping two of them
     * still compiles but stores them in the wrong fields.
     */
    public CGetSurgeryFloorListDetail(String oprpno, String oprpnoname, String oprpnostatus, String oprroomnm) {
        this.oprpno = oprpno;
        this.oprpnoname = oprpnoname;
        this.oprpnostatus = oprpnostatus;
        this.oprroomnm = oprroomnm;
    }

    public void setOprpno(String oprpno) {
        this.oprpno = oprpno;
    }

    public void setOprpnoname(String oprpnoname) {
        this.oprpnoname = oprpnoname;
    }

    public void setOprpnostatus(String oprpnostatus) {
        this.oprpnostatus = oprpnostatus;
    }

    public void setOprroomnm(String oprroomnm) {
        this.oprroomnm = oprroomnm;
    }

    public String getOprpno() {
        return oprpno;
    }

    public String getOprpnoname() {
        return oprpnoname;
    }

    public String getOprpnostatus() {
        return oprpnostatus;
    }

    public String getOprroomnm() {
        return oprroomnm;
    }
}
