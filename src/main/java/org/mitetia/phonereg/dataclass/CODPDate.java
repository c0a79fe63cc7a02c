/*
 * Holds one clinic date with its display text, Regable flag, weekday and SchAp.
 */
package org.mitetia.phonereg.dataclass;

public class CODPDate {
    public String OPDDate;
    public String OPDDateDisplay;
    public String Regable;
    public String dayOfWeek;
    public String SchAp;
}
