/*
 * Resolves bindings for the six binding layouts of this package. getDataBinder narrows a layout
 * resource id to a local id from 1 to 6, checks the root view's tag against the single tag that
 * layout has, and constructs that layout's binding. getLayoutId and convertBrIdToString run the
 * other way through two nested tables that are filled on first use. collectDependencies hands over
 * the base-adapters mapper. No state is kept beyond these fixed tables.
 */
package cz.zalrovia.jay.gui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.zalrovia.jay.gui.databinding.AboutBindingImpl;
import cz.zalrovia.jay.gui.databinding.ActivityPermissionBindingImpl;
import cz.zalrovia.jay.gui.databinding.AlertConfirmationBindingImpl;
import cz.zalrovia.jay.gui.databinding.AlertInfoBindingImpl;
import cz.zalrovia.jay.gui.databinding.FragmentAlertMapBindingImpl;
import cz.zalrovia.jay.gui.databinding.ManualAlarmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the binding layouts of cz.zalrovia.jay.gui to their bindings by the root tag of the
 * inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because a key missing from INTERNAL_LAYOUT_ID_LOOKUP reads back as 0.
   */
  private static final int LAYOUT_ABOUT = 1;

  private static final int LAYOUT_ACTIVITYPERMISSION = 2;

  private static final int LAYOUT_ALERTCONFIRMATION = 3;

  private static final int LAYOUT_ALERTINFO = 4;

  private static final int LAYOUT_FRAGMENTALERTMAP = 5;

  private static final int LAYOUT_MANUALALARM = 6;

  /**
   * Translates this package's R.layout ids into the local ids above, with six entries for an
   * initial capacity of 6.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.zalrovia.jay.gui.R.layout.about, LAYOUT_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.zalrovia.jay.gui.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.zalrovia.jay.gui.R.layout.alert_confirmation, LAYOUT_ALERTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.zalrovia.jay.gui.R.layout.alert_info, LAYOUT_ALERTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.zalrovia.jay.gui.R.layout.fragment_alert_map, LAYOUT_FRAGMENTALERTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.zalrovia.jay.gui.R.layout.manual_alarm, LAYOUT_MANUALALARM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table reads as 0, so the tag is never looked at and
    // the method ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so any owned layout with an untagged root fails the
      // same way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUT: {
          // Each layout accepts only its plain layout-folder tag, so a tag from a qualified folder
          // is rejected.
          if ("layout/about_0".equals(tag)) {
            return new AboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTCONFIRMATION: {
          if ("layout/alert_confirmation_0".equals(tag)) {
            return new AlertConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTINFO: {
          if ("layout/alert_info_0".equals(tag)) {
            return new AlertInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTMAP: {
          if ("layout/fragment_alert_map_0".equals(tag)) {
            return new FragmentAlertMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_map is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALALARM: {
          if ("layout/manual_alarm_0".equals(tag)) {
            return new ManualAlarmBindingImpl(component, view);
          }
          // Also reached when the tag belongs to a different layout of this package, since each
          // case accepts only its own tag.
          throw new IllegalArgumentException("The tag for manual_alarm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so there is never more than one root view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch is empty, so every path of this overload ends in null or in the untagged-root
      // exception.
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
    // This is the reverse of the tag checks in getDataBinder: a tag that is not one of the six
    // gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Holds the same four BR names as cz.zalrovia.jay.gui.BR, and an id outside 0 to 3 returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call builds a new list holding a new base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Built when the nested class is first touched, which is the first convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "defaultAudioStream");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * One tag per layout, so each of the six resource ids appears exactly once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/about_0", cz.zalrovia.jay.gui.R.layout.about);
      sKeys.put("layout/activity_permission_0", cz.zalrovia.jay.gui.R.layout.activity_permission);
      sKeys.put("layout/alert_confirmation_0", cz.zalrovia.jay.gui.R.layout.alert_confirmation);
      sKeys.put("layout/alert_info_0", cz.zalrovia.jay.gui.R.layout.alert_info);
      sKeys.put("layout/fragment_alert_map_0", cz.zalrovia.jay.gui.R.layout.fragment_alert_map);
      sKeys.put("layout/manual_alarm_0", cz.zalrovia.jay.gui.R.layout.manual_alarm);
    }
  }
}
