/*
 * Builds the two-level list of service desks and their current queue numbers, with one group per
 * area and one row per desk, and adds a wait estimate under rows in the "now waiting" group.
 * Groups come from deskList, and rows pair deskNoList with nowSeqNoList by the same group and
 * child index, so the three lists must stay aligned. The constructor counts counter desks once;
 * for hospital code "2", that count divides the wait time. The first character of each queue
 * number picks its text colour.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

public class LabDeskSeqNumForHospListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Group titles; the one equal to R.string.now_wait is the only group that gets a wait
     * estimate.
     */
    private List<String> deskList;//地區
    /**
     * Desk labels per group, indexed [group][child] in step with nowSeqNoList.
     */
    private List<List<String>> deskNoList;//診間
    /**
     * Queue numbers per desk. Values may hold line breaks, which are removed before display and
     * before parsing.
     */
    private List<List<String>> nowSeqNoList;//現在序號
    /**
     * Number of desk labels that contain the counter character, fixed at construction. The
     * hospital "2" estimate divides by it, so zero disables that estimate.
     */
    private int mCounters    = 0;
    private String mHosp     = "";
    public LabDeskSeqNumForHospListAdapter(Context context, List<String> deskList, List<List<String>> deskNoList, List<List<String>> nowSeqNoList, String mHosp) {
        super();
        this.context        = context;
        this.deskList       = deskList;
        this.deskNoList     = deskNoList;
        this.nowSeqNoList   = nowSeqNoList;
        // Counted once here, so later changes to deskNoList do not update the divisor.
        mCounters           = getCounters(deskNoList, "櫃");
        this.mHosp          = mHosp;
    }

    /**
     * Counts strings across all groups that contain str, skipping null groups and null labels. A
     * null or empty list gives 0. Labels are counted once each, even if str appears twice.
     */
    private int getCounters(List<List<String>> deskNoList, String str){

        int count = 0;

        if(deskNoList != null && deskNoList.isEmpty() == false){

            for(List<String> sList : deskNoList){

                if(sList != null) {

                    for (String s : sList) {

                        if (s != null && s.contains(str))
                            count++;
                    }
                }
            }
        }

        return count;

    }

    @Override
    public int getGroupCount() {
        return deskList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return deskNoList.get(groupPosition).size();
    }

    /**
     * Every group and child id is 0, and hasStableIds reports false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return deskList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return deskNoList.get(groupPosition).get(childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Group and child rows share ViewHolder. Group rows fill only txvDeskArea, and the holder is
     * found again through the view tag.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.expand_list_view_item_desk_area, parent, false);
            holder.txvDeskArea  = convertView.findViewById(R.id.txvDeskArea);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.txvDeskArea.setText(deskList.get(groupPosition));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.expand_list_view_item_desk_content, parent, false);
            holder.txvDeskNo    = convertView.findViewById(R.id.txvDeskNo);
            holder.txvSeqNO     = convertView.findViewById(R.id.txvSeqNO);
            holder.subView      = convertView.findViewById(R.id.subView);
            convertView.setTag(holder);

        }else{

            holder = (ViewHolder) convertView.getTag();
        }

        // Only the now_wait group may show the sub line. Elsewhere it is hidden, because recycled
        // rows may still have it visible.
        if(context.getString(R.string.now_wait).equals(deskList.get(groupPosition))) {

            String txtWaitMsg =  getTxvSeqNo(deskList.get(groupPosition), nowSeqNoList.get(groupPosition).get(childPosition).replace("\n", ""), mHosp);

            if(!TextUtils.isEmpty(txtWaitMsg)) {
                holder.subView.setVisibility(View.VISIBLE);
                holder.subView.setText(context.getString(R.string.wait_msg, txtWaitMsg));
            }else
                holder.subView.setVisibility(View.GONE);

        }else
            holder.subView.setVisibility(View.GONE);

        holder.txvDeskNo.setText(deskNoList.get(groupPosition).get(childPosition));
        holder.txvSeqNO.setText(nowSeqNoList.get(groupPosition).get(childPosition).replace("\n", ""));

        // Colours by the first character: "5" blue, "1" green, "7" or "8" red, anything else
        // black. An empty number falls to the switch's default branch and gets black.
        switch (nowSeqNoList.get(groupPosition).get(childPosition).isEmpty() ? "" : nowSeqNoList.get(groupPosition).get(childPosition).substring(0,1)){
            case "5":
                holder.txvSeqNO.setTextColor(Color.parseColor("#0000FF"));
                break;
            case "1":
                holder.txvSeqNO.setTextColor(Color.parseColor("#00B050"));
                break;
            case "7":
            case "8":
                holder.txvSeqNO.setTextColor(Color.parseColor("#FF0000"));
                break;
            default:
                holder.txvSeqNO.setTextColor(Color.parseColor("#000000"));
                break;

        }

        //取號序號為 91 改色 綠色
        if(nowSeqNoList.get(groupPosition).get(childPosition).startsWith("91"))
            holder.txvSeqNO.setTextColor(Color.parseColor("#00B050"));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Returns the trimmed number as an int, or 0 when it is empty or not numeric. A parse failure
     * is passed to LogUtils.d, which does nothing.
     */
    private int getWaitCount(String wait){

        wait    = wait.trim();
        int cnt = 0;

        if(wait.isEmpty() == false){

            try{
                cnt = Integer.parseInt(wait);
            }catch(NumberFormatException ne){
                LogUtils.d("", "");
            }
        }

        return cnt;
    }

    /**
     * Returns the wait text, or "" when deskArea is not now_wait, parsing fails, the estimate is
     * not positive, or hosp is neither "1" nor "2".
     */
    private String getTxvSeqNo(String deskArea, String nowSeqNo, String hosp){

        boolean isTarget        = false;
        String waitText         = "";

        if(this.context.getString(R.string.now_wait).equals(deskArea))
            isTarget            = true;

        if(!isTarget)
            return waitText;
        else {

            boolean isMorning   = true;

            Calendar calendar   = Calendar.getInstance();

            // Morning means any hour from 0 to 11 on the device clock. The two hospital "1"
            // schedules use different thresholds.
            isMorning = (calendar.get(Calendar.HOUR_OF_DAY) < 12);

            int iWait           = 0;
            String strWait      = "";

            switch (hosp){

                // The queue number itself picks a band. In the morning 150 gives the 30 to 60
                // minute band and 200 or more gives over 60; in the afternoon 45 gives 30 to 60
                // and 60 or more gives over 60.
                case "1":

                    try{
                        strWait         = "小於30分鐘";
                        iWait           = Integer.parseInt(nowSeqNo.trim());

                        if(isMorning){
                            if(iWait >= 200)
                                strWait = "大於60分鐘";
                            else if(iWait >= 100)
                                strWait = "30 ~ 60分鐘 (建議改下午或夜間時段前往)";

                        }else{
                            if(iWait >= 60)
                                strWait = "大於60分鐘 (建議改日前往)";
                            else if(iWait >= 30)
                                strWait = "30 ~ 60分鐘";
                        }

                        waitText = strWait;

                    }catch (NumberFormatException nex){
                        LogUtils.d("", "");
                        // Non-numeric input such as an empty string gives no text, so the caller
                        // hides the sub line.
                        waitText = "";
                    }
                    break;

                case "2":

                    iWait = getWaitCount(nowSeqNo);

                    // A zero wait or zero counters skips the estimate. Otherwise, 7 waiting at 3
                    // counters gives (105 + 2) / 3 = 35 minutes.
                    if(iWait != 0 && mCounters != 0) {

                        LogUtils.d("111 wait", iWait);
                        LogUtils.d("111 mCounters", mCounters);

                        // 15 minutes per waiting number, spread over the counters, rounded up
                        int minutes = ((iWait * 15) + mCounters - 1) / mCounters;

                        // Guards against a negative parsed number, which would give a negative or
                        // zero result.
                        if(minutes > 0)
                            waitText = minutes + "分鐘";
                    }
                    break;
            }
        }

        return waitText;
    }

    /**
     * Holds the row views so a recycled convertView does not need findViewById again.
     */
    static
    class ViewHolder{
        private TextView txvDeskArea;
        private TextView txvDeskNo;
        private TextView txvSeqNO;
        private TextView subView;
    }
}
