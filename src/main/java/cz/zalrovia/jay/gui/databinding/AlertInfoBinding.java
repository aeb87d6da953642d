/*
 * Holds typed references to the views of the alert_info layout, plus the AlarmDetailViewModel they
 * show, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads. Those overloads hand R.layout.alert_info to the ViewDataBinding
 * base class. Because this class is abstract, what comes back is always a concrete subclass, and
 * that subclass supplies setViewModel and the code that pushes model values into the views.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.zalrovia.jay.gui.R;
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel;

/**
 * Every view field is final and non-null and is assigned exactly once in the constructor, so a
 * binding instance always points at one fixed view tree.
 */
public abstract class AlertInfoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView activityMainNestedscrollview;

  @NonNull
  public final TextView alarmTypeId;

  @NonNull
  public final TableLayout alertDetailContainer;

  @NonNull
  public final TextView alertTypeValue;

  @NonNull
  public final TextView announcer;

  @NonNull
  public final Button announcerPhone;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView citySect;

  @NonNull
  public final TextView citySectValue;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView clarification;

  @NonNull
  public final TextView clarificationValue;

  @NonNull
  public final TextView fleet;

  @NonNull
  public final TextView fleetValue;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView floorValue;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num1Value;

  @NonNull
  public final TextView orderLastUpdate;

  @NonNull
  public final TextView orderLastUpdateValue;

  @NonNull
  public final TextView orderObject;

  @NonNull
  public final TextView orderObjectValue;

  @NonNull
  public final TextView otherFleet;

  @NonNull
  public final TextView otherFleetValue;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView regionValue;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView streetValue;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final TextView unitNameValue;

  @NonNull
  public final TextView whatHappened;

  @NonNull
  public final TextView whatHappenedValue;

  @Bindable
  protected AlarmDetailViewModel mViewModel;

  /**
   * The views must arrive in exactly this parameter order, because the subclass pulls each one out
   * of a positional slot array; _localFieldCount tells the base class how many observable fields
   * the subclass tracks.
   */
  protected AlertInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView activityMainNestedscrollview, TextView alarmTypeId,
      TableLayout alertDetailContainer, TextView alertTypeValue, TextView announcer,
      Button announcerPhone, TextView city, TextView citySect, TextView citySectValue,
      TextView cityValue, TextView clarification, TextView clarificationValue, TextView fleet,
      TextView fleetValue, TextView floor, TextView floorValue, TextView num1, TextView num1Value,
      TextView orderLastUpdate, TextView orderLastUpdateValue, TextView orderObject,
      TextView orderObjectValue, TextView otherFleet, TextView otherFleetValue, TextView region,
      TextView regionValue, TextView street, TextView streetValue,
      SwipeRefreshLayout swipeRefreshLayout, TextView unitName, TextView unitNameValue,
      TextView whatHappened, TextView whatHappenedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainNestedscrollview = activityMainNestedscrollview;
    this.alarmTypeId = alarmTypeId;
    this.alertDetailContainer = alertDetailContainer;
    this.alertTypeValue = alertTypeValue;
    this.announcer = announcer;
    this.announcerPhone = announcerPhone;
    this.city = city;
    this.citySect = citySect;
    this.citySectValue = citySectValue;
    this.cityValue = cityValue;
    this.clarification = clarification;
    this.clarificationValue = clarificationValue;
    this.fleet = fleet;
    this.fleetValue = fleetValue;
    this.floor = floor;
    this.floorValue = floorValue;
    this.num1 = num1;
    this.num1Value = num1Value;
    this.orderLastUpdate = orderLastUpdate;
    this.orderLastUpdateValue = orderLastUpdateValue;
    this.orderObject = orderObject;
    this.orderObjectValue = orderObjectValue;
    this.otherFleet = otherFleet;
    this.otherFleetValue = otherFleetValue;
    this.region = region;
    this.regionValue = regionValue;
    this.street = street;
    this.streetValue = streetValue;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.unitName = unitName;
    this.unitNameValue = unitNameValue;
    this.whatHappened = whatHappened;
    this.whatHappenedValue = whatHappenedValue;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; null is accepted and
   * clears what the views show.
   */
  public abstract void setViewModel(@Nullable AlarmDetailViewModel viewModel);

  @Nullable
  public AlarmDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as for LayoutInflater: the parent supplies layout parameters,
    // and the new tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<AlertInfoBinding>inflateInternal(inflater, R.layout.alert_info, root, attachToRoot, component);
  }

  @NonNull
  public static AlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<AlertInfoBinding>inflateInternal(inflater, R.layout.alert_info, null, false, component);
  }

  @NonNull
  public static AlertInfoBinding bind(@NonNull View view) {
    // For a view already inflated from alert_info, for example by a fragment or adapter, rather
    // than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast relies on the view having been
    // inflated from R.layout.alert_info.
    return (AlertInfoBinding)bind(component, view, R.layout.alert_info);
  }
}
