/*
 * Binds the views of the m10_i02_id_enter layout to typed public fields, so screen code can use
 * its buttons, text input, check box, list, table rows and labels without looking each one up.
 * Both inflate overloads build the tree from that layout and hand its root to bind, which can also
 * wrap a tree inflated elsewhere. bind resolves every required child in one fixed order. It either
 * returns a binding with all fields set or throws on the first child it cannot find. The root must
 * be a RelativeLayout, because bind casts it to that type and getRoot returns it.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and an instance exists
 * only once every child view has been found.
 */
public final class M10I02IdEnterBinding implements ViewBinding {
  /**
   * The view handed to bind, stored as is and returned by getRoot; every public field below refers
   * to a view inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnterID;

  @NonNull
  public final Button btnM10i02Back;

  @NonNull
  public final Button btnM10i02Birthday;

  @NonNull
  public final Button btnM10i02Query;

  @NonNull
  public final Button btnScanCode;

  @NonNull
  public final CheckBox cbM10i02Remind;

  @NonNull
  public final EditText edtM10i02IdNum;

  @NonNull
  public final LinearLayout linM10i02EnterType;

  @NonNull
  public final LinearLayout linM10i02Familylist;

  @NonNull
  public final LinearLayout linM10i02Remind;

  @NonNull
  public final LinearLayout linM10i02Reminder;

  @NonNull
  public final ListView lvM10i02Familylist;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtM10i02Birthday;

  @NonNull
  public final TextView txtM10i02Familylist;

  @NonNull
  public final TextView txtM10i02IdDec;

  @NonNull
  public final TextView txtM10i02Reminder;

  /**
   * Only stores what bind resolved; it does no lookups or null checks itself and relies on bind
   * having thrown for any missing view.
   */
  private M10I02IdEnterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnterID,
      @NonNull Button btnM10i02Back, @NonNull Button btnM10i02Birthday,
      @NonNull Button btnM10i02Query, @NonNull Button btnScanCode, @NonNull CheckBox cbM10i02Remind,
      @NonNull EditText edtM10i02IdNum, @NonNull LinearLayout linM10i02EnterType,
      @NonNull LinearLayout linM10i02Familylist, @NonNull LinearLayout linM10i02Remind,
      @NonNull LinearLayout linM10i02Reminder, @NonNull ListView lvM10i02Familylist,
      @NonNull RelativeLayout relativeLayout1, @NonNull TableLayout tableLayout1,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull TextView txtFloorInfoTitle, @NonNull TextView txtM10i02Birthday,
      @NonNull TextView txtM10i02Familylist, @NonNull TextView txtM10i02IdDec,
      @NonNull TextView txtM10i02Reminder) {
    this.rootView = rootView;
    this.btnEnterID = btnEnterID;
    this.btnM10i02Back = btnM10i02Back;
    this.btnM10i02Birthday = btnM10i02Birthday;
    this.btnM10i02Query = btnM10i02Query;
    this.btnScanCode = btnScanCode;
    this.cbM10i02Remind = cbM10i02Remind;
    this.edtM10i02IdNum = edtM10i02IdNum;
    this.linM10i02EnterType = linM10i02EnterType;
    this.linM10i02Familylist = linM10i02Familylist;
    this.linM10i02Remind = linM10i02Remind;
    this.linM10i02Reminder = linM10i02Reminder;
    this.lvM10i02Familylist = lvM10i02Familylist;
    this.relativeLayout1 = relativeLayout1;
    this.tableLayout1 = tableLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM10i02Birthday = txtM10i02Birthday;
    this.txtM10i02Familylist = txtM10i02Familylist;
    this.txtM10i02IdDec = txtM10i02IdDec;
    this.txtM10i02Reminder = txtM10i02Reminder;
  }

  /**
   * Fulfils ViewBinding with the concrete RelativeLayout type, so callers get the top of the tree
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no container to
   * build layout parameters from, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static M10I02IdEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I02IdEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root still gets layout parameters suited
    // to the parent, while inflate returns the layout's own root rather than the parent; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.m10_i02_id_enter, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException; with false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and which holds every required id below the
   * root, since ViewBindings.findChildViewById searches the root's descendants, not the root
   * itself. Each result is assigned to its declared widget class, so a view with the right id but
   * an incompatible class fails with ClassCastException.
   */
  @NonNull
  public static M10I02IdEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id, so only the
    // first missing view in this order is reported. For example, if btn_m10i02_Birthday and
    // txt_m10i02_reminder were both absent, the third lookup breaks with id =
    // R.id.btn_m10i02_Birthday and the later absence is never checked.
    missingId: {
      id = R.id.btnEnterID;
      Button btnEnterID = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterID == null) {
        break missingId;
      }

      id = R.id.btn_m10i02_Back;
      Button btnM10i02Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i02Back == null) {
        break missingId;
      }

      id = R.id.btn_m10i02_Birthday;
      Button btnM10i02Birthday = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i02Birthday == null) {
        break missingId;
      }

      id = R.id.btn_m10i02_query;
      Button btnM10i02Query = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i02Query == null) {
        break missingId;
      }

      id = R.id.btnScanCode;
      Button btnScanCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCode == null) {
        break missingId;
      }

      id = R.id.cb_m10i02_Remind;
      CheckBox cbM10i02Remind = ViewBindings.findChildViewById(rootView, id);
      if (cbM10i02Remind == null) {
        break missingId;
      }

      id = R.id.edt_m10i02_id_num;
      EditText edtM10i02IdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i02IdNum == null) {
        break missingId;
      }

      id = R.id.lin_m10i02_EnterType;
      LinearLayout linM10i02EnterType = ViewBindings.findChildViewById(rootView, id);
      if (linM10i02EnterType == null) {
        break missingId;
      }

      id = R.id.lin_m10i02_familylist;
      LinearLayout linM10i02Familylist = ViewBindings.findChildViewById(rootView, id);
      if (linM10i02Familylist == null) {
        break missingId;
      }

      id = R.id.lin_m10i02_Remind;
      LinearLayout linM10i02Remind = ViewBindings.findChildViewById(rootView, id);
      if (linM10i02Remind == null) {
        break missingId;
      }

      id = R.id.lin_m10i02_reminder;
      LinearLayout linM10i02Reminder = ViewBindings.findChildViewById(rootView, id);
      if (linM10i02Reminder == null) {
        break missingId;
      }

      id = R.id.lv_m10i02_familylist;
      ListView lvM10i02Familylist = ViewBindings.findChildViewById(rootView, id);
      if (lvM10i02Familylist == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.txtFloorInfoTitle;
      TextView txtFloorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_m10i02_birthday;
      TextView txtM10i02Birthday = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i02Birthday == null) {
        break missingId;
      }

      id = R.id.txt_m10i02_familylist;
      TextView txtM10i02Familylist = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i02Familylist == null) {
        break missingId;
      }

      id = R.id.txt_m10i02_id_dec;
      TextView txtM10i02IdDec = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i02IdDec == null) {
        break missingId;
      }

      id = R.id.txt_m10i02_reminder;
      TextView txtM10i02Reminder = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i02Reminder == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout, even with every child present.
      return new M10I02IdEnterBinding((RelativeLayout) rootView, btnEnterID, btnM10i02Back,
          btnM10i02Birthday, btnM10i02Query, btnScanCode, cbM10i02Remind, edtM10i02IdNum,
          linM10i02EnterType, linM10i02Familylist, linM10i02Remind, linM10i02Reminder,
          lvM10i02Familylist, relativeLayout1, tableLayout1, tableRow1, tableRow2, tableRow3,
          txtFloorInfoTitle, txtM10i02Birthday, txtM10i02Familylist, txtM10i02IdDec,
          txtM10i02Reminder);
    }
    // getResourceName converts the integer id into its full package:type/entry name, so the
    // message names the layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: views already found are dropped and the exception replaces
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
