/*
 * Shows the per-number status list of one room, taken from the launching Intent. The header fields
 * come from the "roomData" parcelable and the rows from the "data" list. The adapter looks up each
 * row's status code in three parallel arrays, which give the row's background colour and label.
 * Back finishes the activity.
 */
package org.mitetia.phonereg.m14;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import org.mitetia.phonereg.ActivityParent;
import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CFnNethyno;
import org.mitetia.phonereg.dataclass.CfnNetNumstat;

public class M14I01Detail extends ActivityParent {
    /**
     * Stays null when the extras are missing or unreadable, and getCount then reports zero rows.
     */
    private ArrayList<CfnNetNumstat> mData;
    /**
     * statusColorList, statusStrList and statusList are parallel: the same index gives a code's
     * colour, label and code string, so all three must keep the same length and order.
     */
    private int[] statusColorList = new int[]{
            R.color.colorStatusChecking, R.color.colorStatusCheckIn, R.color.colorStatusNotCheckIn
    };
    private int[] statusStrList = new int[]{
            R.string.statusChecking, R.string.statusCheckIn, R.string.statusNotCheckIn
    };
    private String[] statusList = new String[]{
            "1", "2", "3"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m14i01detail);
        Bundle mBundle = getIntent().getExtras();
        // Without extras the back button and list adapter are never set up, and the screen shows
        // only its layout.
        if (mBundle == null) {
            return;
        }

        // A failed read is swallowed, so mData keeps its null default and the list renders empty.
        try {
            mData = mBundle.getParcelableArrayList("data");
        } catch (Exception e) {
        }

        CFnNethyno mDataMain = null;
        try {
            mDataMain = mBundle.getParcelable("roomData");
        } catch (Exception e) {
        }
        // Each header text view is filled only when the room parcelable was read, so the layout's
        // default texts otherwise remain.
        if (mDataMain != null) {
            ((TextView) findViewById(R.id.tv_conumval)).setText(mDataMain.getCONUMVAL());
            ((TextView) findViewById(R.id.tv_number_max)).setText(mDataMain.getNUMBERMAX());
            ((TextView) findViewById(R.id.tv_number_next)).setText(mDataMain.getNUMBERNEXT());
            ((TextView) findViewById(R.id.tv_title)).setText(mDataMain.getROOMNAME());
        }

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LogUtils.d("", "");

        ((ListView)findViewById(R.id.list)).setAdapter(new  Adapter());
    }

    public final class ViewHolder{
        TextView number;
        TextView status;
        View layout_p;
    }

    class Adapter extends BaseAdapter
    {

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return fixed placeholders, so getView reads rows straight from
            // mData by position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder=null;
            // A recycled row already carries its ViewHolder as its tag, so the inflate and the
            // findViewById lookups happen only for fresh rows.
            if(convertView==null){

                //获得ViewHolder对象
                viewHolder=new ViewHolder();
                //导入布局并赋值给convertview
                convertView=LayoutInflater.from(M14I01Detail.this).inflate(R.layout.layout_m14i01_list_item,null);
                viewHolder.number=(TextView)convertView.findViewById(R.id.tv_number);
                viewHolder.status=(TextView)convertView.findViewById(R.id.tv_status);
                viewHolder.layout_p=(View)convertView.findViewById(R.id.layout_p);
                convertView.setTag(viewHolder);
            }else{
                viewHolder=(ViewHolder) convertView.getTag();
            }

            // The number is suffixed with the character 號, so a NUMBER of "12" shows as "12號".
            viewHolder.number.setText(mData.get(position).getNUMBER() + "號");
            viewHolder.number.setTextColor(ContextCompat.getColor(context, R.color.colorBlack90));
            int[] colorAndStr = M14I01Detail.this.getColorAndStr(mData.get(position).getSTATUS());
            // Null means the status is not in statusList; the row's text is then cleared and its
            // background made transparent.
            if (colorAndStr != null) {
                viewHolder.status.setText(colorAndStr[1]);

                viewHolder.status.setTextColor(ContextCompat.getColor(context, R.color.colorBlack90));

                // The background is set on every bind, including the transparent branch below, so
                // a recycled row never keeps a previous row's colour.
                convertView.setBackgroundColor(ContextCompat.getColor(M14I01Detail.this, colorAndStr[0]));
            } else {
                viewHolder.status.setText("");
                convertView.setBackgroundColor(Color.TRANSPARENT);
            }

            return convertView;
        }
    }

    /**
     * Returns a two-element array holding the colour resource first and the string resource
     * second. For example, status "2" gives index 1, so the result is {colorStatusCheckIn,
     * statusCheckIn}.
     */
    private int[] getColorAndStr(String status) {
        int index = getIndex(status);
        if (index == -1) {
            return null;
        } else {
            int[] back = new int[2];
            back[0] = statusColorList[index];
            back[1] = statusStrList[index];

            return back;
        }
    }

    /**
     * Linear search over statusList. The loop breaks on a match, so i ends at the matching index
     * or at statusList.length when none matched.
     */
    private int getIndex(String status) {
        int i;
        for (i = 0 ; i < statusList.length ; i++) {
            if (status.equals(statusList[i])) {
                break;
            }
        }

        // For "4" the loop runs past all three codes and i equals 3, so the method returns -1.
        return i == statusList.length ? -1 : i;
    }
}
