/*
 * Holds six public string fields for one record, with no behavior.
 */
package org.mitetia.phonereg.dataclass;

public class CPo {
    public String areaID;
    public String hospID;
    public String poiType;
    public String poiTitle;
    public String poiContent;
    public String poiDatetime;
}
