/*
 * Shows a two-pane lookup: the left list holds the distinct symptom names read from a local SQLite
 * database, and the right list holds the departments of the current hospital linked to the chosen
 * symptom. onCreate reads the hospital id and name from the intent extras, wires the listeners,
 * opens the database and calls getMaster, which fills the symptom list and selects its first row.
 * Tapping a symptom stores its position in mItemIndex so the custom adapter highlights it, then
 * reloads the departments through getDetail. Tapping a department that allows phone registration
 * opens the doctor list with request code 999, and onActivityResult shows any error that screen
 * returns.
 */
package org.mitetia.phonereg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.mitetia.phonereg.dataclass.CSymptom;

public class M09_I11_Symption_Query extends ActivityParent implements View.OnClickListener {

	private ListView myListView;
	private ListView myListViewDetail;
	private ArrayList<HashMap<String, String>> mylist ;
	private ArrayList<HashMap<String, String>> mylist2 ;
	private Button btnQuery;	
	private Button btnBack;
	private TextView txtQuery;	
	private String hospitalID ;
	private String hospitalName ;
	private int 	mItemIndex=-1;	//当前被按住的这个列表项的位置
		
	private SimpleAdapter adapter;
	private SimpleAdapter adapter2;
	private MyAdapter mAdapter;
	private ProgressDialog myDialog ;
	/**
	 * Symptom rows in query order; list position i maps to index i, read by MyAdapter for row text
	 * and by getDetail for the query parameter.
	 */
	private CSymptom[] mySymptomList;
	/**
	 * Departments shown in the right list, indexed by that list's position; each getDetail call
	 * replaces the whole array.
	 */
	private CSymptom[] mySymptomListDetail;
	private SQLiteDatabase db;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.m09_i11_symptom_query);   	    	   
    	
    	Bundle extras =getIntent().getExtras();
    	// The launching intent must carry extras; "hospital" becomes the first query parameter in
    	// getDetail and is passed on to the doctor list.
    	hospitalID = extras.getString("hospital");	    	
    	hospitalName=extras.getString("hospitalName");
    	
    	btnQuery = (Button) findViewById(R.id.btn_m09i11_query);
    	btnBack = (Button) findViewById(R.id.btn_m09i11_back);
    	txtQuery = (TextView) findViewById(R.id.txt_m09i11_symptom);
    	myListView=(ListView) findViewById(R.id.lst_m09i11_stmptiom);
    	myListViewDetail=(ListView) findViewById(R.id.lst_m09i11_stmptiom_detail);
    	    	
    	  myListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
  			public void onItemClick(AdapterView<?> parent, View view, int position,  
                long id) { 
  			HashMap<String, String> M1 = new HashMap<String, String>();
  	        M1.put("illness_id", Integer.toString(position+1));  	     
  	        // The index is stored before the adapter is set again, so the rebinding makes getView
  	        // repaint the highlight on the tapped row; setSelection afterwards brings that row
  	        // back into view.
  	        mAdapter.setSelectItem(position); 
  			myListView.setAdapter(mAdapter);  		
  		  	getDetail(position);	
  		  	myListView.setSelection(position);
  			}
  	  	});  
    	  
    	  	myListViewDetail.setOnItemClickListener(new AdapterView.OnItemClickListener(){
    	  			public void onItemClick(AdapterView<?> parent, View view, int position,long id) { 
    	  			HashMap<String, String> M1 = new HashMap<String, String>();
    	  			M1.put("dept_id", mySymptomListDetail[position].divID);   			  			
    	  		  		gotoReg(position);  					  		
    						}
    	  }); 
    	  // Must be open before getMaster below, which queries it immediately; onDestroy closes
    	  // it.
    	  db = SQLiteDatabase.openOrCreateDatabase("/data/data/org.mitetia.phonereg/database/Hospital.db", null);
    	  
    	  btnQuery.setOnClickListener(this);
    	  btnBack.setOnClickListener(this);
    	  getMaster();
        	
	}

    /**
     * Only departments whose canReg is exactly "Y" open the doctor list; for any other value the
     * tap does nothing. Request code 999 is the one onActivityResult checks.
     */
    private void gotoReg(int position){
    	
    	if(mySymptomListDetail[position].canReg.equals("Y")){ // 判断该科室是否可以手机挂号
    		Bundle myParams = new Bundle();
    		myParams.putString("hospital", hospitalID);
    		myParams.putString("hospitalName", hospitalName);	
    		myParams.putString("divID", mySymptomListDetail[position].divID);
    		myParams.putString("divCName", mySymptomListDetail[position].divCName);
    		myParams.putBoolean("fromDept", false);
    		Intent search_dr_list = new Intent(M09_I11_Symption_Query.this, org.mitetia.phonereg.M03_I13_Reg_Doctor_List.class);			
    		search_dr_list.putExtras(myParams);
    		startActivityForResult(search_dr_list, 999);  	  			
    	} 		
    }
    
    /**
     * Loads the departments of this hospital linked to the symptom at position, with duplicates
     * removed by distinct. When no row matches, the detail arrays are emptied and the list is
     * cleared.
     */
    private void getDetail(int position){
    	
		String sql;		
		Cursor cursor;
        // Joins each symptom row to its department row for this hospital; distinct collapses
        // repeats, so two symptom rows naming the same DeptId produce one department entry.
        sql = "select distinct symption.DeptId,SymptionDept.nameCHT,SymptionDept.canReg from SymptionDept,symption where " +
        		"SymptionDept.hospital=? and symption.DeptId=SymptionDept.deptId and symption.SymptionName=? ";
       mylist2 = new ArrayList<HashMap<String, String>>();
       // Reset before querying so an empty result leaves a zero-length array and an empty list
       // rather than the previous symptom's departments.
       mySymptomListDetail = new CSymptom[0];
       cursor= db.rawQuery(sql, new String[] {String.valueOf(hospitalID), String.valueOf(mySymptomList[position].symptoms)});			
      
		if (cursor.moveToFirst()) {			
			// The array is sized to the row count, and columns are read by position 0, 1, 2 in the
			// select order: DeptId, nameCHT, canReg.
			mySymptomListDetail = new CSymptom[cursor.getCount()];	
			mylist2 = new ArrayList<HashMap<String, String>>();			
			for(int i =0;i<cursor.getCount();i++){				
				CSymptom mySymptom=new CSymptom() ; 
				mySymptom.divID= cursor.getString(0);
				mySymptom.divCName= cursor.getString(1);
				mySymptom.canReg=cursor.getString(2);
				mySymptomListDetail[i] = mySymptom;				
				HashMap<String, String> map = new HashMap<String, String>();											
				map.put("divCName",mySymptom.divCName);				
				mylist2.add(map);				
				cursor.moveToNext();
			}
		}	
		cursor.close();
		// The detail adapter is cleared when no department was found and replaced otherwise.
		if(mylist2==null || mylist2.size()==0){ myListViewDetail.setAdapter(null); }else{
	  	 adapter2 = new SimpleAdapter(this, mylist2,
				R.layout.list_items_small, 
	  	new String[] {"divCName"},
	  	new int[] { R.id.txtListItem});
	  	 myListViewDetail.setAdapter(adapter2);
	  	 myListViewDetail.setTextFilterEnabled(true);		
		}
    }
   		
    
    /**
     * Loads every distinct symptom name, installs the highlighting adapter and loads the first
     * symptom's departments so both panes are filled on first display.
     */
    public void getMaster(){    				
		final String sql = 
        "select distinct SymptionName from symption ";
		
       Cursor cursor= db.rawQuery(sql, null);		
		
		if (cursor.moveToFirst()) {			
			mySymptomList = new CSymptom[cursor.getCount()];	
			mylist = new ArrayList<HashMap<String, String>>();			
			for(int i =0;i<cursor.getCount();i++){				
				CSymptom mySymptom=new CSymptom() ;   
				// Read by column name, unlike getDetail, which reads by position.
				mySymptom.symptoms=cursor.getString(cursor.getColumnIndex("SymptionName"));				
				mySymptomList[i] = mySymptom;				
				HashMap<String, String> map = new HashMap<String, String>();											
				map.put("symptoms",mySymptom.symptoms);				
				mylist.add(map);				
				cursor.moveToNext();
			}
			}				 				
		cursor.close();
	  	mAdapter=new MyAdapter(M09_I11_Symption_Query.this) ; 
	  	myListView.setAdapter(mAdapter);	
	  	myListView.setSelection(0);
	  	// getView reads mItemIndex when rows are drawn, so setting it just after setAdapter still
	  	// highlights row 0; getDetail(0) reads mySymptomList[0], so at least one symptom row is
	  	// needed here.
	  	mAdapter.setSelectItem(0);
	  	getDetail(0);
    }
    

    /**
     * Caches the row's two child views in the view's tag so recycled rows skip findViewById.
     */
    public final class ViewHolder{
    	TextView txtSymptom;
    	ImageView imgArrow;
    }
    
    // 自定义的Adapter  
    private class MyAdapter extends BaseAdapter { 	
        private LayoutInflater mInflater; 	
         public MyAdapter(Context context){        //构造器   
        
           mInflater = LayoutInflater.from(context);   
           } 	
            public int getCount() {   
           // 列表项的个数  
               return mySymptomList.length; 
              } 	
            public Object getItem(int id){   
               return null;
            
           } 	
            public long getItemId(int id){   
               return 0;  
           } 	
            /**
             * Only stores the index; the caller must rebind the list for the change to appear.
             */
            public void setSelectItem(int ii){
            	mItemIndex=ii;
            } 
            
           
          
            // 创建加载视图  
            public View getView(int position, View convertView, ViewGroup parent){   
                  
           	ViewHolder holder;    
               
               // A view is inflated only when the list has none to recycle; otherwise the holder
               // stored in its tag is reused.
               if (convertView == null) {  
       
                   /* 获取各个组件的实例 */   
                	 convertView = mInflater.inflate(R.layout.list_items_selector, null);
                	 holder = new ViewHolder();  	
               	holder.txtSymptom = (TextView)convertView.findViewById(R.id.txtListItem);      	
                	holder.imgArrow = (ImageView)convertView.findViewById(R.id.img_item_selector_arrow);           	
                	convertView.setTag(holder);
                } 
               else {  
                holder = (ViewHolder)convertView.getTag();     
            }        
            holder.txtSymptom.setText(mySymptomList[position].symptoms);                        
           	
           	// Both branches set background, text colour and arrow visibility because a recycled
           	// view keeps whatever styling its previous row had.
           	if (position==mItemIndex)
            {	
            	convertView.setBackgroundColor(getResources().getColor(R.color.colorWhite)); 
            	holder.txtSymptom.setTextColor(getResources().getColor(R.color.normalTextColor)); 
            	holder.imgArrow.setVisibility(View.VISIBLE);     		
            }
            else
            {
            	convertView.setBackgroundColor(getResources().getColor(R.color.groupBackGround)); 
            	holder.txtSymptom.setTextColor(getResources().getColor(R.color.colorWhite));
            	holder.imgArrow.setVisibility(View.GONE);
            }
            
          return convertView;  
      }
    }  
      

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_m09i11_query:					
			doStmptiomQuery();
			break;
		case R.id.btn_m09i11_back:					
			finish();
			break;
		default:
			break;
		}		
	}
	
	@Override
	protected void onDestroy() {
		// Closes the handle opened in onCreate before the activity is torn down.
		if (db != null) {
			db.close();
		}
		super.onDestroy();
	}
	
	private void doStmptiomQuery(){
		
	
		
	}
	
	private void goRegList(int selectedPosition) {
		Bundle myParams = new Bundle();
		myParams.putString("hospital", hospitalID);
		myParams.putString("hospitalName", hospitalName);			
		myParams.putString("divID", mySymptomList[selectedPosition].divID);
		myParams.putString("divCName", mySymptomList[selectedPosition].divCName);
		Intent search_dr_list = new Intent(M09_I11_Symption_Query.this, org.mitetia.phonereg.M03_I13_Reg_Doctor_List.class);			
		search_dr_list.putExtras(myParams);
		startActivity(search_dr_list);  	 
	}
	
	protected void onActivityResult (int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);

	    // Only the doctor list started by gotoReg with code 999 and finishing with RESULT_OK is
	    // handled; a non-empty "errorID" in its extras triggers the error message.
	    if (resultCode == RESULT_OK && requestCode == 999) {    
	    	Bundle extras =data.getExtras();
	    	String errorId=extras.getString("errorID");
	    	String errorMsg=extras.getString("errorMsg");
	    	if(errorId!=null && !errorId.equals("") ){										
				AlertDialog.Builder myErrDialog = new AlertDialog.Builder(this);				
				CCommon.showErrorMessage(getApplicationContext(), errorId, errorMsg, myErrDialog);
			}
	    }
	}
	



}
