/*
 * Implements the map screen binding: it observes four LiveData values of AlarmDetailViewModel,
 * pushes them into the map and the navigation button, and routes the two button clicks back to the
 * view model. Every change, whether a new view model, a LiveData update or invalidateAll, only ORs
 * a bit into mDirtyFlags under a lock and requests a rebind. executeBindings later takes and
 * clears those bits and recomputes just the view properties whose masks they hit. Observers are
 * re-registered on each pass that re-reads the view model, so replacing the view model moves the
 * observers to the new LiveData objects.
 */
package cz.zalrovia.jay.gui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.zalrovia.jay.gui.BR;

public class FragmentAlertMapBindingImpl extends FragmentAlertMapBinding implements cz.zalrovia.jay.gui.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills the array with the four bound views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Both listeners are built once in the constructor and attached on the first full pass. Each
     * forwards to _internalCallbackOnClick with its source id: 1 for changeMapLayer and 2 for
     * openNavigation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentAlertMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's four bound views by index: 0 is the map layout, 1 the
        // map view, 2 the layer button and 3 the navigation button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAlertMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observed LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then marks the root
        // with this binding.
        this.changeMapLayer.setTag(null);
        this.mapLayout.setTag(null);
        this.mapView.setTag(null);
        this.openNavigation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cz.zalrovia.jay.gui.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cz.zalrovia.jay.gui.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones, and invalidateAll
        // replaces that with 0x20 alone. Because 0x20 falls inside every mask in executeBindings,
        // the first pass attaches the listeners and computes every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20 hits the 0x31, 0x3e and 0x34 masks and is the only bit
        // that reattaches the click listeners, so one pass redoes everything.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a change has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised. Any other id returns false and leaves the
        // binding unchanged.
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
        // Flag 0x10 is in all three view masks but is not 0x20. A new view model therefore
        // recomputes map type, marker and button visibility and re-registers the observers,
        // without reattaching the click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData changes; localFieldId is the slot that was passed to
        // updateLiveDataRegistration in executeBindings. Returning true means a dirty bit was set
        // and a rebind is wanted. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapLayerType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMoveMapView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAlarmWithFleet((androidx.lifecycle.LiveData<cz.zalrovia.jay.model.room.AlarmWithFleets>) object, fieldId);
            case 3 :
                return onChangeViewModelDefaultGpsPosition((androidx.lifecycle.MutableLiveData<cz.zalrovia.jay.model.room.Gps>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData notifications arrive as BR._all, so any other field id sets nothing and returns
     * false. Flag 0x1 lies only in the 0x31 mask, so a layer type change reruns changeMapType
     * alone.
     */
    private boolean onChangeViewModelMapLayerType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMapLayerType, int fieldId) {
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
    /**
     * Flag 0x2 lies only in 0x3e. A moveMapView change therefore redraws the marker but leaves the
     * map type and the button visibility untouched.
     */
    private boolean onChangeViewModelMoveMapView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMoveMapView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flag 0x4 lies in both 0x3e and 0x34, because the alarm supplies the marker position and zoom
     * as well as whether GPS exists for the navigation button.
     */
    private boolean onChangeViewModelAlarmWithFleet(androidx.lifecycle.LiveData<cz.zalrovia.jay.model.room.AlarmWithFleets> ViewModelAlarmWithFleet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flag 0x8 lies only in 0x3e, where the default position is passed to addMarkerToMap.
     */
    private boolean onChangeViewModelDefaultGpsPosition(androidx.lifecycle.MutableLiveData<cz.zalrovia.jay.model.room.Gps> ViewModelDefaultGpsPosition, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever the view model or any link in a chain is null: layer type
        // 0, moveMapView false, null positions, zoom 0 and visibility 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMapLayerType = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMapLayerType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoveMapView = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoveMapView = null;
        cz.zalrovia.jay.gui.alert.AlarmDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<cz.zalrovia.jay.model.room.AlarmWithFleets> viewModelAlarmWithFleet = null;
        cz.zalrovia.jay.model.room.AlarmWithFleets viewModelAlarmWithFleetGet = null;
        java.lang.Boolean viewModelMoveMapViewGet = null;
        java.lang.Integer viewModelMapLayerTypeGet = null;
        cz.zalrovia.jay.model.room.Gps viewModelDefaultGpsPositionGet = null;
        androidx.lifecycle.MutableLiveData<cz.zalrovia.jay.model.room.Gps> viewModelDefaultGpsPosition = null;
        cz.zalrovia.jay.model.room.Alarm viewModelAlarmWithFleetAlarm = null;
        cz.zalrovia.jay.model.room.Gps viewModelAlarmWithFleetAlarmGps = null;
        java.lang.Integer viewModelAlarmWithFleetAlarmMapZoom = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMapZoom = 0;
        boolean viewModelAlarmWithFleetAlarmIsGpsAvailable = false;
        int viewModelAlarmWithFleetAlarmIsGpsAvailableViewVISIBLEViewGONE = 0;

        // 0x3f is the union of the six input flags; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers a full rebind, a new view model or a layer type change.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mapLayerType
                        viewModelMapLayerType = viewModel.getMapLayerType();
                    }
                // Points slot 0 at the current LiveData, replacing any earlier observer. A null
                // argument drops the observer, so with no view model nothing is observed in this
                // slot.
                updateLiveDataRegistration(0, viewModelMapLayerType);


                if (viewModelMapLayerType != null) {
                    // read viewModel.mapLayerType.getValue()
                    viewModelMapLayerTypeGet = viewModelMapLayerType.getValue();
                }
                // safeUnbox turns a null value into 0, so an unset layer type reaches
                // changeMapType as 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMapLayerType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapLayerTypeGet);
            }
            // 0x3e covers a full rebind, a new view model, or a change to moveMapView,
            // alarmWithFleet or defaultGpsPosition. All three are read together because
            // addMarkerToMap needs every one of them.
            if ((dirtyFlags & 0x3eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.moveMapView
                        viewModelMoveMapView = viewModel.getMoveMapView();
                        // read viewModel.alarmWithFleet
                        viewModelAlarmWithFleet = viewModel.getAlarmWithFleet();
                        // read viewModel.defaultGpsPosition
                        viewModelDefaultGpsPosition = viewModel.getDefaultGpsPosition();
                    }
                // All three slots are re-registered even when only one flag is set, which keeps
                // every observer on what the current view model returns.
                updateLiveDataRegistration(1, viewModelMoveMapView);
                updateLiveDataRegistration(2, viewModelAlarmWithFleet);
                updateLiveDataRegistration(3, viewModelDefaultGpsPosition);


                if (viewModelMoveMapView != null) {
                    // read viewModel.moveMapView.getValue()
                    viewModelMoveMapViewGet = viewModelMoveMapView.getValue();
                }
                if (viewModelAlarmWithFleet != null) {
                    // read viewModel.alarmWithFleet.getValue()
                    viewModelAlarmWithFleetGet = viewModelAlarmWithFleet.getValue();
                }
                if (viewModelDefaultGpsPosition != null) {
                    // read viewModel.defaultGpsPosition.getValue()
                    viewModelDefaultGpsPositionGet = viewModelDefaultGpsPosition.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelMoveMapView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoveMapViewGet);


                // Each step of the alarm chain is null-checked. A missing alarm leaves gps null
                // and the zoom unboxed to 0.
                if (viewModelAlarmWithFleetGet != null) {
                    // read viewModel.alarmWithFleet.getValue().alarm
                    viewModelAlarmWithFleetAlarm = viewModelAlarmWithFleetGet.getAlarm();
                }


                if (viewModelAlarmWithFleetAlarm != null) {
                    // read viewModel.alarmWithFleet.getValue().alarm.mapZoom
                    viewModelAlarmWithFleetAlarmMapZoom = viewModelAlarmWithFleetAlarm.getMapZoom();
                    // read viewModel.alarmWithFleet.getValue().alarm.gps
                    viewModelAlarmWithFleetAlarmGps = viewModelAlarmWithFleetAlarm.getGps();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelMapZoom = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlarmWithFleetAlarmMapZoom);
                // 0x34 covers a full rebind, a new view model or an alarmWithFleet change, the
                // only events that can alter GPS availability. For example, with no alarm,
                // isGpsAvailable stays false and the visibility becomes View.GONE.
                if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModelAlarmWithFleetAlarm != null) {
                        // read viewModel.alarmWithFleet.getValue().alarm.isGpsAvailable
                        viewModelAlarmWithFleetAlarmIsGpsAvailable = viewModelAlarmWithFleetAlarm.isGpsAvailable();
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelAlarmWithFleetAlarmIsGpsAvailable) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.alarmWithFleet.getValue().alarm.isGpsAvailable ? View.VISIBLE : View.GONE
                        viewModelAlarmWithFleetAlarmIsGpsAvailableViewVISIBLEViewGONE = ((viewModelAlarmWithFleetAlarmIsGpsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // 0x20 comes only from invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation, never on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.changeMapLayer.setOnClickListener(mCallback5);
            this.openNavigation.setOnClickListener(mCallback6);
        }
        // Applies the map type only when its own inputs changed, so marker updates alone do not
        // call changeMapType.
        if ((dirtyFlags & 0x31L) != 0) {

            cz.zalrovia.jay.gui.view.MapViewLocationKt.changeMapType(this.mapView, androidxDatabindingViewDataBindingSafeUnboxViewModelMapLayerType);
        }
        // Any change to the alarm GPS, the default position, the zoom or the move flag repeats the
        // whole addMarkerToMap call with all four values.
        if ((dirtyFlags & 0x3eL) != 0) {

            cz.zalrovia.jay.gui.view.MapViewLocationKt.addMarkerToMap(this.mapView, viewModelAlarmWithFleetAlarmGps, viewModelDefaultGpsPositionGet, androidxDatabindingViewDataBindingSafeUnboxViewModelMapZoom, androidxDatabindingViewDataBindingSafeUnboxViewModelMoveMapView);
        }
        // The navigation button is shown only when the alarm reports GPS, and it is GONE when the
        // alarm or its wrapper is null.
        if ((dirtyFlags & 0x34L) != 0) {

            this.openNavigation.setVisibility(viewModelAlarmWithFleetAlarmIsGpsAvailableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.zalrovia.jay.gui.alert.AlarmDetailViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // changeMapLayer and 2 from openNavigation. A click while no view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchMapLayer();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNavigateButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mapLayerType
        flag 1 (0x2L): viewModel.moveMapView
        flag 2 (0x4L): viewModel.alarmWithFleet
        flag 3 (0x8L): viewModel.defaultGpsPosition
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.alarmWithFleet.getValue().alarm.isGpsAvailable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.alarmWithFleet.getValue().alarm.isGpsAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
