/*
 * Keeps the views of the About screen in step with an AboutViewModel: its LiveData values fill
 * texts, set visibility and enable a button, and edits to two text fields and one spinner are
 * written back to the model. Each observed source owns one bit in a long of dirty flags. A change
 * notification sets that bit and asks for a rebind, and executeBindings then reads only the values
 * whose bits are set and pushes them to the views. setViewmodel and invalidateAll mark everything
 * stale, and click and text listeners are attached on the full pass that invalidateAll starts.
 * Button clicks reach the model through shared click listeners that carry small source ids,
 * dispatched in _internalCallbackOnClick.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.zalrovia.jay.gui.BR;
import cz.zalrovia.jay.gui.R;

/**
 * Implementing the callback Listener lets one click listener class forward every click here with a
 * source id, so the three bound buttons share a single dispatch method.
 */
public class AboutBindingImpl extends AboutBinding implements cz.zalrovia.jay.gui.generated.callback.OnClickListener.Listener {

    /**
     * Stays null: the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expressions to their slot in the array that
     * mapBindings fills; these take slots 20 to 35, after the 0 to 19 used by bound, tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor, e.g. slot 20 is
        // passed to the parent as its last TextView argument and slot 24 as its second.
        sViewsWithIds.put(R.id.version_title, 20);
        sViewsWithIds.put(R.id.build_title, 21);
        sViewsWithIds.put(R.id.notification_channel_settings_alarm_button2, 22);
        sViewsWithIds.put(R.id.notification_channel_settings_other_button2, 23);
        sViewsWithIds.put(R.id.accept_phone_number_title, 24);
        sViewsWithIds.put(R.id.decline_phone_number_title, 25);
        sViewsWithIds.put(R.id.relatives_phone_number_title, 26);
        sViewsWithIds.put(R.id.relatives_phone_number_layout, 27);
        sViewsWithIds.put(R.id.relatives_phone_number_button, 28);
        sViewsWithIds.put(R.id.ring_tone_alert_title, 29);
        sViewsWithIds.put(R.id.ring_tone_alarm, 30);
        sViewsWithIds.put(R.id.ring_tone_alarm_test_button, 31);
        sViewsWithIds.put(R.id.ring_tone_other_title, 32);
        sViewsWithIds.put(R.id.ring_tone_other, 33);
        sViewsWithIds.put(R.id.ring_tone_other_test_button, 34);
        // Slot 35 is the highest, which is why the array size given to mapBindings is 36 (20 bound
        // slots plus these 16).
        sViewsWithIds.put(R.id.reset_button, 35);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    private OnTextChangedImpl viewmodelTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener activationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered in executeBindings as the activation code field's text-changed listener; it
        // copies the field's current text into viewmodel.activationCode so the model follows the
        // user's typing.
        @Override
        public void onChange() {
            // Inverse of viewmodel.activationCode.value
            //         is viewmodel.activationCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activationCode);
            // localize variables for thread safety
            // viewmodel
            cz.zalrovia.jay.gui.about.AboutViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.activationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelActivationCode = null;
            // viewmodel.activationCode != null
            boolean viewmodelActivationCodeJavaLangObjectNull = false;



            // mViewmodel was copied into a local above, so a setViewmodel on another thread can't
            // swap the model between this check and the write; with no model the typed text is
            // dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // If the model returns a null LiveData the edit is lost as well; nothing is
                // created here.
                viewmodelActivationCode = viewmodel.getActivationCode();

                viewmodelActivationCodeJavaLangObjectNull = (viewmodelActivationCode) != (null);
                if (viewmodelActivationCodeJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, where text watchers
                    // fire; the new value then returns as a change on slot 4, the rebind sets the
                    // same text on the field again, and the library's setText leaves unchanged
                    // content alone, so the round trip ends there.
                    viewmodelActivationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener relativesPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for the activation code, here from the relatives phone number field
        // into relativesPhoneNumbers, which is observed on slot 6.
        @Override
        public void onChange() {
            // Inverse of viewmodel.relativesPhoneNumbers.value
            //         is viewmodel.relativesPhoneNumbers.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(relativesPhoneNumber);
            // localize variables for thread safety
            // viewmodel.relativesPhoneNumbers
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRelativesPhoneNumbers = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.relativesPhoneNumbers != null
            boolean viewmodelRelativesPhoneNumbersJavaLangObjectNull = false;
            // viewmodel
            cz.zalrovia.jay.gui.about.AboutViewModel viewmodel = mViewmodel;



            // A null model or a null LiveData both mean the typed text is stored nowhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRelativesPhoneNumbers = viewmodel.getRelativesPhoneNumbers();

                viewmodelRelativesPhoneNumbersJavaLangObjectNull = (viewmodelRelativesPhoneNumbers) != (null);
                if (viewmodelRelativesPhoneNumbersJavaLangObjectNull) {




                    viewmodelRelativesPhoneNumbers.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener streamSpinnerpmtOptAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the spinner's selection changes: getPmtOpt reads the chosen AudioStream and
        // it goes to setDefaultAudioStream, a plain setter on the model rather than a LiveData, so
        // the spinner is only refreshed from it when the model reports BR.defaultAudioStream (flag
        // 0x2000), is replaced or everything is invalidated.
        @Override
        public void onChange() {
            // Inverse of viewmodel.defaultAudioStream
            //         is viewmodel.setDefaultAudioStream((cz.zalrovia.jay.gui.about.AboutViewModel.AudioStream) callbackArg_0)
            cz.zalrovia.jay.gui.about.AboutViewModel.AudioStream callbackArg_0 = cz.zalrovia.jay.gui.about.AudioStreamBindigAdapter.getPmtOpt(streamSpinner);
            // localize variables for thread safety
            // viewmodel
            cz.zalrovia.jay.gui.about.AboutViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // A null from getPmtOpt is passed on as is; only the model itself is null-checked
                // because no LiveData is involved.
                viewmodel.setDefaultAudioStream(((cz.zalrovia.jay.gui.about.AboutViewModel.AudioStream) (callbackArg_0)));
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built once in the constructor with source ids: mCallback2 carries 1, mCallback4 carries 3
     * and mCallback3 carries 2, and it is this id, not the digit in the field name, that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 36-slot array, slots 0 to 19 from
     * the tags of bound views and 20 to 35 from sViewsWithIds, then hands it to the private
     * constructor.
     */
    public AboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views into the parent's fields, clears the tags mapBindings relied on,
     * creates the click listeners and finally schedules the first full bind.
     */
    private AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observer slots the parent reserves: local field ids 0 to 11 for the
        // LiveData values and 12 for the model itself, the same ids that onFieldChange switches
        // on.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        // Bound views were found through their layout tags; clearing them frees the tag for other
        // use now that the views are held in fields.
        this.acceptPhoneNumber.setTag(null);
        this.activationCode.setTag(null);
        this.alertDetail.setTag(null);
        this.alertDetailNoConf.setTag(null);
        this.alertPhoneNumbers.setTag(null);
        this.alertPhoneNumbersTitle.setTag(null);
        this.build.setTag(null);
        this.declinePhoneNumber.setTag(null);
        this.layout_2.setTag(null);
        // This button is bound (its enabled state and its click) but is not one of the parent's
        // fields, so this class keeps its own reference.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.notificationChannelSettingsAlarmButton.setTag(null);
        this.notificationChannelSettingsOtherButton.setTag(null);
        this.reconfigureButton.setTag(null);
        this.reconfigureButton2.setTag(null);
        this.relativesPhoneNumber.setTag(null);
        this.ringToneAlarmButton.setTag(null);
        this.ringToneOtherButton.setTag(null);
        this.streamLabel.setTag(null);
        this.streamSpinner.setTag(null);
        this.version.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new cz.zalrovia.jay.gui.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id later passed to _internalCallbackOnClick; ids 2 and
        // 3 lead to the same model call.
        mCallback4 = new cz.zalrovia.jay.gui.generated.callback.OnClickListener(this, 3);
        mCallback3 = new cz.zalrovia.jay.gui.generated.callback.OnClickListener(this, 2);
        // Called last, after every field and listener exists, because the full rebind it schedules
        // touches all of them.
        invalidateAll();
    }

    /**
     * Marks every binding stale without running them; the work happens in the next
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 14 (0x4000) alone is enough, since every test in
                // executeBindings uses a mask that includes it, e.g. 0x5001 & 0x4000 is nonzero.
                mDirtyFlags = 0x4000L;
        }
        // Called outside the lock, so the lock is not held while the rebind is scheduled.
        requestRebind();
    }

    /**
     * True while any flag bit waits for executeBindings, including one set by a LiveData change
     * that has not reached the views yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for code that knows only a BR id; this layout has a single variable,
     * BR.viewmodel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setViewmodel((cz.zalrovia.jay.gui.about.AboutViewModel) variable);
        }
        else {
            // False tells the caller the layout has no variable with that id; nothing is changed.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable cz.zalrovia.jay.gui.about.AboutViewModel Viewmodel) {
        // Slot 12 observes the model itself; a new model replaces the observer on the old one, and
        // null leaves the slot empty, so a discarded model can no longer trigger rebinds.
        updateRegistration(12, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 12 (0x1000) is part of every mask that reads a model value, so all bindings are
            // refreshed against the new model.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding object that its viewmodel property changed.
        notifyPropertyChanged(BR.viewmodel);
        // Only schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    /**
     * Called when one of the 13 observed sources reports a change; localFieldId is the slot given
     * to updateLiveDataRegistration or updateRegistration, and slot n sets flag bit n, as listed
     * at the end of the class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the type registered in that slot: slots 5, 7 and 11 hold
        // Boolean LiveData, slot 9 Integer, slot 12 the model and the rest String.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDeclinePhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAudioAlarm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelAudioOther((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelActivationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsAndroid8Plus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelRelativesPhoneNumbers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsActivationButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelAcceptPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelBuildVersion((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelAlertPhoneNumbers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelIsApplicationConfigured((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodel((cz.zalrovia.jay.gui.about.AboutViewModel) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * LiveData observers report BR._all, which here sets bit 0 (0x1); a true result makes the
     * caller schedule a rebind. The eleven methods that follow do the same for bits 1 to 11.
     */
    private boolean onChangeViewmodelDeclinePhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDeclinePhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAudioAlarm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAudioAlarm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAudioOther(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAudioOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelActivationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelActivationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 changes the visibility of four views at once: both notification channel buttons and
     * the stream label and spinner.
     */
    private boolean onChangeViewmodelIsAndroid8Plus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsAndroid8Plus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRelativesPhoneNumbers(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRelativesPhoneNumbers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsActivationButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsActivationButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAcceptPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAcceptPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 leads to the build text, which shows the Integer as a decimal string.
     */
    private boolean onChangeViewmodelBuildVersion(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelBuildVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAlertPhoneNumbers(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAlertPhoneNumbers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 decides which of alertDetail and alertDetailNoConf is shown.
     */
    private boolean onChangeViewmodelIsApplicationConfigured(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsApplicationConfigured, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model itself reports either a whole change (BR._all, bit 12, refreshes everything) or
     * only BR.defaultAudioStream (bit 13, 0x2000), which only the spinner selection tests through
     * mask 0x7000.
     */
    private boolean onChangeViewmodel(cz.zalrovia.jay.gui.about.AboutViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.defaultAudioStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Any other property id from the model is ignored and causes no rebind.
        return false;
    }

    /**
     * Phase one reads model values for each group whose flags are set; phase two, after the batch
     * comment below, writes them into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being written sets a fresh bit and gets its own pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a missing model or value: null texts, false booleans and 0 for the
        // visibility ints, which equals View.VISIBLE; each block below overwrites its own values
        // whenever it runs.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDeclinePhoneNumber = null;
        java.lang.String viewmodelDeclinePhoneNumberValue = null;
        boolean viewmodelIsSmsNotificationEnabled = false;
        int viewmodelIsSmsNotificationEnabledViewVISIBLEViewGONE = 0;
        cz.zalrovia.jay.gui.databinding.AboutBindingImpl.OnTextChangedImpl viewmodelAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewmodel = null;
        cz.zalrovia.jay.gui.about.AboutViewModel.AudioStreamAdapter viewmodelAudioStreamAdapter = null;
        cz.zalrovia.jay.gui.about.AboutViewModel.AudioStream viewmodelDefaultAudioStream = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAudioAlarm = null;
        java.lang.String viewmodelAudioAlarmValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAudioOther = null;
        java.lang.String viewmodelAudioOtherValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelVersionName = null;
        java.lang.String viewmodelVersionNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelActivationCode = null;
        java.lang.String viewmodelActivationCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsAndroid8Plus = null;
        java.lang.Boolean viewmodelIsAndroid8PlusValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAndroid8PlusValue = false;
        int viewmodelIsAndroid8PlusViewVISIBLEViewGONE = 0;
        int viewmodelIsAndroid8PlusViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRelativesPhoneNumbers = null;
        java.lang.String viewmodelRelativesPhoneNumbersValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsActivationButtonEnabled = null;
        java.lang.Boolean viewmodelIsActivationButtonEnabledValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsActivationButtonEnabledValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAcceptPhoneNumber = null;
        java.lang.String viewmodelAcceptPhoneNumberValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelBuildVersion = null;
        java.lang.Integer viewmodelBuildVersionValue = null;
        java.lang.String viewmodelBuildVersionInt1JavaLangStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAlertPhoneNumbers = null;
        java.lang.String viewmodelAlertPhoneNumbersValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsApplicationConfigured = null;
        java.lang.Boolean viewmodelIsApplicationConfiguredValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfiguredValue = false;
        int viewmodelIsApplicationConfiguredViewVISIBLEViewGONE = 0;
        int viewmodelIsApplicationConfiguredViewGONEViewVISIBLE = 0;
        // One read of the field, so the whole pass works against the same model even if
        // setViewmodel runs meanwhile.
        cz.zalrovia.jay.gui.about.AboutViewModel viewmodel = mViewmodel;

        // 0x7fff covers bits 0 to 14, every bit this class ever sets on mDirtyFlags.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Mask 0x5001 is bit 0, bit 12 and bit 14: the decline number is reread when its
            // LiveData changed, the model was replaced or everything was invalidated. Each
            // per-value block below has the same form with its own bit.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.declinePhoneNumber
                        viewmodelDeclinePhoneNumber = viewmodel.getDeclinePhoneNumber();
                    }
                    // Runs even with a null model: passing null drops the observer on whatever
                    // slot 0 watched before. With a LiveData it is observed, so its later setValue
                    // calls reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewmodelDeclinePhoneNumber);


                    if (viewmodelDeclinePhoneNumber != null) {
                        // read viewmodel.declinePhoneNumber.value
                        viewmodelDeclinePhoneNumberValue = viewmodelDeclinePhoneNumber.getValue();
                    }
            }
            // These three come from plain methods, not LiveData, so they are reread only when the
            // model is replaced or everything is invalidated; a later change in
            // isSmsNotificationEnabled is shown only then.
            if ((dirtyFlags & 0x5000L) != 0) {

                    // The OnTextChangedImpl is created on first use and then reused, re-pointed at
                    // the current model on each pass.
                    if (viewmodel != null) {
                        // read viewmodel.getAudioStreamAdapter()
                        viewmodelAudioStreamAdapter = viewmodel.getAudioStreamAdapter();
                        // read viewmodel::onTextChanged
                        viewmodelAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewmodel = ((viewmodelTextChanged == null) ? (viewmodelTextChanged = new OnTextChangedImpl()) : viewmodelTextChanged).setValue(viewmodel);
                        // read viewmodel.isSmsNotificationEnabled()
                        viewmodelIsSmsNotificationEnabled = viewmodel.isSmsNotificationEnabled();
                    }

                // Bits 0x1000000 and 0x800000 are set only on the local copy to record the branch
                // taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0x5000L) != 0) {
                    if(viewmodelIsSmsNotificationEnabled) {
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewmodel.isSmsNotificationEnabled() ? View.VISIBLE : View.GONE
                    viewmodelIsSmsNotificationEnabledViewVISIBLEViewGONE = ((viewmodelIsSmsNotificationEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x7000 adds bit 13, so the default stream is also reread when the model reports
            // BR.defaultAudioStream alone.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDefaultAudioStream()
                        viewmodelDefaultAudioStream = viewmodel.getDefaultAudioStream();
                    }
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.audioAlarm
                        viewmodelAudioAlarm = viewmodel.getAudioAlarm();
                    }
                    updateLiveDataRegistration(1, viewmodelAudioAlarm);


                    if (viewmodelAudioAlarm != null) {
                        // read viewmodel.audioAlarm.value
                        viewmodelAudioAlarmValue = viewmodelAudioAlarm.getValue();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.audioOther
                        viewmodelAudioOther = viewmodel.getAudioOther();
                    }
                    updateLiveDataRegistration(2, viewmodelAudioOther);


                    if (viewmodelAudioOther != null) {
                        // read viewmodel.audioOther.value
                        viewmodelAudioOtherValue = viewmodelAudioOther.getValue();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.versionName
                        viewmodelVersionName = viewmodel.getVersionName();
                    }
                    updateLiveDataRegistration(3, viewmodelVersionName);


                    if (viewmodelVersionName != null) {
                        // read viewmodel.versionName.value
                        viewmodelVersionNameValue = viewmodelVersionName.getValue();
                    }
            }
            // Bit 4 is also set after the activation field's own write-back, so typing leads to
            // this reread and the setText further down.
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.activationCode
                        viewmodelActivationCode = viewmodel.getActivationCode();
                    }
                    updateLiveDataRegistration(4, viewmodelActivationCode);


                    if (viewmodelActivationCode != null) {
                        // read viewmodel.activationCode.value
                        viewmodelActivationCodeValue = viewmodelActivationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isAndroid8Plus
                        viewmodelIsAndroid8Plus = viewmodel.isAndroid8Plus();
                    }
                    updateLiveDataRegistration(5, viewmodelIsAndroid8Plus);


                    // With a null LiveData or a null value, safeUnbox yields false, so the channel
                    // buttons become GONE and the stream label and spinner VISIBLE.
                    if (viewmodelIsAndroid8Plus != null) {
                        // read viewmodel.isAndroid8Plus.value
                        viewmodelIsAndroid8PlusValue = viewmodelIsAndroid8Plus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isAndroid8Plus.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAndroid8PlusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAndroid8PlusValue);

                // Bits 0x20000 to 0x100000 here live only in the local copy, like the two set for
                // the SMS flag above.
                if((dirtyFlags & 0x5020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAndroid8PlusValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewmodel.isAndroid8Plus.value ? View.VISIBLE : View.GONE
                    viewmodelIsAndroid8PlusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAndroid8PlusValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.isAndroid8Plus.value ? View.GONE : View.VISIBLE
                    viewmodelIsAndroid8PlusViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAndroid8PlusValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bit 6 is set after the relatives field's write-back, just as bit 4 is for the
            // activation code.
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.relativesPhoneNumbers
                        viewmodelRelativesPhoneNumbers = viewmodel.getRelativesPhoneNumbers();
                    }
                    updateLiveDataRegistration(6, viewmodelRelativesPhoneNumbers);


                    if (viewmodelRelativesPhoneNumbers != null) {
                        // read viewmodel.relativesPhoneNumbers.value
                        viewmodelRelativesPhoneNumbersValue = viewmodelRelativesPhoneNumbers.getValue();
                    }
            }
            // safeUnbox turns a null value into false, so the activation button stays disabled
            // until the model posts true.
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isActivationButtonEnabled
                        viewmodelIsActivationButtonEnabled = viewmodel.isActivationButtonEnabled();
                    }
                    updateLiveDataRegistration(7, viewmodelIsActivationButtonEnabled);


                    if (viewmodelIsActivationButtonEnabled != null) {
                        // read viewmodel.isActivationButtonEnabled.value
                        viewmodelIsActivationButtonEnabledValue = viewmodelIsActivationButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isActivationButtonEnabled.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsActivationButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsActivationButtonEnabledValue);
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.acceptPhoneNumber
                        viewmodelAcceptPhoneNumber = viewmodel.getAcceptPhoneNumber();
                    }
                    updateLiveDataRegistration(8, viewmodelAcceptPhoneNumber);


                    if (viewmodelAcceptPhoneNumber != null) {
                        // read viewmodel.acceptPhoneNumber.value
                        viewmodelAcceptPhoneNumberValue = viewmodelAcceptPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.buildVersion
                        viewmodelBuildVersion = viewmodel.getBuildVersion();
                    }
                    updateLiveDataRegistration(9, viewmodelBuildVersion);


                    // safeUnbox maps a null Integer to 0, so a missing build version shows "0"; a
                    // value of 42 shows "42".
                    if (viewmodelBuildVersion != null) {
                        // read viewmodel.buildVersion.value
                        viewmodelBuildVersionValue = viewmodelBuildVersion.getValue();
                    }


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.buildVersion.value))
                    viewmodelBuildVersionInt1JavaLangStringValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBuildVersionValue));
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.alertPhoneNumbers
                        viewmodelAlertPhoneNumbers = viewmodel.getAlertPhoneNumbers();
                    }
                    updateLiveDataRegistration(10, viewmodelAlertPhoneNumbers);


                    if (viewmodelAlertPhoneNumbers != null) {
                        // read viewmodel.alertPhoneNumbers.value
                        viewmodelAlertPhoneNumbersValue = viewmodelAlertPhoneNumbers.getValue();
                    }
            }
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isApplicationConfigured
                        viewmodelIsApplicationConfigured = viewmodel.isApplicationConfigured();
                    }
                    updateLiveDataRegistration(11, viewmodelIsApplicationConfigured);


                    if (viewmodelIsApplicationConfigured != null) {
                        // read viewmodel.isApplicationConfigured.value
                        viewmodelIsApplicationConfiguredValue = viewmodelIsApplicationConfigured.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isApplicationConfigured.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfiguredValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsApplicationConfiguredValue);

                // True sets alertDetail VISIBLE and alertDetailNoConf GONE; false or null swaps
                // them, so exactly one of the two is set VISIBLE.
                if((dirtyFlags & 0x5800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfiguredValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewmodel.isApplicationConfigured.value ? View.VISIBLE : View.GONE
                    viewmodelIsApplicationConfiguredViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfiguredValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.isApplicationConfigured.value ? View.GONE : View.VISIBLE
                    viewmodelIsApplicationConfiguredViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsApplicationConfiguredValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5100L) != 0) {

            // Each value write below tests the same mask as the read that produced its value, so a
            // view is touched only when its value was recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptPhoneNumber, viewmodelAcceptPhoneNumberValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activationCode, viewmodelActivationCodeValue);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            // The watcher is renewed on each new model because its onTextChanged handler forwards
            // to that model; the inverse listener is passed too, so edits also write the text into
            // activationCode. With a null model the handler is null and only the write-back
            // remains, which then finds no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewmodel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activationCodeandroidTextAttrChanged);
            this.alertPhoneNumbers.setVisibility(viewmodelIsSmsNotificationEnabledViewVISIBLEViewGONE);
            this.alertPhoneNumbersTitle.setVisibility(viewmodelIsSmsNotificationEnabledViewVISIBLEViewGONE);
            // setAdapter runs earlier in this method than setPmtOpt, so on a new model the spinner
            // already holds the new adapter when the selection is applied.
            this.streamSpinner.setAdapter(viewmodelAudioStreamAdapter);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            this.alertDetail.setVisibility(viewmodelIsApplicationConfiguredViewVISIBLEViewGONE);
            this.alertDetailNoConf.setVisibility(viewmodelIsApplicationConfiguredViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertPhoneNumbers, viewmodelAlertPhoneNumbersValue);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.build, viewmodelBuildVersionInt1JavaLangStringValue);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declinePhoneNumber, viewmodelDeclinePhoneNumberValue);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsActivationButtonEnabledValue);
        }
        // Bit 14 alone comes only from invalidateAll, so these listeners are attached on a full
        // pass and are kept when the model changes; they read mViewmodel when they fire.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.mboundView5.setOnClickListener(mCallback2);
            this.reconfigureButton.setOnClickListener(mCallback4);
            this.reconfigureButton2.setOnClickListener(mCallback3);
            // Unlike the activation field, no model handler is passed here, only the write-back,
            // so nothing has to change when the model is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.relativesPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, relativesPhoneNumberandroidTextAttrChanged);
        }
        // Example: when isAndroid8Plus is true both channel buttons are VISIBLE and the stream
        // label and spinner GONE; false reverses all four.
        if ((dirtyFlags & 0x5020L) != 0) {

            this.notificationChannelSettingsAlarmButton.setVisibility(viewmodelIsAndroid8PlusViewVISIBLEViewGONE);
            this.notificationChannelSettingsOtherButton.setVisibility(viewmodelIsAndroid8PlusViewVISIBLEViewGONE);
            this.streamLabel.setVisibility(viewmodelIsAndroid8PlusViewGONEViewVISIBLE);
            this.streamSpinner.setVisibility(viewmodelIsAndroid8PlusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativesPhoneNumber, viewmodelRelativesPhoneNumbersValue);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringToneAlarmButton, viewmodelAudioAlarmValue);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringToneOtherButton, viewmodelAudioOtherValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The inverse listener goes along with the value, giving the spinner adapter the path
            // back into setDefaultAudioStream.
            cz.zalrovia.jay.gui.about.AudioStreamBindigAdapter.setPmtOpt(this.streamSpinner, viewmodelDefaultAudioStream, streamSpinnerpmtOptAttrChanged);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, viewmodelVersionNameValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the button held in mboundView5, 2 is
        // reconfigureButton2 and 3 is reconfigureButton; ids 2 and 3 make the same model call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.onClickActivation()
                // viewmodel
                cz.zalrovia.jay.gui.about.AboutViewModel viewmodel = mViewmodel;



                // A click while no model is bound does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickActivation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel.onClickDownloadConfiguration()
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                cz.zalrovia.jay.gui.about.AboutViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickDownloadConfiguration();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel.onClickDownloadConfiguration()
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                cz.zalrovia.jay.gui.about.AboutViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickDownloadConfiguration();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * The model that text changes go to; replaced through setValue each time executeBindings
         * renews the activation watcher.
         */
        private cz.zalrovia.jay.gui.about.AboutViewModel value;
        public OnTextChangedImpl setValue(cz.zalrovia.jay.gui.about.AboutViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the watcher with no onTextChanged handler
            // rather than one that would call into a null value.
            return this.value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg0 , int arg1 , int arg2 , int arg3) {
            // Passes the text and its three int arguments (start, count before, count after) on to
            // the model unchanged.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.declinePhoneNumber
        flag 1 (0x2L): viewmodel.audioAlarm
        flag 2 (0x4L): viewmodel.audioOther
        flag 3 (0x8L): viewmodel.versionName
        flag 4 (0x10L): viewmodel.activationCode
        flag 5 (0x20L): viewmodel.isAndroid8Plus
        flag 6 (0x40L): viewmodel.relativesPhoneNumbers
        flag 7 (0x80L): viewmodel.isActivationButtonEnabled
        flag 8 (0x100L): viewmodel.acceptPhoneNumber
        flag 9 (0x200L): viewmodel.buildVersion
        flag 10 (0x400L): viewmodel.alertPhoneNumbers
        flag 11 (0x800L): viewmodel.isApplicationConfigured
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): viewmodel.defaultAudioStream
        flag 14 (0x4000L): null
    flag mapping end*/
}
