// Small stand-in for the Android-PickerView library (no registry serves it): callback while the highlighted date/time changes.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
