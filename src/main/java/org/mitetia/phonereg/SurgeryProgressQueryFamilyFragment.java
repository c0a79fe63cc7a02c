// Surgery progress "by family" tab: lists the stored family members and opens one member's surgery progress.
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;

import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.family.model.Constant;

/**
 * Lists the family members saved on the device. Tapping one whose id is a chart number (all
 * digits) opens SurgeryProgressDetailByFamilyFragment for that chart number.
 */
public class SurgeryProgressQueryFamilyFragment extends Fragment
{
    String hospitalID;
    ListView listView;
    /**
     * The name and id lists are filled together, so a row position indexes both.
     */
    ArrayList<String> aryLstName = new ArrayList<>();
    ArrayList<String> aryLstIdNo = new ArrayList<>();

    public SurgeryProgressQueryFamilyFragment()
    {
        // Required empty public constructor
    }

    AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
        {
            String tempId = aryLstIdNo.get(position);
            // Only all-digit ids are sent as pano, as on the sick room screen.
            if (tempId != null && tempId.matches("[0-9]+"))
            {
                viewFragment(detailByFamilyInstance(hospitalID, tempId));
            }
            else
            {
                showAlertDialog("目前只開放病歷號查詢");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            hospitalID = getArguments().getString("hospitalID", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_surgery_progress_floor_list_detail_by_family, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(getFamilyListAdapter());
        listView.setOnItemClickListener(mOnItemClickListener);
        if (aryLstName.isEmpty())
        {
            showAlertDialog(getString(R.string.noDataFound));
        }
        return view;
    }

    private SurgeryFloorListAdapter getFamilyListAdapter()
    {
        // Rebuilt on every view creation, so a member added meanwhile shows after returning.
        aryLstName = new ArrayList<String>();
        aryLstIdNo = new ArrayList<String>();
        HashMap<String, CFamilyInfo> hmFamily = Constant.Companion.getFamilyData(getContext());
        if (hmFamily != null)
        {
            for (CFamilyInfo familyInfo : hmFamily.values())
            {
                aryLstName.add(familyInfo.name);
                aryLstIdNo.add(familyInfo.idNumber);
            }
        }
        return new SurgeryFloorListAdapter(getContext(), aryLstName);
    }

    public static Fragment detailByFamilyInstance(String hospitalID, String pano)
    {
        Fragment fragment = new SurgeryProgressDetailByFamilyFragment();
        Bundle args = new Bundle();
        args.putString("hospitalID", hospitalID);
        args.putString("pano", pano);
        fragment.setArguments(args);
        return fragment;
    }

    private void viewFragment(Fragment mfragment)
    {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // On the back stack, so Back returns to this family list. The activity clears this stack
        // when switching tabs.
        fragmentTransaction.addToBackStack("surgeryProgressQueryFamily");
        fragmentTransaction.replace(R.id.frameLayout, mfragment);
        fragmentTransaction.commit();
    }

    private void showAlertDialog(String msg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(msg)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                })
                .setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
