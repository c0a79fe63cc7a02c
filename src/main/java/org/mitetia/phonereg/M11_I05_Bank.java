/*
 * Shows a searchable list of banks loaded from a web service and returns the tapped bank to the
 * caller. onCreate reads the hospital ID and the current bank number from the extras, hooks the
 * search box to the adapter's filter and calls getBank. getBank shows a progress dialog and calls
 * GetBankList on a background thread. The handler then dismisses the dialog and either builds the
 * adapter or shows the service's error. Tapping a row when the network is up finishes with
 * RESULT_OK, carrying that bank's number and name.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.mitetia.phonereg.dataclass.CBankList;

public class M11_I05_Bank extends FragmentActivity implements View.OnClickListener {
	
	/**
	 * The worker thread writes to this shared service object, and the handler then reads
	 * strErrorID and strErrMsg from it to decide the outcome.
	 */
	final CCallWebServices myWebServices = new CCallWebServices();
	private Button btnBack;
	private ProgressDialog myDialog;
    private ListView lv;
    MyAdapter mAdapter;
    ArrayList<HashMap<String, String>> bankList;
    ArrayAdapter<String> adapter;
	private String strBankNo, hospitalID;
	private String[] bankNoAry, bankNameAry;
    EditText inputSearch;
    
	private CBankList[] myBankList;
	/**
	 * Set to the last index whose bankNo equals the incoming bank number. It stays -1 when none
	 * match or when no number was passed.
	 */
	private int nowSelectIndex = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i05_bank);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			hospitalID = bundle.getString("hospitalID");
			strBankNo = bundle.getString("strBankNo");
		}
		
		btnBack = (Button) findViewById(R.id.btn_m11i05_Back);
		btnBack.setOnClickListener(this);

		lv = (ListView)findViewById(R.id.list_view);
		inputSearch = (EditText)findViewById(R.id.inputSearch);
		inputSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int start, int before, int count) {
				// When user changed the Text
				if (mAdapter != null) {
					// Text typed before the list loads is not filtered, because the adapter does
					// not exist yet. The adapter then starts with the full list.
					mAdapter.getFilter().filter(cs);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence cs, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable cs) {
			}
		});
		getBank();
	}

	private void getBank() {
		myDialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true);

		new Thread(){
			public void run(){
				// The auth key comes from CMD5.getAuthKey applied to the hospital ID joined with
				// "zh-TW", the same two values sent in the call. The result is stored in the field
				// before the handler is signalled.
				myBankList = myWebServices.GetBankList(hospitalID, "zh-TW", CMD5.getAuthKey(hospitalID + "zh-TW"), "1");
				handler.sendEmptyMessage(0);
			}
		}.start();
	}
	
	/**
	 * Created while the activity is being built on the main thread, so handleMessage runs there
	 * and can touch the views and the dialog.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Success needs both an empty error ID and a non-empty list. An empty list takes the
			// error branch with whatever error ID and message the service left.
			if (myWebServices.strErrorID.equals("") && myBankList.length!=0) {
				myDialog.dismiss();

				// 找出目前選取的銀行代碼
				for(int i=0;i<myBankList.length;i++) {
					// equals returns false when strBankNo is null, so a missing number never
					// matches any bank.
					if (myBankList[i].bankNo.equals(strBankNo))
						nowSelectIndex = i;
				}
				
                mAdapter = new MyAdapter(M11_I05_Bank.this, myBankList);
				lv.setAdapter(mAdapter);
			}else {
				// 顯示錯誤訊息提示
				myDialog.dismiss();
	    		AlertDialog.Builder builder;
	        	builder=new AlertDialog.Builder(M11_I05_Bank.this);
	        	CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
			}
		}
	};

    /**
     * For a position on screen it returns the attached child, and for any other position a fresh,
     * unattached view from the adapter. Example: first visible position 10 with 5 children covers
     * 10 to 14. Position 12 gives child 2, and position 20 calls getView(20, null, listView).
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition ) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    @Override
	public void onClick(View v) {
		switch (v.getId()) {
   			case R.id.btn_m11i05_Back:
   				finish();
   				break;

   			default:
   				break;
		}
	}
	
	public final class ViewHolder{
        TextView BankNo;
    }
	
    // Extend BaseAdapter to implement view & list of each filtered object
    private class MyAdapter extends BaseAdapter implements Filterable {

        private LayoutInflater mInflater;
        /**
         * originalList keeps the full fetched list, and filteredList is what the list currently
         * shows. getCount, getItem and getView all read filteredList.
         */
        private CBankList[] myBankList;
        private List<CBankList> originalList;
        private List<CBankList> filteredList;

        public MyAdapter(Context context, CBankList[] myBankList) {
            mInflater = LayoutInflater.from(context);
            this.myBankList = myBankList;
            originalList = new ArrayList<CBankList>();
            filteredList = new ArrayList<CBankList>();
            if (myBankList != null) {
                Collections.addAll(originalList, myBankList);
                Collections.addAll(filteredList, myBankList);
            }
        }

        @Override
        public int getCount() {
            return filteredList.size();
        }
        
        @Override
        public Object getItem(int position) {
            return filteredList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position in the filtered list, so the same bank can get a different id
            // after filtering.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            
            // A new row is inflated only when no recycled view is offered. Recycled rows get their
            // holder back from the tag instead of looking the view up again.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.m11_i06_bank_item, null);
                holder = new ViewHolder();
                holder.BankNo = (TextView) convertView.findViewById(R.id.BankNo);
                convertView.setTag(holder);
            } else {
            	holder = (ViewHolder) convertView.getTag();
            }

            // The item is captured per bind, and a new listener replaces the old one each time. A
            // recycled row therefore always returns the bank it currently shows.
            final CBankList item = filteredList.get(position); 
            // Each row reads as "bankNo bankName", for example "004 Example Bank".
            holder.BankNo.setText(item.bankNo+" "+item.bankName);

            convertView.setOnClickListener(new View.OnClickListener() {
            	
                @Override
                public void onClick(View v) { 
                    // 偵測網路是否正常
                	if (!CCommon.haveInternet(getApplicationContext())) {
                		AlertDialog.Builder builder;
                    	builder=new AlertDialog.Builder(M11_I05_Bank.this);
                    	CCommon.showErrorMessage(getApplicationContext(), "Err01", "", builder);
                	} else {
						Intent intent = new Intent(M11_I05_Bank.this, getClass());
						Bundle bundle = new Bundle();
						// Both number and name are returned, but the account screen reads only
						// BankNo.
						bundle.putString("BankNo", item.bankNo);
						bundle.putString("BankName", item.bankName);
						intent.putExtras(bundle);

				        setResult(RESULT_OK, intent);
				        finish();
                	}
                }
                
            });
            return convertView;
        }
        
        class ViewHolder {
            TextView BankNo;
        }
        
        @SuppressWarnings("unchecked")
        @Override
        public Filter getFilter() {
            return new Filter() {

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                	// Runs on the UI thread and swaps the shown list for the filtered one before
                	// the list is redrawn.
                	filteredList = (List<CBankList>) results.values;
                    notifyDataSetChanged();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                	String filterString;
                	if (constraint != null)
                		filterString = constraint.toString().toLowerCase();
                	else
                		filterString = "";
                    FilterResults results = new FilterResults();
                    final List<CBankList> list = originalList;
                    int count = list.size();
                    final ArrayList<CBankList> tempList = new ArrayList<CBankList>();
                    CBankList bank ;
                    
                    if (filterString.isEmpty()) {
                    	tempList.addAll(originalList);
                    	results.count = originalList.size();
                    } else {
	                    for (int i = 0; i < count; i++) {
	                        bank = list.get(i);
	                        if ((bank.bankNo!=null && bank.bankNo.toLowerCase().contains(filterString)) 
	                        	|| (bank.bankName!=null && bank.bankName.toLowerCase().contains(filterString))) {
	                            tempList.add(list.get(i));
	                        }
	                    }
	                    results.count = tempList.size();
                    }
                    
                    results.values = tempList;
                    return results;
                }
            };
        }
    }

}
