// Time picker view: a FrameLayout holding Android's own TimePicker in 24-hour spinner mode.
package simonvt.net.holopicker.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TimePicker extends FrameLayout {

    private final android.widget.TimePicker mPicker;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Widget.TimePicker (spinner mode) is not public; 0 falls back to the default clock mode
        int style = context.getResources().getIdentifier("Widget.TimePicker", "style", "android");
        mPicker = new android.widget.TimePicker(context, null, 0, style);
        // Forcing 24-hour view makes getCurrentHour return 0–23, whatever the device's clock
        // setting.
        mPicker.setIs24HourView(true);
        addView(mPicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER_HORIZONTAL));
    }

    @SuppressWarnings("deprecation")
    public void setCurrentHour(Integer hour) {
        // Passes through to the platform's deprecated boxed-Integer setter.
        mPicker.setCurrentHour(hour);
    }

    @SuppressWarnings("deprecation")
    public void setCurrentMinute(Integer minute) {
        mPicker.setCurrentMinute(minute);
    }

    @SuppressWarnings("deprecation")
    public Integer getCurrentHour() {
        // Returns the hour as 0–23 because the view is set to 24-hour mode.
        return mPicker.getCurrentHour();
    }

    @SuppressWarnings("deprecation")
    public Integer getCurrentMinute() {
        // Returns the picker's live minute, 0–59.
        return mPicker.getCurrentMinute();
    }
}
