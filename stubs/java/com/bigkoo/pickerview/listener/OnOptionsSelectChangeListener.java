// Small stand-in for the Android-PickerView library (no registry serves it): callback while the highlighted option changes.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
