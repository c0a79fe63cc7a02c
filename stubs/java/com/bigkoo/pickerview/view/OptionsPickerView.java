// Small stand-in for the Android-PickerView library (no registry serves it): a one-level options picker shown as a NumberPicker in an AlertDialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final int selectOption;
    private final String submitText;
    private final String cancelText;
    private List<?> options1Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener, int selectOption,
                             String submitText, String cancelText) {
        this.context = context;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.selectOption = selectOption;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    /**
     * Only the first level is shown (the callers pass null for the other two); items are shown
     * by their toString().
     */
    public void setPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        this.options1Items = options1Items;
    }

    /**
     * Submit reports the picked index as options1 (options2 and options3 are 0); cancel just
     * closes the dialog.
     */
    public void show() {
        if (options1Items == null || options1Items.isEmpty()) return;
        String[] labels = new String[options1Items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options1Items.get(i));
        }
        final NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setValue(Math.max(0, Math.min(selectOption, labels.length - 1)));
        if (changeListener != null) {
            picker.setOnValueChangedListener((p, oldVal, newVal) -> changeListener.onOptionsSelectChanged(newVal, 0, 0));
        }
        new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton(submitText != null ? submitText : context.getString(android.R.string.ok), (dialog, which) -> {
                    if (selectListener != null) selectListener.onOptionsSelect(picker.getValue(), 0, 0, picker);
                })
                .setNegativeButton(cancelText != null ? cancelText : context.getString(android.R.string.cancel), null)
                .show();
    }
}
