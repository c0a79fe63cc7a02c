/*
 * View binding for layout main_menu_2018: inflate builds the layout, and bind looks up six
 * required child views by id. bind checks the ids in order inside a labeled block, recording each
 * id before its lookup. The first missing view breaks out of the block, and bind throws a
 * NullPointerException naming that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.MarqueeTextView;
import org.mitetia.phonereg.R;

/**
 * Holds the views of layout main_menu_2018; its root must be a LinearLayout.
 */
public final class MainMenu2018Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView adTextView;

  @NonNull
  public final Button btnAbout;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView tvMainTitle;

  private MainMenu2018Binding(@NonNull LinearLayout rootView, @NonNull MarqueeTextView adTextView,
      @NonNull Button btnAbout, @NonNull Button btnSetting, @NonNull LinearLayout layoutAd,
      @NonNull RecyclerView listContent, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.adTextView = adTextView;
    this.btnAbout = btnAbout;
    this.btnSetting = btnSetting;
    this.layoutAd = layoutAd;
    this.listContent = listContent;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenu2018Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenu2018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root itself is returned, then added by hand.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_menu_2018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenu2018Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ad_textView;
      // Searches the descendants of rootView, so each view may sit at any depth below the root.
      MarqueeTextView adTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTextView == null) {
        break missingId;
      }

      id = R.id.btnAbout;
      Button btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.listContent;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MainMenu2018Binding((LinearLayout) rootView, adTextView, btnAbout, btnSetting,
          layoutAd, listContent, tvMainTitle);
    }
    // getResourceName gives the full name, such as org.mitetia.phonereg:id/btnAbout, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
