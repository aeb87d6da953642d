/*
 * Keeps the swipe-refresh spinner on the confirmation screen in step with the view model's
 * refreshingConfirmation LiveData. setViewModel stores the model and sets a dirty bit.
 * executeBindings then reads the LiveData, registers it as local field 0 so its updates reach
 * onFieldChange, and copies its current Boolean into setRefreshing. When the value changes,
 * onFieldChange sets bit 0x1 and the base class schedules another pass, so the spinner follows the
 * LiveData without further calls.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.zalrovia.jay.gui.BR;
import cz.zalrovia.jay.gui.R;

public class AlertConfirmationBindingImpl extends AlertConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list takes slot 1; slot 0 is the root SwipeRefreshLayout, which is why mapBindings
        // is asked for 2 slots.
        sViewsWithIds.put(R.id.confirmation_list, 1);
    }

    public AlertConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlertConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single refreshingConfirmation LiveData
        // registered as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clearing the root's layout tag marks it as bound, and setRootTag stores this binding on
        // the root for DataBindingUtil.getBinding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests the mask 0x7, so this bit
                // alone is enough to run a full update.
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
        // Only BR.viewModel is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.zalrovia.jay.gui.alert.AlarmDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, tells property observers that viewModel changed, then schedules a rebind.
     * Passing null is allowed: the next pass finds no LiveData and stops the spinner.
     */
    public void setViewModel(@Nullable cz.zalrovia.jay.gui.alert.AlarmDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the id used in updateLiveDataRegistration below, so changes from
            // that LiveData arrive here.
            case 0 :
                return onChangeViewModelRefreshingConfirmation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshingConfirmation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshingConfirmation, int fieldId) {
        // LiveData changes are reported with BR._all; any other fieldId is ignored and returns
        // false, so no rebind is scheduled.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelRefreshingConfirmationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshingConfirmation = null;
        cz.zalrovia.jay.gui.alert.AlarmDetailViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so a LiveData change, a new model or invalidateAll each
        // re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshingConfirmation
                    viewModelRefreshingConfirmation = viewModel.getRefreshingConfirmation();
                }
                // Registering null, as when viewModel is null, drops the earlier observer;
                // registering a new LiveData replaces the old one, so only the current model's
                // value is watched.
                updateLiveDataRegistration(0, viewModelRefreshingConfirmation);


                if (viewModelRefreshingConfirmation != null) {
                    // read viewModel.refreshingConfirmation.getValue()
                    ViewModelRefreshingConfirmationGetValue = viewModelRefreshingConfirmation.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false. For example, with no model, or a LiveData
            // that has no value yet, the spinner is turned off.
            this.swipeRefreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRefreshingConfirmationGetValue));
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then sets them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshingConfirmation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
