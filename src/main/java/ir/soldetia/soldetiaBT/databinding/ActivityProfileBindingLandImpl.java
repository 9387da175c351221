/*
 * Binds the profile screen's views to a ProfileViewModel through the AndroidX data binding
 * runtime. The constructor maps the inflated layout into a 51-slot array, hands the slots to the
 * ActivityProfileBinding superclass, clears the layout tags and calls invalidateAll so the first
 * pass binds everything. The view model exposes three LiveData sources: profile data, user picture
 * and save-in-progress. A change in any of them sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then reads the bits, recomputes only the affected values and pushes them to the
 * views. Six edit fields write typed text back into the current ProfileViewData through inverse
 * listeners, and two click callbacks forward to the view model. mDirtyFlags is shared by the
 * setters, the LiveData callbacks and executeBindings, and is only read or written under a lock on
 * this object.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData;
import ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel;

public class ActivityProfileBindingLandImpl extends ActivityProfileBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 23 to 50 of the bindings
     * array so mapBindings can place them by id; the lower slots are located through the layout's
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is filled once per class load and shared by every instance; any slot number
        // put here must stay below the 51 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout18, 23);
        sViewsWithIds.put(R.id.profile_app_bar, 24);
        sViewsWithIds.put(R.id.profile_collapsing_tool_bar, 25);
        sViewsWithIds.put(R.id.profile_avatar_shadow_top, 26);
        sViewsWithIds.put(R.id.profile_avatar_shadow_bottom, 27);
        sViewsWithIds.put(R.id.profile_tool_bar, 28);
        sViewsWithIds.put(R.id.profile_app_bar_button_back, 29);
        sViewsWithIds.put(R.id.profile_app_bar_title, 30);
        sViewsWithIds.put(R.id.profile_app_bar_button_setting, 31);
        sViewsWithIds.put(R.id.profile_account_container, 32);
        sViewsWithIds.put(R.id.profile_name_family_container, 33);
        sViewsWithIds.put(R.id.profile_account_title, 34);
        sViewsWithIds.put(R.id.profile_name_hint, 35);
        sViewsWithIds.put(R.id.profile_family_hint, 36);
        sViewsWithIds.put(R.id.profile_national_code_hint, 37);
        sViewsWithIds.put(R.id.profile_phone_number_hint, 38);
        sViewsWithIds.put(R.id.profile_password_title, 39);
        sViewsWithIds.put(R.id.profile_device_management_title, 40);
        sViewsWithIds.put(R.id.profile_device_management_devices_icon, 41);
        sViewsWithIds.put(R.id.profile_device_management_devices_title, 42);
        sViewsWithIds.put(R.id.profile_device_management_vehicles_icon, 43);
        sViewsWithIds.put(R.id.profile_device_management_vehicles_title, 44);
        sViewsWithIds.put(R.id.profile_device_management_contact_us_icon, 45);
        sViewsWithIds.put(R.id.profile_device_management_contact_us_title, 46);
        sViewsWithIds.put(R.id.profile_device_management_guid_icon, 47);
        sViewsWithIds.put(R.id.profile_device_management_guid_title, 48);
        sViewsWithIds.put(R.id.profile_device_management_logout_icon, 49);
        sViewsWithIds.put(R.id.profile_device_management_logout_title, 50);
    }
    /**
     * Root ConstraintLayout taken from slot 0 and kept here instead of in the superclass; its tag
     * is cleared in the constructor like the other bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener built with source id 2; executeBindings attaches it to profilePasswordSave,
     * and _internalCallbackOnClick routes it to onSavePasswordClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Click listener built with source id 1; it is attached to profileAccountButtonEdit and routed
     * to onEditClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // Inverse Binding Event Handlers
    private InverseBindingListener profileFamilyEditableandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the family field's text watcher reports a change. It reads the field text
        // and walks the view model, its LiveData and the current value in turn, and drops the edit
        // silently if any of the three is null.
        @Override
        public void onChange() {
            // writes the edited text back to profileViewModel.profileViewData.getValue().userFamily
            String text = TextViewBindingAdapter.getTextString(profileFamilyEditable);
            // The field is copied into a local so that the null check and the later use see the
            // same reference even if setProfileViewModel replaces it in between.
            ProfileViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                LiveData<ProfileViewData> profileViewData = profileViewModel.getProfileViewData();
                if (profileViewData != null) {
                    ProfileViewData value = profileViewData.getValue();
                    if (value != null) {
                        // The text is stored on the value object in place and no setValue is
                        // issued on the LiveData here, so the write goes straight into whatever
                        // ProfileViewData the LiveData currently holds.
                        value.setUserFamily(text);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain as the family listener, reading profileNameEditable and storing
     * through setUserName; any null link drops the edit.
     */
    private InverseBindingListener profileNameEditableandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to profileViewModel.profileViewData.getValue().userName
            String text = TextViewBindingAdapter.getTextString(profileNameEditable);
            ProfileViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                LiveData<ProfileViewData> profileViewData = profileViewModel.getProfileViewData();
                if (profileViewData != null) {
                    ProfileViewData value = profileViewData.getValue();
                    if (value != null) {
                        value.setUserName(text);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain for profileNationalCodeEditable, storing through setUserNationalCode.
     */
    private InverseBindingListener profileNationalCodeEditableandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to profileViewModel.profileViewData.getValue().userNationalCode
            String text = TextViewBindingAdapter.getTextString(profileNationalCodeEditable);
            ProfileViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                LiveData<ProfileViewData> profileViewData = profileViewModel.getProfileViewData();
                if (profileViewData != null) {
                    ProfileViewData value = profileViewData.getValue();
                    if (value != null) {
                        value.setUserNationalCode(text);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain for profilePasswordCurrentPassword, storing through
     * setUserCurrentPassword.
     */
    private InverseBindingListener profilePasswordCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to profileViewModel.profileViewData.getValue().userCurrentPassword
            String text = TextViewBindingAdapter.getTextString(profilePasswordCurrentPassword);
            ProfileViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                LiveData<ProfileViewData> profileViewData = profileViewModel.getProfileViewData();
                if (profileViewData != null) {
                    ProfileViewData value = profileViewData.getValue();
                    if (value != null) {
                        value.setUserCurrentPassword(text);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain for profilePasswordNewPassword, storing through setUserNewPassword.
     */
    private InverseBindingListener profilePasswordNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to profileViewModel.profileViewData.getValue().userNewPassword
            String text = TextViewBindingAdapter.getTextString(profilePasswordNewPassword);
            ProfileViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                LiveData<ProfileViewData> profileViewData = profileViewModel.getProfileViewData();
                if (profileViewData != null) {
                    ProfileViewData value = profileViewData.getValue();
                    if (value != null) {
                        value.setUserNewPassword(text);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain for profilePasswordNewPasswordAgain; these six listeners are the only
     * text write-backs, so the phone number field is display-only.
     */
    private InverseBindingListener profilePasswordNewPasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to profileViewModel.profileViewData.getValue().userNewPasswordAgain
            String text = TextViewBindingAdapter.getTextString(profilePasswordNewPasswordAgain);
            ProfileViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                LiveData<ProfileViewData> profileViewData = profileViewModel.getProfileViewData();
                if (profileViewData != null) {
                    ProfileViewData value = profileViewData.getValue();
                    if (value != null) {
                        value.setUserNewPasswordAgain(text);
                    }
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks root and fills a 51-element array with the root at
     * slot 0, tagged views at their tag index and id-only views at the indices from sViewsWithIds,
     * then delegates to the private constructor.
     */
    public ActivityProfileBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the superclass how many observable local fields to track, matching
        // localFieldIds 0 to 2 in onFieldChange. Argument order must match the superclass
        // constructor's parameter list, and each cast picks the slot that holds that view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[34]
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[25]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[45]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[41]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[47]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[49]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[50]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[44]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[7]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[36]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[35]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[8]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[37]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[11]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[14]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[12]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[13]
            , (ir.soldetia.soldetiaBT.view.ButtonYekan) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[39]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[9]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            );
        // mapBindings always stores the root view at slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving getTag free for other uses.
        this.mboundView0.setTag(null);
        this.profileAccountButtonEdit.setTag(null);
        this.profileAccountButtonUpdate.setTag(null);
        this.profileAvatar.setTag(null);
        this.profileAvatarEditCover.setTag(null);
        this.profileCollapsingToolBarTitle.setTag(null);
        // The five device-management rows receive fixed string tags instead of null, so code
        // holding one of these views can tell them apart through getTag; nothing in this binding
        // reads the tags back.
        this.profileDeviceManagementContactUs.setTag("CONTACT_US");
        this.profileDeviceManagementContainer.setTag(null);
        this.profileDeviceManagementDevices.setTag("DEVICES");
        this.profileDeviceManagementGuid.setTag("GUID");
        this.profileDeviceManagementLogout.setTag("LOGOUT");
        this.profileDeviceManagementVehicles.setTag("VEHICLES");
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
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback92 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. The listeners
        // are created once here but only attached in executeBindings when flag 0x10 is set.
        mCallback91 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Setting exactly 0x10 is enough for a full rebind because every mask executeBindings tests
     * (0x1f, 0x19, 0x1a, 0x1c) contains 0x10. The assignment replaces any pending bits instead of
     * adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, between a change and the next
     * executeBindings, which clears the flags as its first step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 33 is routed to setProfileViewModel. Any other id leaves state unchanged and
     * returns false so the caller knows the variable was not taken; the cast assumes id 33 always
     * carries a ProfileViewModel or null.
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

    /**
     * Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model makes the next pass reread
     * and re-register all three of its LiveData sources. Passing null is accepted: the next pass
     * unregisters them and binds default values.
     */
    @Override
    public void setProfileViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners registered on this binding under the same id 33 before the
        // rebind is requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called by the runtime when a LiveData registered under localFieldId emits. Ids 0, 1 and 2
     * map to dirty bits 0x1, 0x2 and 0x4, a true result lets the runtime request a rebind, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelProfileViewData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelUserPicture((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelIsSaveInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other fieldId is ignored and reported as no change.
     */
    private boolean onChangeProfileViewModelProfileViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> ProfileViewModelProfileViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x2, which later selects the picture block through mask 0x1a.
     */
    private boolean onChangeProfileViewModelUserPicture(androidx.lifecycle.LiveData<byte[]> ProfileViewModelUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x4, which later selects the progress block through mask 0x1c.
     */
    private boolean onChangeProfileViewModelIsSaveInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsSaveInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every view value from the snapshot of dirty bits and then applies only the groups
     * whose masks match, so a picture change alone touches just the avatar and a save-state change
     * touches just the progress bar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts at null, false or 0. A branch skipped because the view model, a
        // LiveData or its value is null therefore leaves these defaults for the setters.
        ProfileViewModel profileViewModel = mProfileViewModel;
        LiveData<ProfileViewData> profileViewModelProfileViewData = null;
        ProfileViewData profileViewModelProfileViewDataGetValue = null;
        java.lang.String profileViewModelProfileViewDataUserPhoneNumber = null;
        java.lang.String profileViewModelProfileViewDataUserNewPasswordAgain = null;
        java.lang.Boolean profileViewModelProfileViewDataPasswordHintVisibility = null;
        java.lang.String profileViewModelProfileViewDataUserNationalCode = null;
        java.lang.Integer profileViewModelProfileViewDataPasswordHintResource = null;
        java.lang.String profileViewModelProfileViewDataUserFamily = null;
        java.lang.Boolean profileViewModelProfileViewDataPasswordDefined = null;
        java.lang.String profileViewModelProfileViewDataUserFullName = null;
        java.lang.Boolean profileViewModelProfileViewDataEditModeEnabled = null;
        java.lang.String profileViewModelProfileViewDataUserNewPassword = null;
        java.lang.String profileViewModelProfileViewDataUserName = null;
        java.lang.String profileViewModelProfileViewDataUserCurrentPassword = null;
        boolean passwordHintVisibilityBoolean = false;
        boolean passwordHintResourceMissing = false;
        boolean passwordDefinedBoolean = false;
        boolean editModeEnabledNotNull = false;
        boolean editModeEnabledBoolean = false;
        int passwordHintVisibility = 0;
        int currentPasswordVisibility = 0;
        int editModeVisibility = 0;
        int viewModeVisibility = 0;
        int accountButtonUpdateVisibility = 0;
        float editModeAlpha = 0.0F;
        boolean deviceManagementClickable = false;
        Drawable nameBackground = null;
        Drawable familyBackground = null;
        Drawable nationalCodeBackground = null;
        java.lang.String passwordHintText = null;
        byte[] profileViewModelUserPictureGetValue = null;
        LiveData<byte[]> profileViewModelUserPicture = null;
        MutableLiveData<java.lang.Boolean> profileViewModelIsSaveInProgress = null;
        boolean profileViewModelIsSaveInProgressBoolean = false;
        int profileViewModelIsSaveInProgressBooleanViewVISIBLEViewGONE = 0;

        // 0x1f covers all five bits; each inner mask combines one LiveData bit with 0x8 (view
        // model replaced) and 0x10 (full rebind).
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1 for the profile data LiveData, plus 0x8 and 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                if (profileViewModel != null) {
                    // read profileViewModel.profileViewData
                    profileViewModelProfileViewData = profileViewModel.getProfileViewData();
                }
                // Registration also runs with null, which drops any earlier observer under id 0,
                // so the binding stops listening to a previous view model's data.
                updateLiveDataRegistration(0, profileViewModelProfileViewData);

                if (profileViewModelProfileViewData != null) {
                    // read profileViewModel.profileViewData.getValue()
                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();
                }

                // With a null value all these getters are skipped, leaving every text null and
                // every derived flag below false.
                if (profileViewModelProfileViewDataGetValue != null) {
                    profileViewModelProfileViewDataUserPhoneNumber = profileViewModelProfileViewDataGetValue.getUserPhoneNumber();
                    profileViewModelProfileViewDataUserNewPasswordAgain = profileViewModelProfileViewDataGetValue.getUserNewPasswordAgain();
                    profileViewModelProfileViewDataPasswordHintVisibility = profileViewModelProfileViewDataGetValue.getPasswordHintVisibility();
                    profileViewModelProfileViewDataUserNationalCode = profileViewModelProfileViewDataGetValue.getUserNationalCode();
                    profileViewModelProfileViewDataPasswordHintResource = profileViewModelProfileViewDataGetValue.getPasswordHintResource();
                    profileViewModelProfileViewDataUserFamily = profileViewModelProfileViewDataGetValue.getUserFamily();
                    profileViewModelProfileViewDataPasswordDefined = profileViewModelProfileViewDataGetValue.isPasswordDefined();
                    profileViewModelProfileViewDataUserFullName = profileViewModelProfileViewDataGetValue.getUserFullName();
                    profileViewModelProfileViewDataEditModeEnabled = profileViewModelProfileViewDataGetValue.isEditModeEnabled();
                    profileViewModelProfileViewDataUserNewPassword = profileViewModelProfileViewDataGetValue.getUserNewPassword();
                    profileViewModelProfileViewDataUserName = profileViewModelProfileViewDataGetValue.getUserName();
                    profileViewModelProfileViewDataUserCurrentPassword = profileViewModelProfileViewDataGetValue.getUserCurrentPassword();
                }

                // safeUnbox turns a null Boolean into false, so a missing passwordHintVisibility
                // hides the hint and a missing editModeEnabled behaves like view mode.
                passwordHintVisibilityBoolean = ViewDataBinding.safeUnbox(profileViewModelProfileViewDataPasswordHintVisibility);
                passwordHintResourceMissing = profileViewModelProfileViewDataPasswordHintResource == null;
                passwordDefinedBoolean = ViewDataBinding.safeUnbox(profileViewModelProfileViewDataPasswordDefined);
                // The null check on edit mode is kept apart from its boolean value for the update
                // button. TRUE gives editModeVisibility, which is VISIBLE; FALSE gives
                // editModeVisibility, which is GONE; null takes the GONE branch directly.
                editModeEnabledNotNull = profileViewModelProfileViewDataEditModeEnabled != null;
                editModeEnabledBoolean = ViewDataBinding.safeUnbox(profileViewModelProfileViewDataEditModeEnabled);

                // record which branch of each conditional expression is taken
                if(passwordHintVisibilityBoolean) {
                        // Each branch sets a bit above 0x10 that records the side taken. These
                        // bits live only in the local copy and are never written back to
                        // mDirtyFlags.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // This repeated 0x19 test always passes here, because the enclosing block only
                // runs when that mask matched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(passwordHintResourceMissing) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            // 0x2000 records that a hint resource id exists; it is the recorded
                            // bit read later, to decide whether getString is called.
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(passwordDefinedBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(editModeEnabledNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(editModeEnabledBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // 0x400000 is the bit set just above for a non-null edit mode, so this test also
                // passes inside this block.
                if((dirtyFlags & 0x400019L) != 0) {
                    if(editModeEnabledBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Worked example: with editModeEnabled TRUE, the lines below give
                // editModeVisibility VISIBLE, viewModeVisibility GONE, alpha 0.3, the orange
                // border drawable on the three editable fields and deviceManagementClickable
                // false. With FALSE or null they give GONE, VISIBLE, 1.0, the transparent drawable
                // and true.
                passwordHintVisibility = ((passwordHintVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The current-password field is shown only when isPasswordDefined is TRUE; null or
                // FALSE hides it.
                currentPasswordVisibility = ((passwordDefinedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The drawables are loaded from resources on every pass through this block rather
                // than cached between passes.
                nameBackground = ((editModeEnabledBoolean) ? (getDrawableFromResource(profileNameEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(profileNameEditable, R.drawable.background_transparent)));
                editModeVisibility = ((editModeEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The 0.3 alpha dims the avatar and the device-management container while editing;
                // it is applied only on API 11 and above further down.
                editModeAlpha = ((editModeEnabledBoolean) ? (0.3F) : (1.0F));
                familyBackground = ((editModeEnabledBoolean) ? (getDrawableFromResource(profileFamilyEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(profileFamilyEditable, R.drawable.background_transparent)));
                viewModeVisibility = ((editModeEnabledBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                nationalCodeBackground = ((editModeEnabledBoolean) ? (getDrawableFromResource(profileNationalCodeEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(profileNationalCodeEditable, R.drawable.background_transparent)));
                deviceManagementClickable = !editModeEnabledBoolean;
            }
            // 0x1a is 0x2 for the picture LiveData, plus 0x8 and 0x10; the picture is read as a
            // byte array and passed on unchanged.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (profileViewModel != null) {
                    // read profileViewModel.userPicture
                    profileViewModelUserPicture = profileViewModel.getUserPicture();
                }
                // Id 1 here must match case 1 in onFieldChange, or picture changes would set the
                // wrong bit.
                updateLiveDataRegistration(1, profileViewModelUserPicture);

                if (profileViewModelUserPicture != null) {
                    // read profileViewModel.userPicture.getValue()
                    profileViewModelUserPictureGetValue = profileViewModelUserPicture.getValue();
                }
            }
            // 0x1c is 0x4 for the save-progress LiveData, plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (profileViewModel != null) {
                    // read profileViewModel.isSaveInProgress
                    profileViewModelIsSaveInProgress = profileViewModel.isSaveInProgress();
                }
                updateLiveDataRegistration(2, profileViewModelIsSaveInProgress);

                // A null LiveData and a null value both unbox to false, so the progress bar stays
                // GONE until isSaveInProgress holds TRUE.
                profileViewModelIsSaveInProgressBoolean = ViewDataBinding.safeUnbox(profileViewModelIsSaveInProgress != null ? profileViewModelIsSaveInProgress.getValue() : null);
                if(profileViewModelIsSaveInProgressBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read profileViewModel.isSaveInProgress ? View.VISIBLE : View.GONE
                profileViewModelIsSaveInProgressBooleanViewVISIBLEViewGONE = ((profileViewModelIsSaveInProgressBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // read getString(profileViewModel.profileViewData.getValue().passwordHintResource)
            passwordHintText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(profileViewModelProfileViewDataPasswordHintResource));
        }
        // Example: when the profile value is null or its hint resource is null, the fallback text
        // below is set, but with passwordHintVisibility also null the hint view is GONE. The
        // fallback shows only when visibility is TRUE.
        if ((dirtyFlags & 0x19L) != 0) {
            // TRUE edit mode gives VISIBLE; FALSE gives GONE through editModeVisibility; null
            // gives GONE directly.
            accountButtonUpdateVisibility = ((editModeEnabledNotNull) ? (editModeVisibility) : (android.view.View.GONE));
            if (passwordHintResourceMissing) {
                // without a hint resource the password hint falls back to @string/current_password_is_wrong
                passwordHintText = profilePasswordHint.getResources().getString(R.string.current_password_is_wrong);
            }
        }
        else {
            passwordHintText = null;
        }

        // Bit 0x10 comes only from invalidateAll, so click listeners and text watchers are
        // attached on the first pass and on later full invalidations, not on ordinary data
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.profileAccountButtonEdit.setOnClickListener(mCallback91);
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged callbackNull = null;
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged callbackNull2 = null;
            // Only the inverse listener is supplied and the other three callbacks are null, so
            // each watcher's only job is to run that field's write-back on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileFamilyEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, callbackNull, callbackNull2, profileFamilyEditableandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged callbackNull4 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged callbackNull5 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNameEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, callbackNull4, callbackNull5, profileNameEditableandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged callbackNull6 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged callbackNull7 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNationalCodeEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, callbackNull6, callbackNull7, profileNationalCodeEditableandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged callbackNull8 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged callbackNull9 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, callbackNull8, callbackNull9, profilePasswordCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged callbackNull10 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged callbackNull11 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, callbackNull10, callbackNull11, profilePasswordNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged callbackNull12 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged callbackNull13 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, callbackNull12, callbackNull13, profilePasswordNewPasswordAgainandroidTextAttrChanged);
            // The save button goes through mCallback92 to onSavePasswordClicked.
            this.profilePasswordSave.setOnClickListener(mCallback92);
        }
        // Pushes every value derived from profile data. TextViewBindingAdapter.setText skips
        // unchanged text, so an inverse write-back followed by a rebind does not reset the cursor
        // or loop through the watcher again.
        if ((dirtyFlags & 0x19L) != 0) {

            this.profileAccountButtonEdit.setVisibility(viewModeVisibility);
            this.profileAccountButtonUpdate.setVisibility(accountButtonUpdateVisibility);
            this.profileAvatarEditCover.setVisibility(editModeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileCollapsingToolBarTitle, profileViewModelProfileViewDataUserFullName);
            this.profileCollapsingToolBarTitle.setVisibility(viewModeVisibility);
            // The rows stay visible but stop taking clicks while edit mode is on.
            this.profileDeviceManagementContactUs.setClickable(deviceManagementClickable);
            this.profileDeviceManagementDevices.setClickable(deviceManagementClickable);
            this.profileDeviceManagementGuid.setClickable(deviceManagementClickable);
            this.profileDeviceManagementLogout.setClickable(deviceManagementClickable);
            this.profileDeviceManagementVehicles.setClickable(deviceManagementClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileFamilyEditable, familyBackground);
            // The enabled state follows edit mode, so the name, family and national-code fields
            // accept input only while editing.
            this.profileFamilyEditable.setEnabled(editModeEnabledBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFamilyEditable, profileViewModelProfileViewDataUserFamily);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileNameEditable, nameBackground);
            this.profileNameEditable.setEnabled(editModeEnabledBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameEditable, profileViewModelProfileViewDataUserName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileNationalCodeEditable, nationalCodeBackground);
            this.profileNationalCodeEditable.setEnabled(editModeEnabledBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNationalCodeEditable, profileViewModelProfileViewDataUserNationalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordCurrentPassword, profileViewModelProfileViewDataUserCurrentPassword);
            this.profilePasswordCurrentPassword.setVisibility(currentPasswordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordHint, passwordHintText);
            this.profilePasswordHint.setVisibility(passwordHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordNewPassword, profileViewModelProfileViewDataUserNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordNewPasswordAgain, profileViewModelProfileViewDataUserNewPasswordAgain);
            this.profilePasswordSection.setVisibility(editModeVisibility);
            // The phone number field is only ever written from data; it has no text watcher, so
            // typing there is not copied back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePhoneNumberEditable, profileViewModelProfileViewDataUserPhoneNumber);
            // View.setAlpha exists from API 11, hence the guard; on older builds the dimming is
            // skipped.
            if(getBuildSdkInt() >= 11) {

                this.profileAvatar.setAlpha(editModeAlpha);
                this.profileDeviceManagementContainer.setAlpha(editModeAlpha);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The byte array, which may be null, is handed as is to
            // SoldeTiaBindingAdapter.setStreamData for the avatar.
            ir.soldetia.soldetiaBT.view.bindingAdapter.SoldeTiaBindingAdapter.setStreamData(this.profileAvatar, profileViewModelUserPictureGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applied only when bit 0x4, 0x8 or 0x10 was set, so profile-data changes never touch
            // the progress bar.
            this.profilePasswordSaveProgress.setVisibility(profileViewModelIsSaveInProgressBooleanViewVISIBLEViewGONE);
        }
    }
    /**
     * Shared entry for both click listeners: source id 1 calls onEditClicked and id 2 calls
     * onSavePasswordClicked. With no view model set the click does nothing, and an unknown id
     * falls through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ProfileViewModel profileViewModel = mProfileViewModel;
                if(profileViewModel != null) {
                    profileViewModel.onEditClicked();
                }
                break;
            }
            case 2: {
                ProfileViewModel profileViewModel = mProfileViewModel;
                if(profileViewModel != null) {
                    profileViewModel.onSavePasswordClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.profileViewData
        flag 1 (0x2L): profileViewModel.userPicture
        flag 2 (0x4L): profileViewModel.isSaveInProgress
        flag 3 (0x8L): profileViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
