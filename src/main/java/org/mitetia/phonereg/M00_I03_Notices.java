/*
 * Displays an HTML-formatted message passed in the intent extras, and closes itself when its back
 * button is pressed.
 */
package org.mitetia.phonereg;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class M00_I03_Notices extends ActivityParent implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.m00_i03_notices);
        Bundle bundle = this.getIntent().getExtras();
        TextView txt_m00i03_notices = (TextView) findViewById(R.id.txt_m00i03_notices);
        if(bundle != null) {
            // The "Message" extra is rendered as HTML; a missing key gives empty text, and with no
            // extras the view keeps its layout text.
            txt_m00i03_notices.setText(Html.fromHtml(bundle.getString("Message","")));
        }
        Button btn_m00i03_back = (Button) findViewById(R.id.btn_m00i03_back);
        btn_m00i03_back.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_m00i03_back:
                this.finish();
                break;
        }
    }
}
