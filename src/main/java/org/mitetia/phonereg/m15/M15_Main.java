/*
 * Shows the chronic-prescription menu and opens the chosen screen. Each row of func_Refill pairs a
 * label with a simple class name. MyAdapter renders the labels, and a row tap passes its position
 * to goFunction. goFunction resolves the class by reflection, adds a QueryType, forwards the
 * incoming extras and starts the activity. Both rows open M15_AskRefill, so QueryType is the only
 * thing that tells them apart.
 */
package org.mitetia.phonereg.m15;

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

import org.mitetia.phonereg.R;

public class M15_Main extends BaseActivity implements View.OnClickListener {
    /**
     * Row index is the menu position: column 0 is the shown label and FunctionName extra, column 1
     * the class name under the .m15 package.
     */
    private static String[][] func_Refill = {
            {"慢箋預約", "M15_AskRefill"},
            {"慢箋預約查詢/取消", "M15_AskRefill"}};
    public final class ViewHolder {
        TextView txtFunctionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        title.setText("慢箋預約");
        reloadList();
        super.initUI();
    }

    private void goFunction(int position) {
        // Reuses the launching activity's extras, so everything in them reaches the next screen;
        // if there are none, putInt throws and the catch below only logs it.
        Bundle mBundle = this.getIntent().getExtras();
        String packageName = getApplicationContext().getPackageName();

        try {
            String mClassName = packageName + ".m15." + func_Refill[position][1];
            Log.d("m15", "Class Name : " + mClassName);
            @SuppressWarnings("rawtypes")
            Class mClass = Class.forName(mClassName);
            Intent mIntent = new Intent();

            // Position 0 asks for booking mode and 1 for query/cancel mode; any other position
            // adds no QueryType.
            if (position == 0)
                mBundle.putInt("QueryType", M15_AskRefill.QueryTypeAsk);
            else if (position == 1)
                mBundle.putInt("QueryType", M15_AskRefill.QueryTypeCancel);

            // Set before putExtras, so a FunctionName key already in the forwarded bundle replaces
            // this label.
            mIntent.putExtra("FunctionName", func_Refill[position][0]);
            // Activities above an existing instance of the target in the task are cleared rather
            // than another copy being stacked on top.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mIntent.setClass(this, mClass);
            mIntent.putExtras(mBundle);
            this.startActivity(mIntent);
        } catch (Exception e) {
            // Any failure, including an unknown class name, is logged and the tap does nothing.
            Log.e("m15", "Unable to open function at position " + position, e);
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
            // One row per menu entry; getItem and getItemId return placeholders because clicks are
            // resolved by position alone.
            return func_Refill.length;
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
            // A row is inflated only when no recycled view is offered, and its TextView is cached
            // in the tag; recycled rows reuse that holder.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_items, null);
                holder = new ViewHolder();

                holder.txtFunctionName = convertView
                        .findViewById(R.id.txtListItem);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.txtFunctionName.setText(func_Refill[position][0]);
            return convertView;
        }

    }
}
