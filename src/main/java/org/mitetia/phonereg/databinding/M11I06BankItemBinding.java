/*
 * Wraps the m11_i06_bank_item layout, a LinearLayout root with a single TextView called BankNo.
 * inflate builds the tree and hands it to bind, which checks that BankNo is present before it
 * creates the object.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M11I06BankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BankNo;

  /**
   * Called only from bind after BankNo was found, so BankNo is never null on an instance.
   */
  private M11I06BankItemBinding(@NonNull LinearLayout rootView, @NonNull TextView BankNo) {
    this.rootView = rootView;
    this.BankNo = BankNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I06BankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I06BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the value handed to bind; any attaching to parent happens
    // below.
    View root = inflater.inflate(R.layout.m11_i06_bank_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I06BankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.BankNo;
      TextView BankNo = ViewBindings.findChildViewById(rootView, id);
      if (BankNo == null) {
        break missingId;
      }

      return new M11I06BankItemBinding((LinearLayout) rootView, BankNo);
    }
    // Reached only when BankNo is missing, since that lookup holds the only break, so the message
    // always names BankNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
