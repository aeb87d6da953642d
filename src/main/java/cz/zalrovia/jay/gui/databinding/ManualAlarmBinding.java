/*
 * Exposes the manual alarm layout's views (two detail panels and the frame around them) as final
 * fields, and holds the ManualAlarmViewModel that the layout reads. The static inflate and bind
 * methods create an instance from the manual_alarm layout through ViewDataBinding. The concrete
 * subclass supplies setViewmodel and all binding logic. Until a view model is set, the bound
 * button's clicks are ignored.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.zalrovia.jay.gui.R;
import cz.zalrovia.jay.gui.manual_alarm.ManualAlarmViewModel;

public abstract class ManualAlarmBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alertDetail;

  @NonNull
  public final RelativeLayout alertDetailNoConf;

  @NonNull
  public final FrameLayout layout_2;

  /**
   * Null until setViewmodel runs; getViewmodel returns whatever was last set.
   */
  @Bindable
  protected ManualAlarmViewModel mViewmodel;

  /**
   * Receives views the subclass found in the inflated layout. The bound button is not among them
   * and stays private to the subclass.
   */
  protected ManualAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alertDetail, RelativeLayout alertDetailNoConf, FrameLayout layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDetail = alertDetail;
    this.alertDetailNoConf = alertDetailNoConf;
    this.layout_2 = layout_2;
  }

  public abstract void setViewmodel(@Nullable ManualAlarmViewModel viewmodel);

  @Nullable
  public ManualAlarmViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ManualAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout parameters and attachToRoot decides whether
    // the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ManualAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManualAlarmBinding>inflateInternal(inflater, R.layout.manual_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ManualAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ManualAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManualAlarmBinding>inflateInternal(inflater, R.layout.manual_alarm, null, false, component);
  }

  @NonNull
  public static ManualAlarmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from manual_alarm, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ManualAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManualAlarmBinding)bind(component, view, R.layout.manual_alarm);
  }
}
