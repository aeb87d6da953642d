/*
 * Concrete binding for the alarm detail activity layout, which holds no variables and only exposes
 * the views it finds. The public constructor scans the view tree once into a four-slot array, and
 * the private one casts those slots into the parent's fields. After that a dirty bit is set and a
 * rebind is requested. executeBindings only clears the bits, because there are no expressions to
 * evaluate.
 */
package cz.bellara.jay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import cz.bellara.jay.R;

public class ActivityAlarmDetailBindingImpl extends ActivityAlarmDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the mapBindings array; slot 0 holds the root, so the ids use slots
    // 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.detail_toolbar, 2);
    sViewsWithIds.put(R.id.content_fragment, 3);
  }

  public ActivityAlarmDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 4 must match the highest slot index plus one, or the casts in the private
    // constructor go out of bounds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAlarmDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (LinearLayout) bindings[0]
        , (Toolbar) bindings[2]
        );
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts with every bit set; invalidateAll narrows it to 0x1, so
    // hasPendingBindings stays true until the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // This layout has no variables, yet every id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (local field count 0), so no change notification needs a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
