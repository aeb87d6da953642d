/*
 * Binds the default alarm list layout to AlarmListViewModel, showing the application status
 * message and its visibility in an unnamed TextView. setViewModel and the LiveData observer set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads the model, registers its
 * applicationStatus LiveData in local slot 0, and pushes the text and visibility to the view.
 * Because of that registration, later changes to the status value come back through onFieldChange
 * and trigger the next pass.
 */
package cz.bellara.jay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import cz.bellara.jay.BR;
import cz.bellara.jay.R;
import cz.zalrovia.jay.gui.alert.AlarmListViewModel;

public class ActivityAlarmListBindingImpl extends ActivityAlarmListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 stay free for the root and the TextView, which has no id, so the ids start at
    // 2.
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.alert_list_frame, 4);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    sViewsWithIds.put(R.id.alert_list, 6);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ActivityAlarmListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAlarmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves slot 0 for the applicationStatus LiveData;
    // alertDetailContainer is null because this layout variant has no such view.
    super(bindingComponent, root, 1
        , null
        , (RecyclerView) bindings[6]
        , (FrameLayout) bindings[4]
        , (AppBarLayout) bindings[2]
        , (SwipeRefreshLayout) bindings[5]
        , (Toolbar) bindings[3]
        );
    mboundView0 = (CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    // The status TextView is reachable only through its binding slot, so it is kept here rather
    // than in a public field.
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 forces a full pass; any of bits 0x1, 0x2 and 0x4 falls inside the 0x7 mask that
        // executeBindings checks.
        mDirtyFlags = 0x4L;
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
    // Only the viewModel id is accepted; any other id returns false and leaves the state
    // unchanged.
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks the model as replaced.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the viewModel property, then schedules executeBindings to pick up the
    // new bit.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelApplicationStatus((MediatorLiveData<AlarmListViewModel.ApplicationStatus>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelApplicationStatus(MediatorLiveData<AlarmListViewModel.ApplicationStatus> ViewModelApplicationStatus, int fieldId) {
    // Only a BR._all notification counts, setting bit 0x1 so the next pass re-reads the status
    // value.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes and clears the bits under the lock, so flags set by another thread during the pass
        // start a new rebind and are not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelApplicationStatusGetDataMessage = null;
    boolean viewModelApplicationStatusGetDataVisible = false;
    AlarmListViewModel viewModel = mViewModel;
    MediatorLiveData<AlarmListViewModel.ApplicationStatus> viewModelApplicationStatus = null;
    int viewModelApplicationStatusGetDataVisibleViewVISIBLEViewGONE = 0;
    AlarmListViewModel.ApplicationStatus viewModelApplicationStatusGetData = null;

    // Example: after setViewModel only 0x2 is set, and 0x2 & 0x7 is nonzero, so the model is read
    // again.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.applicationStatus
        viewModelApplicationStatus = viewModel.getApplicationStatus();
      }
      // Called even when the status LiveData is null, so the registration always follows the
      // current model and any old LiveData is dropped.
      updateLiveDataRegistration(0, viewModelApplicationStatus);


      if (viewModelApplicationStatus != null) {
        // read viewModel.applicationStatus.getValue()
        viewModelApplicationStatusGetData = viewModelApplicationStatus.getValue();
      }


      // Null model, LiveData or value leaves the message null and visible false, so the TextView
      // ends up empty and GONE.
      if (viewModelApplicationStatusGetData != null) {
        // read viewModel.applicationStatus.getValue().message
        viewModelApplicationStatusGetDataMessage = viewModelApplicationStatusGetData.getMessage();
        // read viewModel.applicationStatus.getValue().visible
        viewModelApplicationStatusGetDataVisible = viewModelApplicationStatusGetData.getVisible();
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelApplicationStatusGetDataVisible) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read viewModel.applicationStatus.getValue().visible ? View.VISIBLE : View.GONE
        viewModelApplicationStatusGetDataVisibleViewVISIBLEViewGONE = ((viewModelApplicationStatusGetDataVisible) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Writes only when a bit in the 0x7 mask was set, so a pass with no relevant change leaves
      // the TextView untouched.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelApplicationStatusGetDataMessage);
      this.mboundView1.setVisibility(viewModelApplicationStatusGetDataVisibleViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.applicationStatus
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
    flag 3 (0x8L): viewModel.applicationStatus.value.visible ? View.VISIBLE : View.GONE
    flag 4 (0x10L): viewModel.applicationStatus.value.visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
