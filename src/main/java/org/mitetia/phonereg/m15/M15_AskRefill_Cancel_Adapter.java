/*
 * Turns a list of booked refill records into rows showing visit date, number, department and
 * doctor, and forwards a cancel tap to an M15_Cancel_Listener with the record and its position.
 * Rows reuse their views through a ViewHolder stored as the view's tag. The doctor column falls
 * back to the sub-doctor name when the doctor name is empty.
 */
package org.mitetia.phonereg.m15;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CBookedChronicPrescription;

public class M15_AskRefill_Cancel_Adapter extends BaseAdapter {

    class ViewHolder {
        TextView tv_refill_fvDate;
        TextView tv_refill_getdgno;
        TextView tv_refill_deptName;
        TextView txt_refill_doctorName;
        TextView tv_refill_fvNumber;
        Button btn_refill_cancel;

    }

    private List<CBookedChronicPrescription> datas;
    private M15_Cancel_Listener mListener;
    private LayoutInflater mInflater;

    /**
     * The list is stored as given; a null list makes getCount return 0, so getView is never asked
     * for a row.
     */
    public M15_AskRefill_Cancel_Adapter(Context context, List<CBookedChronicPrescription> list, M15_Cancel_Listener listener) {
        super();
        mInflater = LayoutInflater.from(context);
        datas = list;
        initSelectedDates();
        mListener = listener;
    }

    private void initSelectedDates() {
    }

    private List<String> getDate(String date) {
        if (datas == null)
            return null;
        String[] dates = date.split("~");
        if (dates.length != 2)
            return null;
        return CCommon.getDates(dates[0], dates[1]);
    }

    // getCount不為零，getView才會被執行,被繪製的次數有幾個
    @Override
    public int getCount() {
        if (datas != null)
            return datas.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null and id 0 for every position; the listener receives the record itself
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // 按照畫面順序依次繪製 0-(Count -1)
    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.m15_cancel_refill_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_refill_fvDate = (TextView) convertView.findViewById(R.id.tv_refill_fvDate);
            viewHolder.tv_refill_getdgno = (TextView) convertView.findViewById(R.id.txt_refill_getdgno);
            viewHolder.tv_refill_deptName = (TextView) convertView.findViewById(R.id.txt_refill_deptName);
            viewHolder.txt_refill_doctorName = (TextView) convertView.findViewById(R.id.txt_refill_doctorName);
            viewHolder.btn_refill_cancel = (Button) convertView.findViewById(R.id.btn_cancel);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_refill_fvDate.setText(datas.get(i).getFvDate());
        viewHolder.tv_refill_getdgno.setText(datas.get(i).getGetdgno());
        viewHolder.tv_refill_deptName.setText(datas.get(i).getDeptName());
        String dataDoctorName = datas.get(i).getDoctorName();
        // TextUtils.isEmpty is true for both null and "", so either case shows getSubDoctorName.
        String doctorName = TextUtils.isEmpty(dataDoctorName) ? datas.get(i).getSubDoctorName() : dataDoctorName;
        viewHolder.txt_refill_doctorName.setText(doctorName);

        viewHolder.btn_refill_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is read at click time, so the callback gets whatever sits at index i
                // in the list at that moment.
                mListener.onCancel(datas.get(i), i);
            }
        });
        return convertView;
    }

    interface PickerListener {
        void OnSelect(String date);
    }
}
