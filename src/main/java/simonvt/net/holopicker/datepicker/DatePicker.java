// Date picker view: a FrameLayout holding Android's own DatePicker in spinner mode.
package simonvt.net.holopicker.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DatePicker extends FrameLayout {

    /**
     * Called when the user changes the date
     */
    public interface OnDateChangedListener {
        /**
         * Receives this wrapper, not the inner platform picker.
         */
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * The platform picker that does all the work. Every getter reads its live values.
     */
    private final android.widget.DatePicker mPicker;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Widget.DatePicker is the platform style with datePickerMode spinner
        mPicker = new android.widget.DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        // Sized to its content and centred horizontally inside the frame.
        addView(mPicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER_HORIZONTAL));
    }

    /**
     * monthOfYear is 0-based
     */
    public void init(int year, int monthOfYear, int dayOfMonth, final OnDateChangedListener l) {
        // A null listener registers nothing. Otherwise an adapter re-reports each change with this
        // wrapper as the view, so listeners such as DatePickerDialog see the same object they were
        // handed.
        mPicker.init(year, monthOfYear, dayOfMonth, l == null ? null : new android.widget.DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(android.widget.DatePicker view, int y, int m, int d) {
                l.onDateChanged(DatePicker.this, y, m, d);
            }
        });
    }

    @SuppressWarnings("deprecation")
    public void setCalendarViewShown(boolean shown) {
        // Passes the flag straight to the platform's deprecated setter.
        mPicker.setCalendarViewShown(shown);
    }

    /**
     * Reads the picker's current value, not the value given to init.
     */
    public int getYear() {
        return mPicker.getYear();
    }

    /**
     * 0-based
     */
    public int getMonth() {
        return mPicker.getMonth();
    }

    public int getDayOfMonth() {
        return mPicker.getDayOfMonth();
    }
}
