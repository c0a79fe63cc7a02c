/*
 * Holds a department's name and its note text.
 */
package org.mitetia.phonereg.dataclass;

public class CGetDeptMsg {
    public String deptNote;
    public String deptName;
}
