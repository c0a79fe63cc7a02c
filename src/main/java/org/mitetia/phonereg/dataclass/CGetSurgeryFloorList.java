/*
 * Holds one surgery room entry's ID and name as public fields that also have getters and setters.
 */
package org.mitetia.phonereg.dataclass;

public class CGetSurgeryFloorList {

    public String opRoomId;
    public String opRoomnm;

    /**
     * Leaves both fields null until they are set.
     */
    public CGetSurgeryFloorList() {

    }

    public CGetSurgeryFloorList(String opRoomId, String opRoomnm) {
        this.opRoomId = opRoomId;
        this.opRoomnm = opRoomnm;
    }

    public String getOpRoomId() {
        return opRoomId;
    }

    public String getOpRoomnm() {
        return opRoomnm;
    }

    public void setOpRoomId(String opRoomId) {
        this.opRoomId = opRoomId;
    }

    public void setOpRoomnm(String opRoomnm) {
        this.opRoomnm = opRoomnm;
    }
}
