/*
 * Binds the m00_i03_notices layout, a ScrollView root holding a back button, a relative layout and
 * two text views, to typed final fields. The inflate methods build the tree and pass it to bind,
 * which checks the four child ids in order and throws with the name of the first one absent.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M00I03NoticesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself rather than by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnM00i03Back;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM00i03Notices;

  @NonNull
  public final TextView txtM03I13Title;

  private M00I03NoticesBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView1,
      @NonNull Button btnM00i03Back, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtM00i03Notices, @NonNull TextView txtM03I13Title) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnM00i03Back = btnM00i03Back;
    this.relativeLayout1 = relativeLayout1;
    this.txtM00i03Notices = txtM00i03Notices;
    this.txtM03I13Title = txtM03I13Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I03NoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I03NoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.m00_i03_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I03NoticesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as ScrollView1 with no id check, and a root that is not a ScrollView
      // throws ClassCastException here, before any child lookup.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.btn_m00i03_back;
      Button btnM00i03Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i03Back == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m00i03_notices;
      TextView txtM00i03Notices = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i03Notices == null) {
        break missingId;
      }

      id = R.id.txtM03I13Title;
      TextView txtM03I13Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03I13Title == null) {
        break missingId;
      }

      return new M00I03NoticesBinding((ScrollView) rootView, ScrollView1, btnM00i03Back,
          relativeLayout1, txtM00i03Notices, txtM03I13Title);
    }
    // id is definitely set at this point, because every break follows an id assignment and the
    // root step never breaks, so the name looked up is that of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
