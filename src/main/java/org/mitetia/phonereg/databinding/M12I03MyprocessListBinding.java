/*
 * Binds layout m12_i03_myprocess_list, whose root is a RelativeLayout, to seventeen typed child
 * views. These are three ListViews, three LinearLayouts and three title TextViews bound from
 * matching drug, exam and opd ids, plus an update button, a LinearLayout from lo_m012i13_llUpdate,
 * a back button, a header RelativeLayout and several title and date TextViews. inflate produces
 * the view tree and hands it to bind. bind finds all seventeen children in one pass before
 * building the object, so every field is usable as soon as a binding is returned.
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

public final class M12I03MyprocessListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from id btn_m12_i02_back, the same id resource name that M12I02InputMyprocessBinding
   * uses for its back button.
   */
  @NonNull
  public final Button btnM12I02Back;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout loM012i13LlUpdate;

  @NonNull
  public final ListView lsDrug;

  @NonNull
  public final ListView lsExam;

  @NonNull
  public final ListView lsOpd;

  @NonNull
  public final LinearLayout m12I03LlExam;

  @NonNull
  public final LinearLayout m12I03LlOpd;

  @NonNull
  public final LinearLayout m12I03Lldrug;

  @NonNull
  public final TextView m12I03Title;

  @NonNull
  public final TextView m12I03TvDrugTitle;

  @NonNull
  public final TextView m12I03TvExamTitle;

  @NonNull
  public final TextView m12I03TvOpdTitle;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView tvDateNow;

  @NonNull
  public final TextView txtConsultDate;

  @NonNull
  public final TextView txtFloorInfoTitle;

  /**
   * Takes the root and the seventeen checked views in the order bind found them; being private, it
   * cannot be reached with unchecked arguments from outside this class.
   */
  private M12I03MyprocessListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM12I02Back, @NonNull Button btnUpdate,
      @NonNull LinearLayout loM012i13LlUpdate, @NonNull ListView lsDrug, @NonNull ListView lsExam,
      @NonNull ListView lsOpd, @NonNull LinearLayout m12I03LlExam,
      @NonNull LinearLayout m12I03LlOpd, @NonNull LinearLayout m12I03Lldrug,
      @NonNull TextView m12I03Title, @NonNull TextView m12I03TvDrugTitle,
      @NonNull TextView m12I03TvExamTitle, @NonNull TextView m12I03TvOpdTitle,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView tvDateNow,
      @NonNull TextView txtConsultDate, @NonNull TextView txtFloorInfoTitle) {
    this.rootView = rootView;
    this.btnM12I02Back = btnM12I02Back;
    this.btnUpdate = btnUpdate;
    this.loM012i13LlUpdate = loM012i13LlUpdate;
    this.lsDrug = lsDrug;
    this.lsExam = lsExam;
    this.lsOpd = lsOpd;
    this.m12I03LlExam = m12I03LlExam;
    this.m12I03LlOpd = m12I03LlOpd;
    this.m12I03Lldrug = m12I03Lldrug;
    this.m12I03Title = m12I03Title;
    this.m12I03TvDrugTitle = m12I03TvDrugTitle;
    this.m12I03TvExamTitle = m12I03TvExamTitle;
    this.m12I03TvOpdTitle = m12I03TvOpdTitle;
    this.relativeLayout1 = relativeLayout1;
    this.tvDateNow = tvDateNow;
    this.txtConsultDate = txtConsultDate;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
  }

  /**
   * Typed RelativeLayout here, unlike the LinearLayout roots of the m12_i01 and m12_i02 bindings,
   * because this layout's root is a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M12I03MyprocessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M12I03MyprocessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the result is the layout root even when a parent is given; the
    // parent only informs the layout parameters.
    View root = inflater.inflate(R.layout.m12_i03_myprocess_list, parent, false);
    // Requires a non-null parent when true, and the root is then appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M12I03MyprocessListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order and stop at the first miss. For example, if lsDrug is found
    // but lsExam is absent, id ends as R.id.lsExam, lsOpd and everything after it are skipped, and
    // nothing is constructed.
    missingId: {
      id = R.id.btn_m12_i02_back;
      Button btnM12I02Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM12I02Back == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.lo_m012i13_llUpdate;
      LinearLayout loM012i13LlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (loM012i13LlUpdate == null) {
        break missingId;
      }

      // The three ListViews are looked up by ids lsDrug, lsExam and lsOpd, and a layout lacking
      // any one of them cannot be bound at all.
      id = R.id.lsDrug;
      ListView lsDrug = ViewBindings.findChildViewById(rootView, id);
      if (lsDrug == null) {
        break missingId;
      }

      id = R.id.lsExam;
      ListView lsExam = ViewBindings.findChildViewById(rootView, id);
      if (lsExam == null) {
        break missingId;
      }

      id = R.id.lsOpd;
      ListView lsOpd = ViewBindings.findChildViewById(rootView, id);
      if (lsOpd == null) {
        break missingId;
      }

      id = R.id.m12_i03_llExam;
      LinearLayout m12I03LlExam = ViewBindings.findChildViewById(rootView, id);
      if (m12I03LlExam == null) {
        break missingId;
      }

      id = R.id.m12_i03_llOpd;
      LinearLayout m12I03LlOpd = ViewBindings.findChildViewById(rootView, id);
      if (m12I03LlOpd == null) {
        break missingId;
      }

      id = R.id.m12_i03_lldrug;
      LinearLayout m12I03Lldrug = ViewBindings.findChildViewById(rootView, id);
      if (m12I03Lldrug == null) {
        break missingId;
      }

      id = R.id.m12_i03_title;
      TextView m12I03Title = ViewBindings.findChildViewById(rootView, id);
      if (m12I03Title == null) {
        break missingId;
      }

      id = R.id.m12_i03_tvDrugTitle;
      TextView m12I03TvDrugTitle = ViewBindings.findChildViewById(rootView, id);
      if (m12I03TvDrugTitle == null) {
        break missingId;
      }

      id = R.id.m12_i03_tvExamTitle;
      TextView m12I03TvExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (m12I03TvExamTitle == null) {
        break missingId;
      }

      id = R.id.m12_i03_tvOpdTitle;
      TextView m12I03TvOpdTitle = ViewBindings.findChildViewById(rootView, id);
      if (m12I03TvOpdTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tvDateNow;
      TextView tvDateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNow == null) {
        break missingId;
      }

      id = R.id.txtConsultDate;
      TextView txtConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultDate == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type; any other root type
      // fails this cast.
      return new M12I03MyprocessListBinding((RelativeLayout) rootView, btnM12I02Back, btnUpdate,
          loM012i13LlUpdate, lsDrug, lsExam, lsOpd, m12I03LlExam, m12I03LlOpd, m12I03Lldrug,
          m12I03Title, m12I03TvDrugTitle, m12I03TvExamTitle, m12I03TvOpdTitle, relativeLayout1,
          tvDateNow, txtConsultDate, txtFloorInfoTitle);
    }
    // Only one missing id reaches the message. Other missing views are reported one at a time,
    // each only once every view looked up before it exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
