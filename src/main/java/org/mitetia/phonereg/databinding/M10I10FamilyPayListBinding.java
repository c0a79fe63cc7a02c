/*
 * Gives typed access to the views of the m10_i10_family_pay_list layout: a LinearLayout root with
 * two buttons, two image views, two RelativeLayouts and a SingleLineTextView. inflate creates the
 * tree, and bind collects the seven children by id. bind throws on the first child that is absent,
 * so a constructed binding always holds all of them.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;
import org.mitetia.phonereg.SingleLineTextView;

public final class M10I10FamilyPayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM11i10Arrow1;

  @NonNull
  public final Button btnM11i10Delete;

  @NonNull
  public final ImageView imageFamily;

  @NonNull
  public final ImageView imageFamilyCheck;

  @NonNull
  public final RelativeLayout llImageFamily;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final SingleLineTextView textView1;

  /**
   * Only bind calls this, after every argument has been null-checked.
   */
  private M10I10FamilyPayListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM11i10Arrow1, @NonNull Button btnM11i10Delete,
      @NonNull ImageView imageFamily, @NonNull ImageView imageFamilyCheck,
      @NonNull RelativeLayout llImageFamily, @NonNull RelativeLayout relativeLayout1,
      @NonNull SingleLineTextView textView1) {
    this.rootView = rootView;
    this.btnM11i10Arrow1 = btnM11i10Arrow1;
    this.btnM11i10Delete = btnM11i10Delete;
    this.imageFamily = imageFamily;
    this.imageFamilyCheck = imageFamilyCheck;
    this.llImageFamily = llImageFamily;
    this.relativeLayout1 = relativeLayout1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I10FamilyPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I10FamilyPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. A given
    // parent only supplies LayoutParams until the root is added below, and that step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m10_i10_family_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I10FamilyPayListBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btn_m11i10_Arrow1;
      Button btnM11i10Arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i10Arrow1 == null) {
        break missingId;
      }

      id = R.id.btn_m11i10_delete;
      Button btnM11i10Delete = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i10Delete == null) {
        break missingId;
      }

      id = R.id.imageFamily;
      ImageView imageFamily = ViewBindings.findChildViewById(rootView, id);
      if (imageFamily == null) {
        break missingId;
      }

      id = R.id.imageFamilyCheck;
      ImageView imageFamilyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageFamilyCheck == null) {
        break missingId;
      }

      id = R.id.ll_imageFamily;
      RelativeLayout llImageFamily = ViewBindings.findChildViewById(rootView, id);
      if (llImageFamily == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The result is typed as SingleLineTextView, so a view of any other class with this id
      // throws ClassCastException rather than breaking out.
      id = R.id.textView1;
      SingleLineTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root is cast here, after all seven lookups succeed, so a root that is not a
      // LinearLayout is only detected once the children are found.
      return new M10I10FamilyPayListBinding((LinearLayout) rootView, btnM11i10Arrow1,
          btnM11i10Delete, imageFamily, imageFamilyCheck, llImageFamily, relativeLayout1,
          textView1);
    }
    // Only a break reaches this line; the stored id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
