/*
 * Gives typed access to the alarm detail fragment layout: the tab layout and view pager, five
 * image buttons in a bottom bar, a text view and the root constraint layout. It also carries an
 * AlarmDetailViewModel. A concrete subclass supplies the ten views through the protected
 * constructor and implements setViewModel. All inflate and bind overloads funnel into the base
 * class helpers with alarm_detail_fragment. Short overloads use the default component, and the
 * no-parent forms return a root the caller must attach.
 */
package cz.bellara.jay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cz.bellara.jay.R;
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel;

public abstract class AlarmDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final ImageButton btnAccept;

  @NonNull
  public final ImageButton btnDecline;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnSendSms;

  @NonNull
  public final ImageButton btnStop;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the model last given to the subclass's setViewModel; getViewModel returns it, and it is
   * null until the first call.
   */
  @Bindable
  protected AlarmDetailViewModel mViewModel;

  /**
   * The argument order must match the fields one to one, because every argument is a view of a
   * distinct type and slot; passing them in another order assigns the wrong view.
   */
  protected AlarmDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavigation, ImageButton btnAccept, ImageButton btnDecline,
      ImageButton btnPlay, ImageButton btnSendSms, ImageButton btnStop,
      ConstraintLayout coordinatorLayout, TabLayout tabLayout, TextView textView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.btnPlay = btnPlay;
    this.btnSendSms = btnSendSms;
    this.btnStop = btnStop;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  /**
   * Each subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AlarmDetailViewModel viewModel);

  @Nullable
  public AlarmDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlarmDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Usual fragment use: pass the container with attachToRoot false, because the fragment manager
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component object is passed on untyped; null selects no custom adapters.
    return ViewDataBinding.<AlarmDetailFragmentBinding>inflateInternal(inflater, R.layout.alarm_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply until the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmDetailFragmentBinding>inflateInternal(inflater, R.layout.alarm_detail_fragment, null, false, component);
  }

  public static AlarmDetailFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from alarm_detail_fragment; the layout id tells the base class
    // which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returned a binding for this layout.
    return (AlarmDetailFragmentBinding)bind(component, view, R.layout.alarm_detail_fragment);
  }
}
