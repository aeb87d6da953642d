/*
 * Keeps the alarm-detail views in step with an AlarmDetailViewModel. It observes two LiveData
 * values from that model: an alarm together with its fleets, which fills the text fields and shows
 * or hides table rows, and a Boolean that drives the swipe-to-refresh spinner. Each change records
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the sources whose masks they hit, re-registers its observers on whatever LiveData
 * the model now returns, and writes the results into the views. Slots 0 to 45 of the mapped view
 * array carry data, while slots 46 to 62 are views that are only looked up by id.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zalrovia.jay.gui.BR;
import cz.zalrovia.jay.gui.R;

public class AlertInfoBindingImpl extends AlertInfoBinding {

    /**
     * Null because alert_info includes no nested layouts that would need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array, for example R.id.announcer to slot 62; the constructor then casts
     * bindings[62] to the announcer TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_nestedscrollview, 46);
        sViewsWithIds.put(R.id.alert_detail_container, 47);
        sViewsWithIds.put(R.id.unit_name, 48);
        sViewsWithIds.put(R.id.alarm_type_id, 49);
        sViewsWithIds.put(R.id.what_happened, 50);
        sViewsWithIds.put(R.id.fleet, 51);
        sViewsWithIds.put(R.id.region, 52);
        sViewsWithIds.put(R.id.city, 53);
        sViewsWithIds.put(R.id.city_sect, 54);
        sViewsWithIds.put(R.id.street, 55);
        sViewsWithIds.put(R.id.order_object, 56);
        sViewsWithIds.put(R.id.num1, 57);
        sViewsWithIds.put(R.id.floor, 58);
        sViewsWithIds.put(R.id.clarification, 59);
        sViewsWithIds.put(R.id.order_last_update, 60);
        sViewsWithIds.put(R.id.other_fleet, 61);
        sViewsWithIds.put(R.id.announcer, 62);
    }
    // views
    @NonNull
    private final android.widget.TableRow mboundView1;
    @NonNull
    private final android.widget.TableRow mboundView10;
    @NonNull
    private final android.widget.TableRow mboundView12;
    @NonNull
    private final android.widget.TableRow mboundView13;
    @NonNull
    private final android.widget.TableRow mboundView15;
    @NonNull
    private final android.widget.TableRow mboundView16;
    @NonNull
    private final android.widget.TableRow mboundView18;
    @NonNull
    private final android.widget.TableRow mboundView19;
    @NonNull
    private final android.widget.TableRow mboundView21;
    @NonNull
    private final android.widget.TableRow mboundView22;
    @NonNull
    private final android.widget.TableRow mboundView24;
    @NonNull
    private final android.widget.TableRow mboundView25;
    @NonNull
    private final android.widget.TableRow mboundView27;
    @NonNull
    private final android.widget.TableRow mboundView28;
    @NonNull
    private final android.widget.TableRow mboundView3;
    @NonNull
    private final android.widget.TableRow mboundView30;
    @NonNull
    private final android.widget.TableRow mboundView31;
    @NonNull
    private final android.widget.TableRow mboundView33;
    @NonNull
    private final android.widget.TableRow mboundView34;
    @NonNull
    private final android.widget.TableRow mboundView36;
    @NonNull
    private final android.widget.TableRow mboundView37;
    @NonNull
    private final android.widget.TableRow mboundView39;
    @NonNull
    private final android.widget.TableRow mboundView4;
    @NonNull
    private final android.widget.TableRow mboundView40;
    @NonNull
    private final android.widget.TableRow mboundView42;
    @NonNull
    private final android.widget.TableRow mboundView43;
    @NonNull
    private final android.widget.TableRow mboundView45;
    @NonNull
    private final android.widget.TableRow mboundView6;
    @NonNull
    private final android.widget.TableRow mboundView7;
    @NonNull
    private final android.widget.TableRow mboundView9;

    /**
     * 63 is the size of the slot array, covering indices 0 through 62; slot 62 is the highest one
     * used, by the announcer label.
     */
    public AlertInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private AlertInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields tracked, matching local field ids 0 and 1 in
        // onFieldChange. The casts follow the base constructor's parameter order, not slot order:
        // slot 5 becomes alertTypeValue and slot 0, the root, becomes swipeRefreshLayout.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TableLayout) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[62]
            , (android.widget.Button) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views' tags are
        // left free once the binding owns them.
        this.alertTypeValue.setTag(null);
        this.announcerPhone.setTag(null);
        this.citySectValue.setTag(null);
        this.cityValue.setTag(null);
        this.clarificationValue.setTag(null);
        this.fleetValue.setTag(null);
        this.floorValue.setTag(null);
        // Table rows sit in the slot on each side of their value view. Rows 13 and 15 flank
        // regionValue in slot 14, and rows 43 and 45 flank announcerPhone in slot 44.
        // executeBindings gives both rows of a pair the same value as the field between them.
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TableRow) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TableRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TableRow) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TableRow) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TableRow) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TableRow) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TableRow) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TableRow) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TableRow) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TableRow) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TableRow) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TableRow) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TableRow) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TableRow) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TableRow) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TableRow) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TableRow) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TableRow) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.TableRow) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TableRow) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.TableRow) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TableRow) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (android.widget.TableRow) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView6 = (android.widget.TableRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TableRow) bindings[9];
        this.mboundView9.setTag(null);
        this.num1Value.setTag(null);
        this.orderLastUpdateValue.setTag(null);
        this.orderObjectValue.setTag(null);
        this.otherFleetValue.setTag(null);
        this.regionValue.setTag(null);
        this.streetValue.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.unitNameValue.setTag(null);
        this.whatHappenedValue.setTag(null);
        // Marks the root view as belonging to this binding, so a later bind call on it can find
        // this instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, every view still shows what the layout
        // declared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The bind is deferred rather than run now, so several invalidations in a row still lead
        // to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x8 from invalidateAll or the all-ones starting value, counts as
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the model by BR id; any id other than BR.viewModel is ignored, and
     * false is returned so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.zalrovia.jay.gui.alert.AlarmDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.zalrovia.jay.gui.alert.AlarmDetailViewModel ViewModel) {
        // Bit 0x4 lies in both the 0xd and 0xe masks, so a new model makes executeBindings re-read
        // and re-register both of its LiveData values. A null model unregisters both of them and
        // empties the fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's viewModel property are told about the swap before the views
        // are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshingAlarmInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAlarmWithFleet((androidx.lifecycle.LiveData<cz.zalrovia.jay.model.room.AlarmWithFleets>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshingAlarmInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshingAlarmInfo, int fieldId) {
        // A LiveData change always arrives as BR._all, so every emission of the refreshing flag
        // sets 0x1, and that bit falls only in the 0xd mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarmWithFleet(androidx.lifecycle.LiveData<cz.zalrovia.jay.model.room.AlarmWithFleets> ViewModelAlarmWithFleet, int fieldId) {
        // Sets 0x2, which falls only in the 0xe mask, so a new alarm value rewrites the text and
        // row views but leaves the spinner alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Must run on the main thread, since it writes straight into views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshingAlarmInfo = null;
        boolean viewModelRefreshingAlarmInfoGetValue = false;
        java.util.List<cz.zalrovia.jay.model.room.UnitFleet> viewModelAlarmWithFleetUnitFleet = null;
        androidx.lifecycle.LiveData<cz.zalrovia.jay.model.room.AlarmWithFleets> viewModelAlarmWithFleet = null;
        java.lang.String announcerPhoneAndroidStringAnnouncedPhoneViewModelAlarmWithFleetAlarmAnnounced = null;
        java.lang.String announcerPhoneAndroidStringAnnouncedPhoneViewModelAlarmWithFleetAlarmAnnouncedAndroidStringNewLineViewModelAlarmWithFleetAlarmAnnouncedPhone = null;
        java.lang.String viewModelAlarmWithFleetAlarmAnnouncedPhone = null;
        java.lang.String viewModelAlarmWithFleetAlarmWhatHappened = null;
        java.lang.String viewModelAlarmWithFleetAlarmStreet = null;
        cz.zalrovia.jay.model.room.AlarmWithFleets viewModelAlarmWithFleet1 = null;
        java.lang.String viewModelAlarmWithFleetAlarmEventType = null;
        java.lang.String viewModelAlarmWithFleetAlarmNum1 = null;
        java.lang.String viewModelAlarmWithFleetAlarmRegion = null;
        java.lang.String viewModelAlarmWithFleetAlarmFloor = null;
        java.lang.String viewModelAlarmWithFleetAlarmUnitName = null;
        java.lang.String viewModelAlarmWithFleetAlarmClarification = null;
        boolean viewModelAlarmWithFleetAlarmAnnouncedPhoneNotNull = false;
        int viewModelAlarmWithFleetAlarmAnnouncedPhoneViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAlarmWithFleetAlarmAnnounced = null;
        java.lang.String viewModelAlarmWithFleetAlarmCity = null;
        java.util.Date viewModelAlarmWithFleetAlarmOrderSent = null;
        java.lang.String viewModelAlarmWithFleetAlarmCitySector = null;
        java.lang.String viewModelAlarmWithFleetAlarmOrderObject = null;
        java.util.List<cz.zalrovia.jay.model.room.OtherFleet> viewModelAlarmWithFleetOtherFleet = null;
        cz.zalrovia.jay.gui.alert.AlarmDetailViewModel viewModel = mViewModel;
        cz.zalrovia.jay.model.room.Alarm viewModelAlarmWithFleetAlarm = null;

        // 0xf is the union of bits 0x1, 0x2, 0x4 and 0x8; if none of them is set, nothing is read
        // from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8, meaning the refreshing flag changed, the model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshingAlarmInfo
                    viewModelRefreshingAlarmInfo = viewModel.getRefreshingAlarmInfo();
                }
                // Moves the slot 0 observer onto the model's current LiveData, dropping any
                // earlier one. Passing null just unregisters. The observer only receives updates
                // once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelRefreshingAlarmInfo);


                // safeUnbox turns a null or unset Boolean into false, so a missing model or an
                // empty LiveData leaves the spinner stopped.
                if (viewModelRefreshingAlarmInfo != null) {
                    // read viewModel.refreshingAlarmInfo.getValue()
                    viewModelRefreshingAlarmInfoGetValue = ViewDataBinding.safeUnbox(viewModelRefreshingAlarmInfo.getValue());
                }
            }
            // 0xe is 0x2, 0x4 and 0x8, the bits that mean the alarm data has to be read again.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.alarmWithFleet
                    viewModelAlarmWithFleet = viewModel.getAlarmWithFleet();
                }
                // Slot 1's observer follows the alarm LiveData in the same way that slot 0 follows
                // the refreshing flag.
                updateLiveDataRegistration(1, viewModelAlarmWithFleet);


                if (viewModelAlarmWithFleet != null) {
                    // read viewModel.alarmWithFleet.getValue()
                    viewModelAlarmWithFleet1 = viewModelAlarmWithFleet.getValue();
                }


                // If the model, the LiveData, its value or the alarm is null, every local below
                // stays null, so each field is emptied and each row is given null.
                if (viewModelAlarmWithFleet1 != null) {
                    // read viewModel.alarmWithFleet.getValue().unitFleet
                    viewModelAlarmWithFleetUnitFleet = viewModelAlarmWithFleet1.getUnitFleet();
                    // read viewModel.alarmWithFleet.getValue().otherFleet
                    viewModelAlarmWithFleetOtherFleet = viewModelAlarmWithFleet1.getOtherFleet();
                    // read viewModel.alarmWithFleet.getValue().alarm
                    viewModelAlarmWithFleetAlarm = viewModelAlarmWithFleet1.getAlarm();
                }


                if (viewModelAlarmWithFleetAlarm != null) {
                    // read viewModel.alarmWithFleet.getValue().alarm.whatHappened
                    viewModelAlarmWithFleetAlarmWhatHappened = viewModelAlarmWithFleetAlarm.getWhatHappened();
                    // read viewModel.alarmWithFleet.getValue().alarm.street
                    viewModelAlarmWithFleetAlarmStreet = viewModelAlarmWithFleetAlarm.getStreet();
                    // read viewModel.alarmWithFleet.getValue().alarm.clarification
                    viewModelAlarmWithFleetAlarmClarification = viewModelAlarmWithFleetAlarm.getClarification();
                    // read viewModel.alarmWithFleet.getValue().alarm.announced
                    viewModelAlarmWithFleetAlarmAnnounced = viewModelAlarmWithFleetAlarm.getAnnounced();
                    // read viewModel.alarmWithFleet.getValue().alarm.announcedPhone
                    viewModelAlarmWithFleetAlarmAnnouncedPhone = viewModelAlarmWithFleetAlarm.getAnnouncedPhone();
                    // read viewModel.alarmWithFleet.getValue().alarm.eventType
                    viewModelAlarmWithFleetAlarmEventType = viewModelAlarmWithFleetAlarm.getEventType();
                    // read viewModel.alarmWithFleet.getValue().alarm.num1
                    viewModelAlarmWithFleetAlarmNum1 = viewModelAlarmWithFleetAlarm.getNum1();
                    // read viewModel.alarmWithFleet.getValue().alarm.region
                    viewModelAlarmWithFleetAlarmRegion = viewModelAlarmWithFleetAlarm.getRegion();
                    // read viewModel.alarmWithFleet.getValue().alarm.floor
                    viewModelAlarmWithFleetAlarmFloor = viewModelAlarmWithFleetAlarm.getFloor();
                    // read viewModel.alarmWithFleet.getValue().alarm.unitName
                    viewModelAlarmWithFleetAlarmUnitName = viewModelAlarmWithFleetAlarm.getUnitName();
                    // read viewModel.alarmWithFleet.getValue().alarm.citySector
                    viewModelAlarmWithFleetAlarmCitySector = viewModelAlarmWithFleetAlarm.getCitySector();
                    // read viewModel.alarmWithFleet.getValue().alarm.orderObject
                    viewModelAlarmWithFleetAlarmOrderObject = viewModelAlarmWithFleetAlarm.getOrderObject();
                    // read viewModel.alarmWithFleet.getValue().alarm.city
                    viewModelAlarmWithFleetAlarmCity = viewModelAlarmWithFleetAlarm.getCity();
                    // read viewModel.alarmWithFleet.getValue().alarm.orderSent
                    viewModelAlarmWithFleetAlarmOrderSent = viewModelAlarmWithFleetAlarm.getOrderSent();
                }

                // read viewModel.alarmWithFleet.getValue().alarm.announced + "\n"
                announcerPhoneAndroidStringAnnouncedPhoneViewModelAlarmWithFleetAlarmAnnounced = (viewModelAlarmWithFleetAlarmAnnounced) + ("\n");
                // read viewModel.alarmWithFleet.getValue().alarm.announcedPhone != null ? true : false
                viewModelAlarmWithFleetAlarmAnnouncedPhoneNotNull = (viewModelAlarmWithFleetAlarmAnnouncedPhone != null) ? true : false;


                // The branch bits are OR-ed only into the local dirtyFlags copy; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAlarmWithFleetAlarmAnnouncedPhoneNotNull) {
                        // read viewModel.alarmWithFleet.getValue().alarm.announcedPhone != null ? true : false ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        // read viewModel.alarmWithFleet.getValue().alarm.announcedPhone != null ? true : false ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.alarmWithFleet.getValue().alarm.announced + "\n" + viewModel.alarmWithFleet.getValue().alarm.announcedPhone
                announcerPhoneAndroidStringAnnouncedPhoneViewModelAlarmWithFleetAlarmAnnouncedAndroidStringNewLineViewModelAlarmWithFleetAlarmAnnouncedPhone = (announcerPhoneAndroidStringAnnouncedPhoneViewModelAlarmWithFleetAlarmAnnounced) + (viewModelAlarmWithFleetAlarmAnnouncedPhone);
                // read viewModel.alarmWithFleet.getValue().alarm.announcedPhone != null ? true : false ? View.VISIBLE : View.GONE
                viewModelAlarmWithFleetAlarmAnnouncedPhoneViewVISIBLEViewGONE = (viewModelAlarmWithFleetAlarmAnnouncedPhoneNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Runs on the same 0xe mask used when reading, so the views are written only in a pass
        // that actually re-read the alarm data.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.alertTypeValue, viewModelAlarmWithFleetAlarmEventType);
            // The button's text is the announcer, a newline, then the phone; for example,
            // announced "Dispatch" with phone "555" gives "Dispatch\n555".
            TextViewBindingAdapter.setText(this.announcerPhone, announcerPhoneAndroidStringAnnouncedPhoneViewModelAlarmWithFleetAlarmAnnouncedAndroidStringNewLineViewModelAlarmWithFleetAlarmAnnouncedPhone);
            // The button stays visible only while announcedPhone is non-null. Otherwise it is
            // GONE, which also hides the text null that string concatenation would produce for a
            // missing phone.
            this.announcerPhone.setVisibility(viewModelAlarmWithFleetAlarmAnnouncedPhoneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.citySectValue, viewModelAlarmWithFleetAlarmCitySector);
            TextViewBindingAdapter.setText(this.cityValue, viewModelAlarmWithFleetAlarmCity);
            TextViewBindingAdapter.setText(this.clarificationValue, viewModelAlarmWithFleetAlarmClarification);
            // The fleet lists go to the app's own adapters rather than to setText, since they are
            // lists and not strings; the same applies to otherFleet and to the orderSent date
            // below.
            cz.zalrovia.jay.gui.view.TextViewBindingAdapterKt.setUnitFleet(this.fleetValue, viewModelAlarmWithFleetUnitFleet);
            TextViewBindingAdapter.setText(this.floorValue, viewModelAlarmWithFleetAlarmFloor);
            // Each pair of rows gets the same value as the field between them; for example, rows 1
            // and 3 both receive unitName, which also fills unitNameValue.
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView1, viewModelAlarmWithFleetAlarmUnitName);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView10, viewModelAlarmWithFleetUnitFleet);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView12, viewModelAlarmWithFleetUnitFleet);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView13, viewModelAlarmWithFleetAlarmRegion);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView15, viewModelAlarmWithFleetAlarmRegion);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView16, viewModelAlarmWithFleetAlarmCity);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView18, viewModelAlarmWithFleetAlarmCity);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView19, viewModelAlarmWithFleetAlarmCitySector);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView21, viewModelAlarmWithFleetAlarmCitySector);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView22, viewModelAlarmWithFleetAlarmStreet);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView24, viewModelAlarmWithFleetAlarmStreet);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView25, viewModelAlarmWithFleetAlarmOrderObject);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView27, viewModelAlarmWithFleetAlarmOrderObject);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView28, viewModelAlarmWithFleetAlarmNum1);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView3, viewModelAlarmWithFleetAlarmUnitName);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView30, viewModelAlarmWithFleetAlarmNum1);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView31, viewModelAlarmWithFleetAlarmFloor);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView33, viewModelAlarmWithFleetAlarmFloor);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView34, viewModelAlarmWithFleetAlarmClarification);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView36, viewModelAlarmWithFleetAlarmClarification);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView37, viewModelAlarmWithFleetAlarmOrderSent);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView39, viewModelAlarmWithFleetAlarmOrderSent);
            // The rows around alertTypeValue, slots 4 and 6, depend on eventType.
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView4, viewModelAlarmWithFleetAlarmEventType);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView40, viewModelAlarmWithFleetOtherFleet);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView42, viewModelAlarmWithFleetOtherFleet);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView43, viewModelAlarmWithFleetAlarmAnnouncedPhone);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView45, viewModelAlarmWithFleetAlarmAnnouncedPhone);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView6, viewModelAlarmWithFleetAlarmEventType);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView7, viewModelAlarmWithFleetAlarmWhatHappened);
            cz.zalrovia.jay.gui.view.HideIfEmptyOrNullKt.hideIfEmptyOrNull(this.mboundView9, viewModelAlarmWithFleetAlarmWhatHappened);
            TextViewBindingAdapter.setText(this.num1Value, viewModelAlarmWithFleetAlarmNum1);
            // orderSent is a Date, so it goes through the app's date adapter instead of setText;
            // rows 37 and 39 receive the same Date.
            cz.zalrovia.jay.gui.view.TextViewBindingAdapterKt.setDateTime(this.orderLastUpdateValue, viewModelAlarmWithFleetAlarmOrderSent);
            TextViewBindingAdapter.setText(this.orderObjectValue, viewModelAlarmWithFleetAlarmOrderObject);
            cz.zalrovia.jay.gui.view.TextViewBindingAdapterKt.setOtherFleet(this.otherFleetValue, viewModelAlarmWithFleetOtherFleet);
            TextViewBindingAdapter.setText(this.regionValue, viewModelAlarmWithFleetAlarmRegion);
            TextViewBindingAdapter.setText(this.streetValue, viewModelAlarmWithFleetAlarmStreet);
            TextViewBindingAdapter.setText(this.unitNameValue, viewModelAlarmWithFleetAlarmUnitName);
            TextViewBindingAdapter.setText(this.whatHappenedValue, viewModelAlarmWithFleetAlarmWhatHappened);
        }
        // Runs when any bit in 0xd is set: the refreshing flag changed, the model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or flag comes through here as false, which stops any spinner that is
            // running.
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingAlarmInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshingAlarmInfo
        flag 1 (0x2L): viewModel.alarmWithFleet
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): viewModel.alarmWithFleet.getValue().alarm.announcedPhone != null ? true : false ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): viewModel.alarmWithFleet.getValue().alarm.announcedPhone != null ? true : false ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
