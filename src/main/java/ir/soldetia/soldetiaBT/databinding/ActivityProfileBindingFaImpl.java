/*
 * Binds a profile screen layout to a ProfileViewModel. Values flow from three LiveData sources
 * (profile data, avatar bytes and a save-in-progress flag) into the views, and text typed into six
 * fields flows back into the profile data object. The constructor resolves the view tree into an
 * array, passes the typed views to the parent, clears their tags and calls invalidateAll, which
 * schedules the first executeBindings. Change sources set bits in the shared mDirtyFlags under a
 * lock: setProfileViewModel sets 0x8, LiveData emissions reaching onFieldChange set 0x1, 0x2 or
 * 0x4, and invalidateAll sets 0x10. executeBindings takes and clears those bits, rereads only the
 * sources whose masks overlap them and writes the results to the views, while two click callbacks
 * forward into the view model through _internalCallbackOnClick.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.R;

/**
 * Implements the click callback listener interface so that the two OnClickListener objects built
 * in the constructor can route clicks back into _internalCallbackOnClick, each carrying its own
 * source id.
 */
public class ActivityProfileBindingFaImpl extends ActivityProfileBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout declares no included layouts to resolve during mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed array slots 18 to 49 for views that this class hands to the
     * parent but never writes to in executeBindings; slots 0 to 17 are the tagged views it does
     * update.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is an R.id and each value a slot index; the indices must be unique and below
        // the slot count 50 passed to mapBindings, or two views would share a slot or fall outside
        // the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_app_bar, 18);
        sViewsWithIds.put(R.id.profile_collapsing_tool_bar, 19);
        sViewsWithIds.put(R.id.profile_avatar_shadow_top, 20);
        sViewsWithIds.put(R.id.profile_avatar_shadow_bottom, 21);
        sViewsWithIds.put(R.id.profile_tool_bar, 22);
        sViewsWithIds.put(R.id.profile_app_bar_button_back, 23);
        sViewsWithIds.put(R.id.profile_app_bar_title, 24);
        sViewsWithIds.put(R.id.profile_app_bar_button_setting, 25);
        sViewsWithIds.put(R.id.profile_account_container, 26);
        sViewsWithIds.put(R.id.profile_name_family_container, 27);
        sViewsWithIds.put(R.id.profile_account_title, 28);
        sViewsWithIds.put(R.id.profile_name_hint, 29);
        sViewsWithIds.put(R.id.profile_family_hint, 30);
        sViewsWithIds.put(R.id.profile_national_code_hint, 31);
        sViewsWithIds.put(R.id.profile_phone_number_hint, 32);
        sViewsWithIds.put(R.id.profile_password_title, 33);
        sViewsWithIds.put(R.id.profile_device_management_title, 34);
        sViewsWithIds.put(R.id.profile_device_management_devices, 35);
        sViewsWithIds.put(R.id.profile_device_management_devices_icon, 36);
        sViewsWithIds.put(R.id.profile_device_management_devices_title, 37);
        sViewsWithIds.put(R.id.profile_device_management_vehicles, 38);
        sViewsWithIds.put(R.id.profile_device_management_vehicles_icon, 39);
        sViewsWithIds.put(R.id.profile_device_management_vehicles_title, 40);
        sViewsWithIds.put(R.id.profile_device_management_contact_us, 41);
        sViewsWithIds.put(R.id.profile_device_management_contact_us_icon, 42);
        sViewsWithIds.put(R.id.profile_device_management_contact_us_title, 43);
        sViewsWithIds.put(R.id.profile_device_management_guid, 44);
        sViewsWithIds.put(R.id.profile_device_management_guid_icon, 45);
        sViewsWithIds.put(R.id.profile_device_management_guid_title, 46);
        sViewsWithIds.put(R.id.profile_device_management_logout, 47);
        sViewsWithIds.put(R.id.profile_device_management_logout_icon, 48);
        // Slot 49 is the highest index used, which is why the constructor asks mapBindings for an
        // array of 50.
        sViewsWithIds.put(R.id.profile_device_management_logout_title, 49);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback89;
    /**
     * Both callbacks are built once in the constructor with source ids 1 and 2, and
     * executeBindings attaches them only when the full-invalidation bit 0x10 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback90;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener profileFamilyEditableandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each of the six inverse listeners follows this pattern: it reads the field's current
        // text, then walks from the view model to its profileViewData LiveData to that LiveData's
        // current value, stopping silently at the first null, and finally calls the matching
        // setter.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileViewData.userFamily
            //         is viewModel.profileViewData.setUserFamily((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileFamilyEditable);
            // localize variables for thread safety
            // viewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData viewModelProfileViewData = null;
            // viewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> viewModelProfileViewData1 = null;
            // viewModel.profileViewData != null
            boolean viewModelProfileViewDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel viewModel = mProfileViewModel;

            // If no view model is bound yet, the typed text is simply dropped; nothing keeps it
            // for a later binding.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProfileViewData1 = viewModel.getProfileViewData();

                viewModelProfileViewDataJavaLangObjectNull = (viewModelProfileViewData1) != (null);
                if (viewModelProfileViewDataJavaLangObjectNull) {

                    // getValue returns whatever the LiveData holds right now, and before any value
                    // is posted this is null, so the edit is discarded by the check below.
                    viewModelProfileViewData = viewModelProfileViewData1.getValue();

                    if (viewModelProfileViewData != null) {
                        // The setter is called on the object the LiveData currently holds; this
                        // listener does not call setValue on the LiveData.
                        viewModelProfileViewData.setUserFamily(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the family listener, writing the text of profileNameEditable through
     * setUserName.
     */
    private androidx.databinding.InverseBindingListener profileNameEditableandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileViewData.userName
            //         is viewModel.profileViewData.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNameEditable);
            // localize variables for thread safety
            // viewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData viewModelProfileViewData = null;
            // viewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> viewModelProfileViewData1 = null;
            // viewModel.profileViewData != null
            boolean viewModelProfileViewDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel viewModel = mProfileViewModel;

            // A null view model, null LiveData or null current value ends the walk without writing
            // anything.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProfileViewData1 = viewModel.getProfileViewData();

                viewModelProfileViewDataJavaLangObjectNull = (viewModelProfileViewData1) != (null);
                if (viewModelProfileViewDataJavaLangObjectNull) {

                    viewModelProfileViewData = viewModelProfileViewData1.getValue();

                    if (viewModelProfileViewData != null) {
                        viewModelProfileViewData.setUserName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the family listener, writing the text of profileNationalCodeEditable through
     * setUserNationalCode.
     */
    private androidx.databinding.InverseBindingListener profileNationalCodeEditableandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileViewData.userNationalCode
            //         is viewModel.profileViewData.setUserNationalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNationalCodeEditable);
            // localize variables for thread safety
            // viewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData viewModelProfileViewData = null;
            // viewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> viewModelProfileViewData1 = null;
            // viewModel.profileViewData != null
            boolean viewModelProfileViewDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel viewModel = mProfileViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProfileViewData1 = viewModel.getProfileViewData();

                viewModelProfileViewDataJavaLangObjectNull = (viewModelProfileViewData1) != (null);
                if (viewModelProfileViewDataJavaLangObjectNull) {

                    viewModelProfileViewData = viewModelProfileViewData1.getValue();

                    if (viewModelProfileViewData != null) {
                        viewModelProfileViewData.setUserNationalCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the family listener, writing the text of profilePasswordCurrentPassword through
     * setUserCurrentPassword.
     */
    private androidx.databinding.InverseBindingListener profilePasswordCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileViewData.userCurrentPassword
            //         is viewModel.profileViewData.setUserCurrentPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePasswordCurrentPassword);
            // localize variables for thread safety
            // viewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData viewModelProfileViewData = null;
            // viewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> viewModelProfileViewData1 = null;
            // viewModel.profileViewData != null
            boolean viewModelProfileViewDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel viewModel = mProfileViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProfileViewData1 = viewModel.getProfileViewData();

                viewModelProfileViewDataJavaLangObjectNull = (viewModelProfileViewData1) != (null);
                if (viewModelProfileViewDataJavaLangObjectNull) {

                    viewModelProfileViewData = viewModelProfileViewData1.getValue();

                    if (viewModelProfileViewData != null) {
                        viewModelProfileViewData.setUserCurrentPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the family listener, writing the text of profilePasswordNewPassword through
     * setUserNewPassword.
     */
    private androidx.databinding.InverseBindingListener profilePasswordNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileViewData.userNewPassword
            //         is viewModel.profileViewData.setUserNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePasswordNewPassword);
            // localize variables for thread safety
            // viewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData viewModelProfileViewData = null;
            // viewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> viewModelProfileViewData1 = null;
            // viewModel.profileViewData != null
            boolean viewModelProfileViewDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel viewModel = mProfileViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProfileViewData1 = viewModel.getProfileViewData();

                viewModelProfileViewDataJavaLangObjectNull = (viewModelProfileViewData1) != (null);
                if (viewModelProfileViewDataJavaLangObjectNull) {

                    viewModelProfileViewData = viewModelProfileViewData1.getValue();

                    if (viewModelProfileViewData != null) {
                        viewModelProfileViewData.setUserNewPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the family listener, writing the text of profilePasswordNewPasswordAgain
     * through setUserNewPasswordAgain.
     */
    private androidx.databinding.InverseBindingListener profilePasswordNewPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileViewData.userNewPasswordAgain
            //         is viewModel.profileViewData.setUserNewPasswordAgain((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePasswordNewPasswordAgain);
            // localize variables for thread safety
            // viewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData viewModelProfileViewData = null;
            // viewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> viewModelProfileViewData1 = null;
            // viewModel.profileViewData != null
            boolean viewModelProfileViewDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel viewModel = mProfileViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProfileViewData1 = viewModel.getProfileViewData();

                viewModelProfileViewDataJavaLangObjectNull = (viewModelProfileViewData1) != (null);
                if (viewModelProfileViewDataJavaLangObjectNull) {

                    viewModelProfileViewData = viewModelProfileViewData1.getValue();

                    if (viewModelProfileViewData != null) {
                        viewModelProfileViewData.setUserNewPasswordAgain(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 50-slot array: tagged views go to their tag index and the
     * views listed in sViewsWithIds go to their mapped slot. The private constructor then consumes
     * that array.
     */
    public ActivityProfileBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids 0, 1 and 2 used with updateLiveDataRegistration
        // and dispatched in onFieldChange. Each cast must match the class of the view at that slot
        // in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[49]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[40]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[7]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[30]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[29]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[8]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[31]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[11]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[14]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[12]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[13]
            , (ir.soldetia.soldetiaBT.view.ButtonYekan) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[33]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[9]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Slot 0 is the layout's root CoordinatorLayout, held in this class as mboundView0.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // These views' tags were needed only so mapBindings could place them in the array, so they
        // are reset to null here, and setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        this.profileAccountButtonEdit.setTag(null);
        this.profileAccountButtonUpdate.setTag(null);
        this.profileAvatar.setTag(null);
        this.profileAvatarEditCover.setTag(null);
        this.profileCollapsingToolBarTitle.setTag(null);
        this.profileDeviceManagementContainer.setTag(null);
        this.profileFamilyEditable.setTag(null);
        this.profileNameEditable.setTag(null);
        this.profileNationalCodeEditable.setTag(null);
        this.profilePasswordCurrentPassword.setTag(null);
        this.profilePasswordHint.setTag(null);
        this.profilePasswordNewPassword.setTag(null);
        this.profilePasswordNewPasswordAgain.setTag(null);
        this.profilePasswordSave.setTag(null);
        this.profilePasswordSaveProgress.setTag(null);
        this.profilePasswordSection.setTag(null);
        this.profilePhoneNumberEditable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        mCallback90 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR, so any pending bits are replaced. 0x10 alone
        // still overlaps every mask used later (0x1f, 0x19, 0x1a, 0x1c), so the next pass rereads
        // all sources and also reattaches the click listeners and text watchers guarded by 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // requestRebind runs only after the lock on this object has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending work. executeBindings zeroes mDirtyFlags at its start,
        // so this turns false as soon as a pass has taken the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 33 is accepted, and it is treated as the profile view model; any other id
     * returns false and leaves all state untouched. Passing an object of another type with id 33
     * fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setProfileViewModel((ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x8 overlaps the masks 0x19, 0x1a and 0x1c, so a new view model makes the next
            // pass reread profile data, picture and save progress and re-register all three
            // LiveData slots. It does not reattach the click listeners or text watchers, which
            // read mProfileViewModel only when they fire.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under this binding's variable id 33 and then asks for a rebind.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is profileViewData, 1 is
        // userPicture and 2 is isSaveInProgress. Any other slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileViewData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPicture((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSaveInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change reported for the LiveData as a whole, marks bit 0x1 and returns
     * true. Any other field id leaves mDirtyFlags untouched and returns false.
     */
    private boolean onChangeViewModelProfileViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> ViewModelProfileViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which overlaps only mask 0x1a, so a new picture rebinds just the avatar image
     * and leaves the text fields alone.
     */
    private boolean onChangeViewModelUserPicture(androidx.lifecycle.LiveData<byte[]> ViewModelUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which overlaps only mask 0x1c, so a change in save progress updates only the
     * progress bar's visibility.
     */
    private boolean onChangeViewModelIsSaveInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed together under the lock, so a change that arrives during
        // this pass sets fresh bits in mDirtyFlags and leads to another pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false, 0 or 0f. If the view model, a LiveData or its value
        // is null, these defaults feed the views; for example, null profile data gives null texts,
        // disabled fields and an edit button left visible.
        java.lang.String viewModelProfileViewDataUserPhoneNumber = null;
        android.graphics.drawable.Drawable profileNameEditableViewModelProfileViewDataIsEditModeEnabledBackBorderOrangeDrawableBackTransparentDrawable = null;
        java.lang.String viewModelProfileViewDataUserNewPasswordAgain = null;
        java.lang.String viewModelProfileViewDataUserNationalCode = null;
        int viewModelIsSaveInProgressViewVISIBLEViewGONE = 0;
        int viewModelProfileViewDataIsEditModeEnabledViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelProfileViewDataPasswordHintResource = null;
        java.lang.Boolean viewModelProfileViewDataIsPasswordDefined = null;
        byte[] viewModelUserPictureGetValue = null;
        int viewModelProfileViewDataPasswordHintVisibilityViewVISIBLEViewGONE = 0;
        int viewModelProfileViewDataIsPasswordDefinedViewVISIBLEViewGONE = 0;
        float viewModelProfileViewDataIsEditModeEnabledFloat03fFloat1f = 0f;
        java.lang.String viewModelProfileViewDataUserFamily = null;
        androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> viewModelProfileViewData = null;
        java.lang.Boolean viewModelProfileViewDataPasswordHintVisibility = null;
        java.lang.String profilePasswordHintAndroidStringValueFromProfileViewDataPasswordHintValue = null;
        android.graphics.drawable.Drawable profileNationalCodeEditableViewModelProfileViewDataIsEditModeEnabledBackBorderOrangeDrawableBackTransparentDrawable = null;
        android.graphics.drawable.Drawable profileFamilyEditableViewModelProfileViewDataIsEditModeEnabledBackBorderOrangeDrawableBackTransparentDrawable = null;
        java.lang.String viewModelProfileViewDataUserFullName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveInProgress = null;
        java.lang.String viewModelProfileViewDataUserNewPassword = null;
        androidx.lifecycle.LiveData<byte[]> viewModelUserPicture = null;
        int viewModelProfileViewDataIsEditModeEnabledViewGONEViewVISIBLE = 0;
        java.lang.String viewModelProfileViewDataUserName = null;
        java.lang.Boolean viewModelProfileViewDataIsEditModeEnabled = null;
        java.lang.String viewModelProfileViewDataUserCurrentPassword = null;
        boolean viewModelProfileViewDataPasswordHintVisibility1 = false;
        boolean viewModelProfileViewDataPasswordHintResourceJavaLangObjectNull = false;
        boolean viewModelProfileViewDataIsPasswordDefined1 = false;
        // The field is read once, so every source in this pass comes from the same view model even
        // if setProfileViewModel runs meanwhile.
        ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel viewModel = mProfileViewModel;
        boolean viewModelProfileViewDataIsEditModeEnabled1 = false;
        java.lang.Boolean viewModelIsSaveInProgressGetValue = null;
        boolean viewModelIsSaveInProgressGetValue1 = false;

        // 0x1f covers the five source bits 0x1 to 0x10; the higher bits are only ever set inside
        // this block, and only on the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidation, a new view model, or an emission from
            // profileViewData.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profileViewData
                            viewModelProfileViewData = viewModel.getProfileViewData();
                        }
                        // Registering slot 0 here is what later routes emissions of this LiveData
                        // to onFieldChange case 0 and bit 0x1.
                        updateLiveDataRegistration(0, viewModelProfileViewData);


                if (viewModelProfileViewData != null) {
                    // read viewModel.profileViewData.value
                    ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData viewModelProfileViewDataValue = viewModelProfileViewData.getValue();


                    // All properties come from a single getValue result, so every view updated in
                    // this pass reflects the same ProfileViewData instance.
                    if (viewModelProfileViewDataValue != null) {
                        // read viewModel.profileViewData.userPhoneNumber
                        viewModelProfileViewDataUserPhoneNumber = viewModelProfileViewDataValue.getUserPhoneNumber();
                        // read viewModel.profileViewData.userNewPasswordAgain
                        viewModelProfileViewDataUserNewPasswordAgain = viewModelProfileViewDataValue.getUserNewPasswordAgain();
                        // read viewModel.profileViewData.passwordHintVisibility
                        viewModelProfileViewDataPasswordHintVisibility = viewModelProfileViewDataValue.getPasswordHintVisibility();
                        // read viewModel.profileViewData.userNationalCode
                        viewModelProfileViewDataUserNationalCode = viewModelProfileViewDataValue.getUserNationalCode();
                        // read viewModel.profileViewData.passwordHintResource
                        viewModelProfileViewDataPasswordHintResource = viewModelProfileViewDataValue.getPasswordHintResource();
                        // read viewModel.profileViewData.userFamily
                        viewModelProfileViewDataUserFamily = viewModelProfileViewDataValue.getUserFamily();
                        // read viewModel.profileViewData.isPasswordDefined
                        viewModelProfileViewDataIsPasswordDefined = viewModelProfileViewDataValue.isPasswordDefined();
                        // read viewModel.profileViewData.userFullName
                        viewModelProfileViewDataUserFullName = viewModelProfileViewDataValue.getUserFullName();
                        // read viewModel.profileViewData.isEditModeEnabled
                        viewModelProfileViewDataIsEditModeEnabled = viewModelProfileViewDataValue.isEditModeEnabled();
                        // read viewModel.profileViewData.userNewPassword
                        viewModelProfileViewDataUserNewPassword = viewModelProfileViewDataValue.getUserNewPassword();
                        // read viewModel.profileViewData.userName
                        viewModelProfileViewDataUserName = viewModelProfileViewDataValue.getUserName();
                        // read viewModel.profileViewData.userCurrentPassword
                        viewModelProfileViewDataUserCurrentPassword = viewModelProfileViewDataValue.getUserCurrentPassword();
                    }
                }


                        // safeUnbox turns a null Boolean into false, so a missing flag behaves
                        // exactly as false in every condition below.
                        viewModelProfileViewDataPasswordHintVisibility1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileViewDataPasswordHintVisibility);
                        // A null hint resource later selects the fallback string instead of
                        // resolving an id.
                        viewModelProfileViewDataPasswordHintResourceJavaLangObjectNull = (viewModelProfileViewDataPasswordHintResource) == (null);
                        viewModelProfileViewDataIsPasswordDefined1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileViewDataIsPasswordDefined);
                        viewModelProfileViewDataIsEditModeEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileViewDataIsEditModeEnabled);
                // Each condition records which branch it took as a bit on the local dirtyFlags
                // copy; for the hint visibility pair, 0x400 means visible and 0x200 means gone.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelProfileViewDataPasswordHintVisibility1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Of this pair, only 0x2000 (resource present) is tested later, before the string
                // lookup.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelProfileViewDataPasswordHintResourceJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The isPasswordDefined result also decides whether the current password field is
                // shown.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelProfileViewDataIsPasswordDefined1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Edit mode drives most of the screen. When it is true, the name, family and
                // national code fields get the orange border and are enabled; the update button,
                // avatar edit cover and password section show; the edit button, toolbar title and
                // device management card hide; and the avatar drops to alpha 0.3. When it is
                // false, each of these flips and the alpha is 1.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelProfileViewDataIsEditModeEnabled1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.profileViewData.passwordHintVisibility ? View.VISIBLE : View.GONE
                    viewModelProfileViewDataPasswordHintVisibilityViewVISIBLEViewGONE = ((viewModelProfileViewDataPasswordHintVisibility1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.profileViewData.isPasswordDefined ? View.VISIBLE : View.GONE
                    viewModelProfileViewDataIsPasswordDefinedViewVISIBLEViewGONE = ((viewModelProfileViewDataIsPasswordDefined1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.profileViewData.isEditModeEnabled ? @drawable/background_border_orange : @drawable/background_transparent
                    profileNameEditableViewModelProfileViewDataIsEditModeEnabledBackBorderOrangeDrawableBackTransparentDrawable = ((viewModelProfileViewDataIsEditModeEnabled1) ? (getDrawableFromResource(profileNameEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(profileNameEditable, R.drawable.background_transparent)));
                    // read viewModel.profileViewData.isEditModeEnabled ? View.VISIBLE : View.GONE
                    viewModelProfileViewDataIsEditModeEnabledViewVISIBLEViewGONE = ((viewModelProfileViewDataIsEditModeEnabled1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.profileViewData.isEditModeEnabled ? 0.3f : 1f
                    viewModelProfileViewDataIsEditModeEnabledFloat03fFloat1f = ((viewModelProfileViewDataIsEditModeEnabled1) ? (0.3f) : (1f));
                    // read viewModel.profileViewData.isEditModeEnabled ? @drawable/background_border_orange : @drawable/background_transparent
                    profileFamilyEditableViewModelProfileViewDataIsEditModeEnabledBackBorderOrangeDrawableBackTransparentDrawable = ((viewModelProfileViewDataIsEditModeEnabled1) ? (getDrawableFromResource(profileFamilyEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(profileFamilyEditable, R.drawable.background_transparent)));
                    // read viewModel.profileViewData.isEditModeEnabled ? View.GONE : View.VISIBLE
                    viewModelProfileViewDataIsEditModeEnabledViewGONEViewVISIBLE = ((viewModelProfileViewDataIsEditModeEnabled1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.profileViewData.isEditModeEnabled ? @drawable/background_border_orange : @drawable/background_transparent
                    profileNationalCodeEditableViewModelProfileViewDataIsEditModeEnabledBackBorderOrangeDrawableBackTransparentDrawable = ((viewModelProfileViewDataIsEditModeEnabled1) ? (getDrawableFromResource(profileNationalCodeEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(profileNationalCodeEditable, R.drawable.background_transparent)));
            }
            // 0x1a is 0x10 | 0x8 | 0x2: a full invalidation, a new view model, or a new picture.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.userPicture
                            viewModelUserPicture = viewModel.getUserPicture();
                        }
                        updateLiveDataRegistration(1, viewModelUserPicture);


                // A null LiveData or null value leaves the byte array null, and that null is still
                // passed to setStreamData below.
                if (viewModelUserPicture != null) {
                    // read viewModel.userPicture.value
                    viewModelUserPictureGetValue = viewModelUserPicture.getValue();
                }
            }
            // 0x1c is 0x10 | 0x8 | 0x4: a full invalidation, a new view model, or a change in save
            // progress.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isSaveInProgress
                            viewModelIsSaveInProgress = viewModel.isSaveInProgress();
                        }
                        updateLiveDataRegistration(2, viewModelIsSaveInProgress);


                if (viewModelIsSaveInProgress != null) {
                    // read viewModel.isSaveInProgress.getValue()
                    viewModelIsSaveInProgressGetValue = viewModelIsSaveInProgress.getValue();
                }


                        // A null progress value unboxes to false, which hides the progress bar.
                        viewModelIsSaveInProgressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveInProgressGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsSaveInProgressGetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.isSaveInProgress.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsSaveInProgressViewVISIBLEViewGONE = ((viewModelIsSaveInProgressGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // 0x2000 is set only when the resource Integer is non-null, so safeUnbox here always
        // receives a real id for getString.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read context.getString(viewModel.profileViewData.passwordHintResource)
                profilePasswordHintAndroidStringValueFromProfileViewDataPasswordHintValue = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileViewDataPasswordHintResource));
        }

        // This runs after the lookup above and applies only to a null resource, so exactly one
        // source fills the hint text. For example, a null resource sets 0x4000, the lookup is
        // skipped and the text becomes R.string.current_password_is_wrong.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.profileViewData.passwordHintResource == null ? @string/current_password_is_wrong : context.getString(viewModel.profileViewData.passwordHintResource)
                if (viewModelProfileViewDataPasswordHintResourceJavaLangObjectNull) {
                    profilePasswordHintAndroidStringValueFromProfileViewDataPasswordHintValue = profilePasswordHint.getResources().getString(R.string.current_password_is_wrong);
                }
        }
        else {
                // When no 0x19 bit is set, the hint text is not applied below either, so this null
                // never reaches a view.
                profilePasswordHintAndroidStringValueFromProfileViewDataPasswordHintValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under 0x10, so click listeners and text watchers are attached once per
            // full invalidation rather than on every data change.
            this.profileAccountButtonEdit.setOnClickListener(mCallback89);
            // Only the inverse listener is supplied, so each text change in the field triggers its
            // onChange, which writes the text back into ProfileViewData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileFamilyEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileFamilyEditableandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNameEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNameEditableandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNationalCodeEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNationalCodeEditableandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePasswordCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePasswordNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePasswordNewPasswordAgainandroidTextAttrChanged);
            this.profilePasswordSave.setOnClickListener(mCallback90);
        }
        // Every profile-derived view update shares the 0x19 gate, so a picture or progress change
        // alone leaves the texts and edit state untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.profileAccountButtonEdit.setVisibility(viewModelProfileViewDataIsEditModeEnabledViewGONEViewVISIBLE);
            this.profileAccountButtonUpdate.setVisibility(viewModelProfileViewDataIsEditModeEnabledViewVISIBLEViewGONE);
            this.profileAvatarEditCover.setVisibility(viewModelProfileViewDataIsEditModeEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileCollapsingToolBarTitle, viewModelProfileViewDataUserFullName);
            this.profileCollapsingToolBarTitle.setVisibility(viewModelProfileViewDataIsEditModeEnabledViewGONEViewVISIBLE);
            this.profileDeviceManagementContainer.setVisibility(viewModelProfileViewDataIsEditModeEnabledViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileFamilyEditable, profileFamilyEditableViewModelProfileViewDataIsEditModeEnabledBackBorderOrangeDrawableBackTransparentDrawable);
            // The name, family and national code fields accept input only in edit mode; the phone
            // number field gets text here but no enabled state.
            this.profileFamilyEditable.setEnabled(viewModelProfileViewDataIsEditModeEnabled1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFamilyEditable, viewModelProfileViewDataUserFamily);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileNameEditable, profileNameEditableViewModelProfileViewDataIsEditModeEnabledBackBorderOrangeDrawableBackTransparentDrawable);
            this.profileNameEditable.setEnabled(viewModelProfileViewDataIsEditModeEnabled1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameEditable, viewModelProfileViewDataUserName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileNationalCodeEditable, profileNationalCodeEditableViewModelProfileViewDataIsEditModeEnabledBackBorderOrangeDrawableBackTransparentDrawable);
            this.profileNationalCodeEditable.setEnabled(viewModelProfileViewDataIsEditModeEnabled1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNationalCodeEditable, viewModelProfileViewDataUserNationalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordCurrentPassword, viewModelProfileViewDataUserCurrentPassword);
            // Shown only when isPasswordDefined is true; otherwise it is GONE.
            this.profilePasswordCurrentPassword.setVisibility(viewModelProfileViewDataIsPasswordDefinedViewVISIBLEViewGONE);
            // Receives either the resolved resource string or the current_password_is_wrong
            // fallback, chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordHint, profilePasswordHintAndroidStringValueFromProfileViewDataPasswordHintValue);
            this.profilePasswordHint.setVisibility(viewModelProfileViewDataPasswordHintVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordNewPassword, viewModelProfileViewDataUserNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordNewPasswordAgain, viewModelProfileViewDataUserNewPasswordAgain);
            // The whole password section is visible only in edit mode.
            this.profilePasswordSection.setVisibility(viewModelProfileViewDataIsEditModeEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePhoneNumberEditable, viewModelProfileViewDataUserPhoneNumber);
            // View.setAlpha exists only from API level 11, so older devices keep the avatar fully
            // opaque.
            if(getBuildSdkInt() >= 11) {

                // 0.3f while in edit mode, 1f otherwise.
                this.profileAvatar.setAlpha(viewModelProfileViewDataIsEditModeEnabledFloat03fFloat1f);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the raw picture bytes, or null when there is no view model, no LiveData or
            // no value.
            ir.soldetia.soldetiaBT.view.bindingAdapter.SoldeTiaBindingAdapter.setStreamData(this.profileAvatar, viewModelUserPictureGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visible only while isSaveInProgress holds true; null or false hides it.
            this.profilePasswordSaveProgress.setVisibility(viewModelIsSaveInProgressViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel viewModel = mProfileViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



            // sourceId is the id given when each listener was built: 1 for mCallback89 on the
            // account edit button and 2 for mCallback90 on the password save button. Any other id
            // does nothing.
            switch(sourceId) {
                case 1: {
                    // viewModel.onEditClicked()
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // A click with no view model bound is ignored.
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onEditClicked();
                    }
                    break;
                }
                case 2: {
                    // viewModel.onSavePasswordClicked()
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // As with edit, a save click is dropped when no view model is bound.
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onSavePasswordClicked();
                    }
                    break;
                }
            }
    }
}
