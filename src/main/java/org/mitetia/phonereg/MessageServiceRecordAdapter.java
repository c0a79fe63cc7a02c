/*
 * Feeds a ListView from three index-aligned lists of message text, push time and link URL. It
 * reuses recycled row views through a ViewHolder, shades rows in alternating greys, and shows a
 * row's icon only when that row has a link, meaning the URL isn't "null".
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MessageServiceRecordAdapter extends BaseAdapter {

    /**
     * The lists are kept by reference from the caller. getCount uses only the message list, so the
     * other two must be at least as long.
     */
    private ArrayList<String> arrayListMessage;
    private ArrayList<String> arrayListDate;
    private ArrayList<String> aryLstWebUrl;
    private Context context;

    static class ViewHolder {
        TextView txvMessage, txvDate;
        ImageView imageView;
    }

    public MessageServiceRecordAdapter(Context context, ArrayList<String> arrayListMessage, ArrayList<String> arrayListDate, ArrayList<String> aryLstWebUrl) {
        this.context = context;
        this.arrayListMessage = arrayListMessage;
        this.arrayListDate = arrayListDate;
        this.aryLstWebUrl = aryLstWebUrl;
    }

    @Override
    public int getCount() {
        return arrayListMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayListMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageServiceRecordAdapter.ViewHolder holder;
        // A fresh row is inflated and its child views are looked up once; recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            holder = new MessageServiceRecordAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_list_view_row_items_subscribe_news_record, parent, false);
            holder.txvMessage = convertView.findViewById(R.id.txvMessage);
            holder.txvDate = convertView.findViewById(R.id.txvDate);
            holder.imageView = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Even positions get the darker grey and odd ones the lighter, so neighbouring rows always
        // differ.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(Color.parseColor("#e7e7e7"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#f1f1f1"));
        }

        holder.txvMessage.setText(arrayListMessage.get(position));
        holder.txvDate.setText(arrayListDate.get(position));

        // Visibility is set in both branches because a recycled row may still carry the previous
        // row's state.
        if(aryLstWebUrl.get(position).equals("null")){
            holder.imageView.setVisibility(View.GONE);
        }else{
            holder.imageView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
