/*
 * Serializable holder for a chronic prescription booking's hospital ID, visit date, notice and
 * Getdgno value, each a String with a plain getter and setter.
 */
package org.mitetia.phonereg.dataclass;

import java.io.Serializable;

public class CBookingChronicPrescription implements Serializable {
    /**
     * Changing this value stops objects serialized with the old value from deserializing.
     */
    private static final long serialVersionUID = -63891286493562628L;

    private String hospID;
    private String fvDate;
    private String notice;
    private String Getdgno;

    public String getHospID() {
        return hospID;
    }

    public void setHospID(String hospID) {
        this.hospID = hospID;
    }

    public String getFvDate() {
        return fvDate;
    }

    public void setFvDate(String fvDate) {
        this.fvDate = fvDate;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getGetdgno() {
        return Getdgno;
    }

    public void setGetdgno(String getdgno) {
        Getdgno = getdgno;
    }
}
