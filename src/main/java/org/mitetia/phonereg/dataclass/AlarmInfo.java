/*
 * Holds whether an alarm was added and its database index, both publicly mutable.
 */
package org.mitetia.phonereg.dataclass;

public class AlarmInfo {
    public AlarmInfo(boolean isAdded, int dbIndex) {
        mIsAdded = isAdded;
        mDbIndex = dbIndex;
    }

    public boolean mIsAdded;
    public int mDbIndex;
}
