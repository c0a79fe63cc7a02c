/*
 * Binds the two children of the m09_i11_symption_list_item layout, a Button and a TextView, to
 * fields on one object. inflate creates the tree, and bind checks the button first and then the
 * text view, building the object only when both exist.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/** Binding class for the m09_i11_symption_list_item layout. */
public final class M09I11SymptionListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnM09i11SymptionListItemDept;

    @NonNull
    public final TextView txtM09i11SymptionListItemSymption;

    private M09I11SymptionListItemBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnM09i11SymptionListItemDept,
            @NonNull TextView txtM09i11SymptionListItemSymption) {
        this.rootView = rootView;
        this.btnM09i11SymptionListItemDept = btnM09i11SymptionListItemDept;
        this.txtM09i11SymptionListItemSymption = txtM09i11SymptionListItemSymption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static M09I11SymptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static M09I11SymptionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is not passed to the inflater, so the returned view is always this layout's
        // root. Attaching is done afterwards through parent, which must then be non-null.
        View root = inflater.inflate(R.layout.m09_i11_symption_list_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static M09I11SymptionListItemBinding bind(@NonNull View rootView) {
        // Setting id before each search means a missing button reports its own ID, and the text
        // view is then never looked up.
        int id = R.id.btn_m09i11_symption_list_item_dept;
        Button btnM09i11SymptionListItemDept = ViewBindings.findChildViewById(rootView, R.id.btn_m09i11_symption_list_item_dept);
        if (btnM09i11SymptionListItemDept != null) {
            id = R.id.txt_m09i11_symption_list_item_symption;
            TextView txtM09i11SymptionListItemSymption = ViewBindings.findChildViewById(rootView, R.id.txt_m09i11_symption_list_item_symption);
            if (txtM09i11SymptionListItemSymption != null) {
                // The root must be a LinearLayout; otherwise this cast throws ClassCastException
                // even though both children were found.
                return new M09I11SymptionListItemBinding((LinearLayout) rootView, btnM09i11SymptionListItemDept, txtM09i11SymptionListItemSymption);
            }
        }
        // getResourceName gives the readable resource name of whichever ID id last held.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
