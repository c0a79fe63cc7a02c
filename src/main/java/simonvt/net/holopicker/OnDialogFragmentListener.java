// Callback of MyAlertDialogFragment: the dialog type, the button pressed and the picked value.
package simonvt.net.holopicker;

import simonvt.net.holopicker.datepicker.DatePicker;

public interface OnDialogFragmentListener {
    /**
     * value is the message (message type), yyyy/MM/dd (date picker) or yyyy/MM/dd/HH/mm (date time picker)
     */
    void onDialogFragmentClick(int dialogType, int whichButton, String value);

    /**
     * listener for extra steps once the date picker dialog is showing
     */
    interface OnDialogFragmentOptionalsListener {
        void onDialogFragmentShow(DatePicker picker);
    }
}
