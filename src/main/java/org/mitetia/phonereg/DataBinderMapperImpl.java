/*
 * Maps three layout resources to their generated binding classes, and binding-variable IDs to
 * names, for the data binding library. getDataBinder turns a layout ID into a local constant,
 * checks that the root view's tag matches that layout's expected tag, and builds the binding.
 * getLayoutId does the reverse lookup from tag to layout ID. collectDependencies adds the
 * library's base adapters mapper so its layouts are covered too.
 */
package org.mitetia.phonereg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mitetia.phonereg.databinding.ActivityMessageServiceSubscribeBindingImpl;
import org.mitetia.phonereg.databinding.M03I16RegRegistationBindingImpl;
import org.mitetia.phonereg.databinding.M04I07QryRegiterBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMESSAGESERVICESUBSCRIBE = 1;

  private static final int LAYOUT_M03I16REGREGISTATION = 2;

  private static final int LAYOUT_M04I07QRYREGITER = 3;

  /**
   * SparseIntArray.get returns 0 for unknown keys, which is why the local constants start at 1 and
   * callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_service_subscribe, LAYOUT_ACTIVITYMESSAGESERVICESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m03_i16_reg_registation, LAYOUT_M03I16REGREGISTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m04_i07_qry_regiter, LAYOUT_M04I07QRYREGITER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not listed here fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGESERVICESUBSCRIBE: {
          // The tag must be exactly "layout/<name>_0"; any other tag throws instead of returning
          // null.
          if ("layout/activity_message_service_subscribe_0".equals(tag)) {
            return new ActivityMessageServiceSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_service_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_M03I16REGREGISTATION: {
          if ("layout/m03_i16_reg_registation_0".equals(tag)) {
            return new M03I16RegRegistationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m03_i16_reg_registation is invalid. Received: " + tag);
        }
        case  LAYOUT_M04I07QRYREGITER: {
          if ("layout/m04_i07_qry_regiter_0".equals(tag)) {
            return new M04I07QryRegiterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m04_i07_qry_regiter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts is handled in this variant, so past the tag check it returns null
    // for every input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags, like null, yield 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown IDs yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable IDs 0 to 4 and their names; 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "family");
      sKeys.put(2, "familyArray");
      sKeys.put(3, "presenter");
      sKeys.put(4, "visibility");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag, used by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_message_service_subscribe_0", R.layout.activity_message_service_subscribe);
      sKeys.put("layout/m03_i16_reg_registation_0", R.layout.m03_i16_reg_registation);
      sKeys.put("layout/m04_i07_qry_regiter_0", R.layout.m04_i07_qry_regiter);
    }
  }
}
