/*
 * Adds session, doctor, substitute doctor, real department names, location and queue fields to the
 * department fields inherited from CDeptInfo.
 */
package org.mitetia.phonereg.dataclass;

public class COPDSeq extends CDeptInfo{
    public String NoonType;
    public String DoctorID;
    public String Doctor;
    public String TakePlaceDoctorID;
    public String TakePlaceDoctor;
    public String RealDeptNameCHT;
    public String RealDeptNameEN;
    public String location;
    public String CurrentSeq;
    public String PatDigNo;
    public String WairCnt;
}
