/*
 * Wraps the activity_m14i01detail layout in typed view fields. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up each required child
 * by ID and stores them, with the root, in final fields of a new instance. getRoot returns that
 * root for use as activity content or for adding to a parent. The root must be a LinearLayout, and
 * bind throws if any required view is absent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class ActivityM14i01detailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final AppCompatTextView tvConumval;

  @NonNull
  public final AppCompatTextView tvNumberMax;

  @NonNull
  public final AppCompatTextView tvNumberNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ActivityM14i01detailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull ListView list, @NonNull RelativeLayout relativeLayout1,
      @NonNull AppCompatTextView tvConumval, @NonNull AppCompatTextView tvNumberMax,
      @NonNull AppCompatTextView tvNumberNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.list = list;
    this.relativeLayout1 = relativeLayout1;
    this.tvConumval = tvConumval;
    this.tvNumberMax = tvNumberMax;
    this.tvNumberNext = tvNumberNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityM14i01detailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityM14i01detailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still hands the parent to the inflater so LayoutParams
    // are generated; attaching is done by the addView call below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_m14i01detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityM14i01detailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error below names the first
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw; only a run where all seven
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_conumval;
      AppCompatTextView tvConumval = ViewBindings.findChildViewById(rootView, id);
      if (tvConumval == null) {
        break missingId;
      }

      id = R.id.tv_number_max;
      AppCompatTextView tvNumberMax = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMax == null) {
        break missingId;
      }

      id = R.id.tv_number_next;
      AppCompatTextView tvNumberNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new ActivityM14i01detailBinding((LinearLayout) rootView, btnBack, list, relativeLayout1,
          tvConumval, tvNumberMax, tvNumberNext, tvTitle);
    }
    // For example, if tv_title is the first view not found, the message carries the resource name
    // resolved from R.id.tv_title, so the failing view can be read in the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
