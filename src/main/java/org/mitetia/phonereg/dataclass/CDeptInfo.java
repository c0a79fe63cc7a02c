/*
 * Holds a department's code, Chinese and English names and group name; COPDSeq extends it.
 */
package org.mitetia.phonereg.dataclass;

public class CDeptInfo {
    public String DeptCode;
    public String DeptNameCHT;
    public String DeptNameEN;
    public String GroupName;

}
