/*
 * Holds typed references to the views of the about layout, plus the AboutViewModel bound to it, so
 * screen code can reach widgets without looking them up by ID. A concrete subclass passes the
 * views into the protected constructor and implements setViewmodel; getViewmodel returns whatever
 * is held in mViewmodel. The inflate overloads build a new view tree from R.layout.about, and the
 * bind overloads wrap a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the real
 * work.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.zalrovia.jay.gui.R;
import cz.zalrovia.jay.gui.about.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding refers to the same
   * widgets for its whole life and callers can keep references to them.
   */
  @NonNull
  public final TextView acceptPhoneNumber;

  @NonNull
  public final TextView acceptPhoneNumberTitle;

  @NonNull
  public final EditText activationCode;

  @NonNull
  public final RelativeLayout alertDetail;

  @NonNull
  public final RelativeLayout alertDetailNoConf;

  @NonNull
  public final TextView alertPhoneNumbers;

  @NonNull
  public final TextView alertPhoneNumbersTitle;

  @NonNull
  public final TextView build;

  @NonNull
  public final TextView buildTitle;

  @NonNull
  public final TextView declinePhoneNumber;

  @NonNull
  public final TextView declinePhoneNumberTitle;

  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final AppCompatButton notificationChannelSettingsAlarmButton;

  @NonNull
  public final AppCompatButton notificationChannelSettingsAlarmButton2;

  @NonNull
  public final AppCompatButton notificationChannelSettingsOtherButton;

  @NonNull
  public final AppCompatButton notificationChannelSettingsOtherButton2;

  @NonNull
  public final AppCompatButton reconfigureButton;

  @NonNull
  public final AppCompatButton reconfigureButton2;

  @NonNull
  public final EditText relativesPhoneNumber;

  @NonNull
  public final AppCompatImageButton relativesPhoneNumberButton;

  @NonNull
  public final LinearLayout relativesPhoneNumberLayout;

  @NonNull
  public final TextView relativesPhoneNumberTitle;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final LinearLayout ringToneAlarm;

  @NonNull
  public final AppCompatButton ringToneAlarmButton;

  @NonNull
  public final AppCompatImageButton ringToneAlarmTestButton;

  @NonNull
  public final TextView ringToneAlertTitle;

  @NonNull
  public final LinearLayout ringToneOther;

  @NonNull
  public final AppCompatButton ringToneOtherButton;

  @NonNull
  public final AppCompatImageButton ringToneOtherTestButton;

  @NonNull
  public final TextView ringToneOtherTitle;

  @NonNull
  public final TextView streamLabel;

  @NonNull
  public final AppCompatSpinner streamSpinner;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionTitle;

  @Bindable
  protected AboutViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track;
   * every other argument is a view from the layout and is stored in the field of the same name.
   */
  protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptPhoneNumber, TextView acceptPhoneNumberTitle, EditText activationCode,
      RelativeLayout alertDetail, RelativeLayout alertDetailNoConf, TextView alertPhoneNumbers,
      TextView alertPhoneNumbersTitle, TextView build, TextView buildTitle,
      TextView declinePhoneNumber, TextView declinePhoneNumberTitle, FrameLayout layout_2,
      AppCompatButton notificationChannelSettingsAlarmButton,
      AppCompatButton notificationChannelSettingsAlarmButton2,
      AppCompatButton notificationChannelSettingsOtherButton,
      AppCompatButton notificationChannelSettingsOtherButton2,
      AppCompatButton reconfigureButton, AppCompatButton reconfigureButton2,
      EditText relativesPhoneNumber, AppCompatImageButton relativesPhoneNumberButton,
      LinearLayout relativesPhoneNumberLayout, TextView relativesPhoneNumberTitle,
      AppCompatButton resetButton, LinearLayout ringToneAlarm, AppCompatButton ringToneAlarmButton,
      AppCompatImageButton ringToneAlarmTestButton, TextView ringToneAlertTitle,
      LinearLayout ringToneOther, AppCompatButton ringToneOtherButton,
      AppCompatImageButton ringToneOtherTestButton, TextView ringToneOtherTitle,
      TextView streamLabel, AppCompatSpinner streamSpinner, TextView version,
      TextView versionTitle) {
    // The base constructor must run before the fields are set, because it records the binding
    // component and root view that later rebinding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPhoneNumber = acceptPhoneNumber;
    this.acceptPhoneNumberTitle = acceptPhoneNumberTitle;
    this.activationCode = activationCode;
    this.alertDetail = alertDetail;
    this.alertDetailNoConf = alertDetailNoConf;
    this.alertPhoneNumbers = alertPhoneNumbers;
    this.alertPhoneNumbersTitle = alertPhoneNumbersTitle;
    this.build = build;
    this.buildTitle = buildTitle;
    this.declinePhoneNumber = declinePhoneNumber;
    this.declinePhoneNumberTitle = declinePhoneNumberTitle;
    this.layout_2 = layout_2;
    this.notificationChannelSettingsAlarmButton = notificationChannelSettingsAlarmButton;
    this.notificationChannelSettingsAlarmButton2 = notificationChannelSettingsAlarmButton2;
    this.notificationChannelSettingsOtherButton = notificationChannelSettingsOtherButton;
    this.notificationChannelSettingsOtherButton2 = notificationChannelSettingsOtherButton2;
    this.reconfigureButton = reconfigureButton;
    this.reconfigureButton2 = reconfigureButton2;
    this.relativesPhoneNumber = relativesPhoneNumber;
    this.relativesPhoneNumberButton = relativesPhoneNumberButton;
    this.relativesPhoneNumberLayout = relativesPhoneNumberLayout;
    this.relativesPhoneNumberTitle = relativesPhoneNumberTitle;
    this.resetButton = resetButton;
    this.ringToneAlarm = ringToneAlarm;
    this.ringToneAlarmButton = ringToneAlarmButton;
    this.ringToneAlarmTestButton = ringToneAlarmTestButton;
    this.ringToneAlertTitle = ringToneAlertTitle;
    this.ringToneOther = ringToneOther;
    this.ringToneOtherButton = ringToneOtherButton;
    this.ringToneOtherTestButton = ringToneOtherTestButton;
    this.ringToneOtherTitle = ringToneOtherTitle;
    this.streamLabel = streamLabel;
    this.streamSpinner = streamSpinner;
    this.version = version;
    this.versionTitle = versionTitle;
  }

  /**
   * Left abstract so the concrete subclass decides how a new model reaches its views; null is an
   * accepted argument.
   */
  public abstract void setViewmodel(@Nullable AboutViewModel viewmodel);

  @Nullable
  public AboutViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it; with true, the inflated views become children of root.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two-argument inflate overload and this one are where every inflate path ends; both call
   * inflateInternal with R.layout.about and differ only in root and attachToRoot.
   */
  @Deprecated
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.about, root, attachToRoot, component);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null for root forces attachToRoot to false, since there is no parent to attach to.
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.about, null, false, component);
  }

  /**
   * Wraps views that were already inflated instead of creating new ones, for example a tree
   * inflated by a fragment or activity.
   */
  public static AboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to AboutBinding, so the view passed in must come from
    // R.layout.about.
    return (AboutBinding)bind(component, view, R.layout.about);
  }
}
