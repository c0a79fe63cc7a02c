/*
 * Holds a period's begin and end dates as two plain strings.
 */
package org.mitetia.phonereg.dataclass;

public class CSchedulePeriod {
	public String BeginDateString;
	public String EndDateString;
}
