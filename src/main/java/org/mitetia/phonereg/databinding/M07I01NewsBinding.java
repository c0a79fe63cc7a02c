/*
 * Gives field access to the four child views of the m07_i01_news layout, among them a Button and a
 * ListView. inflate builds the tree and passes its root to bind. bind checks each child in turn
 * and constructs the object only when all are found; otherwise it throws with the missing view's
 * ID.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/** Binding class for the m07_i01_news layout. */
public final class M07I01NewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnM07I01Back;

    @NonNull
    public final ListView m07I01List;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TextView txtM07I01Title;

    private M07I01NewsBinding(@NonNull LinearLayout rootView, @NonNull Button btnM07I01Back,
            @NonNull ListView m07I01List, @NonNull RelativeLayout relativeLayout1,
            @NonNull TextView txtM07I01Title) {
        this.rootView = rootView;
        this.btnM07I01Back = btnM07I01Back;
        this.m07I01List = m07I01List;
        this.relativeLayout1 = relativeLayout1;
        this.txtM07I01Title = txtM07I01Title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static M07I01NewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static M07I01NewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates unattached so the inflater returns the layout root itself, then attaches it
        // manually when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.m07_i01_news, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static M07I01NewsBinding bind(@NonNull View rootView) {
        // id tracks the view about to be searched. With the lookup order button, list,
        // relativeLayout1, title, a missing list leaves id as R.id.m07_i01_list for the message.
        int id = R.id.btn_m07_i01_back;
        Button btnM07I01Back = ViewBindings.findChildViewById(rootView, R.id.btn_m07_i01_back);
        if (btnM07I01Back != null) {
            id = R.id.m07_i01_list;
            ListView m07I01List = ViewBindings.findChildViewById(rootView, R.id.m07_i01_list);
            if (m07I01List != null) {
                id = R.id.relativeLayout1;
                RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout1);
                if (relativeLayout1 != null) {
                    id = R.id.txtM07I01Title;
                    TextView txtM07I01Title = ViewBindings.findChildViewById(rootView, R.id.txtM07I01Title);
                    if (txtM07I01Title != null) {
                        // The root is cast to LinearLayout only after all four children are found;
                        // a root of another type raises ClassCastException here.
                        return new M07I01NewsBinding((LinearLayout) rootView, btnM07I01Back, m07I01List, relativeLayout1, txtM07I01Title);
                    }
                }
            }
        }
        // Resolves the numeric ID of the first missing view into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
