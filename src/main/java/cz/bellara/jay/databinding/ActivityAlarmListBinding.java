/*
 * Abstract binding for the alarm list activity layout. It exposes the toolbar, app bar, refresh
 * layout and list views, and holds a nullable AlarmListViewModel. Several layout variants share
 * this type: each concrete subclass decides which views exist and what setViewModel does.
 * Instances are created only through the inflate and bind overloads, which all pass
 * activity_alarm_list to the base class helpers.
 */
package cz.bellara.jay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import cz.bellara.jay.R;
import cz.zalrovia.jay.gui.alert.AlarmListViewModel;

public abstract class ActivityAlarmListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout alertDetailContainer;

  @NonNull
  public final RecyclerView alertList;

  @NonNull
  public final FrameLayout alertListFrame;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it unchanged, and it is null
   * until the first call.
   */
  @Bindable
  protected AlarmListViewModel mViewModel;

  /**
   * Either alertDetailContainer or alertListFrame can arrive as null, because the two layout
   * variants in this package each pass null for one of them.
   */
  protected ActivityAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout alertDetailContainer, RecyclerView alertList, FrameLayout alertListFrame,
      AppBarLayout appBar, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDetailContainer = alertDetailContainer;
    this.alertList = alertList;
    this.alertListFrame = alertListFrame;
    this.appBar = appBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The phone variant also marks the model dirty and schedules a rebind, while the sw600dp variant
   * only stores the model.
   */
  public abstract void setViewModel(@Nullable AlarmListViewModel viewModel);

  @Nullable
  public AlarmListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set in DataBindingUtil reaches every
    // binding made through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmListBinding>inflateInternal(inflater, R.layout.activity_alarm_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityAlarmListBinding>inflateInternal(inflater, R.layout.activity_alarm_list, null, false, component);
  }

  public static ActivityAlarmListBinding bind(@NonNull View view) {
    // The view must come from activity_alarm_list; the base class picks the concrete variant from
    // the layout id and the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmListBinding)bind(component, view, R.layout.activity_alarm_list);
  }
}
