/*
 * Exposes the map screen's views (a layer button, a navigation button, the map, and the layout
 * around them) as final fields, and holds the AlarmDetailViewModel that the layout reads. The
 * static inflate and bind methods build an instance from the fragment_alert_map layout through
 * ViewDataBinding. The concrete subclass supplies setViewModel and all binding logic. Callers
 * obtain an instance from inflate or bind first and then hand it a view model.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import cz.zalrovia.jay.gui.R;
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel;

public abstract class FragmentAlertMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton changeMapLayer;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageButton openNavigation;

  /**
   * Written only by the subclass's setViewModel. It is null until a view model is set, and
   * getViewModel returns it as stored.
   */
  @Bindable
  protected AlarmDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount is
   * how many observable slots the base class tracks for this binding.
   */
  protected FragmentAlertMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton changeMapLayer, RelativeLayout mapLayout, MapView mapView,
      ImageButton openNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMapLayer = changeMapLayer;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.openNavigation = openNavigation;
  }

  public abstract void setViewModel(@Nullable AlarmDetailViewModel viewModel);

  @Nullable
  public AlarmDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlertMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout parameters and attachToRoot decides whether
    // the inflated tree is also added to it. This overload uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAlertMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertMapBinding>inflateInternal(inflater, R.layout.fragment_alert_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAlertMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertMapBinding>inflateInternal(inflater, R.layout.fragment_alert_map, null, false, component);
  }

  @NonNull
  public static FragmentAlertMapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_alert_map, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAlertMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlertMapBinding)bind(component, view, R.layout.fragment_alert_map);
  }
}
