/*
 * Binds the row layout m12_i04_myprocess_item, a RelativeLayout holding a Navigation_Button and
 * three TextViews, to typed fields. The inflate methods create a new row. bind takes an existing
 * row view and resolves all four children, throwing if any is missing.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.Navigation_Button;
import org.mitetia.phonereg.R;

public final class M12I04MyprocessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Navigation_Button, so the view with id btn_navigation must be an instance of that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Navigation_Button btnNavigation;

  @NonNull
  public final TextView m12I04TvHospName;

  @NonNull
  public final TextView m12I04TvMainTitle;

  @NonNull
  public final TextView m12I04TvSubTitle;

  private M12I04MyprocessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Navigation_Button btnNavigation, @NonNull TextView m12I04TvHospName,
      @NonNull TextView m12I04TvMainTitle, @NonNull TextView m12I04TvSubTitle) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.m12I04TvHospName = m12I04TvHospName;
    this.m12I04TvMainTitle = m12I04TvMainTitle;
    this.m12I04TvSubTitle = m12I04TvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M12I04MyprocessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M12I04MyprocessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row's own RelativeLayout, which bind casts; the
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.m12_i04_myprocess_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M12I04MyprocessItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so with btn_navigation found but m12_i04_tvHospName absent,
    // the error names m12_i04_tvHospName.
    missingId: {
      id = R.id.btn_navigation;
      Navigation_Button btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.m12_i04_tvHospName;
      TextView m12I04TvHospName = ViewBindings.findChildViewById(rootView, id);
      if (m12I04TvHospName == null) {
        break missingId;
      }

      id = R.id.m12_i04_tvMainTitle;
      TextView m12I04TvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (m12I04TvMainTitle == null) {
        break missingId;
      }

      id = R.id.m12_i04_tvSubTitle;
      TextView m12I04TvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (m12I04TvSubTitle == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout for this cast to succeed.
      return new M12I04MyprocessItemBinding((RelativeLayout) rootView, btnNavigation,
          m12I04TvHospName, m12I04TvMainTitle, m12I04TvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
