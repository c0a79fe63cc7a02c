/*
 * Pairs a view that receives department message text with an action side that fetches department
 * messages, resolves hospital lists and opens other apps by string resource id.
 */
package org.mitetia.phonereg.presenter;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public interface Base_Contract {
    interface IView {
        void setDeptMsg(final String deptMsg);
    }

    interface IAction {
        void getDeptMsg(String hospitalID, String deptID);

        ArrayList<String> getADHospital(ArrayList<String> mADHospital, String hospitalID);

        void detectApp(WeakReference<Context> mContext, int packageName);

    }
}
