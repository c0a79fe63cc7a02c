/*
 * Binds the m10_i01_payment_main layout, whose root is a RelativeLayout, to an object holding five
 * Buttons, four TextViews and several layout containers. inflate builds the tree and passes its
 * root to bind, which searches children in a fixed order and builds the object only when all are
 * present. Unlike the other fields, RelativeLayout1 is not searched: bind takes the root itself
 * for it, so getRoot() and RelativeLayout1 return the same object. The lower-case relativeLayout1
 * is a different view, found among the descendants.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/** Binding class for the m10_i01_payment_main layout. */
public final class M10I01PaymentMainBinding implements ViewBinding {
    /**
     * Root of the tree; the same reference is also stored in RelativeLayout1.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout LinearLayout1;

    /**
     * Always the root view, not a child, since bind passes the root for both the rootView and
     * RelativeLayout1 arguments.
     */
    @NonNull
    public final RelativeLayout RelativeLayout1;

    @NonNull
    public final Button btnEnterID;

    @NonNull
    public final Button btnFamilyAccount;

    @NonNull
    public final Button btnHospitalBack;

    @NonNull
    public final Button btnM10i01Info;

    @NonNull
    public final Button btnScanCode;

    @NonNull
    public final LinearLayout llM10i01H;

    @NonNull
    public final LinearLayout mainView;

    /**
     * Distinct from RelativeLayout1: this one is looked up by ID below the root, and the two names
     * differ only in the case of their first letter.
     */
    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TextView txtPaymentHint;

    @NonNull
    public final TextView txtPaymentHint1;

    @NonNull
    public final TextView txtPaymentMethod;

    @NonNull
    public final TextView txtPaymentTitle;

    /**
     * Private; bind is the only caller and supplies the root twice, once as rootView and once as
     * RelativeLayout1.
     */
    private M10I01PaymentMainBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout LinearLayout1, @NonNull RelativeLayout RelativeLayout1,
            @NonNull Button btnEnterID, @NonNull Button btnFamilyAccount,
            @NonNull Button btnHospitalBack, @NonNull Button btnM10i01Info,
            @NonNull Button btnScanCode, @NonNull LinearLayout llM10i01H,
            @NonNull LinearLayout mainView, @NonNull RelativeLayout relativeLayout1,
            @NonNull TextView txtPaymentHint, @NonNull TextView txtPaymentHint1,
            @NonNull TextView txtPaymentMethod, @NonNull TextView txtPaymentTitle) {
        this.rootView = rootView;
        this.LinearLayout1 = LinearLayout1;
        this.RelativeLayout1 = RelativeLayout1;
        this.btnEnterID = btnEnterID;
        this.btnFamilyAccount = btnFamilyAccount;
        this.btnHospitalBack = btnHospitalBack;
        this.btnM10i01Info = btnM10i01Info;
        this.btnScanCode = btnScanCode;
        this.llM10i01H = llM10i01H;
        this.mainView = mainView;
        this.relativeLayout1 = relativeLayout1;
        this.txtPaymentHint = txtPaymentHint;
        this.txtPaymentHint1 = txtPaymentHint1;
        this.txtPaymentMethod = txtPaymentMethod;
        this.txtPaymentTitle = txtPaymentTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root, matching the narrowed return type of getRoot.
        return rootView;
    }

    @NonNull
    public static M10I01PaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static M10I01PaymentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflation never attaches directly, so the result is this layout's own root. When
        // attachToRoot is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.m10_i01_payment_main, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static M10I01PaymentMainBinding bind(@NonNull View rootView) {
        // id holds the ID of the view about to be searched, so a null result leaves the right ID
        // for the message after the nested checks.
        int id = R.id.LinearLayout1;
        LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, R.id.LinearLayout1);
        if (LinearLayout1 != null) {
            // The root is cast here, right after LinearLayout1 is found and before the buttons are
            // searched. A root that is not a RelativeLayout therefore raises ClassCastException at
            // this step and never reaches the missing-view message.
            RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;
            id = R.id.btnEnterID;
            Button btnEnterID = ViewBindings.findChildViewById(rootView, R.id.btnEnterID);
            if (btnEnterID != null) {
                // Example: if btnEnterID exists but btnFamilyAccount does not, id moves from
                // R.id.btnEnterID to R.id.btnFamilyAccount, that lookup returns null, and the
                // exception names btnFamilyAccount's resource.
                id = R.id.btnFamilyAccount;
                Button btnFamilyAccount = ViewBindings.findChildViewById(rootView, R.id.btnFamilyAccount);
                if (btnFamilyAccount != null) {
                    id = R.id.btnHospitalBack;
                    Button btnHospitalBack = ViewBindings.findChildViewById(rootView, R.id.btnHospitalBack);
                    if (btnHospitalBack != null) {
                        id = R.id.btn_m10i01_info;
                        Button btnM10i01Info = ViewBindings.findChildViewById(rootView, R.id.btn_m10i01_info);
                        if (btnM10i01Info != null) {
                            id = R.id.btnScanCode;
                            Button btnScanCode = ViewBindings.findChildViewById(rootView, R.id.btnScanCode);
                            if (btnScanCode != null) {
                                id = R.id.ll_m10i01_h;
                                LinearLayout llM10i01H = ViewBindings.findChildViewById(rootView, R.id.ll_m10i01_h);
                                if (llM10i01H != null) {
                                    id = R.id.mainView;
                                    LinearLayout mainView = ViewBindings.findChildViewById(rootView, R.id.mainView);
                                    if (mainView != null) {
                                        id = R.id.relativeLayout1;
                                        RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout1);
                                        if (relativeLayout1 != null) {
                                            id = R.id.txt_payment_hint;
                                            TextView txtPaymentHint = ViewBindings.findChildViewById(rootView, R.id.txt_payment_hint);
                                            if (txtPaymentHint != null) {
                                                id = R.id.txt_payment_hint1;
                                                TextView txtPaymentHint1 = ViewBindings.findChildViewById(rootView, R.id.txt_payment_hint1);
                                                if (txtPaymentHint1 != null) {
                                                    id = R.id.txt_payment_method;
                                                    TextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, R.id.txt_payment_method);
                                                    if (txtPaymentMethod != null) {
                                                        id = R.id.txtPaymentTitle;
                                                        TextView txtPaymentTitle = ViewBindings.findChildViewById(rootView, R.id.txtPaymentTitle);
                                                        if (txtPaymentTitle != null) {
                                                            // Reached after all thirteen searched children are
                                                            // found; the cast root goes in as both the first and
                                                            // the third argument.
                                                            return new M10I01PaymentMainBinding(RelativeLayout1, LinearLayout1, RelativeLayout1, btnEnterID, btnFamilyAccount, btnHospitalBack, btnM10i01Info, btnScanCode, llM10i01H, mainView, relativeLayout1, txtPaymentHint, txtPaymentHint1, txtPaymentMethod, txtPaymentTitle);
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
                }
            }
        }
        // Resolves the first missing ID to its resource name; a cast failure at RelativeLayout1
        // never gets here.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message is the fixed prefix followed by the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
