/*
 * Binds the drug reminder drug fragment layout, a RelativeLayout root holding one ListView,
 * through the same inflate-then-bind path as the other bindings. If the list is absent, the call
 * fails with a NullPointerException that names the id.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * View binding for the drug reminder drug fragment layout.
 */
@SuppressWarnings("all")
public final class M16DrugRemindDrugFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView lv;

  private M16DrugRemindDrugFragmentBinding(RelativeLayout rootView, ListView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M16DrugRemindDrugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M16DrugRemindDrugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m16_drug_remind_drug_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M16DrugRemindDrugFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other bind methods, id is assigned only on the failure path; Java accepts the
    // later read because the code after this block is reachable only through that break.
    missingId: {
      ListView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (lv == null) {
        id = R.id.lv;
        break missingId;
      }
      // The cast comes after the lookup, so for a root that is not a RelativeLayout the ListView
      // is still searched before a ClassCastException is thrown.
      return new M16DrugRemindDrugFragmentBinding((RelativeLayout) rootView, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
