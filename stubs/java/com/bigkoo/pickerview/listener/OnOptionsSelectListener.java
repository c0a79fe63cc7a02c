// Small stand-in for the Android-PickerView library (no registry serves it): callback for a submitted options choice.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
