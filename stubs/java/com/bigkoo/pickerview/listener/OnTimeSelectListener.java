// Small stand-in for the Android-PickerView library (no registry serves it): callback for a submitted date/time.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
