/*
 * Binds one list-row layout with a RelativeLayout root and exposes seven of its descendant views,
 * among them a cancel button, as public final fields. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves each id in turn and builds the binding only when every
 * view is present. Otherwise it throws, naming the first missing id.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * View binding for layout m15_cancel_refill_list_item.xml.
 * <p>
 * Variable names correspond to the id attribute of views in the inflated layout file.
 */
public final class M15CancelRefillListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnCancel;

  /**
   * Typed LinearLayout here, although the ask-row binding casts the same layout_content id to
   * RelativeLayout; the cast follows this layout file only.
   */
  public final LinearLayout layoutContent;

  public final TextView tvRefillFvDate;

  public final TextView txtRefillDate;

  public final TextView txtRefillDeptName;

  public final TextView txtRefillDoctorName;

  public final TextView txtRefillGetdgno;

  private M15CancelRefillListItemBinding(RelativeLayout rootView, Button btnCancel, LinearLayout layoutContent,
      TextView tvRefillFvDate, TextView txtRefillDate, TextView txtRefillDeptName,
      TextView txtRefillDoctorName, TextView txtRefillGetdgno) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutContent = layoutContent;
    this.tvRefillFvDate = tvRefillFvDate;
    this.txtRefillDate = txtRefillDate;
    this.txtRefillDeptName = txtRefillDeptName;
    this.txtRefillDoctorName = txtRefillDoctorName;
    this.txtRefillGetdgno = txtRefillGetdgno;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static M15CancelRefillListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Inflating
   * with attachToRoot false keeps the returned view the row root instead of parent.
   */
  public static M15CancelRefillListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.m15_cancel_refill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs only if the previous one succeeded, so at most one missing view is reported:
   * the first absent one in the order btn_cancel, layout_content, tv_refill_fvDate,
   * txt_refill_date, txt_refill_deptName, txt_refill_doctorName, txt_refill_getdgno.
   */
  public static M15CancelRefillListItemBinding bind(View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.btn_cancel;
    Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
    if (btnCancel != null) {
      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_content);
      if (layoutContent != null) {
        id = R.id.tv_refill_fvDate;
        TextView tvRefillFvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_refill_fvDate);
        if (tvRefillFvDate != null) {
          id = R.id.txt_refill_date;
          TextView txtRefillDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_refill_date);
          if (txtRefillDate != null) {
            id = R.id.txt_refill_deptName;
            TextView txtRefillDeptName = (TextView) ViewBindings.findChildViewById(rootView,
                R.id.txt_refill_deptName);
            if (txtRefillDeptName != null) {
              id = R.id.txt_refill_doctorName;
              TextView txtRefillDoctorName = (TextView) ViewBindings.findChildViewById(rootView,
                  R.id.txt_refill_doctorName);
              if (txtRefillDoctorName != null) {
                id = R.id.txt_refill_getdgno;
                TextView txtRefillGetdgno = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.txt_refill_getdgno);
                if (txtRefillGetdgno != null) {
                  // The rootView cast requires the layout root to be a RelativeLayout; otherwise
                  // ClassCastException is thrown even though all seven children were found.
                  return new M15CancelRefillListItemBinding((RelativeLayout) rootView, btnCancel, layoutContent,
                      tvRefillFvDate, txtRefillDate, txtRefillDeptName, txtRefillDoctorName, txtRefillGetdgno);
                }
              }
            }
          }
        }
      }
    }
    // id was set just before the failed lookup, so a row lacking txt_refill_date leaves id equal
    // to R.id.txt_refill_date. getResourceName turns that id into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
