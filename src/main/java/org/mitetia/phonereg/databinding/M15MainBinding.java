/*
 * Binds a screen layout whose root is a RelativeLayout holding a title, back and add buttons, a
 * top bar and a ListView, and exposes them as public final fields. bind checks the five child ids
 * in order and throws, naming the first missing one, so a returned binding never holds a null
 * view.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * View binding for layout m15_main.xml.
 * <p>
 * Variable names correspond to the id attribute of views in the inflated layout file.
 */
public final class M15MainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, because findChildViewById
   * searches only below the root.
   */
  public final RelativeLayout RelativeLayout1;

  public final Button btnBack;

  public final ImageButton btnFamilyAdd;

  public final RelativeLayout layoutTop;

  public final ListView lv;

  public final TextView tvTitle;

  private M15MainBinding(RelativeLayout rootView, RelativeLayout RelativeLayout1, Button btnBack,
      ImageButton btnFamilyAdd, RelativeLayout layoutTop, ListView lv, TextView tvTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnBack = btnBack;
    this.btnFamilyAdd = btnFamilyAdd;
    this.layoutTop = layoutTop;
    this.lv = lv;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static M15MainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  public static M15MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m15_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static M15MainBinding bind(View rootView) {
    // the root view is itself the RelativeLayout1 view
    RelativeLayout relativeLayout1 = (RelativeLayout) rootView;
    // id of the view being looked up, reported if it is missing
    int id = R.id.btn_back;
    Button btnBack = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_back);
    if (btnBack != null) {
      id = R.id.btn_family_add;
      ImageButton btnFamilyAdd = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_family_add);
      if (btnFamilyAdd != null) {
        id = R.id.layout_top;
        RelativeLayout layoutTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_top);
        if (layoutTop != null) {
          id = R.id.lv;
          ListView lv = (ListView) ViewBindings.findChildViewById(rootView, R.id.lv);
          if (lv != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle != null) {
              return new M15MainBinding(relativeLayout1, relativeLayout1, btnBack, btnFamilyAdd, layoutTop, lv,
                  tvTitle);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For a layout missing lv, id equals R.id.lv here
    // and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
