/*
 * Binds the views of layout m14_f_user_detail_exam_item: two buttons, seven repeated rows each
 * wrapped in its own LayoutListItem01Binding, and a plain view vs. inflate creates the tree and
 * passes its root to bind. bind fetches each child by id in declaration order and builds the
 * binding only when all ten are found; otherwise it throws, naming the first missing id. The
 * nested bindings let callers reach each row's inner views through layout01 to layout07 without
 * separate lookups.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M14FUserDetailExamItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to LinearLayout in bind means the layout's root must be a
   * LinearLayout, or binding fails after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDescription;

  @NonNull
  public final Button btnNotice;

  @NonNull
  public final LayoutListItem01Binding layout01;

  @NonNull
  public final LayoutListItem01Binding layout02;

  @NonNull
  public final LayoutListItem01Binding layout03;

  @NonNull
  public final LayoutListItem01Binding layout04;

  @NonNull
  public final LayoutListItem01Binding layout05;

  @NonNull
  public final LayoutListItem01Binding layout06;

  @NonNull
  public final LayoutListItem01Binding layout07;

  /**
   * Typed as a plain View because bind only checks that it exists and never casts it.
   */
  @NonNull
  public final View vs;

  private M14FUserDetailExamItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDescription, @NonNull Button btnNotice,
      @NonNull LayoutListItem01Binding layout01, @NonNull LayoutListItem01Binding layout02,
      @NonNull LayoutListItem01Binding layout03, @NonNull LayoutListItem01Binding layout04,
      @NonNull LayoutListItem01Binding layout05, @NonNull LayoutListItem01Binding layout06,
      @NonNull LayoutListItem01Binding layout07, @NonNull View vs) {
    this.rootView = rootView;
    this.btnDescription = btnDescription;
    this.btnNotice = btnNotice;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layout05 = layout05;
    this.layout06 = layout06;
    this.layout07 = layout07;
    this.vs = vs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M14FUserDetailExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M14FUserDetailExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached. attachToParent true with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.m14_f_user_detail_exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M14FUserDetailExamItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDescription;
      Button btnDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.btnNotice;
      Button btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.layout_01;
      // Found as an untyped View because it is only handed to the nested bind, not used directly.
      View layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws propagates
      // straight out. It is not turned into the missing-id message below, which reports only the
      // id tracked in id.
      LayoutListItem01Binding binding_layout01 = LayoutListItem01Binding.bind(layout01);

      id = R.id.layout_02;
      View layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout02 = LayoutListItem01Binding.bind(layout02);

      id = R.id.layout_03;
      View layout03 = ViewBindings.findChildViewById(rootView, id);
      if (layout03 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout03 = LayoutListItem01Binding.bind(layout03);

      id = R.id.layout_04;
      View layout04 = ViewBindings.findChildViewById(rootView, id);
      if (layout04 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout04 = LayoutListItem01Binding.bind(layout04);

      id = R.id.layout_05;
      View layout05 = ViewBindings.findChildViewById(rootView, id);
      if (layout05 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout05 = LayoutListItem01Binding.bind(layout05);

      id = R.id.layout_06;
      View layout06 = ViewBindings.findChildViewById(rootView, id);
      if (layout06 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout06 = LayoutListItem01Binding.bind(layout06);

      id = R.id.layout_07;
      View layout07 = ViewBindings.findChildViewById(rootView, id);
      if (layout07 == null) {
        break missingId;
      }
      LayoutListItem01Binding binding_layout07 = LayoutListItem01Binding.bind(layout07);

      id = R.id.vs;
      View vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded, so every field passed here is non-null.
      return new M14FUserDetailExamItemBinding((LinearLayout) rootView, btnDescription, btnNotice,
          binding_layout01, binding_layout02, binding_layout03, binding_layout04, binding_layout05,
          binding_layout06, binding_layout07, vs);
    }
    // id still holds the lookup that failed. For example, it is layout_04 if rows 01 to 03 were
    // found, and getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
