/*
 * Binds layout m12_i02_input_myprocess to typed public fields: a LinearLayout root with a back
 * button, a query button, an EditText with its title, a notice, a CheckedTextView, a TableRow, a
 * header RelativeLayout and a second title. Callers obtain an instance from inflate or bind. bind
 * checks all nine child views before calling the private constructor, so a half-filled binding is
 * never produced, and code reading m12I02EdtIdNumber or save needs no null checks.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M12I02InputMyprocessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM12I02Back;

  @NonNull
  public final Button m12I02BtnQuery;

  @NonNull
  public final EditText m12I02EdtIdNumber;

  @NonNull
  public final TextView m12I02TvIdNumberTitle;

  @NonNull
  public final TextView m12I02TvNotice;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final CheckedTextView save;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TextView txtFloorInfoTitle;

  /**
   * Only bind calls this, after each argument has been checked against null; the fields are final,
   * so the references cannot be swapped later.
   */
  private M12I02InputMyprocessBinding(@NonNull LinearLayout rootView, @NonNull Button btnM12I02Back,
      @NonNull Button m12I02BtnQuery, @NonNull EditText m12I02EdtIdNumber,
      @NonNull TextView m12I02TvIdNumberTitle, @NonNull TextView m12I02TvNotice,
      @NonNull RelativeLayout relativeLayout1, @NonNull CheckedTextView save,
      @NonNull TableRow tableRow1, @NonNull TextView txtFloorInfoTitle) {
    this.rootView = rootView;
    this.btnM12I02Back = btnM12I02Back;
    this.m12I02BtnQuery = m12I02BtnQuery;
    this.m12I02EdtIdNumber = m12I02EdtIdNumber;
    this.m12I02TvIdNumberTitle = m12I02TvIdNumberTitle;
    this.m12I02TvNotice = m12I02TvNotice;
    this.relativeLayout1 = relativeLayout1;
    this.save = save;
    this.tableRow1 = tableRow1;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
  }

  /**
   * Returns the LinearLayout root that bind cast its argument to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static M12I02InputMyprocessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M12I02InputMyprocessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // needs; with attach true the inflater would hand back the parent.
    View root = inflater.inflate(R.layout.m12_i02_input_myprocess, parent, false);
    // When true, the root is added to parent as its last child, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M12I02InputMyprocessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // exception code after the block.
    missingId: {
      id = R.id.btn_m12_i02_back;
      Button btnM12I02Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM12I02Back == null) {
        break missingId;
      }

      id = R.id.m12_i02_btnQuery;
      Button m12I02BtnQuery = ViewBindings.findChildViewById(rootView, id);
      if (m12I02BtnQuery == null) {
        break missingId;
      }

      // The EditText is looked up third, so if both it and a later view were missing, the error
      // would name only m12_i02_edtIdNumber.
      id = R.id.m12_i02_edtIdNumber;
      EditText m12I02EdtIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (m12I02EdtIdNumber == null) {
        break missingId;
      }

      id = R.id.m12_i02_tvIdNumberTitle;
      TextView m12I02TvIdNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (m12I02TvIdNumberTitle == null) {
        break missingId;
      }

      id = R.id.m12_i02_tvNotice;
      TextView m12I02TvNotice = ViewBindings.findChildViewById(rootView, id);
      if (m12I02TvNotice == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.save;
      CheckedTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new M12I02InputMyprocessBinding((LinearLayout) rootView, btnM12I02Back,
          m12I02BtnQuery, m12I02EdtIdNumber, m12I02TvIdNumberTitle, m12I02TvNotice,
          relativeLayout1, save, tableRow1, txtFloorInfoTitle);
    }
    // getResourceName turns the numeric id back into its package-qualified name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
