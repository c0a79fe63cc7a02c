/*
 * Holds a popup's SN, show time, navigation URL and title, and image URL.
 */
package org.mitetia.phonereg.dataclass;

public class CADpopup {
    public String SN;
    public String showtime;
    public String navigateUrl;
    public String navigateUrltitle;
    public String imageUrl;
}
