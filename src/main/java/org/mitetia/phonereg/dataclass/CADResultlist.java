/*
 * Holds one result entry's text and show time, read through plain getters.
 */
package org.mitetia.phonereg.dataclass;

public class CADResultlist {
    public String text;
    public String showtime;

    public String getText() {
        return text;
    }

    public String getShowtime() {
        return showtime;
    }
}
