/*
 * Holds a response's success flag, message and list of CADResultlist entries; getResult returns
 * the stored list itself, not a copy.
 */
package org.mitetia.phonereg.dataclass;

import java.util.List;

public class CADmessage {
    private String isSuccess;
    private String message;
    private List<CADResultlist> resultlist;

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public String getMessage() {
        return this.message;
    }

    public List<CADResultlist> getResult() {
        return this.resultlist;
    }
}
