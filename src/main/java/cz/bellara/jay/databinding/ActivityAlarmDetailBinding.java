/*
 * Gives typed access to the views of the alarm detail activity layout, either by inflating that
 * layout or by attaching to a view tree that is already inflated. Every inflate and bind overload
 * ends in a base class helper that receives the activity_alarm_detail resource id. The shorter
 * overloads fill in the default binding component. A concrete subclass fills the four view fields
 * through the protected constructor.
 */
package cz.bellara.jay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import cz.bellara.jay.R;

public abstract class ActivityAlarmDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final Toolbar detailToolbar;

  /**
   * Subclasses pass in views they have already found; _localFieldCount tells the base class how
   * many observable slots it must track.
   */
  protected ActivityAlarmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout contentFragment, LinearLayout coordinatorLayout,
      Toolbar detailToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFragment = contentFragment;
    this.coordinatorLayout = coordinatorLayout;
    this.detailToolbar = detailToolbar;
  }

  /**
   * With attachToRoot false the caller adds the returned root itself, and root only supplies
   * layout parameters; with true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on without checks, and null is accepted.
    return ViewDataBinding.<ActivityAlarmDetailBinding>inflateInternal(inflater, R.layout.activity_alarm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmDetailBinding>inflateInternal(inflater, R.layout.activity_alarm_detail, null, false, component);
  }

  public static ActivityAlarmDetailBinding bind(@NonNull View view) {
    // Works on a view that was inflated from activity_alarm_detail; the layout id passed to the
    // base bind selects the binding to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmDetailBinding)bind(component, view, R.layout.activity_alarm_detail);
  }
}
