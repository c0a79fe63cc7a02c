/*
 * Base for the m15 screens. onCreate stores the context and reads the hospital extras through the
 * overridable getBundle, and subclasses call initUI after setting their layout. The class also
 * serves as its own click listener, where it handles only the back button. The showAlert overloads
 * and showAlertWithImage build dialogs with an OK button and optional custom buttons, listeners
 * and an image.
 */
package org.mitetia.phonereg.m15;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import org.mitetia.phonereg.R;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate, so it is null in any code that runs before then.
     */
    protected Context mContext;
    /**
     * Assigned by subclasses when they show a progress dialog, and dismissed by them.
     */
    protected ProgressDialog myDialog;
    protected AlertDialog.Builder mBuild;
    /**
     * The empty defaults are replaced by whatever getBundle reads; Bundle.getString gives null for
     * a missing key, so these can become null.
     */
    protected String hospitalID = "", hospitalADID = "", hospitalName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getBundle runs inside onCreate before any subclass sets its layout, so an override must
        // not touch views.
        getBundle();
    }

    /**
     * Calls findViewById, so it works only after setContentView; a layout with no btn_back is
     * simply skipped.
     */
    protected void initUI() {
        if (findViewById(R.id.btn_back) != null) {
            findViewById(R.id.btn_back).setOnClickListener(this);
        }
    }

    protected void getBundle() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            hospitalID = bundle.getString("hospital");
            hospitalADID = bundle.getString("hospitalADID");
            hospitalName = bundle.getString("hospitalName");
        }
    }

    /**
     * Only btn_back is handled here. Subclasses that override onClick call super so that back
     * keeps finishing the activity.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Message taken from a string resource; the OK button has no listener and just dismisses the
     * dialog.
     */
    protected void showAlert(int strId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(strId);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create();
        builder.show();
    }

    protected void showAlert(String strMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(strMessage);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create();
        builder.show();
    }

    /**
     * Not cancelable, so the dialog closes only through OK, which runs mPositiveListener.
     */
    public void showAlert(String strMsg, DialogInterface.OnClickListener mPositiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(strMsg);
        builder.setPositiveButton(android.R.string.ok, mPositiveListener);
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    protected void showAlert(String strMessage, String strPositive, DialogInterface.OnClickListener mPositiveListener, String strNegative, DialogInterface.OnClickListener mNegativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(strMessage);
        builder.setPositiveButton(strPositive, mPositiveListener);
        builder.setNegativeButton(strNegative, mNegativeListener);
        builder.create();
        builder.show();
    }

    /**
     * The builder is kept in mBuild. Glide loads the image from url after the dialog is shown, so
     * the image appears once loading finishes.
     */
    protected void showAlertWithImage(String strTitle, String strMessage, DialogInterface.OnClickListener mPositiveListener,
                                      String strNegative, DialogInterface.OnClickListener mNegativeListener, String url) {
        mBuild = new android.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_image, null);
        Glide.with(this).load(url).into((ImageView) view.findViewById(R.id.img));
        ((TextView) view.findViewById(R.id.txt)).setText(strMessage);
        mBuild.setTitle(strTitle);
        mBuild.setView(view);
        mBuild.setPositiveButton(android.R.string.ok, mPositiveListener);
        mBuild.setNegativeButton(strNegative, mNegativeListener);
        mBuild.create();
        mBuild.setCancelable(false);
        mBuild.show();
    }
}
