/*
 * Binds the views of layout m12_i01_myprocess to typed fields: a LinearLayout root holding a back
 * button, three action buttons, a notice TextView, a title TextView and a RelativeLayout header.
 * Both inflate methods end in bind, and bind can also take a view inflated elsewhere. An instance
 * exists only after every required view has been found, so each public field is non-null for the
 * object's whole life.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M12I01MyprocessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM12I01Back;

  @NonNull
  public final Button m12I01BtnIdNumber;

  @NonNull
  public final Button m12I01BtnPatNumber;

  @NonNull
  public final Button m12I01BtnScanBarCode;

  @NonNull
  public final TextView m12I01TvNotice;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM12I01Title;

  private M12I01MyprocessBinding(@NonNull LinearLayout rootView, @NonNull Button btnM12I01Back,
      @NonNull Button m12I01BtnIdNumber, @NonNull Button m12I01BtnPatNumber,
      @NonNull Button m12I01BtnScanBarCode, @NonNull TextView m12I01TvNotice,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtM12I01Title) {
    this.rootView = rootView;
    this.btnM12I01Back = btnM12I01Back;
    this.m12I01BtnIdNumber = m12I01BtnIdNumber;
    this.m12I01BtnPatNumber = m12I01BtnPatNumber;
    this.m12I01BtnScanBarCode = m12I01BtnScanBarCode;
    this.m12I01TvNotice = m12I01TvNotice;
    this.relativeLayout1 = relativeLayout1;
    this.txtM12I01Title = txtM12I01Title;
  }

  /**
   * Returns the LinearLayout that bind received and cast, which is the top of this layout and not
   * any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: no parent is given, so no parent-derived layout parameters are made and
   * nothing is attached.
   */
  @NonNull
  public static M12I01MyprocessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M12I01MyprocessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off in the inflater call even when requested, because inflating with
    // attach true would return the parent instead of the layout root. The parent still lets the
    // inflater build fitting layout parameters, and the root is added by hand below.
    View root = inflater.inflate(R.layout.m12_i01_myprocess, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M12I01MyprocessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the resource id before searching, so a break leaves id on the first view
    // not found, and later views are never searched.
    missingId: {
      id = R.id.btn_m12_i01_back;
      Button btnM12I01Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM12I01Back == null) {
        break missingId;
      }

      id = R.id.m12_i01_btnIdNumber;
      Button m12I01BtnIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (m12I01BtnIdNumber == null) {
        break missingId;
      }

      id = R.id.m12_i01_btnPatNumber;
      Button m12I01BtnPatNumber = ViewBindings.findChildViewById(rootView, id);
      if (m12I01BtnPatNumber == null) {
        break missingId;
      }

      id = R.id.m12_i01_btnScanBarCode;
      Button m12I01BtnScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (m12I01BtnScanBarCode == null) {
        break missingId;
      }

      id = R.id.m12_i01_tvNotice;
      TextView m12I01TvNotice = ViewBindings.findChildViewById(rootView, id);
      if (m12I01TvNotice == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m12_i01_Title;
      TextView txtM12I01Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM12I01Title == null) {
        break missingId;
      }

      return new M12I01MyprocessBinding((LinearLayout) rootView, btnM12I01Back,
          m12I01BtnIdNumber, m12I01BtnPatNumber, m12I01BtnScanBarCode, m12I01TvNotice,
          relativeLayout1, txtM12I01Title);
    }
    // Example: if the back button is found but m12_i01_btnIdNumber is not, id still holds
    // R.id.m12_i01_btnIdNumber. The exception text is the fixed prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
