package cz.bellara.jay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cz.bellara.jay.BR;
import cz.bellara.jay.R;
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel;

/**
 * Binds alarm_detail_fragment to AlarmDetailViewModel. The only expression is the stopwatch text
 * in textView: it shows viewModel.timeout and is hidden while that is null or blank. The buttons,
 * tabs and pager are wired by AlarmDetailFragment itself.
 */
public class AlarmDetailFragmentBindingImpl extends AlarmDetailFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout and slot 1 the tagged textView. Views with ids and no
    // expression fill slots 2 to 9.
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.bottom_navigation, 4);
    sViewsWithIds.put(R.id.btn_accept, 5);
    sViewsWithIds.put(R.id.btn_decline, 6);
    sViewsWithIds.put(R.id.btn_play, 7);
    sViewsWithIds.put(R.id.btn_stop, 8);
    sViewsWithIds.put(R.id.btn_send_sms, 9);
  }

  public AlarmDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots cover indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AlarmDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 observes viewModel.timeout. The arguments follow the parameter
    // order of the base constructor, not the slot order.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[7]
        , (ImageButton) bindings[9]
        , (ImageButton) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (TabLayout) bindings[2]
        , (TextView) bindings[1]
        , (ViewPager) bindings[3]
        );
    this.coordinatorLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 forces a full pass. executeBindings tests the mask 0x7.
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
    if (BR.viewModel == variableId) {
      setViewModel((AlarmDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AlarmDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks the model as replaced, so the next pass re-reads timeout from it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 matches updateLiveDataRegistration(0, ...) in executeBindings.
        return onChangeViewModelTimeout((MediatorLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTimeout(MediatorLiveData<String> ViewModelTimeout, int fieldId) {
    // Only a whole-value change marks the binding dirty.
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
        // Read and cleared under the lock, so a change arriving during the pass sets fresh bits.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AlarmDetailViewModel viewModel = mViewModel;
    MediatorLiveData<String> viewModelTimeout = null;
    String viewModelTimeoutGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.timeout
        viewModelTimeout = viewModel.getTimeout();
      }
      // Runs on every pass, so a swapped model moves the observer to its own LiveData. Null drops
      // the old observer.
      updateLiveDataRegistration(0, viewModelTimeout);


      if (viewModelTimeout != null) {
        // read viewModel.timeout.getValue()
        viewModelTimeoutGetValue = viewModelTimeout.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null or blank timeout clears the text and hides the view.
      TextViewBindingAdapter.setText(this.textView, viewModelTimeoutGetValue);
      cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.textView, viewModelTimeoutGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.timeout
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
    flag mapping end*/
}
