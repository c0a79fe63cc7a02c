/*
 * Builds one of four dialogs (a message, a date picker, a date and time picker, or a progress
 * spinner) from a type byte. A static factory stores that type and its settings in the arguments
 * bundle. onCreate reads the type, and onCreateDialog builds the matching dialog from the bundle.
 * Button taps go through onClick, and the date picker's choice goes through onDateSet. Both pass
 * the type, the button and a result string to mListener and then dismiss the fragment. The
 * listeners live only in fields, so callers must set them after creating the fragment.
 */
package simonvt.net.holopicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import simonvt.net.holopicker.datepicker.DatePicker;
import simonvt.net.holopicker.datepicker.DatePickerDialog;
import simonvt.net.holopicker.timepicker.TimePicker;

/**
 * Dialog
 *
 */

public class MyAlertDialogFragment extends DialogFragment implements
        DialogInterface.OnClickListener,DatePickerDialog.OnDateSetListener {
    /**
     * Mirror Dialog's button ids, so listeners can compare the which argument against these names.
     */
    public static final int BUTTON_POSITIVE = Dialog.BUTTON_POSITIVE;
    public static final int BUTTON_NEGATIVE = Dialog.BUTTON_NEGATIVE;
    //pop up
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_MESSAGE = "MESSAGE";
    private static final String KEY_POSITIVE = "POSITIVE";
    private static final String KEY_NEGATIVE = "NEGATIVE";
    private static final String KEY_TYPE="TYPE";
    //dateTime picker
    private static final String KEY_YEAR="YEAR";
    private static final String KEY_MONTH="MONTH";
    private static final String KEY_DAY="DAY";
    private static final String KEY_HOUR="HOUR";
    private static final String KEY_MINUTE="MINUTE";
    //Dialog type
    public static final byte TYPE_MESSAGE=0;
    public static final byte TYPE_DATE_PICKER =1;
    public static final byte TYPE_DATE_TIME_PICKER =2;
    public static final byte TYPE_PROGRESS =3;

    /**
     * Set in onCreate from the arguments, before onCreateDialog and the click callbacks read it.
     */
    private byte mType;
    private OnDialogFragmentListener mListener;
    /**
     * Used only by the date picker type, which calls it once that dialog is shown.
     */
    private OnDialogFragmentListener.OnDialogFragmentOptionalsListener mOptionalsListener;
    //date time picker
    private DatePicker mDatePicker;
    private TimePicker mTimePicker;

    /**
     * new progress type
     * **/
    public static MyAlertDialogFragment newProgressDialog(String titleMsg,String message){
        Bundle args = new Bundle();
        args.putByte(KEY_TYPE, TYPE_PROGRESS);
        args.putString(KEY_TITLE, titleMsg);
        args.putString(KEY_MESSAGE, message);
        return MyAlertDialogFragment.newInstance(args);
    }

    /**
     * new date time picker type dialog
     */
    public static MyAlertDialogFragment newDateTimePickerDialog(String posBtn, String negBtn,
                                                         int year,int month,int day,int hour,int minute) {
        Bundle args = new Bundle();
        args.putByte(KEY_TYPE, TYPE_DATE_TIME_PICKER);
        args.putString(KEY_POSITIVE, posBtn);
        args.putString(KEY_NEGATIVE, negBtn);
        args.putInt(KEY_YEAR,year);
        args.putInt(KEY_MONTH,month);
        args.putInt(KEY_DAY,day);
        args.putInt(KEY_HOUR,hour);
        args.putInt(KEY_MINUTE,minute);
        return MyAlertDialogFragment.newInstance(args);
    }

    /**
     * new date picker type dialog
     */
    public static MyAlertDialogFragment newDatePickerDialog(int year,int month,int day) {
        Bundle args = new Bundle();
        args.putByte(KEY_TYPE, TYPE_DATE_PICKER);
        args.putInt(KEY_YEAR,year);
        args.putInt(KEY_MONTH,month);
        args.putInt(KEY_DAY,day);
        return MyAlertDialogFragment.newInstance(args);
    }
    /**
     * new pop up type dialog
     */
    public static MyAlertDialogFragment newMessageDialog(String titleMsg, String message, String posBtn, String negBtn) {
        Bundle args = new Bundle();
        args.putByte(KEY_TYPE, TYPE_MESSAGE);
        args.putString(KEY_TITLE, titleMsg);
        args.putString(KEY_MESSAGE, message);
        args.putString(KEY_POSITIVE, posBtn);
        args.putString(KEY_NEGATIVE, negBtn);
        return MyAlertDialogFragment.newInstance(args);
    }

    /**
     * Keeping the settings in the arguments, not in fields, lets the fragment rebuild the same
     * dialog when the system recreates it.
     */
    private static MyAlertDialogFragment newInstance(Bundle args) {
        MyAlertDialogFragment frag = new MyAlertDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    /**
     * Replaces only the main listener and leaves any optional listener as it was.
     */
    public void setOnDialogFragmentListener(OnDialogFragmentListener l) {
        mListener = l;
    }

    /**
     * listener for ( Date time choose )more than one button
     */
    public void setOnDialogFragmentListener(
            OnDialogFragmentListener l,
            OnDialogFragmentListener.OnDialogFragmentOptionalsListener l2){
        mListener = l;
        mOptionalsListener = l2;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mType = getArguments().getByte(KEY_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        final MyAlertDialogFragment myAlertDialogFragment = this;
        switch (mType) {
            case TYPE_MESSAGE:
                return new AlertDialog.Builder(getActivity())
                        .setTitle(bundle.getString(KEY_TITLE))
                        .setMessage(bundle.getString(KEY_MESSAGE))
                        .setPositiveButton(bundle.getString(KEY_POSITIVE), this)
                        .setNegativeButton(bundle.getString(KEY_NEGATIVE), this)
                        .create();
            case TYPE_DATE_PICKER:
                // Fills the labels "0" to "199" and passes them, along with false and 1911, to the
                // DatePickerDialog constructor.
                String[] str= new String[200];
                getString(R.string.before);
                for(int i=0;i<str.length;i++){
                    str[i]=String.valueOf(i);
                }
                // Passing this as the date set listener sends the chosen date to onDateSet instead
                // of onClick.
                final DatePickerDialog myDialogPicker=new DatePickerDialog(getActivity(), this,
                myAlertDialogFragment.getArguments().getInt(KEY_YEAR),
                myAlertDialogFragment.getArguments().getInt(KEY_MONTH),
                myAlertDialogFragment.getArguments().getInt(KEY_DAY),
                false,1911,str);
                // Gives the optional listener the live DatePicker once it is on screen, so the
                // caller can adjust it.
                myDialogPicker.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        if (mOptionalsListener != null) {
                            mOptionalsListener.onDialogFragmentShow(myDialogPicker.getDatePicker());
                        }
                    }
                });
                return myDialogPicker;

            case TYPE_DATE_TIME_PICKER:
                LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.dialog_datetime, null);

                mDatePicker = (DatePicker)view.findViewById(R.id.datePicker);
                // A null change listener means the values are read only when a button is tapped,
                // in onClick.
                mDatePicker.init(
                        myAlertDialogFragment.getArguments().getInt(KEY_YEAR),
                        myAlertDialogFragment.getArguments().getInt(KEY_MONTH),
                        myAlertDialogFragment.getArguments().getInt(KEY_DAY), null);

                mDatePicker.setCalendarViewShown(false);
                mTimePicker = (TimePicker)view.findViewById(R.id.timePicker);
                mTimePicker.setCurrentHour(myAlertDialogFragment.getArguments().getInt(KEY_HOUR));
                mTimePicker.setCurrentMinute(myAlertDialogFragment.getArguments().getInt(KEY_MINUTE));

                // Both buttons use this, so onClick reads the two pickers and reports the result.
                return new AlertDialog.Builder(getActivity()).setView(view)
                        .setPositiveButton(bundle.getString(KEY_POSITIVE), this)
                        .setNegativeButton(bundle.getString(KEY_NEGATIVE), this).create();
            case TYPE_PROGRESS:
                ProgressDialog progressdialog = new ProgressDialog(getActivity());
                progressdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//水泡轉圈
                progressdialog.setTitle(bundle.getString(KEY_TITLE));
                progressdialog.setMessage(bundle.getString(KEY_MESSAGE));
                progressdialog.setCancelable(false);//阻止使用者關閉
                progressdialog.setCanceledOnTouchOutside(false);//阻止點外部關閉
                // The fragment level flag is needed as well, because DialogFragment applies its
                // own cancelable setting to the dialog it shows.
                setCancelable(false);//阻止返回鍵關閉
                return progressdialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A back press is reported as BUTTON_NEGATIVE with the bundle message, the same as tapping
        // the negative button.
        if(mType==TYPE_MESSAGE){            //返回鍵只有在最單純的dialog才能返回，其他Dialog可能有其他功能
            if (mListener != null) {
                mListener.onDialogFragmentClick(mType, BUTTON_NEGATIVE,getArguments().getString(KEY_MESSAGE));
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String msg;

        // Focus is cleared before reading so that the pickers give back their current values. The
        // month is shifted by 1 for display.
        if(mType==TYPE_DATE_TIME_PICKER){
            mDatePicker.clearFocus();
            mTimePicker.clearFocus();
            final int year=mDatePicker.getYear();
            final int month= mDatePicker.getMonth()+1;
            final int day= mDatePicker.getDayOfMonth();

            final Integer Hour=mTimePicker.getCurrentHour();
            final Integer Min=mTimePicker.getCurrentMinute();

            // Builds year/month/day/hour/minute with zero padding. For example, year 123, picker
            // month 0, day 7, 9:03 gives "0123/01/07/09/03".
            msg=String.format("%04d",year)+ "/" + String.format("%02d",month)+ "/" +
                    String.format("%02d",day)+"/"+String.format("%02d",Hour)+"/"+String.format("%02d",Min);
        }else{  //從bundle取字串
            msg=getArguments().getString(KEY_MESSAGE);
        }

        //點擊問題 不能回傳 防呆
        if (mListener != null) {
            mListener.onDialogFragmentClick(mType, which, msg);
        }
        // Dismisses after every tap, even when no listener is set.
        dismiss();

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (mListener != null) {
            // Formats the date as year/month/day with zero padding, adding 1 to the picker month
            // (month 0 becomes "01"). It is always reported as BUTTON_POSITIVE.
            final String date = String.format("%04d",year)
                    + "/" + String.format("%02d",(monthOfYear + 1))
                    + "/" + String.format("%02d",dayOfMonth);

            mListener.onDialogFragmentClick(
                    mType, BUTTON_POSITIVE, date);
        }
        // Runs even without a listener, so the dialog always closes once a date is set.
        dismiss();
    }
}
