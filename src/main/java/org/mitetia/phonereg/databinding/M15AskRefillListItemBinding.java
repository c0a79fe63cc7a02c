/*
 * Wraps one inflated list-row layout whose root is a RelativeLayout and exposes 14 of its
 * descendant views as public final fields, so callers reach them without repeated findViewById
 * calls. Either inflate overload creates the view tree and hands its root to bind. bind looks up
 * each required id in a fixed order and only then calls the private constructor. A binding holds
 * only these view references, and bind throws rather than return a binding with a missing view.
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
 * View binding for layout m15_ask_refill_list_item.xml.
 * <p>
 * Variable names correspond to the id attribute of views in the inflated layout file.
 */
public final class M15AskRefillListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given, so that view must itself
   * be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final Button btnAsk;

  /**
   * Declared as a TextView; bind casts to TextView, a cast that a Button would also pass because
   * Button extends TextView.
   */
  public final TextView btnRefillInjDueDate;

  public final LinearLayout layout01;

  public final LinearLayout layout02;

  public final LinearLayout layout03;

  public final LinearLayout layout04;

  public final LinearLayout layout05;

  public final LinearLayout layout06;

  /**
   * Cast to RelativeLayout here, while the cancel-row binding casts the same layout_content id to
   * LinearLayout; each cast holds only for its own layout file.
   */
  public final RelativeLayout layoutContent;

  public final TextView tvRefillInjRange;

  public final TextView txtRefillDeptID;

  public final TextView txtRefillDoctorName;

  public final TextView txtRefillFvNumber;

  public final TextView txtRefillOpdDate;

  private M15AskRefillListItemBinding(RelativeLayout rootView, Button btnAsk, TextView btnRefillInjDueDate,
      LinearLayout layout01, LinearLayout layout02, LinearLayout layout03, LinearLayout layout04,
      LinearLayout layout05, LinearLayout layout06, RelativeLayout layoutContent,
      TextView tvRefillInjRange, TextView txtRefillDeptID, TextView txtRefillDoctorName,
      TextView txtRefillFvNumber, TextView txtRefillOpdDate) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnRefillInjDueDate = btnRefillInjDueDate;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layout05 = layout05;
    this.layout06 = layout06;
    this.layoutContent = layoutContent;
    this.tvRefillInjRange = tvRefillInjRange;
    this.txtRefillDeptID = txtRefillDeptID;
    this.txtRefillDoctorName = txtRefillDoctorName;
    this.txtRefillFvNumber = txtRefillFvNumber;
    this.txtRefillOpdDate = txtRefillOpdDate;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static M15AskRefillListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  public static M15AskRefillListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent, so
    // bind always receives the row root; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.m15_ask_refill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is found with ViewBindings.findChildViewById, which searches below the root. The
   * lookups nest, so each runs only when all earlier ones succeeded, and each cast throws
   * ClassCastException if the view found has another type.
   */
  public static M15AskRefillListItemBinding bind(View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.btn_ask;
    Button btnAsk = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_ask);
    if (btnAsk != null) {
      id = R.id.btn_refill_injDueDate;
      TextView btnRefillInjDueDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_refill_injDueDate);
      if (btnRefillInjDueDate != null) {
        id = R.id.layout_01;
        LinearLayout layout01 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_01);
        if (layout01 != null) {
          id = R.id.layout_02;
          LinearLayout layout02 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_02);
          if (layout02 != null) {
            id = R.id.layout_03;
            LinearLayout layout03 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_03);
            if (layout03 != null) {
              id = R.id.layout_04;
              LinearLayout layout04 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_04);
              if (layout04 != null) {
                id = R.id.layout_05;
                LinearLayout layout05 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_05);
                if (layout05 != null) {
                  id = R.id.layout_06;
                  LinearLayout layout06 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_06);
                  if (layout06 != null) {
                    id = R.id.layout_content;
                    RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                        R.id.layout_content);
                    if (layoutContent != null) {
                      id = R.id.tv_refill_injRange;
                      TextView tvRefillInjRange = (TextView) ViewBindings.findChildViewById(rootView,
                          R.id.tv_refill_injRange);
                      if (tvRefillInjRange != null) {
                        id = R.id.txt_refill_deptID;
                        TextView txtRefillDeptID = (TextView) ViewBindings.findChildViewById(rootView,
                            R.id.txt_refill_deptID);
                        if (txtRefillDeptID != null) {
                          id = R.id.txt_refill_doctorName;
                          TextView txtRefillDoctorName = (TextView) ViewBindings.findChildViewById(rootView,
                              R.id.txt_refill_doctorName);
                          if (txtRefillDoctorName != null) {
                            id = R.id.txt_refill_fvNumber;
                            TextView txtRefillFvNumber = (TextView) ViewBindings.findChildViewById(rootView,
                                R.id.txt_refill_fvNumber);
                            if (txtRefillFvNumber != null) {
                              id = R.id.txt_refill_opdDate;
                              TextView txtRefillOpdDate = (TextView) ViewBindings.findChildViewById(rootView,
                                  R.id.txt_refill_opdDate);
                              if (txtRefillOpdDate != null) {
                                return new M15AskRefillListItemBinding((RelativeLayout) rootView, btnAsk,
                                    btnRefillInjDueDate, layout01, layout02, layout03, layout04, layout05,
                                    layout06, layoutContent, tvRefillInjRange, txtRefillDeptID,
                                    txtRefillDoctorName, txtRefillFvNumber, txtRefillOpdDate);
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
    }
    // id was set just before the lookup that returned null. If btn_ask is found but
    // btn_refill_injDueDate is not, id equals R.id.btn_refill_injDueDate here and later ids are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/entry form, so the message names the missing id in
    // full.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
