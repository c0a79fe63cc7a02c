/*
 * Holds one clinic session entry with doctor and substitute doctor IDs and names, OPDTimeID, room
 * details, display name, fullness flag and status.
 */
package org.mitetia.phonereg.dataclass;

public class CDateODP {
    //查初診表與回診表
    public String doctorCName;
    public String doctorID;
    public String doctoEName;
    public String subDoctorID;
    public String subDoctorCName;
    public String subDoctorEName;
    public String OPDTimeID;
    public String roomID;
    public String DoctorName_Show;
    public String roomLocation;
    public String roomCName;
    public String roomEName;
    public String isFull;
    public String status;
}
