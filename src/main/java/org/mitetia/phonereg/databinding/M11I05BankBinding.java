/*
 * Holds the LinearLayout root of the m11_i05_bank layout together with typed references to five
 * views under it: a back button, a search field, a list, a relative layout and a title text. Both
 * inflate overloads build the view tree from the layout and pass its root to bind. bind can also
 * be given a tree that was inflated elsewhere. bind looks up every view in a fixed order and
 * creates an instance only when all of them are present. The fields are final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M11I05BankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM11i05Back;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtFloorInfoTitle;

  /**
   * Private, and only bind calls it, after all five lookups have succeeded, so every field of an
   * instance is non-null.
   */
  private M11I05BankBinding(@NonNull LinearLayout rootView, @NonNull Button btnM11i05Back,
      @NonNull EditText inputSearch, @NonNull ListView listView,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtFloorInfoTitle) {
    this.rootView = rootView;
    this.btnM11i05Back = btnM11i05Back;
    this.inputSearch = inputSearch;
    this.listView = listView;
    this.relativeLayout1 = relativeLayout1;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I05BankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is left detached, and the layout's root size attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I05BankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, because with true the inflater returns
    // the parent instead and bind would search the wrong tree; parent still shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.m11_i05_bank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I05BankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_m11i05_Back;
      Button btnM11i05Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i05Back == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups have succeeded, so a root of another
      // type gives ClassCastException rather than the missing-view message.
      return new M11I05BankBinding((LinearLayout) rootView, btnM11i05Back, inputSearch, listView,
          relativeLayout1, txtFloorInfoTitle);
    }
    // Reached only by a break; if list_view is absent, for example, the lookups of relativeLayout1
    // and txtFloorInfoTitle never run and the message names list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
