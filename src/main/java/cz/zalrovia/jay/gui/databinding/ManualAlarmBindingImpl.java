/*
 * Implements the manual alarm binding: it observes the view model's isApplicationConfigured
 * LiveData and uses it to swap the two detail panels and enable the raise button. Clicks on that
 * button go to onClickRaiseAlarm. Setting the view model, a LiveData change and invalidateAll each
 * OR a bit into mDirtyFlags under a lock and request a rebind. executeBindings then takes the
 * bits, re-registers the observer and applies the visibility and enabled state.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.zalrovia.jay.gui.BR;

public class ManualAlarmBindingImpl extends ManualAlarmBinding implements cz.zalrovia.jay.gui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    /**
     * Created once in the constructor with source id 1, and attached to the button on each full
     * invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ManualAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views by index: 0 is the frame, 1 the unconfigured panel, 2
        // the button and 3 the configured panel. The button has no public field and is kept in
        // mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManualAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observed LiveData slots; only slot 0,
        // isApplicationConfigured, exists.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.alertDetail.setTag(null);
        this.alertDetailNoConf.setTag(null);
        this.layout_2.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.zalrovia.jay.gui.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4. That bit falls inside 0x7, so the first
        // pass both applies the state and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reattaches the click listener, and assigning it here
                // drops any other pending bits.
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
        // Only the viewmodel id is accepted; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((cz.zalrovia.jay.gui.manual_alarm.ManualAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable cz.zalrovia.jay.gui.manual_alarm.ManualAlarmViewModel Viewmodel) {
        // Flag 0x2 falls inside the 0x7 mask but is not 0x4. A new view model therefore re-reads
        // the LiveData and reapplies the view state without reattaching the listener.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsApplicationConfigured((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all notification from the LiveData sets flag 0x1. Other field ids return false
     * and request nothing.
     */
    private boolean onChangeViewmodelIsApplicationConfigured(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsApplicationConfigured, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change made during this pass leads to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsApplicationConfigured = null;
        cz.zalrovia.jay.gui.manual_alarm.ManualAlarmViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsApplicationConfiguredGet = null;
        int viewmodelIsApplicationConfiguredAlertDetailNoConfAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfigured = false;
        int viewmodelIsApplicationConfiguredAlertDetailAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // 0x7 covers the LiveData change, a new view model and a full invalidation, and any of
        // these recomputes all three view properties.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isApplicationConfigured
                        viewmodelIsApplicationConfigured = viewmodel.isApplicationConfigured();
                    }
                // Moves the observer to the current view model's LiveData, or drops it when the
                // view model is null.
                updateLiveDataRegistration(0, viewmodelIsApplicationConfigured);


                if (viewmodelIsApplicationConfigured != null) {
                    // read viewmodel.isApplicationConfigured.getValue()
                    viewmodelIsApplicationConfiguredGet = viewmodelIsApplicationConfigured.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isApplicationConfigured.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfigured = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsApplicationConfiguredGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfigured) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isApplicationConfigured.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsApplicationConfiguredAlertDetailNoConfAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfigured) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isApplicationConfigured.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelIsApplicationConfiguredAlertDetailAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfigured) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // If configured is true, alertDetail is GONE, alertDetailNoConf is VISIBLE and the button
        // is enabled. A false or null value unboxes to false and gives the reverse: alertDetail
        // VISIBLE, alertDetailNoConf GONE and the button disabled.
        if ((dirtyFlags & 0x7L) != 0) {

            this.alertDetail.setVisibility(viewmodelIsApplicationConfiguredAlertDetailAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.alertDetailNoConf.setVisibility(viewmodelIsApplicationConfiguredAlertDetailNoConfAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfigured);
        }
        // The listener is attached only when the full invalidation bit is present, not on data
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        cz.zalrovia.jay.gui.manual_alarm.ManualAlarmViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // There is a single click source, so sourceId is not checked, and clicks are ignored while
        // no view model is set.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickRaiseAlarm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isApplicationConfigured
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.isApplicationConfigured.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewmodel.isApplicationConfigured.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.isApplicationConfigured.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewmodel.isApplicationConfigured.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
