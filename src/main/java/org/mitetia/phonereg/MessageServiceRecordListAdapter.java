/*
 * Feeds a ListView from two index-aligned lists of messages and dates, one row per message. It
 * inflates each row once and reuses recycled rows through a ViewHolder kept in the view's tag.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MessageServiceRecordListAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes the caller makes show up on the next redraw.
     */
    private ArrayList<String> aryLstMessage;

    private ArrayList<String> aryLstDate;
    private Context context;

    static class ViewHolder {
        TextView txvMessage, txvDate;

    }

    public MessageServiceRecordListAdapter(Context context, ArrayList<String> aryLstMessage, ArrayList<String> aryLstDate) {
        this.context = context;
        this.aryLstMessage = aryLstMessage;
        this.aryLstDate = aryLstDate;
    }

    @Override
    public int getCount() {
        // The count comes from the message list alone, so the date list needs an entry at each of
        // those positions.
        return aryLstMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return aryLstMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row pays for inflation and findViewById; a recycled one reads its holder back
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_list_view_row_items_message_service_record, parent, false);
            holder.txvMessage = convertView.findViewById(R.id.txvMessage);
            holder.txvDate = convertView.findViewById(R.id.txvDate);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txvMessage.setText(aryLstMessage.get(position));
        holder.txvDate.setText(aryLstDate.get(position));

        return convertView;
    }
}
