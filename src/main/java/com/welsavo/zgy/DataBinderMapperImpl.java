/*
 * Turns a layout resource id and an inflated root view into the matching binding object for the
 * nine layouts of this package. A static table first maps each resource id to a small local code,
 * so ids of other layouts give 0 and end in null, which lets the merged mapper try the next
 * module. For a known layout the root view's tag must equal the expected "layout/<name>_0" string,
 * or the call throws. getLayoutId runs the reverse lookup from tag to resource id,
 * convertBrIdToString turns BR ids back into names, and collectDependencies adds the base
 * library's mapper to the chain.
 */
package com.welsavo.zgy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsavo.zgy.databinding.ActivityMembershipBindingImpl;
import com.welsavo.zgy.databinding.ActivityOrderListBindingImpl;
import com.welsavo.zgy.databinding.ActivityOrderServiceDetailBindingImpl;
import com.welsavo.zgy.databinding.ActivityShoppingCarBindingImpl;
import com.welsavo.zgy.databinding.ActivityTakeOrderBindingImpl;
import com.welsavo.zgy.databinding.FragmentOrderTypeBindingImpl;
import com.welsavo.zgy.databinding.FragmentPersonalBindingImpl;
import com.welsavo.zgy.databinding.ItemOrderChildListBindingImpl;
import com.welsavo.zgy.databinding.ItemOrderListBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYMEMBERSHIP = 1;

  private static final int LAYOUT_ACTIVITYORDERLIST = 2;

  private static final int LAYOUT_ACTIVITYORDERSERVICEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYSHOPPINGCAR = 4;

  private static final int LAYOUT_ACTIVITYTAKEORDER = 5;

  private static final int LAYOUT_FRAGMENTORDERTYPE = 6;

  private static final int LAYOUT_FRAGMENTPERSONAL = 7;

  private static final int LAYOUT_ITEMORDERCHILDLIST = 8;

  private static final int LAYOUT_ITEMORDERLIST = 9;

  /**
   * Capacity 9 matches the nine put calls below; it is only an initial size, so one more layout
   * still fits without raising it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each line pairs an R.layout id with its local code; a layout left out here gets null from
    // getDataBinder even if the tag table below knows it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsavo.zgy.R.layout.activity_membership, LAYOUT_ACTIVITYMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsavo.zgy.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsavo.zgy.R.layout.activity_order_service_detail, LAYOUT_ACTIVITYORDERSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsavo.zgy.R.layout.activity_shopping_car, LAYOUT_ACTIVITYSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsavo.zgy.R.layout.activity_take_order, LAYOUT_ACTIVITYTAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsavo.zgy.R.layout.fragment_order_type, LAYOUT_FRAGMENTORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsavo.zgy.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsavo.zgy.R.layout.item_order_child_list, LAYOUT_ITEMORDERCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsavo.zgy.R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get returns 0, the if is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag throws instead of returning null, so a known layout id never quietly
      // yields no binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case runs the same check: a tag equal to "layout/<name>_0" builds that layout's
      // binding class, and any other tag throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEMBERSHIP: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw.
          if ("layout/activity_membership_0".equals(tag)) {
            return new ActivityMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSERVICEDETAIL: {
          if ("layout/activity_order_service_detail_0".equals(tag)) {
            return new ActivityOrderServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCAR: {
          if ("layout/activity_shopping_car_0".equals(tag)) {
            return new ActivityShoppingCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEORDER: {
          if ("layout/activity_take_order_0".equals(tag)) {
            return new ActivityTakeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTYPE: {
          if ("layout/fragment_order_type_0".equals(tag)) {
            return new FragmentOrderTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCHILDLIST: {
          if ("layout/item_order_child_list_0".equals(tag)) {
            return new ItemOrderChildListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_child_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the table; every case either returns or throws, so
    // a known id never gets here.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; a null or empty array gives null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case here, a known layout id with a tagged first view still ends in null; only the
      // tag check on views[0] can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers test for 0 rather than
    // null.
    if (tag == null) {
      return 0;
    }
    // The value is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 4 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base library's mapper is listed so its layouts resolve too; the list holds exactly that
    // one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.cytefen.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class's static block runs on first use, so this table is filled only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys mirror the BR constants; a BR value changed without this key makes its name lookup
      // return the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activitys");
      sKeys.put(3, "fragment");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag string maps to its R.layout id, which
     * getDataBinder can then turn into a local code.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_membership_0", com.welsavo.zgy.R.layout.activity_membership);
      sKeys.put("layout/activity_order_list_0", com.welsavo.zgy.R.layout.activity_order_list);
      sKeys.put("layout/activity_order_service_detail_0", com.welsavo.zgy.R.layout.activity_order_service_detail);
      sKeys.put("layout/activity_shopping_car_0", com.welsavo.zgy.R.layout.activity_shopping_car);
      sKeys.put("layout/activity_take_order_0", com.welsavo.zgy.R.layout.activity_take_order);
      sKeys.put("layout/fragment_order_type_0", com.welsavo.zgy.R.layout.fragment_order_type);
      sKeys.put("layout/fragment_personal_0", com.welsavo.zgy.R.layout.fragment_personal);
      sKeys.put("layout/item_order_child_list_0", com.welsavo.zgy.R.layout.item_order_child_list);
      sKeys.put("layout/item_order_list_0", com.welsavo.zgy.R.layout.item_order_list);
    }
  }
}
