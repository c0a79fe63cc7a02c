// Adapter for the stored drug reminders: one row per MEDNO group, in list order.
package org.mitetia.phonereg.m16;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CDrugHis;

/**
 * Rows of m16_drug_remind_notification_item showing the department, the pick-up number and the
 * period of each stored prescription. Row i is datas.get(i), as the list's click handler expects.
 */
public class DrugRemindNotificationAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Kept by reference, not copied, so the rows reflect whatever the caller's list holds when
     * getView runs.
     */
    private List<CDrugHis> datas;

    public DrugRemindNotificationAdapter(Context context, List<CDrugHis> datas) {
        mInflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    class ViewHolder {
        TextView tvDept;
        TextView tvMedNo;
        TextView txtPeriod;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are not asked for any position.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so it changes whenever rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as a tag, which avoids another round of
        // findViewById calls.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.m16_drug_remind_notification_item, parent, false);
            holder = new ViewHolder();
            holder.tvDept = (TextView) convertView.findViewById(R.id.tvDept);
            holder.tvMedNo = (TextView) convertView.findViewById(R.id.tvMedNo);
            // The period text goes into the view with ID txt_start_time.
            holder.txtPeriod = (TextView) convertView.findViewById(R.id.txt_start_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CDrugHis data = datas.get(position);
        holder.tvDept.setText(data.getDEPT());
        // The pick-up number is shown after a fixed label.
        holder.tvMedNo.setText("領藥號：" + data.getMEDNO());
        // The period is shown as BTIME and ETIME joined by " ~ ", for example "start ~ end".
        holder.txtPeriod.setText(data.getBTIME() + " ~ " + data.getETIME());
        return convertView;
    }
}
