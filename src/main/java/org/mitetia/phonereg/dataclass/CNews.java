/*
 * Holds one news item's ID and title.
 */
package org.mitetia.phonereg.dataclass;

public class CNews {
    public String newsID;
    public String title;
}
