/*
 * Gives typed access to the m10_i06_query_list layout: two buttons, a ListView, a RelativeLayout
 * and two TextViews under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up each child by ID in a fixed order and either returns a binding holding all six views or
 * throws, naming the first one absent.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * Construction goes only through bind, so every instance has all six fields set.
 */
public final class M10I06QueryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM10i06Back;

  @NonNull
  public final Button btnM10i06Back2;

  @NonNull
  public final ListView lstM10i06Feelist;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtFloorInfoTitle;

  private M10I06QueryListBinding(@NonNull LinearLayout rootView, @NonNull Button btnM10i06Back,
      @NonNull Button btnM10i06Back2, @NonNull ListView lstM10i06Feelist,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView textView1,
      @NonNull TextView txtFloorInfoTitle) {
    this.rootView = rootView;
    this.btnM10i06Back = btnM10i06Back;
    this.btnM10i06Back2 = btnM10i06Back2;
    this.lstM10i06Feelist = lstM10i06Feelist;
    this.relativeLayout1 = relativeLayout1;
    this.textView1 = textView1;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I06QueryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I06QueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching is done
    // separately so that the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.m10_i06_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I06QueryListBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view jumps past the return to the throw, and id keeps the ID that failed. For
    // example, if the list is absent but both buttons were found, id is R.id.lst_m10i06_feelist.
    missingId: {
      id = R.id.btn_m10i06_back;
      Button btnM10i06Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i06Back == null) {
        break missingId;
      }

      id = R.id.btn_m10i06_back2;
      Button btnM10i06Back2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i06Back2 == null) {
        break missingId;
      }

      id = R.id.lst_m10i06_feelist;
      ListView lstM10i06Feelist = ViewBindings.findChildViewById(rootView, id);
      if (lstM10i06Feelist == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups have succeeded, so a
      // missing child is reported before a wrong root type.
      return new M10I06QueryListBinding((LinearLayout) rootView, btnM10i06Back, btnM10i06Back2,
          lstM10i06Feelist, relativeLayout1, textView1, txtFloorInfoTitle);
    }
    // The ID is resolved to its resource name for the message, for example package:id/textView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
