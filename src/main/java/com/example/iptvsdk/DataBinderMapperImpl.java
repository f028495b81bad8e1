/*
 * Resolves layouts and tags to binding classes for the data binding runtime. getDataBinder maps
 * the resource id to a local constant, checks the root view's tag, and builds
 * IptvSigninActivityBindingImpl only when the tag is "layout/iptv_signin_activity_0". Unknown
 * layouts give null. getLayoutId and convertBrIdToString answer the reverse lookups from two
 * nested static tables, and collectDependencies adds the base adapters mapper.
 */
package com.example.iptvsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.iptvsdk.R;
import com.example.iptvsdk.databinding.IptvSigninActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_IPTVSIGNINACTIVITY = 1;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so local ids start at 1 and the callers test
   * for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iptv_signin_activity, LAYOUT_IPTVSIGNINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.iptv_signin_activity maps to 1 and reaches the case below, while any
    // other layout id maps to 0 and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of a known bound layout without a tag raises an error instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IPTVSIGNINACTIVITY: {
          if ("layout/iptv_signin_activity_0".equals(tag)) {
            return new IptvSigninActivityBindingImpl(component, view);
          }
          // A tagged view whose tag is not the expected string throws IllegalArgumentException
          // naming the tag it received.
          throw new IllegalArgumentException("The tag for iptv_signin_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so this overload returns null for every layout once the tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, just as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The initial capacity of 35 matches the entries 0 to 34 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actualPosition");
      sKeys.put(2, "championship");
      sKeys.put(3, "codeSent");
      sKeys.put(4, "currentMenu");
      sKeys.put(5, "currentScreen");
      sKeys.put(6, "description");
      sKeys.put(7, "duration");
      sKeys.put(8, "end");
      sKeys.put(9, "epgId");
      sKeys.put(10, "focused");
      sKeys.put(11, "hour");
      sKeys.put(12, "id");
      sKeys.put(13, "image");
      sKeys.put(14, "name");
      sKeys.put(15, "num");
      sKeys.put(16, "numeroCelularEnviado");
      sKeys.put(17, "playing");
      sKeys.put(18, "programNext");
      sKeys.put(19, "programNextTime");
      sKeys.put(20, "programNow");
      sKeys.put(21, "programNowTime");
      sKeys.put(22, "showContent");
      sKeys.put(23, "showController");
      sKeys.put(24, "showLoading");
      sKeys.put(25, "showModalPhone");
      sKeys.put(26, "showResendButton");
      sKeys.put(27, "showResumeModal");
      sKeys.put(28, "showTracks");
      sKeys.put(29, "start");
      sKeys.put(30, "streamName");
      sKeys.put(31, "textCodeNotReceived");
      sKeys.put(32, "time");
      sKeys.put(33, "type");
      sKeys.put(34, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/iptv_signin_activity_0", R.layout.iptv_signin_activity);
    }
  }
}
