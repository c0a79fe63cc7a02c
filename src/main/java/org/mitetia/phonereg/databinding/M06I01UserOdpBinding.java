/*
 * Gives typed, non-null references to the views of layout m06_i01_user_odp, a RelativeLayout root
 * holding a list, three buttons, four nested layouts and four texts. inflate builds the tree and
 * passes the root to bind. bind casts the root, resolves twelve children by id in a fixed order
 * and only then runs the private constructor. The first absent child stops binding with a
 * NullPointerException naming its resource, so callers never receive a partly bound instance.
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

public final class M06I01UserOdpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind fills it from a cast of the root, so it is never reported
   * missing.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnM06i01Back;

  @NonNull
  public final Button btnM06i01Notices;

  @NonNull
  public final Button btnM06i01Update;

  @NonNull
  public final LinearLayout loM06i12Bottom;

  @NonNull
  public final ListView lstM06i01UserOdp;

  @NonNull
  public final RelativeLayout rloM06i01Bottom;

  /**
   * Typed LinearLayout, although the neighbouring fields with the same prefix are RelativeLayouts.
   * The type here must match the view class in the layout.
   */
  @NonNull
  public final LinearLayout rloM06i01Top;

  @NonNull
  public final RelativeLayout rloM06i01TopTop;

  @NonNull
  public final TextView txtConsultDate;

  @NonNull
  public final TextView txtM06i01Qrytime;

  @NonNull
  public final TextView txtM06i01Title;

  @NonNull
  public final TextView txtM06i01TotalCount;

  /**
   * Private. bind is its only caller and passes rootView twice, as the root and as
   * RelativeLayout1.
   */
  private M06I01UserOdpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnM06i01Back,
      @NonNull Button btnM06i01Notices, @NonNull Button btnM06i01Update,
      @NonNull LinearLayout loM06i12Bottom, @NonNull ListView lstM06i01UserOdp,
      @NonNull RelativeLayout rloM06i01Bottom, @NonNull LinearLayout rloM06i01Top,
      @NonNull RelativeLayout rloM06i01TopTop, @NonNull TextView txtConsultDate,
      @NonNull TextView txtM06i01Qrytime, @NonNull TextView txtM06i01Title,
      @NonNull TextView txtM06i01TotalCount) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnM06i01Back = btnM06i01Back;
    this.btnM06i01Notices = btnM06i01Notices;
    this.btnM06i01Update = btnM06i01Update;
    this.loM06i12Bottom = loM06i12Bottom;
    this.lstM06i01UserOdp = lstM06i01UserOdp;
    this.rloM06i01Bottom = rloM06i01Bottom;
    this.rloM06i01Top = rloM06i01Top;
    this.rloM06i01TopTop = rloM06i01TopTop;
    this.txtConsultDate = txtConsultDate;
    this.txtM06i01Qrytime = txtM06i01Qrytime;
    this.txtM06i01Title = txtM06i01Title;
    this.txtM06i01TotalCount = txtM06i01TotalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M06I01UserOdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added by parent.addView after
   * inflation.
   */
  @NonNull
  public static M06I01UserOdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind needs. parent still turns the
    // root's layout_ attributes into LayoutParams.
    View root = inflater.inflate(R.layout.m06_i01_user_odp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M06I01UserOdpBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // The root cast runs first, so a non-RelativeLayout root fails with ClassCastException
      // before any child lookup.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_m06i01_back;
      Button btnM06i01Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i01Back == null) {
        break missingId;
      }

      id = R.id.btn_m06i01_notices;
      Button btnM06i01Notices = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i01Notices == null) {
        break missingId;
      }

      id = R.id.btn_m06i01_update;
      Button btnM06i01Update = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i01Update == null) {
        break missingId;
      }

      id = R.id.lo_m06i12_bottom;
      LinearLayout loM06i12Bottom = ViewBindings.findChildViewById(rootView, id);
      if (loM06i12Bottom == null) {
        break missingId;
      }

      id = R.id.lst_m06i01_user_odp;
      ListView lstM06i01UserOdp = ViewBindings.findChildViewById(rootView, id);
      if (lstM06i01UserOdp == null) {
        break missingId;
      }

      id = R.id.rlo_m06i01_bottom;
      RelativeLayout rloM06i01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i01Bottom == null) {
        break missingId;
      }

      // The local is typed to match the field. If the view with this id is a different class, the
      // assignment throws ClassCastException instead of reaching the missing-view path.
      id = R.id.rlo_m06i01_top;
      LinearLayout rloM06i01Top = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i01Top == null) {
        break missingId;
      }

      id = R.id.rlo_m06i01_top_top;
      RelativeLayout rloM06i01TopTop = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i01TopTop == null) {
        break missingId;
      }

      id = R.id.txtConsultDate;
      TextView txtConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultDate == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_qrytime;
      TextView txtM06i01Qrytime = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Qrytime == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_title;
      TextView txtM06i01Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Title == null) {
        break missingId;
      }

      // Last of the twelve lookups. With several children absent, the message names only the
      // earliest one in this order, for example btn_m06i01_back before txt_m06i01_TotalCount.
      id = R.id.txt_m06i01_TotalCount;
      TextView txtM06i01TotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01TotalCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new M06I01UserOdpBinding((RelativeLayout) rootView, RelativeLayout1, btnM06i01Back,
          btnM06i01Notices, btnM06i01Update, loM06i12Bottom, lstM06i01UserOdp, rloM06i01Bottom,
          rloM06i01Top, rloM06i01TopTop, txtConsultDate, txtM06i01Qrytime, txtM06i01Title,
          txtM06i01TotalCount);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
