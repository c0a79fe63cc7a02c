/*
 * Shows the medication-reminder menu and opens the chosen screen. Each func row pairs a label with
 * a simple class name under the .m16 package. MyAdapter renders the labels, and a tap sends the
 * position to goFunction. goFunction loads the class by reflection and starts it with the incoming
 * extras plus the label as FunctionName.
 */
package org.mitetia.phonereg.m16;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.m15.BaseActivity;

public class DrugMain extends BaseActivity implements View.OnClickListener {
    /**
     * Position in this array is the menu position; column 1 must name an activity class in the m16
     * package for the launch to succeed.
     */
    private static String[][] func = {
            {"用藥提醒設定", "DrugRemind"},
            {"用藥提醒清單", "DrugRemindNotificationList"}};
    public final class ViewHolder {
        TextView txtFunctionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the m15 menu layout; initUI looks up its list and title views by id.
        setContentView(R.layout.m15_main);
        initUI();
    }

    @Override
    protected void initUI() {
        ListView lv = findViewById(R.id.lv);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goFunction(position);
            }
        });
        TextView title = findViewById(R.id.tv_title);
        // The screen title is fixed here rather than taken from the launching intent.
        title.setText("用藥提醒清單");
        reloadList();
        super.initUI();
    }

    private void goFunction(int position) {
        // Incoming extras are forwarded unchanged; unlike the m15 menu, no QueryType is added.
        Bundle mBundle = this.getIntent().getExtras();
        String packageName = getApplicationContext().getPackageName();

        try {
            String mClassName = packageName + ".m16." + func[position][1];
            LogUtils.d("m16", "Class Name : " + mClassName);
            @SuppressWarnings("rawtypes")
            Class mClass = Class.forName(mClassName);
            Intent mIntent = new Intent();

            // Added before putExtras, so a FunctionName already in the forwarded bundle overwrites
            // this label.
            mIntent.putExtra("FunctionName", func[position][0]);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mIntent.setClass(this, mClass);
            mIntent.putExtras(mBundle);
            this.startActivity(mIntent);
        } catch (Exception e) {
            // Any failure, such as an unknown class name, is logged and the tap is ignored.
            Log.e("m16", "Unable to open function at position " + position, e);
        }
    }

    private void reloadList() {
        MyAdapter adapter = new MyAdapter(this);
        ListView lv = findViewById(R.id.lv);
        lv.setAdapter(adapter);
    }

    @SuppressLint("InflateParams")
    private class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // One row per func entry; the placeholders from getItem and getItemId are enough
            // because clicks use the position.
            return func.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and their TextView is cached in the tag; recycled rows only
            // have the label reset.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_items, null);
                holder = new ViewHolder();

                holder.txtFunctionName = convertView
                        .findViewById(R.id.txtListItem);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.txtFunctionName.setText(func[position][0]);
            return convertView;
        }

    }
}
