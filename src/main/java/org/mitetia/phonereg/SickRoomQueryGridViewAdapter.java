/*
 * Feeds the last-name grid with one cell per string in the caller's list, each inflated from the
 * last-name item layout with the name in its text view. Cells are recycled, and the ViewHolder
 * kept in a cell's tag saves a findViewById on reuse.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SickRoomQueryGridViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with the caller by reference, so the grid reflects whatever that list holds when it
     * redraws.
     */
    private ArrayList<String> aryLstLastName;
    static class ViewHolder{
        TextView txvLastName;
    }

    public SickRoomQueryGridViewAdapter(Context context, ArrayList<String> aryLstLastName) {
        this.context = context;
        this.aryLstLastName = aryLstLastName;
    }

    @Override
    public int getCount() {
        return aryLstLastName.size();
    }

    @Override
    public Object getItem(int position) {
        return aryLstLastName.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Only new cells need inflating and the lookup; reused ones already carry a holder.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_sick_room_query_last_name_items, parent,false);
            holder.txvLastName = (TextView) convertView.findViewById(R.id.txvLastName);



            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txvLastName.setText(aryLstLastName.get(position));

        return convertView;
    }
}
