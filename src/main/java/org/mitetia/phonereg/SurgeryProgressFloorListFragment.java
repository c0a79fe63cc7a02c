/*
 * Lists the operating rooms from one floor-list result and opens a room's detail when it is
 * tapped. The list arrives as Gson JSON in the arguments and is parsed in onCreateView into two
 * parallel lists, one of room names and one of room IDs. The names feed SurgeryFloorListAdapter. A
 * tap uses its position to pick the matching room ID and adds a
 * SurgeryProgressFloorListDetailFragment on top of this one.
 */
package org.mitetia.phonereg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.mitetia.phonereg.dataclass.CGetSurgeryFloorList;

public class SurgeryProgressFloorListFragment extends Fragment
{
    String hospitalID;
    String jsonText;
    ListView listView;
    /**
     * Room IDs at the same index as the names in aryLstOpRoomnm, so a list position picks the ID
     * of the row that was tapped.
     */
    ArrayList<String> aryLstOpRoomId = new ArrayList<>();
    ArrayList<String> aryLstOpRoomnm = new ArrayList<>();

    AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener()
    {
        // @Param view -> Listview內容; position -> 點選內容的位置
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
        {
            // The position indexes aryLstOpRoomId because the adapter was built from
            // aryLstOpRoomnm, which was filled in the same loop.
            viewFragment(SurgeryProgressFloorListFragment.floorListDetailInstance(aryLstOpRoomId.get(position), hospitalID));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            jsonText = getArguments().getString("jsonText", "");
            hospitalID = getArguments().getString("hospitalID", "");
        }
        aryLstOpRoomId = new ArrayList<String>();
        aryLstOpRoomnm = new ArrayList<String>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_surgery_progress_floor_list, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(getSurgeryFloorListAdapter());
        listView.setOnItemClickListener(mOnItemClickListener);
        return view;
    }

    private SurgeryFloorListAdapter getSurgeryFloorListAdapter()
    {
        // 將json資料轉換為dto (gson API)
        Gson gson = new Gson();
        // The TypeToken carries the generic List type that a plain class argument would lose, so
        // Gson builds CGetSurgeryFloorList objects rather than maps.
        List<CGetSurgeryFloorList> list = gson.fromJson(jsonText, new TypeToken<List<CGetSurgeryFloorList>>(){}.getType());

        // 取得手術房號資訊: opRoomnm -> 手術房號名稱
        for (CGetSurgeryFloorList dto : list)
        {
            aryLstOpRoomnm.add(dto.opRoomnm);
            aryLstOpRoomId.add(dto.opRoomId);
        }
        // 取得自訂Adapter
        return new SurgeryFloorListAdapter(getContext(), aryLstOpRoomnm);
    }

    /**
     * Uses the "oproomid" and "hospitalID" keys that SurgeryProgressFloorListDetailFragment reads
     * in onCreate.
     */
    public static Fragment floorListDetailInstance(String oproomid, String hospitalID)
    {
        Fragment fragment = new SurgeryProgressFloorListDetailFragment();
        Bundle args = new Bundle();
        args.putString("oproomid", oproomid);
        args.putString("hospitalID", hospitalID);
        fragment.setArguments(args);
        return fragment;
    }

    private void viewFragment(Fragment mfragment)
    {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack("surgeryProgressFloorList");
        // Uses add rather than replace, so this list stays underneath the detail fragment, and
        // back pops the named entry to reveal it again. The activity's tab buttons clear this
        // entry when they swap the content.
        fragmentTransaction.add(R.id.frameLayout, mfragment);
        fragmentTransaction.commit();
    }

}
