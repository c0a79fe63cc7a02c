// Date picker dialog: an AlertDialog around DatePicker whose title shows the year as a label counted from yearOffset (1911 = ROC years).
package simonvt.net.holopicker.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
        DatePicker.OnDateChangedListener {

    /**
     * Called with the picked date when the positive button is pressed (monthOfYear is 0-based)
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker mDatePicker;
    private final OnDateSetListener mCallBack;
    private final int mYearOffset;
    private final String[] mLabels;

    /**
     * yearOffset: year shown as labels[year - yearOffset] (e.g. 1911 gives ROC years); other years are shown as they are
     */
    public DatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear,
                            int dayOfMonth, boolean calendarViewShown, int yearOffset, String[] labels) {
        super(context);
        mCallBack = callBack;
        mYearOffset = yearOffset;
        mLabels = labels;
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
        mDatePicker = new DatePicker(context);
        mDatePicker.init(year, monthOfYear, dayOfMonth, this);
        mDatePicker.setCalendarViewShown(calendarViewShown);
        setView(mDatePicker);
        updateTitle(year, monthOfYear, dayOfMonth);
    }

    public DatePicker getDatePicker() {
        return mDatePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && mCallBack != null) {
            mDatePicker.clearFocus();
            mCallBack.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(),
                    mDatePicker.getDayOfMonth());
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        updateTitle(year, monthOfYear, dayOfMonth);
    }

    private void updateTitle(int year, int monthOfYear, int dayOfMonth) {
        int index = year - mYearOffset;
        String strYear = (mLabels != null && index > 0 && index < mLabels.length)
                ? "民國" + mLabels[index] : String.valueOf(year);
        setTitle(strYear + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
    }
}
