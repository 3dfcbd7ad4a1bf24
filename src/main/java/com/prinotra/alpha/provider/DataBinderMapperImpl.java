/*
 * Resolves layout resource ids and root-view tags to the binding classes of three login screens,
 * and lists the mappers of other modules so that lookups it does not handle can go to them.
 * getDataBinder first translates the layout id to a local number, then checks the root's tag
 * string before constructing the binding; getLayoutId runs the reverse direction, from tag to
 * layout id. The static tables are filled once at class load and only read afterward.
 */
package com.prinotra.alpha.provider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.provider.databinding.ActivityLoginSelelctBindingImpl;
import com.prinotra.alpha.provider.databinding.ActivityLoginWithPwdBindingImpl;
import com.prinotra.alpha.provider.databinding.ActivityPhoneCodeLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGINSELELCT = 1;

  private static final int LAYOUT_ACTIVITYLOGINWITHPWD = 2;

  private static final int LAYOUT_ACTIVITYPHONECODELOGIN = 3;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as a layout that is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_selelct, LAYOUT_ACTIVITYLOGINSELELCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_pwd, LAYOUT_ACTIVITYLOGINWITHPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_code_login, LAYOUT_ACTIVITYPHONECODELOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag was not inflated from a data binding layout, so no binding can be
      // matched to it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINSELELCT: {
          if ("layout/activity_login_selelct_0".equals(tag)) {
            return new ActivityLoginSelelctBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_selelct is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHPWD: {
          // Example: R.layout.activity_login_with_pwd maps to 2, and only the tag
          // "layout/activity_login_with_pwd_0" then yields an ActivityLoginWithPwdBindingImpl; any
          // other tag throws.
          if ("layout/activity_login_with_pwd_0".equals(tag)) {
            return new ActivityLoginWithPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECODELOGIN: {
          if ("layout/activity_phone_code_login_0".equals(tag)) {
            return new ActivityPhoneCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code_login is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form has no switch, so it returns null for every input and throws only when a
    // known layout's first view lacks a tag.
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
      // A null or unknown tag gives 0, meaning no layout.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Collects four mappers from library and module dependencies; the initial capacity matches
    // that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinotra.architecture.DataBinderMapperImpl());
    result.add(new com.prinotra.ui.DataBinderMapperImpl());
    result.add(new com.xxf.arch.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_login_selelct_0", com.prinotra.alpha.project.R.layout.activity_login_selelct);
      sKeys.put("layout/activity_login_with_pwd_0", com.prinotra.alpha.project.R.layout.activity_login_with_pwd);
      sKeys.put("layout/activity_phone_code_login_0", com.prinotra.alpha.project.R.layout.activity_phone_code_login);
    }
  }
}
