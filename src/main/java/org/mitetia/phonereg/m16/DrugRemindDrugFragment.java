/*
 * Lists the CDrugHis entries from its arguments and opens DrugRemindDetail for a tapped item.
 * newInstance copies an Intent's extras into the arguments, onCreateView builds the list and its
 * adapter, and each onResume rereads the "Data" list from the arguments and pushes it to the
 * adapter.
 */
package org.mitetia.phonereg.m16;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.mitetia.phonereg.LogUtils;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CDrugHis;

public class DrugRemindDrugFragment extends Fragment {
    private ListView mListView;
    private List<CDrugHis> mData;

    /**
     * Uses the Intent's extras bundle as the arguments; its "Data" entry must be an ArrayList of
     * CDrugHis.
     */
    public static DrugRemindDrugFragment newInstance(Intent data) {
        DrugRemindDrugFragment fragment = new DrugRemindDrugFragment();
        Bundle b = data.getExtras();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("", "onResume");
        try {
            // Read on every resume. onCreateView runs earlier in the lifecycle, so the adapter
            // exists before this list is loaded and is refreshed here; any failure, such as
            // missing arguments or a wrong type, is only printed.
            mData = (ArrayList<CDrugHis>) getArguments().getSerializable("Data");
            if (mListView == null) {
                LogUtils.d("", "listview is null");
                return;
            }
            DrugRemindAdapter adapter = (DrugRemindAdapter) mListView.getAdapter();
            adapter.updateData(mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.m16_drug_remind_drug_fragment, container, false);
        LogUtils.d("", "onCreateView");
        mListView = (ListView) view.findViewById(R.id.lv);
        mListView.setAdapter(new DrugRemindAdapter(getContext(), mData, false));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The host activity's extras are forwarded, and the chosen drug is stored under
                // "Data", the key DrugRemindDetail reads.
                Bundle b = getActivity().getIntent().getExtras();
                Intent it = new Intent(getContext(), DrugRemindDetail.class);
                if (b != null) {
                    it.putExtras(b);
                }
                //****Set Data
                it.putExtra("Data", mData.get(i));

                startActivity(it);
            }
        });
        return view;
    }
}
