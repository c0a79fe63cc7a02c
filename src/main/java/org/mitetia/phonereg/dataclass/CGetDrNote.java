/*
 * Holds a doctor's name and the note for that doctor.
 */
package org.mitetia.phonereg.dataclass;

public class CGetDrNote {
    public String DrNote;
    public String DrName;
}
