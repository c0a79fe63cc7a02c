/*
 * Holds five public string fields, canReg included, with no behavior.
 */
package org.mitetia.phonereg.dataclass;

public class CSymptom {
	public String divID;
	public String divCName;
	public String divEName;
	public String symptoms;
	public String canReg;
}
