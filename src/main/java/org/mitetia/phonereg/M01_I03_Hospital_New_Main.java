/*
 * Presents a header and a vertical list of menu entries whose order the user can change by
 * dragging, then persists that order. initMenu runs on each onResume: getMenu reads the stored
 * list, or generateMenu builds defaults from resource arrays, and the list is wrapped in MyAdapter
 * with a new ItemTouchHelper using MyItemTouchHelperCallback. The button's tag toggles edit mode.
 * While editing, row touches reach this activity's startDrag, and the callback's onMove reorders
 * the shared list. Leaving edit mode writes the list through setMenu under the same key that
 * M00_I02_MySetting_Menu builds.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.mitetia.phonereg.dataclass.CMenu;

public class M01_I03_Hospital_New_Main extends Activity implements OnStartDragListener {
    CMenu cMenu;
    /**
     * Shared by reference with the adapter's mData, so dragging reorders this list and the save
     * writes it unchanged in identity.
     */
    List<CMenu> cMenus;
    private Button btnSave;
    MyAdapter myAdapter;
    /**
     * Replaced on every initMenu; startDrag works through the current one.
     */
    ItemTouchHelper touchHelper;
    /**
     * Set by getMenu and used by setMenu as the storage key; null until getMenu has run.
     */
    String mKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m01_i03_hospital_new_main);
        // When the layout lacks the button, the screen offers no edit or save switch.
        btnSave = (Button) findViewById(R.id.btnSave);
        if (btnSave != null) {
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the mode and must be non-null because equals is called on it;
                    // "edit" means idle, so this click starts editing. myAdapter is built by
                    // initMenu from onResume.
                    if (btnSave.getTag().equals("edit")) {
                        // Registering this activity as the listener lets a row touch call
                        // startDrag.
                        myAdapter.setOnStartDragListener(M01_I03_Hospital_New_Main.this);
                        btnSave.setText("save");
                        btnSave.setTag("save");
                    } else {
                        // With the listener cleared, row touches no longer start drags; the list
                        // is then stored.
                        myAdapter.setOnStartDragListener(null);
                        btnSave.setText("edit");
                        btnSave.setTag("edit");
                        if (cMenu == null) {
                            cMenu = new CMenu();
                        }
                        // The adapter moves entries in this same list, so the reordered list is
                        // what gets written.
                        setMenu(cMenus);
                    }
                }
            });
        }
    }

    /**
     * Converts the list with the CCommon Gson helper and stores it under mKey; when the string is
     * null or empty nothing is stored and false is returned.
     */
    public boolean setMenu(List<CMenu> cMenus) {
        String data = CCommon.GsonCommon.objectToJsonStr(cMenus);
        if (data != null && !data.equals("")) {
            SharedPreferencesHelper.getInstance(M01_I03_Hospital_New_Main.this, SharedPreferencesHelper.MainMenu).setMainMenu(mKey, data);
            return true;
        } else {
            return false;
        }
    }

    /***
     * 初始化菜單列表
     */
    private void initMenu() {
        // Exceptions from loading or generating are printed only; cMenus then holds its last
        // assigned value, null on a first resume.
        try {
            cMenu = new CMenu();
            cMenus = getMenu();
            // No stored entries, a rejected result or an empty list all lead to the resource
            // defaults.
            if (cMenus == null || cMenus.size() <= 0) {
                cMenus = generateMenu("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no list, myAdapter and touchHelper are not created here.
        if (cMenus != null) {
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            //设置布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(M01_I03_Hospital_New_Main.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter holds cMenus itself, not a copy, so its reordering is what the save
            // writes.
            myAdapter = new MyAdapter(cMenus);
            recyclerView.setAdapter(myAdapter);
            // Because this runs on each resume, the old helper is detached before a new one is
            // attached, keeping a single helper on the view.
            if (touchHelper != null) {
                touchHelper.attachToRecyclerView(null);
            }
            ItemTouchHelper.Callback callback = new MyItemTouchHelperCallback(myAdapter);
            touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(recyclerView);
            // Runs once the adapter is in place; the header becomes position 0 and pushes each
            // data row down one.
            setHeaderView(recyclerView);
        }
    }

    /***
     * 取得菜單資料
     */
    private List<CMenu> getMenu() {
        // Made only from constants, so the key is never empty and mKey is always set here.
        String key = "TP" + "_" + SharedPreferencesHelper.MainMenu;
        if (!key.equals("")) {
            mKey = key;
        }
        String source = SharedPreferencesHelper.getInstance(M01_I03_Hospital_New_Main.this, SharedPreferencesHelper.MainMenu).getMainMenu(mKey);
        if (source != null && !source.equals("")) {
            // The TypeToken supplies List<CMenu> as a full generic type, so the helper is asked
            // for a list of CMenu rather than a bare list.
            final java.lang.reflect.Type type = new TypeToken<List<CMenu>>() {
            }.getType();
            Object data = CCommon.GsonCommon.fromJson(source, type);
            // Accepted only as an ArrayList starting with a CMenu; otherwise null is returned and
            // defaults are generated.
            if (data != null && data instanceof ArrayList && ((ArrayList) data).get(0) instanceof CMenu) {
                return (List<CMenu>) data;
            }
        }
        return null;
    }

    /***
     * 菜單生成
     */
    public List<CMenu> generateMenu(String HospitalID) throws Exception {
        // One entry is made per Menu_Flag item, with Menu_Image and Menu_Name read at the same
        // index; a 3-item Menu_Flag yields 3 entries.
        List<CMenu> cd = new ArrayList<CMenu>();
        Resources resources = M01_I03_Hospital_New_Main.this.getResources(); //獲得array
        TypedArray ta;
        TypedArray ta1;
        TypedArray ta2;
        ta = resources.obtainTypedArray(R.array.Menu_Flag);
        ta1 = resources.obtainTypedArray(R.array.Menu_Image);
        ta2 = resources.obtainTypedArray(R.array.Menu_Name);
        for (int i = 0; i < ta.length(); i++) {
            CMenu menu = new CMenu();
            // Every default entry gets position 0 and id "TP".
            menu.setM_position(0);
            menu.setM_flag(ta.getString(i));
            menu.setM_id("TP");  //台北市
            // -1 is kept when the image item is not a resource reference.
            menu.setM_image(ta1.getResourceId(i, -1));
            menu.setM_name("taipei");
            // Overwrites the name set on the line above, so the name ends up taken from Menu_Name.
            menu.setM_name(ta2.getString(i));
            cd.add(menu);
        }
        // The three TypedArrays are recycled after reading, returning them to the resources.
        ta.recycle();
        ta1.recycle();
        ta2.recycle();
        return cd;
    }

    /***
     * RecyclerView 適配器
     */
    static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> implements ItemTouchHelperAdapter {
        /**
         * The activity's cMenus list, reordered here in place.
         */
        private List<CMenu> mData;

        /**
         * Null unless editing; while null, touching a row starts no drag.
         */
        private OnStartDragListener onStartDragListener;

        /**
         * header
         */
        public static final int TYPE_HEADER = 0;
        /**
         * footer
         */
        public static final int TYPE_FOOTER = 1;
        /**
         * item
         */
        public static final int TYPE_NORMAL = 2;
        /**
         * header view
         */
        private View mHeaderView;

        /**
         * 取得头部
         */
        public View getHeaderView() {
            return mHeaderView;
        }

        /**
         * 设置头部
         */
        public void setHeaderView(View headerView) {
            mHeaderView = headerView;
            // Tells the view a row appeared at position 0; getItemCount includes it from now on.
            notifyItemInserted(0);
        }

        /**
         * 原来布局类型重写此方法，此方法传人的是position
         * 0 代表头部
         */
        @Override
        public int getItemViewType(int position) {
            // Position 0 is a header only after a header view is set; all other positions are
            // normal rows.
            if (mHeaderView == null) {
                return TYPE_NORMAL;
            }
            if (position == 0) {
                return TYPE_HEADER;
            }
            return TYPE_NORMAL;
        }

        public void setOnStartDragListener(OnStartDragListener onStartDragListener) {
            this.onStartDragListener = onStartDragListener;
        }

        /**
         * For the header view the constructor stops early, leaving mView and btn_menu_item null.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            View mView = null;
            Button btn_menu_item;

            ViewHolder(View itemView) {
                super(itemView);
                if (itemView == MyAdapter.this.mHeaderView) {
                    return;
                }
                mView = itemView;
                btn_menu_item = (Button) itemView.findViewById(R.id.btn_menu_item);
            }
        }

        /***
         * 拖動取代位置
         */
        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            // 列表位置包含头部，资料索引需减去头部
            int offset = mHeaderView != null ? 1 : 0;
            // Adapter positions count the header, and a move to or from it is ignored. With a
            // header, moving 3 to 2 moves data entry 2 to index 1.
            if (fromPosition - offset < 0 || toPosition - offset < 0) {
                return;
            }
            // The entry is taken out and reinserted, matching the move the view reports.
            mData.add(toPosition - offset, mData.remove(fromPosition - offset));
            // Passes adapter positions, including the header, as the view counts its rows.
            notifyItemMoved(fromPosition, toPosition);
            Log.e("Tag", "fromPosition " + String.valueOf(fromPosition));
            Log.e("Tag", "toPosition " + String.valueOf(toPosition));
        }

        public MyAdapter(List<CMenu> data) {
            mData = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 加载布局
            if (mHeaderView != null && viewType == TYPE_HEADER) {
                //头布局不处理
                return new ViewHolder(mHeaderView);
            }

            // Not attached to the parent here, since the RecyclerView adds rows itself; the parent
            // gives layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_menu_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // 绑定数据
            if (getItemViewType(position) == TYPE_HEADER) {
                return;
            } else if (getItemViewType(position) == TYPE_NORMAL) {
                if (holder instanceof ViewHolder) {
                    // position - 1 skips the header, so position 2 shows mData entry 1.
                    holder.btn_menu_item.setText(mData.get(position - 1).getM_name());
                    // Places the entry's image to the left of its text; zeros mean no drawable
                    // elsewhere.
                    holder.btn_menu_item.setCompoundDrawablesWithIntrinsicBounds(mData.get(position - 1).getM_image(), 0, 0, 0);
                    // Set anew on each bind, so a recycled holder drops the listener from its
                    // previous row.
                    holder.btn_menu_item.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Down, up and move each ask for a drag when a listener exists;
                            // returning false lets the button still handle the event.
                            if (event.getAction() == MotionEvent.ACTION_DOWN ||
                                    event.getAction()  == MotionEvent.ACTION_UP ||
                                    event.getAction() == MotionEvent.ACTION_MOVE) {
                                if (onStartDragListener!=null) {
                                    onStartDragListener.startDrag(holder);
                                }
                            }
                            return false;
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {

            // 返回item数量
            if (mHeaderView == null) {
                return mData != null ? mData.size() : 0;
            } else {
                // Adds one for the header, yet a null list still gives zero rows.
                return mData != null ? mData.size() + 1 : 0;
            }
        }

    }

    /***
     * RecyclerView 回調
     */
    class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {
        /**
         * Target of the move calls; here the activity's MyAdapter.
         */
        private ItemTouchHelperAdapter mAdapter;

        /**
         * 构造方法
         */
        public MyItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
            mAdapter = adapter;
        }

        /***
         * 拖动包括拖动的方向
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only up and down drags are allowed; a swipe value of 0 enables no swipe.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        /***
         * 拖動
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Notify the adapter of the move
            mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            // Returning true reports the move to ItemTouchHelper as done, so dragging continues
            // from the new position.
            return true;
        }

        /***
         * 長按是否拖動，這里返回false，不能調用onstartdrag來控制，自定義手勢。
         */
        @Override
        public boolean isLongPressDragEnabled() {
            // 长按拖动
            return false;
        }

        /**
         * With swipe flags at 0 no swipe arrives here, so there is nothing to handle.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // 不处理滑动
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads storage whenever the screen resumes, discarding any dragged order that was not
        // saved.
        this.initMenu();
    }

    private void setHeaderView(RecyclerView recyclerView) {
        // The RecyclerView is the parent only for layout params; the adapter then shows the header
        // as row 0.
        View header = LayoutInflater.from(M01_I03_Hospital_New_Main.this).inflate(R.layout.m01_i03_hospital_main_header, recyclerView, false);
        myAdapter.setHeaderView(header);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder holder) {
        // Goes through the helper from the latest initMenu; reached only while this activity is
        // the adapter's listener.
        touchHelper.startDrag(holder);
    }
}
