/*
 * Holds a remark response with its success flag, type, description and error message.
 */
package org.mitetia.phonereg.dataclass;

public class CAppReMark {
    public String isSuccess;
    public String type;
    public String description;
    public String errorMessage;
}
