/*
 * Binds a form-style layout whose root is a LinearLayout and exposes 24 of its descendants as
 * public final fields: two Spinners, two EditTexts, six Buttons, four TableRows, a RelativeLayout
 * and nine TextViews. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every id in a fixed order and calls the private constructor only when all 24 are
 * found. The binding holds view references only; it reads no input and sets no listeners itself.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * View binding for layout m16_drug_remind.xml.
 * <p>
 * Variable names correspond to the id attribute of views in the inflated layout file.
 */
public final class M16DrugRemindBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike the fields below it is cast rather than looked
   * up, so the layout must have a LinearLayout at its top.
   */
  private final LinearLayout rootView;

  public final Spinner Spinner01;

  public final TableRow TableRow02;

  public final TextView TextView02;

  public final TextView TextView03;

  public final TextView TextView05;

  public final TextView TextView06;

  public final TextView TextView07;

  public final TextView TextView09;

  public final Button btnBack;

  public final Button btnDateSelector;

  public final Button btnGetFamily;

  public final Button btnM04i07RegFirst;

  public final Button btnM04i17Reg;

  public final Button btnQuery;

  public final Spinner cmbM04i07Idtype;

  /**
   * Both EditTexts are only held here, so any text entered must be read through these references
   * by the code that owns the binding.
   */
  public final EditText edtIdNum;

  public final EditText edtMedno;

  public final RelativeLayout relativeLayout1;

  public final TableRow tableRow1;

  public final TableRow tableRow2;

  public final TableRow tableRow3;

  public final TextView txtAboutNoonTime;

  public final TextView txtFloorInfoTitle;

  public final TextView txtM10i01NowSeqNo;

  /**
   * Private, taking all 24 views in the order bind resolves them; a view added to the layout needs
   * a field, a parameter here and a lookup in bind together.
   */
  private M16DrugRemindBinding(LinearLayout rootView, Spinner Spinner01, TableRow TableRow02, TextView TextView02,
      TextView TextView03, TextView TextView05, TextView TextView06, TextView TextView07,
      TextView TextView09, Button btnBack, Button btnDateSelector, Button btnGetFamily,
      Button btnM04i07RegFirst, Button btnM04i17Reg, Button btnQuery, Spinner cmbM04i07Idtype,
      EditText edtIdNum, EditText edtMedno, RelativeLayout relativeLayout1, TableRow tableRow1,
      TableRow tableRow2, TableRow tableRow3, TextView txtAboutNoonTime, TextView txtFloorInfoTitle,
      TextView txtM10i01NowSeqNo) {
    this.rootView = rootView;
    this.Spinner01 = Spinner01;
    this.TableRow02 = TableRow02;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView07 = TextView07;
    this.TextView09 = TextView09;
    this.btnBack = btnBack;
    this.btnDateSelector = btnDateSelector;
    this.btnGetFamily = btnGetFamily;
    this.btnM04i07RegFirst = btnM04i07RegFirst;
    this.btnM04i17Reg = btnM04i17Reg;
    this.btnQuery = btnQuery;
    this.cmbM04i07Idtype = cmbM04i07Idtype;
    this.edtIdNum = edtIdNum;
    this.edtMedno = edtMedno;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.txtAboutNoonTime = txtAboutNoonTime;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM10i01NowSeqNo = txtM10i01NowSeqNo;
  }

  /**
   * Gives the LinearLayout root, the view a caller places on screen or into a container.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root carries no layout params from a
   * container.
   */
  public static M16DrugRemindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it.
   */
  public static M16DrugRemindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root rather than parent, while parent,
    // when given, still supplies layout params; the separate addView then attaches it.
    View root = inflater.inflate(R.layout.m16_drug_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 24 ids one by one through ViewBindings.findChildViewById. Each lookup sits inside
   * the null check of the one before, so the first null stops all later lookups. The casts assume
   * each id's view has the stated type and throw ClassCastException otherwise.
   */
  public static M16DrugRemindBinding bind(View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.Spinner01;
    Spinner spinner01 = (Spinner) ViewBindings.findChildViewById(rootView, R.id.Spinner01);
    if (spinner01 != null) {
      id = R.id.TableRow02;
      TableRow tableRow02 = (TableRow) ViewBindings.findChildViewById(rootView, R.id.TableRow02);
      if (tableRow02 != null) {
        id = R.id.TextView02;
        TextView textView02 = (TextView) ViewBindings.findChildViewById(rootView, R.id.TextView02);
        if (textView02 != null) {
          id = R.id.TextView03;
          TextView textView03 = (TextView) ViewBindings.findChildViewById(rootView, R.id.TextView03);
          if (textView03 != null) {
            id = R.id.TextView05;
            TextView textView05 = (TextView) ViewBindings.findChildViewById(rootView, R.id.TextView05);
            if (textView05 != null) {
              id = R.id.TextView06;
              TextView textView06 = (TextView) ViewBindings.findChildViewById(rootView, R.id.TextView06);
              if (textView06 != null) {
                id = R.id.TextView07;
                TextView textView07 = (TextView) ViewBindings.findChildViewById(rootView, R.id.TextView07);
                if (textView07 != null) {
                  id = R.id.TextView09;
                  TextView textView09 = (TextView) ViewBindings.findChildViewById(rootView, R.id.TextView09);
                  if (textView09 != null) {
                    // The lookups go on from the capitalised ids to the lower-case ones. This
                    // order decides which id is reported when several are missing.
                    id = R.id.btn_back;
                    Button btnBack = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_back);
                    if (btnBack != null) {
                      id = R.id.btn_DateSelector;
                      Button btnDateSelector = (Button) ViewBindings.findChildViewById(rootView,
                          R.id.btn_DateSelector);
                      if (btnDateSelector != null) {
                        id = R.id.btn_getFamily;
                        Button btnGetFamily = (Button) ViewBindings.findChildViewById(rootView,
                            R.id.btn_getFamily);
                        if (btnGetFamily != null) {
                          id = R.id.btn_m04i07_reg_first;
                          Button btnM04i07RegFirst = (Button) ViewBindings.findChildViewById(rootView,
                              R.id.btn_m04i07_reg_first);
                          if (btnM04i07RegFirst != null) {
                            id = R.id.btn_m04i17_reg;
                            Button btnM04i17Reg = (Button) ViewBindings.findChildViewById(rootView,
                                R.id.btn_m04i17_reg);
                            if (btnM04i17Reg != null) {
                              id = R.id.btn_query;
                              Button btnQuery = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_query);
                              if (btnQuery != null) {
                                id = R.id.cmb_m04i07_idtype;
                                Spinner cmbM04i07Idtype = (Spinner) ViewBindings.findChildViewById(rootView,
                                    R.id.cmb_m04i07_idtype);
                                if (cmbM04i07Idtype != null) {
                                  id = R.id.edt_id_num;
                                  EditText edtIdNum = (EditText) ViewBindings.findChildViewById(rootView,
                                      R.id.edt_id_num);
                                  if (edtIdNum != null) {
                                    id = R.id.edt_medno;
                                    EditText edtMedno = (EditText) ViewBindings.findChildViewById(rootView,
                                        R.id.edt_medno);
                                    if (edtMedno != null) {
                                      // Found by id below the root, so it is a different view from
                                      // the LinearLayout root.
                                      id = R.id.relativeLayout1;
                                      RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings
                                          .findChildViewById(rootView, R.id.relativeLayout1);
                                      if (relativeLayout1 != null) {
                                        id = R.id.tableRow1;
                                        TableRow tableRow1 = (TableRow) ViewBindings.findChildViewById(rootView,
                                            R.id.tableRow1);
                                        if (tableRow1 != null) {
                                          id = R.id.tableRow2;
                                          TableRow tableRow2 = (TableRow) ViewBindings.findChildViewById(rootView,
                                              R.id.tableRow2);
                                          if (tableRow2 != null) {
                                            id = R.id.tableRow3;
                                            TableRow tableRow3 = (TableRow) ViewBindings.findChildViewById(rootView,
                                                R.id.tableRow3);
                                            if (tableRow3 != null) {
                                              id = R.id.txt_about_noonTime;
                                              TextView txtAboutNoonTime = (TextView) ViewBindings
                                                  .findChildViewById(rootView, R.id.txt_about_noonTime);
                                              if (txtAboutNoonTime != null) {
                                                id = R.id.txtFloorInfoTitle;
                                                TextView txtFloorInfoTitle = (TextView) ViewBindings
                                                    .findChildViewById(rootView, R.id.txtFloorInfoTitle);
                                                if (txtFloorInfoTitle != null) {
                                                  id = R.id.txt_m10i01_NowSeqNo;
                                                  TextView txtM10i01NowSeqNo = (TextView) ViewBindings
                                                      .findChildViewById(rootView, R.id.txt_m10i01_NowSeqNo);
                                                  if (txtM10i01NowSeqNo != null) {
                                                    // Reached only when all 24 views were found; the
                                                    // root cast to LinearLayout is the final check
                                                    // before construction.
                                                    return new M16DrugRemindBinding((LinearLayout) rootView,
                                                        spinner01, tableRow02, textView02, textView03, textView05,
                                                        textView06, textView07, textView09, btnBack,
                                                        btnDateSelector, btnGetFamily, btnM04i07RegFirst,
                                                        btnM04i17Reg, btnQuery, cmbM04i07Idtype, edtIdNum,
                                                        edtMedno, relativeLayout1, tableRow1, tableRow2,
                                                        tableRow3, txtAboutNoonTime, txtFloorInfoTitle,
                                                        txtM10i01NowSeqNo);
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the last id assigned before the failed lookup, which is the missing one. If both
    // edt_id_num and edt_medno are absent, only edt_id_num is named, since edt_medno is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is Missing required view with ID: followed by the package:id/entry name, and the
    // exception is thrown instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
