/*
 * Holds one bank list entry with its number and name.
 */
package org.mitetia.phonereg.dataclass;

public class CBankList {
    public String bankNo;
    public String bankName;
}
