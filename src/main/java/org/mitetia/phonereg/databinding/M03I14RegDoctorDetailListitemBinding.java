/*
 * Binds the views of the m03_i14_reg_doctor_detail_listitem layout, a LinearLayout root with three
 * buttons and a date TextView, to final fields. inflate builds the tree and passes its root to
 * bind. bind finds the three buttons and then the text view by id, and builds the binding only if
 * all four exist; otherwise it throws, naming the first id not found.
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

public final class M03I14RegDoctorDetailListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM03i14ItemNoon1;

  @NonNull
  public final Button btnM03i14ItemNoon2;

  @NonNull
  public final Button btnM03i14ItemNoon3;

  @NonNull
  public final TextView txtM03i14Date;

  /**
   * Private, so bind, which checks all four ids first, is the only way to build an instance.
   */
  private M03I14RegDoctorDetailListitemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM03i14ItemNoon1, @NonNull Button btnM03i14ItemNoon2,
      @NonNull Button btnM03i14ItemNoon3, @NonNull TextView txtM03i14Date) {
    this.rootView = rootView;
    this.btnM03i14ItemNoon1 = btnM03i14ItemNoon1;
    this.btnM03i14ItemNoon2 = btnM03i14ItemNoon2;
    this.btnM03i14ItemNoon3 = btnM03i14ItemNoon3;
    this.txtM03i14Date = txtM03i14Date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M03I14RegDoctorDetailListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M03I14RegDoctorDetailListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false sizes the root for that parent without adding it.
    // Passing true adds it here, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.m03_i14_reg_doctor_detail_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M03I14RegDoctorDetailListitemBinding bind(@NonNull View rootView) {
    // Returns once every view is found; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The buttons are checked 1, 2, 3 and then the date, so a layout missing both the second
      // button and the date reports btn_m03i14_item_noon_2.
      id = R.id.btn_m03i14_item_noon_1;
      Button btnM03i14ItemNoon1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i14ItemNoon1 == null) {
        break missingId;
      }

      id = R.id.btn_m03i14_item_noon_2;
      Button btnM03i14ItemNoon2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i14ItemNoon2 == null) {
        break missingId;
      }

      id = R.id.btn_m03i14_item_noon_3;
      Button btnM03i14ItemNoon3 = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i14ItemNoon3 == null) {
        break missingId;
      }

      id = R.id.txt_m03i14_date;
      TextView txtM03i14Date = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i14Date == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of a different
      // type.
      return new M03I14RegDoctorDetailListitemBinding((LinearLayout) rootView, btnM03i14ItemNoon1,
          btnM03i14ItemNoon2, btnM03i14ItemNoon3, txtM03i14Date);
    }
    // Converts the failed id into its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
