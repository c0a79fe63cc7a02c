/*
 * Holds a division's ID with its Chinese and English names.
 */
package org.mitetia.phonereg.dataclass;

public class CDivision {

    public String divID;
    public String divCName;
    public String divEName;

}
