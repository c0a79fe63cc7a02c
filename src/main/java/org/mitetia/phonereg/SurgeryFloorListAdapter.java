/*
 * Adapts a list of title strings to rows of the surgery-floor layout, one row per string, showing
 * each title in the row's text view. The context and list are final, the list is held by
 * reference, and rows are recycled with a ViewHolder kept in the view tag.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SurgeryFloorListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> arrayListTitleName;

    static class ViewHolder {
        TextView txvTitleName;
    }

    public SurgeryFloorListAdapter(Context context, ArrayList<String> arrayListTitleName){
        this.context =context;
        this.arrayListTitleName = arrayListTitleName;
    }
    @Override
    public int getCount() {
        return arrayListTitleName.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayListTitleName.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Inflation and the view lookup run once per new row; recycled rows only get their text
        // reset below.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_list_view_row_items_surgery_floor, parent,false);

            // No cast is needed here, since findViewById is generic and infers TextView from the
            // field type.
            holder.txvTitleName = convertView.findViewById(R.id.txvTitleName);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txvTitleName.setText(arrayListTitleName.get(position));

        return convertView;
    }
}
