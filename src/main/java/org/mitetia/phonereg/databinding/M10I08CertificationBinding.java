/*
 * Gives typed access to the views of the m10_i08_certification layout: a LinearLayout root holding
 * a nested LinearLayout, a button, an image view, a RelativeLayout and ten text views. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up every required
 * view by id and calls the private constructor only after all of them are found. A caller that
 * already holds an inflated root can call bind directly. Every field then refers to a view inside
 * the single tree returned by getRoot.
 */
package org.mitetia.phonereg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mitetia.phonereg.R;

public final class M10I08CertificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants, so it is a different view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button btnM10i08Back;

  @NonNull
  public final ImageView imageBarCode;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtFloorInfoTitle;

  @NonNull
  public final TextView txtM10i08ItemDate;

  @NonNull
  public final TextView txtM10i08ItemDiv;

  @NonNull
  public final TextView txtM10i08ItemDoctor;

  @NonNull
  public final TextView txtM10i08ItemNoonType;

  @NonNull
  public final TextView txtM10i08Name;

  @NonNull
  public final TextView txtM10i08ReceiveMedicineDesc;

  @NonNull
  public final TextView txtM10i08ReceiveMedicineNo;

  @NonNull
  public final TextView txtM10i08Sum;

  @NonNull
  public final TextView txtM10i08Yan;

  private M10I08CertificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull Button btnM10i08Back,
      @NonNull ImageView imageBarCode, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtFloorInfoTitle, @NonNull TextView txtM10i08ItemDate,
      @NonNull TextView txtM10i08ItemDiv, @NonNull TextView txtM10i08ItemDoctor,
      @NonNull TextView txtM10i08ItemNoonType, @NonNull TextView txtM10i08Name,
      @NonNull TextView txtM10i08ReceiveMedicineDesc, @NonNull TextView txtM10i08ReceiveMedicineNo,
      @NonNull TextView txtM10i08Sum, @NonNull TextView txtM10i08Yan) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnM10i08Back = btnM10i08Back;
    this.imageBarCode = imageBarCode;
    this.relativeLayout1 = relativeLayout1;
    this.txtFloorInfoTitle = txtFloorInfoTitle;
    this.txtM10i08ItemDate = txtM10i08ItemDate;
    this.txtM10i08ItemDiv = txtM10i08ItemDiv;
    this.txtM10i08ItemDoctor = txtM10i08ItemDoctor;
    this.txtM10i08ItemNoonType = txtM10i08ItemNoonType;
    this.txtM10i08Name = txtM10i08Name;
    this.txtM10i08ReceiveMedicineDesc = txtM10i08ReceiveMedicineDesc;
    this.txtM10i08ReceiveMedicineNo = txtM10i08ReceiveMedicineNo;
    this.txtM10i08Sum = txtM10i08Sum;
    this.txtM10i08Yan = txtM10i08Yan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I08CertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root rather than the parent, and
   * bind must receive that root; a given parent still supplies matching LayoutParams. The root is
   * then added by hand, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static M10I08CertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m10_i08_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before searching, so a null result breaks out with id still naming the
   * view that failed; checks run in field order and the first missing view ends the search.
   */
  @NonNull
  public static M10I08CertificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LinearLayout1;
      // findChildViewById searches only the root's descendants and casts the match to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // yielding null.
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.btn_m10i08_back;
      Button btnM10i08Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i08Back == null) {
        break missingId;
      }

      id = R.id.imageBarCode;
      ImageView imageBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarCode == null) {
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

      // Example: if this view is absent, the five lookups above have passed, id holds this
      // resource id at the break, and the exception names it.
      id = R.id.txt_m10i08_item_date;
      TextView txtM10i08ItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemDate == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_div;
      TextView txtM10i08ItemDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemDiv == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_doctor;
      TextView txtM10i08ItemDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemDoctor == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_noonType;
      TextView txtM10i08ItemNoonType = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemNoonType == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_Name;
      TextView txtM10i08Name = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08Name == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_ReceiveMedicineDesc;
      TextView txtM10i08ReceiveMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ReceiveMedicineDesc == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_ReceiveMedicineNo;
      TextView txtM10i08ReceiveMedicineNo = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ReceiveMedicineNo == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_sum;
      TextView txtM10i08Sum = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08Sum == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_yan;
      TextView txtM10i08Yan = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08Yan == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new M10I08CertificationBinding((LinearLayout) rootView, LinearLayout1,
          btnM10i08Back, imageBarCode, relativeLayout1, txtFloorInfoTitle, txtM10i08ItemDate,
          txtM10i08ItemDiv, txtM10i08ItemDoctor, txtM10i08ItemNoonType, txtM10i08Name,
          txtM10i08ReceiveMedicineDesc, txtM10i08ReceiveMedicineNo, txtM10i08Sum, txtM10i08Yan);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
