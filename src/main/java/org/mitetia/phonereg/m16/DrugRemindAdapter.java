/*
 * Adapts a list of drug records to list rows that show a Glide-loaded picture, a full name and a
 * kind name, plus a department and medicine number section when built with isShowDept. Inflated
 * rows are reused through a ViewHolder kept in the view's tag, and updateData swaps the backing
 * list and redraws.
 */
package org.mitetia.phonereg.m16;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.mitetia.phonereg.R;
import org.mitetia.phonereg.dataclass.CDrugHis;

public class DrugRemindAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context mContext;
	private List<CDrugHis> datas;
	private boolean mIsShowDept;

	public DrugRemindAdapter(Context context, List<CDrugHis> datas,
			boolean isShowDept) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
		this.datas = datas;
		mIsShowDept = isShowDept;
	}

	/**
	 * Replaces the list reference and redraws; a null list shows zero rows, because getCount
	 * treats null as empty.
	 */
	public void updateData(List<CDrugHis> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	class ViewHolder {
		View layout_dept;
		TextView tvDept;
		TextView tvMedNo;
		TextView txt_drug_name_ch;
		ImageView pic_drug;
		TextView txt_drug_name_prod;

	}

	@Override
	public int getCount() {
		return datas != null ? datas.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Every position gives a null item and an id of 0, so callers must read records from their
		// own list.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflates only when no recycled view is given; the holder is stored in the tag, so each
		// row view looks up its children once.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.m16_drug_remind_list_item,
					null);

			holder = new ViewHolder();

			holder.layout_dept=convertView.findViewById(R.id.layout_dept);
			holder.tvDept = (TextView) convertView.findViewById(R.id.tvDept);
			holder.tvMedNo = (TextView) convertView.findViewById(R.id.tvMedNo);
			holder.txt_drug_name_ch = (TextView) convertView
					.findViewById(R.id.txt_drug_name_ch);
			holder.pic_drug = (ImageView) convertView
					.findViewById(R.id.pic_drug);
			holder.txt_drug_name_prod = (TextView) convertView
					.findViewById(R.id.txt_drug_name_prod);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every field is set again on each bind, because a recycled view still shows the previous
		// row's picture and text.
		Glide.with(mContext).load(datas.get(position).getPIC())
				.into(holder.pic_drug);
		// Visibility is set in both branches, because a recycled view may keep the other state;
		// the medicine number gets a fixed label prefix.
		if (mIsShowDept) {
			holder.layout_dept.setVisibility(View.VISIBLE);
			holder.tvDept.setText(datas.get(position).getDEPT());
			holder.tvMedNo.setText("領藥號："+datas.get(position).getMEDNO());
		} else {
			holder.layout_dept.setVisibility(View.GONE);
		}

		holder.txt_drug_name_ch.setText(datas.get(position).getFULLNAME());
		holder.txt_drug_name_prod.setText(datas.get(position).getKINDNAME());
		return convertView;
	}
}
