/*
 * Gives typed access to the two text views of the m10i01_labdeskseqnum_item layout under its
 * LinearLayout root, created by inflate or wrapped around an existing root by bind.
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

public final class M10i01LabdeskseqnumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtM10i01DeskNo;

  @NonNull
  public final TextView txtM10i01NowSeqNo;

  private M10i01LabdeskseqnumItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtM10i01DeskNo, @NonNull TextView txtM10i01NowSeqNo) {
    this.rootView = rootView;
    this.txtM10i01DeskNo = txtM10i01DeskNo;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10i01LabdeskseqnumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10i01LabdeskseqnumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned for bind;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.m10i01_labdeskseqnum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10i01LabdeskseqnumItemBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so a break leaves the missing view's id for the
    // exception message.
    int id;
    missingId: {
      id = R.id.txt_m10i01_DeskNo;
      TextView txtM10i01DeskNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01DeskNo == null) {
        break missingId;
      }

      id = R.id.txt_m10i01_NowSeqNo;
      TextView txtM10i01NowSeqNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01NowSeqNo == null) {
        break missingId;
      }

      // Reached only when both text views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new M10i01LabdeskseqnumItemBinding((LinearLayout) rootView, txtM10i01DeskNo,
          txtM10i01NowSeqNo);
    }
    // getResourceName turns the stored id into its resource name, naming the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
