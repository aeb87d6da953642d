/*
 * Gives typed access to the views of the activity_permission layout: an app bar with its toolbar,
 * several permission titles and texts, and the understand button. It carries no bound model, so
 * after construction it only holds view references for the screen code to use. The inflate
 * overloads create a new tree from R.layout.activity_permission and the bind overloads wrap an
 * existing one. Overloads without a component pass DataBindingUtil's default component and
 * delegate to the deprecated forms.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import cz.zalrovia.jay.gui.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPermission;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final TextView callPhonePermission;

  @NonNull
  public final TextView smsPermission;

  @NonNull
  public final TextView smsPermissionTitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button understand;

  @NonNull
  public final TextView writeToExternalStoragePermission;

  @NonNull
  public final TextView writeToExternalStoragePermissionTitle;

  /**
   * _localFieldCount is passed on unchanged; ActivityPermissionBindingImpl passes 0 because this
   * layout observes nothing. Each view argument is stored in the field of the same name.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPermission, AppBarLayout appBar, TextView callPhone,
      TextView callPhonePermission, TextView smsPermission, TextView smsPermissionTitle,
      TextView text, Toolbar toolbar, Button understand,
      TextView writeToExternalStoragePermission,
      TextView writeToExternalStoragePermissionTitle) {
    // The base constructor runs first so the root view and binding component are in place before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPermission = activityPermission;
    this.appBar = appBar;
    this.callPhone = callPhone;
    this.callPhonePermission = callPhonePermission;
    this.smsPermission = smsPermission;
    this.smsPermissionTitle = smsPermissionTitle;
    this.text = text;
    this.toolbar = toolbar;
    this.understand = understand;
    this.writeToExternalStoragePermission = writeToExternalStoragePermission;
    this.writeToExternalStoragePermissionTitle = writeToExternalStoragePermissionTitle;
  }

  /**
   * With attachToRoot false the new tree only takes layout parameters from root; with true it is
   * added to root as a child.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated overload, each calling
    // inflateInternal with R.layout.activity_permission.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  /**
   * Wraps an already inflated view tree rather than creating new views.
   */
  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from R.layout.activity_permission.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
