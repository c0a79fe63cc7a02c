/*
 * Shows one row per name string, using the select-family row layout. SickRoomQueryActivity uses it
 * for family names and SickRoomQueryFinishActivity for room lines. Rows are recycled, and the
 * ViewHolder in each row's tag skips the findViewById on reuse.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SickRoomQuerySelectFamilyListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> aryLstName;
    static class ViewHolder{
        TextView txvName;
    }

    public SickRoomQuerySelectFamilyListAdapter(Context context, ArrayList<String> aryLstName) {
        this.context = context;
        // Kept by reference, so positions index straight into the caller's list.
        this.aryLstName = aryLstName;
    }

    @Override
    public int getCount() {
        return aryLstName.size();
    }

    @Override
    public Object getItem(int position) {
        return aryLstName.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means a new row to inflate; otherwise the tag already holds its
        // holder.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_list_view_row_items_sick_room_query_select_family, parent,false);
            holder.txvName = (TextView) convertView.findViewById(R.id.txvName);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txvName.setText(aryLstName.get(position));

        return convertView;
    }
}
