/*
 * Exposes the ten child views of the m09_i11_symptom_query layout as fields, among them an
 * EditText, two Buttons and two ListViews. Either inflate overload builds the layout and returns
 * bind's result for its root. bind searches for each child in a fixed order, recording the ID
 * about to be searched, and creates the object only after all ten are found. The first absent
 * child stops the search and raises an exception with its resource name. Every field is therefore
 * non-null and final for the object's lifetime.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/** Binding class for the m09_i11_symptom_query layout. */
public final class M09I11SymptomQueryBinding implements ViewBinding {
    /**
     * The object the caller passes to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView TextView02;

    @NonNull
    public final Button btnM09i11Back;

    @NonNull
    public final Button btnM09i11Query;

    @NonNull
    public final ListView lstM09i11Stmptiom;

    @NonNull
    public final ListView lstM09i11StmptiomDetail;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TextView txtAboutNoonTime;

    @NonNull
    public final TextView txtM08i27Title;

    /**
     * Typed EditText, so the view under R.id.txt_m09i11_symptom must be an EditText or a subclass;
     * any other TextView fails the cast in bind.
     */
    @NonNull
    public final EditText txtM09i11Symptom;

    @NonNull
    public final TextView txtM10i01NowSeqNo;

    private M09I11SymptomQueryBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView02,
            @NonNull Button btnM09i11Back, @NonNull Button btnM09i11Query,
            @NonNull ListView lstM09i11Stmptiom, @NonNull ListView lstM09i11StmptiomDetail,
            @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtAboutNoonTime,
            @NonNull TextView txtM08i27Title, @NonNull EditText txtM09i11Symptom,
            @NonNull TextView txtM10i01NowSeqNo) {
        this.rootView = rootView;
        this.TextView02 = TextView02;
        this.btnM09i11Back = btnM09i11Back;
        this.btnM09i11Query = btnM09i11Query;
        this.lstM09i11Stmptiom = lstM09i11Stmptiom;
        this.lstM09i11StmptiomDetail = lstM09i11StmptiomDetail;
        this.relativeLayout1 = relativeLayout1;
        this.txtAboutNoonTime = txtAboutNoonTime;
        this.txtM08i27Title = txtM08i27Title;
        this.txtM09i11Symptom = txtM09i11Symptom;
        this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static M09I11SymptomQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static M09I11SymptomQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The layout is inflated against parent without attaching. Layout parameters can then come
        // from parent, while the returned view stays the layout root passed to bind.
        View root = inflater.inflate(R.layout.m09_i11_symptom_query, parent, false);
        // Requires a non-null parent when attachToRoot is true.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static M09I11SymptomQueryBinding bind(@NonNull View rootView) {
        // The search order is TextView02, the two buttons, the two lists, relativeLayout1, two
        // text views, the EditText and the final text view. If lst_m09i11_stmptiom_detail is
        // absent, id was last set to its ID, nothing after it is searched, and the exception names
        // that ID.
        int id = R.id.TextView02;
        TextView TextView02 = ViewBindings.findChildViewById(rootView, R.id.TextView02);
        if (TextView02 != null) {
            id = R.id.btn_m09i11_back;
            Button btnM09i11Back = ViewBindings.findChildViewById(rootView, R.id.btn_m09i11_back);
            if (btnM09i11Back != null) {
                id = R.id.btn_m09i11_query;
                Button btnM09i11Query = ViewBindings.findChildViewById(rootView, R.id.btn_m09i11_query);
                if (btnM09i11Query != null) {
                    id = R.id.lst_m09i11_stmptiom;
                    ListView lstM09i11Stmptiom = ViewBindings.findChildViewById(rootView, R.id.lst_m09i11_stmptiom);
                    if (lstM09i11Stmptiom != null) {
                        id = R.id.lst_m09i11_stmptiom_detail;
                        ListView lstM09i11StmptiomDetail = ViewBindings.findChildViewById(rootView, R.id.lst_m09i11_stmptiom_detail);
                        if (lstM09i11StmptiomDetail != null) {
                            id = R.id.relativeLayout1;
                            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout1);
                            if (relativeLayout1 != null) {
                                id = R.id.txt_about_noonTime;
                                TextView txtAboutNoonTime = ViewBindings.findChildViewById(rootView, R.id.txt_about_noonTime);
                                if (txtAboutNoonTime != null) {
                                    id = R.id.txt_m08i27_title;
                                    TextView txtM08i27Title = ViewBindings.findChildViewById(rootView, R.id.txt_m08i27_title);
                                    if (txtM08i27Title != null) {
                                        id = R.id.txt_m09i11_symptom;
                                        // The assignment casts the found view to EditText, so a
                                        // plain TextView under this ID raises ClassCastException
                                        // here rather than producing null.
                                        EditText txtM09i11Symptom = ViewBindings.findChildViewById(rootView, R.id.txt_m09i11_symptom);
                                        if (txtM09i11Symptom != null) {
                                            id = R.id.txt_m10i01_NowSeqNo;
                                            TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, R.id.txt_m10i01_NowSeqNo);
                                            if (txtM10i01NowSeqNo != null) {
                                                // All ten children exist at this point; the root
                                                // cast to LinearLayout is the last check that can
                                                // fail.
                                                return new M09I11SymptomQueryBinding((LinearLayout) rootView, TextView02, btnM09i11Back, btnM09i11Query, lstM09i11Stmptiom, lstM09i11StmptiomDetail, relativeLayout1, txtAboutNoonTime, txtM08i27Title, txtM09i11Symptom, txtM10i01NowSeqNo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup, so id is always the ID of the first view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
