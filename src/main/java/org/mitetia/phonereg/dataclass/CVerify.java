/*
 * Holds a success flag and an error message, both as strings.
 */
package org.mitetia.phonereg.dataclass;

public class CVerify {
	public String isSuccess;
	public String errorMessage;
}
