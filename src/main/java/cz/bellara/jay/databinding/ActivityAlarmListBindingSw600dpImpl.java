/*
 * Binding for the sw600dp variant of the alarm list layout, which exposes views only and evaluates
 * no expressions. It finds five id'd views plus the root in one scan; alertListFrame is null
 * because this variant lacks that view. setViewModel only stores the model, so no field change is
 * observed and executeBindings just clears the dirty bits. Callers still use the shared
 * ActivityAlarmListBinding type, so code that touches alertListFrame must handle null here.
 */
package cz.bellara.jay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import cz.bellara.jay.BR;
import cz.bellara.jay.R;
import cz.zalrovia.jay.gui.alert.AlarmListViewModel;

public class ActivityAlarmListBindingSw600dpImpl extends ActivityAlarmListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the ids use slots 1 to 5, and mapBindings is given 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    sViewsWithIds.put(R.id.alert_list, 4);
    sViewsWithIds.put(R.id.alert_detail_container, 5);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityAlarmListBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAlarmListBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no LiveData or observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (RecyclerView) bindings[4]
        , null
        , (AppBarLayout) bindings[1]
        , (SwipeRefreshLayout) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a rebind; since mDirtyFlags starts with every bit set,
    // hasPendingBindings is true until executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the viewModel id and forwards it to setViewModel; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((AlarmListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AlarmListViewModel ViewModel) {
    // Stores the model without touching the dirty bits or notifying observers; getViewModel
    // returns it at once.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is no view state to update, so the pass only clears the bits.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
    flag mapping end*/
}
