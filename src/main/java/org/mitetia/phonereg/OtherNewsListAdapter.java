/*
 * Supplies a ListView with one row per title string, inflating the other-news row layout and
 * putting the title into its text view. The adapter keeps the caller's list by reference, so
 * getCount and getView read whatever it holds at that moment, and row views are recycled through a
 * ViewHolder stored in each view's tag.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class OtherNewsListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Same list object the caller passed in; positions index straight into it.
     */
    private ArrayList<String> arrayListTitleName;
    static class ViewHolder{
        TextView txvTitleName;
    }

    public OtherNewsListAdapter(Context context, ArrayList<String> arrayListTitleName) {
        this.context = context;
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
        // Row ids are just the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OtherNewsListAdapter.ViewHolder holder = null;

        // Only a freshly inflated row needs the findViewById lookup; a recycled row already
        // carries its holder in the tag.
        if (convertView == null){
            holder = new OtherNewsListAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_list_view_row_items_other_news, parent,false);

            holder.txvTitleName = (TextView) convertView.findViewById(R.id.txvTitleName);

            convertView.setTag(holder);
        }else {
            holder = (OtherNewsListAdapter.ViewHolder) convertView.getTag();
        }

        holder.txvTitleName.setText(arrayListTitleName.get(position));

        return convertView;
    }
}
