/*
 * Gives typed, non-null references to the views of layout m05_i00_reg_rec_item, so callers need
 * not repeat id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves nine required child views by id in a fixed order and hands them, with the root, to
 * the private constructor. If any child is absent, bind throws a NullPointerException naming that
 * child's resource, so every returned instance has all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

/**
 * Every field is final and assigned once, so a binding keeps pointing at the views of the tree it
 * was built from.
 */
public final class M05I00RegRecItemBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM05i00Delete;

  @NonNull
  public final Button btnM05i00Reg;

  @NonNull
  public final Button btnUserSay;

  @NonNull
  public final LinearLayout layoutUserSay;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtM05i00Doctor;

  @NonNull
  public final TextView txtM05i00Name;

  @NonNull
  public final TextView txtM05i00OPDDate;

  @NonNull
  public final TextView txtM05i00dept;

  /**
   * Private, so instances come only from bind, after all lookups have succeeded.
   */
  private M05I00RegRecItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM05i00Delete, @NonNull Button btnM05i00Reg, @NonNull Button btnUserSay,
      @NonNull LinearLayout layoutUserSay, @NonNull TextView textView4,
      @NonNull TextView txtM05i00Doctor, @NonNull TextView txtM05i00Name,
      @NonNull TextView txtM05i00OPDDate, @NonNull TextView txtM05i00dept) {
    this.rootView = rootView;
    this.btnM05i00Delete = btnM05i00Delete;
    this.btnM05i00Reg = btnM05i00Reg;
    this.btnUserSay = btnUserSay;
    this.layoutUserSay = layoutUserSay;
    this.textView4 = textView4;
    this.txtM05i00Doctor = txtM05i00Doctor;
    this.txtM05i00Name = txtM05i00Name;
    this.txtM05i00OPDDate = txtM05i00OPDDate;
    this.txtM05i00dept = txtM05i00dept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M05I00RegRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent, because attaching is done by
   * parent.addView after inflation.
   */
  @NonNull
  public static M05I00RegRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become LayoutParams. Attach stays false so
    // inflate returns the item root rather than parent, because bind needs that root.
    View root = inflater.inflate(R.layout.m05_i00_reg_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M05I00RegRecItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Order decides which id is reported. If both btn_m05i00_delete and txt_m05i00_name are
      // absent, the exception names btn_m05i00_delete, the first one checked.
      id = R.id.btn_m05i00_delete;
      Button btnM05i00Delete = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Delete == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_reg;
      Button btnM05i00Reg = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Reg == null) {
        break missingId;
      }

      id = R.id.btn_user_say;
      Button btnUserSay = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSay == null) {
        break missingId;
      }

      id = R.id.layout_user_say;
      LinearLayout layoutUserSay = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserSay == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_m05i00_doctor;
      TextView txtM05i00Doctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i00Doctor == null) {
        break missingId;
      }

      id = R.id.txt_m05i00_name;
      TextView txtM05i00Name = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i00Name == null) {
        break missingId;
      }

      id = R.id.txt_m05i00_OPDDate;
      TextView txtM05i00OPDDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i00OPDDate == null) {
        break missingId;
      }

      id = R.id.txt_m05i00dept;
      TextView txtM05i00dept = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i00dept == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new M05I00RegRecItemBinding((LinearLayout) rootView, btnM05i00Delete, btnM05i00Reg,
          btnUserSay, layoutUserSay, textView4, txtM05i00Doctor, txtM05i00Name, txtM05i00OPDDate,
          txtM05i00dept);
    }
    // id still holds the failed lookup's value, and getResourceName turns that integer into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
