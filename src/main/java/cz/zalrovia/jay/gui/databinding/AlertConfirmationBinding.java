/*
 * Binds the alert_confirmation layout, whose root SwipeRefreshLayout holds the confirmationList
 * RecyclerView, to an AlarmDetailViewModel. A concrete subclass implements setViewModel;
 * getViewModel returns the model held in mViewModel. The inflate overloads build a new tree from
 * R.layout.alert_confirmation and the bind overloads wrap an existing one, and both delegate to
 * deprecated forms that take an explicit component.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.zalrovia.jay.gui.R;
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel;

public abstract class AlertConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView confirmationList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected AlarmDetailViewModel mViewModel;

  /**
   * AlertConfirmationBindingImpl passes 1 here for the one LiveData it observes on the view model.
   */
  protected AlertConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView confirmationList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationList = confirmationList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Left abstract so the concrete subclass can flag the binding dirty and schedule a rebind when
   * the model changes.
   */
  public abstract void setViewModel(@Nullable AlarmDetailViewModel viewModel);

  @Nullable
  public AlarmDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static AlertConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both this overload and the two-argument deprecated one call inflateInternal with
   * R.layout.alert_confirmation; every other inflate overload ends in one of them.
   */
  @Deprecated
  @NonNull
  public static AlertConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertConfirmationBinding>inflateInternal(inflater, R.layout.alert_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view to a container.
   */
  @NonNull
  public static AlertConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertConfirmationBinding>inflateInternal(inflater, R.layout.alert_confirmation, null, false, component);
  }

  /**
   * Wraps views that are already inflated instead of creating new ones.
   */
  public static AlertConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from R.layout.alert_confirmation.
    return (AlertConfirmationBinding)bind(component, view, R.layout.alert_confirmation);
  }
}
