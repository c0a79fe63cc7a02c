/*
 * Binds the m15_ask_refill_list layout, whose root is a RelativeLayout, to final fields. inflate
 * passes the new tree to bind, which casts the root and then looks up eight descendants by id in
 * order. On the first absent one it throws a NullPointerException naming it; otherwise it builds
 * the binding with the root held in both rootView and RelativeLayout1.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M15AskRefillListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root view itself, so it is never searched for and never reported missing.
     */
    @NonNull
    public final RelativeLayout RelativeLayout1;

    @NonNull
    public final Button btnBack;

    /**
     * An ImageButton, not a Button; the cast of the R.id.btn_family_add lookup requires that
     * class.
     */
    @NonNull
    public final ImageButton btnFamilyAdd;

    @NonNull
    public final LinearLayout layoutHint;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final ListView lv;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtHint;

    @NonNull
    public final TextView txtUsername;

    private M15AskRefillListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RelativeLayout1,
            @NonNull Button btnBack, @NonNull ImageButton btnFamilyAdd, @NonNull LinearLayout layoutHint,
            @NonNull RelativeLayout layoutTop, @NonNull ListView lv, @NonNull TextView tvTitle,
            @NonNull TextView txtHint, @NonNull TextView txtUsername) {
        this.rootView = rootView;
        this.RelativeLayout1 = RelativeLayout1;
        this.btnBack = btnBack;
        this.btnFamilyAdd = btnFamilyAdd;
        this.layoutHint = layoutHint;
        this.layoutTop = layoutTop;
        this.lv = lv;
        this.tvTitle = tvTitle;
        this.txtHint = txtHint;
        this.txtUsername = txtUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static M15AskRefillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent. The inflater itself never attaches, so
     * bind always receives the layout's RelativeLayout root rather than parent.
     */
    @NonNull
    public static M15AskRefillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.m15_ask_refill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only a RelativeLayout root passes the first cast. After it, each missing id ends the block;
     * if layout_hint and lv were both absent, layout_hint is checked first and is the one named in
     * the exception.
     */
    @NonNull
    public static M15AskRefillListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;
            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_family_add;
            ImageButton btnFamilyAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnFamilyAdd == null) {
                break missingId;
            }

            id = R.id.layout_hint;
            LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
            if (layoutHint == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_hint;
            TextView txtHint = ViewBindings.findChildViewById(rootView, id);
            if (txtHint == null) {
                break missingId;
            }

            id = R.id.txt_username;
            TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtUsername == null) {
                break missingId;
            }

            // rootView is cast a second time for the rootView field, and RelativeLayout1 holds the
            // same object.
            return new M15AskRefillListBinding((RelativeLayout) rootView, RelativeLayout1, btnBack, btnFamilyAdd,
                    layoutHint, layoutTop, lv, tvTitle, txtHint, txtUsername);
        }
        // e.g. "org.mitetia.phonereg:id/lv" when R.id.lv is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with a null field, so every field of a returned
        // binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
