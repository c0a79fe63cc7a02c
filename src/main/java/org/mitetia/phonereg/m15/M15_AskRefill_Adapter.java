/*
 * Turns a list of bookable refill records into rows showing visit details, an allowed date range
 * and a chosen date, and reports each "ask" tap to an M15_Listener with the row position and the
 * date shown. The constructor seeds one chosen date per record from the start of its "~"-separated
 * range. Tapping the date field opens a one-column picker over the dates CCommon.getDates returns
 * for that range, stores the pick in selectedDates and writes it to the row. selectedDates is
 * sized once from the list, so the list must not grow afterwards.
 */
package org.mitetia.phonereg.m15;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

import org.mitetia.phonereg.CCommon;
import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.Model.Utils;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CCanBookedChronicPrescription;

public class M15_AskRefill_Adapter extends BaseAdapter {

    /**
     * Caches a row's views so a recycled row is not searched again with findViewById; it is kept
     * as the row view's tag.
     */
    class ViewHolder {
        TextView tv_refill_opdDate;
        TextView tv_refill_deptID;
        TextView tv_refill_doctorName;
        TextView tv_refill_fvNumber;
        TextView btn_refill_injDueDate;
        TextView tv_refill_injRange;
        Button btn_refill_ask;

    }

    private List<CCanBookedChronicPrescription> datas;
    private M15_Listener mListener;
    private Context mContext;
    /**
     * Holds the chosen date for each list position; an entry stays null when its range does not
     * split into exactly two parts, and that row shows empty text.
     */
    private String[] selectedDates = null;
    private LayoutInflater mInflater;

    /**
     * The list must be non-null here because its size is read directly, and selectedDates must be
     * allocated before initSelectedDates fills it.
     */
    public M15_AskRefill_Adapter(Context context, List<CCanBookedChronicPrescription> list, M15_Listener listener) {
        super();
        mInflater = LayoutInflater.from(context);
        mContext = context;
        datas = list;
        selectedDates = new String[list.size()];
        initSelectedDates();
        mListener = listener;
    }

    /**
     * For a range "A~B", split gives two parts and the row's default becomes A; a range with no
     * "~" or with more than one leaves the entry null.
     */
    private void initSelectedDates() {
        if (datas == null)
            return;
        for (int i = 0; i < datas.size(); i++) {
            String[] date = datas.get(i).getInjDateRange().split("~");
            if (date.length == 2) {
                selectedDates[i] = date[0];
            }
        }
    }

    /**
     * Returns null when datas is null or the range does not split into exactly two ends, which
     * makes showPicker return without showing anything.
     */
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
            convertView = mInflater.inflate(R.layout.m15_ask_refill_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_refill_opdDate = (TextView) convertView.findViewById(R.id.txt_refill_opdDate);
            viewHolder.tv_refill_deptID = (TextView) convertView.findViewById(R.id.txt_refill_deptID);
            viewHolder.tv_refill_doctorName = (TextView) convertView.findViewById(R.id.txt_refill_doctorName);
            viewHolder.tv_refill_fvNumber = (TextView) convertView.findViewById(R.id.txt_refill_fvNumber);
            viewHolder.btn_refill_injDueDate = (TextView) convertView.findViewById(R.id.btn_refill_injDueDate);
            viewHolder.tv_refill_injRange = (TextView) convertView.findViewById(R.id.tv_refill_injRange);
            viewHolder.btn_refill_ask = (Button) convertView.findViewById(R.id.btn_ask);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The start drawable may be absent, so it is checked before tinting; the tint is applied
        // on every bind, recycled rows included.
        if (viewHolder.btn_refill_injDueDate.getCompoundDrawablesRelative()[0] != null) {
            viewHolder.btn_refill_injDueDate.getCompoundDrawablesRelative()[0].setTint(ContextCompat.getColor(mContext, R.color.gray_text));
        }

        viewHolder.tv_refill_opdDate.setText(datas.get(i).getOpdDate());
        viewHolder.tv_refill_deptID.setText(datas.get(i).getDeptName());
        viewHolder.tv_refill_doctorName.setText(datas.get(i).getDoctorName());
        viewHolder.tv_refill_fvNumber.setText(datas.get(i).getFvNumber());
        viewHolder.tv_refill_injRange.setText(datas.get(i).getInjDateRange());
        // The text comes from selectedDates, not from the view, so a pick survives scrolling even
        // when the row view is reused for another position.
        viewHolder.btn_refill_injDueDate.setText(selectedDates[i]);

        final ViewHolder holder = viewHolder;
        viewHolder.btn_refill_injDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(i, new PickerListener() {
                    @Override
                    public void OnSelect(String date) {
                        holder.btn_refill_injDueDate.setText(date);
                    }
                });
            }
        });

        viewHolder.btn_refill_ask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the trimmed text now shown in the date field; the bind and the picker both
                // write selectedDates[i] there, so the two agree.
                mListener.onAsk(i, holder.btn_refill_injDueDate.getText().toString().trim());
            }
        });
        return convertView;
    }

    interface PickerListener {
        void OnSelect(String date);
    }

    /**
     * The picker always opens on the first date, not the current choice, and options1 indexes
     * dates directly; text size is 20 scaled by the system font scale, so a scale of 1.15 gives
     * round(23.0) = 23.
     */
    private void showPicker(final int i, final PickerListener pickerListener) {
        final List<String> dates = getDate(datas.get(i).getInjDateRange());
        if (dates == null || selectedDates == null) return;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedDates[i] = dates.get(options1);
                pickerListener.OnSelect(selectedDates[i]);
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        LogUtils.d("", "");
                    }
                })
                .setSelectOptions(0)
                .setSubmitText(mContext.getString(R.string.confirm))
                .setCancelText(mContext.getString(R.string.picker_cancel))
                .setContentTextSize(Math.round(Utils.Companion.getSystemFontScale(mContext) * 20))
                .build();
        // Only the first level is supplied, so the picker has a single column.
        pvOptions.setPicker(dates, null, null);
        pvOptions.show();
    }
}
