/*
 * Shows a fixed two-entry list of questionnaires and, when one is tapped, opens a viewer activity
 * on a bundled HTML survey page. Each row is a map whose display value is both the visible text
 * and the key that picks the asset URL. The labels put into the list must therefore stay identical
 * to the strings compared in the click handler.
 */
package org.mitetia.phonereg.m18;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mitetia.phonereg.CImageViewer;
import org.mitetia.phonereg.R;
import org.mitetia.phonereg.m15.BaseActivity;

public class SpecialistServices extends BaseActivity {

	private ListView mListView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.m18_specialist_services);
		super.onCreate(savedInstanceState);
		/** Initialize UI */
		initUI();
		/** 取得試題List　*/
		mListView = (ListView) findViewById(R.id.list);
		// Declared final so the anonymous click listener can read it. The same list backs the
		// adapter, so list positions and row positions match.
		final List<HashMap<String, Object>> items = new ArrayList<>();
		items.add(new HashMap<String, Object>() {
			{
				put("display", "失智篩檢評量");
				put("data", "");
			}
		});

		items.add(new HashMap<String, Object>() {
			{
				put("display", "家庭照顧者量表");
				put("data", "");
			}
		});

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Guards against a position past the end of the list, which would otherwise make
				// get throw.
				if (items.size() <= position) {
					return;
				}
				Map<String, Object> map = items.get(position);
				Bundle bundle = new Bundle();
				bundle.putString("isURL", "Y");
				bundle.putString("title", String.valueOf(map.get("display")));
				bundle.putBoolean("question", true);
				bundle.putString("hospitalID", hospitalID);
				// A label that matches neither branch leaves URL unset in the bundle.
				if (map.get("display") instanceof String && "失智篩檢評量".equals(map.get("display"))) {
					bundle.putString("URL", "file:///android_asset/survey/ad8/index.html");
				} else if (map.get("display") instanceof String && "家庭照顧者量表".equals(map.get("display"))) {
					bundle.putString("URL", "file:///android_asset/survey/caregiver/index.html");
				}
				Intent intent = new Intent(SpecialistServices.this , CImageViewer.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		// SimpleAdapter binds each map's display value into the txtListItem view of each
		// list_items row.
		mListView.setAdapter(new SimpleAdapter(this, items, R.layout.list_items, new String[] { "display" },
				new int[] { R.id.txtListItem }));
	}
}
