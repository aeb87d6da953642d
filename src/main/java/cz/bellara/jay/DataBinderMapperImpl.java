/*
 * Turns a layout resource id and an inflated root view into the binding for one of this package's
 * layouts. A resource id is first narrowed to a small local id. The root view's tag then confirms
 * which resource file was inflated, and only after that is the binding built. Two holder classes
 * answer the reverse questions, tag to layout id and BR id to name, and fill their tables only
 * when first touched. Ids and tags that are not in the tables give null or 0 instead of an
 * exception.
 */
package cz.bellara.jay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.bellara.jay.databinding.ActivityAlarmDetailBindingImpl;
import cz.bellara.jay.databinding.ActivityAlarmListBindingImpl;
import cz.bellara.jay.databinding.ActivityAlarmListBindingSw600dpImpl;
import cz.bellara.jay.databinding.AlarmDetailFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the binding layouts of cz.bellara.jay to their bindings. The root tag of the inflated
 * layout picks the class, so activity_alarm_list gets the sw600dp variant when that resource was
 * chosen.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 can only
   * mean a layout this package does not own.
   */
  private static final int LAYOUT_ACTIVITYALARMDETAIL = 1;

  private static final int LAYOUT_ACTIVITYALARMLIST = 2;

  private static final int LAYOUT_ALARMDETAILFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.bellara.jay.R.layout.activity_alarm_detail, LAYOUT_ACTIVITYALARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.bellara.jay.R.layout.activity_alarm_list, LAYOUT_ACTIVITYALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.bellara.jay.R.layout.alarm_detail_fragment, LAYOUT_ALARMDETAILFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table reads as 0, skips the tag checks and ends in null, so layouts
    // owned elsewhere raise no exception here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag leaves nothing to choose a variant by, so this throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARMDETAIL: {
          if ("layout/activity_alarm_detail_0".equals(tag)) {
            return new ActivityAlarmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMLIST: {
          if ("layout/activity_alarm_list_0".equals(tag)) {
            return new ActivityAlarmListBindingImpl(component, view);
          }
          // Example: activity_alarm_list inflated from the sw600dp folder carries this tag and so
          // gets the Sw600dp binding, while any third tag throws below.
          if ("layout-sw600dp/activity_alarm_list_0".equals(tag)) {
            return new ActivityAlarmListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMDETAILFRAGMENT: {
          if ("layout/alarm_detail_fragment_0".equals(tag)) {
            return new AlarmDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_detail_fragment is invalid. Received: " + tag);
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
      // This switch has no cases, so a known layout whose first view is tagged still falls out to
      // null.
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
    // Both activity_alarm_list tags resolve to one resource id, and an unknown tag gives 0 just as
    // null does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 mirror this package's BR, and any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call builds a fresh list holding a fresh base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * This table sits in a nested class, so it is built only on the first convertBrIdToString
     * call. viewModel and viewmodel differ in case and get separate ids, 2 and 3.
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
     * Four tags for three layouts, the inverse of the tag checks in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_alarm_detail_0", cz.bellara.jay.R.layout.activity_alarm_detail);
      sKeys.put("layout/activity_alarm_list_0", cz.bellara.jay.R.layout.activity_alarm_list);
      sKeys.put("layout-sw600dp/activity_alarm_list_0", cz.bellara.jay.R.layout.activity_alarm_list);
      sKeys.put("layout/alarm_detail_fragment_0", cz.bellara.jay.R.layout.alarm_detail_fragment);
    }
  }
}
