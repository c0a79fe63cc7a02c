// Small stand-in for the Android-PickerView library (no registry serves it): a date/time picker shown as Android's DatePicker and/or TimePicker in an AlertDialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final boolean[] type;
    private final View.OnClickListener cancelListener;
    private final Calendar date;
    private final String submitText;
    private final String cancelText;

    /**
     * type holds six flags: year, month, day, hours, minutes, seconds. Any of the first three
     * shows a DatePicker, hours or minutes a 24-hour TimePicker; seconds are kept from date.
     */
    public TimePickerView(Context context, OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, boolean[] type,
                          View.OnClickListener cancelListener, Calendar date,
                          String submitText, String cancelText) {
        this.context = context;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.type = type;
        this.cancelListener = cancelListener;
        this.date = date;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    /**
     * Submit hands the picked moment to the select listener; cancel calls the cancel listener.
     */
    @SuppressWarnings("deprecation")
    public void show() {
        final Calendar picked = Calendar.getInstance();
        if (date != null) picked.setTimeInMillis(date.getTimeInMillis());

        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (type[0] || type[1] || type[2]) {
            DatePicker datePicker = new DatePicker(context);
            datePicker.init(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH),
                    (view, year, month, day) -> {
                        picked.set(year, month, day);
                        if (changeListener != null) changeListener.onTimeSelectChanged(picked.getTime());
                    });
            content.addView(datePicker);
        }
        // Type[5] (seconds) gets no picker here, and hours and minutes share one 24-hour platform
        // TimePicker. Android-PickerView instead draws its own wheel for each flag that is set,
        // seconds included.
        if (type[3] || type[4]) {
            TimePicker timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(picked.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(picked.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener((view, hour, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                if (changeListener != null) changeListener.onTimeSelectChanged(picked.getTime());
            });
            content.addView(timePicker);
        }
        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(submitText != null ? submitText : context.getString(android.R.string.ok), (dialog, which) -> {
                    if (selectListener != null) selectListener.onTimeSelect(picked.getTime(), content);
                })
                .setNegativeButton(cancelText != null ? cancelText : context.getString(android.R.string.cancel), (dialog, which) -> {
                    if (cancelListener != null) cancelListener.onClick(content);
                })
                .show();
    }
}
