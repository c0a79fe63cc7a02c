/*
 * Holds a news item's title, author, time, content and link.
 */
package org.mitetia.phonereg.dataclass;

public class CNewsContext {
    public String title;
    public String author;
    public String datetime;
    public String content;
    public String linkadds;
}
