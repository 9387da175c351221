/*
 * Binds the profile screen's views to a ProfileViewModel, in both directions. The constructor maps
 * the inflated views into a 50-slot array, passes them to the parent class, creates two click
 * callbacks and requests a full bind. After that, setting the view model, or a change in one of
 * three observed LiveData sources, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes those bits and re-reads only the sources whose bits are set, then pushes
 * text, visibility, enabled state, backgrounds, alpha and the avatar bytes onto the views. Text
 * typed into six fields flows back into the current ProfileViewData, and taps on the edit and
 * save-password buttons reach the view model through _internalCallbackOnClick.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ir.soldetia.soldetiaBT.R;

/**
 * Also serves as the click target for its own two OnClickListener callbacks: each forwards to
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included sub-layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, for views that have ids but no bound
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        // Slots 18 to 49 are filled from these ids. Slots 0 to 17 hold the views that
        // executeBindings updates and whose tags the constructor clears. Each slot number must
        // match the index the private constructor casts from.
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
        sViewsWithIds.put(R.id.profile_device_management_logout_title, 49);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings fills an array of 50 entries, one per slot index from 0 to 49. The size must
     * stay above the highest slot used, here 49, or the casts in the private constructor would
     * index past the end.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the view type the parent constructor
     * expects, in the parent's parameter order.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields. It matches the slot ids 0, 1 and 2 used
        // by updateLiveDataRegistration and switched on in onFieldChange.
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
        // The root CoordinatorLayout is kept only here, because the parent constructor takes no
        // slot 0 view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags on these views are cleared once mapping is done. Only the views in slots 0 to 17
        // are cleared, since only they are looked up that way.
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
        // Links this binding to the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback28 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Source id 1 routes to onEditClicked and id 2 to onSavePasswordClicked in
        // _internalCallbackOnClick. Both listeners are created once here and attached during the
        // 0x10 pass.
        mCallback29 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x10 and schedules the first bind, which
        // also wires every listener.
        invalidateAll();
    }

    /**
     * Forces a full re-read of every source and a reattachment of all listeners on the next bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because
                // 0x10 is in every branch mask (0x1f, 0x19, 0x1a, 0x1c), so each branch runs
                // anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. It reads the flags under the same lock
     * the writers use.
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
     * Only variable id 33 is accepted, and it is cast to ProfileViewModel, so an object of another
     * type throws ClassCastException. Any other id returns false, which tells the caller the
     * variable does not belong here.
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
     * Setting a new model, including null, must cause every LiveData source to be re-read from it.
     * That is why bit 0x8 appears in all three branch masks.
     */
    @Override
    public void setProfileViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // 0x8 sits in masks 0x19, 0x1a and 0x1c. On the next pass, for example, a new model
            // has its profile data, picture and save-progress LiveData all re-read and
            // re-observed. With a null model every read is skipped: all Booleans unbox to false,
            // so the edit button shows, the password section hides and the avatar alpha is 1.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable with id 33 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration: 0 for profile data, 1 for the picture, 2 for the save flag. An
     * unknown slot returns false, so no rebind follows.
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
     * Marks the profile data as dirty, which makes the 0x19 branch re-read every ProfileViewData
     * field on the next pass.
     */
    private boolean onChangeProfileViewModelProfileViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> ProfileViewModelProfileViewData, int fieldId) {
        // Only field id 0 is acted on. Any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which selects only the 0x1a branch, so a picture change re-sends just the
     * avatar bytes.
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
     * Sets bit 0x4, which selects only the 0x1c branch, so a progress change touches just the save
     * progress bar.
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
     * Does the actual view updates. It first derives every value from the snapshot of dirty bits,
     * then applies each group of view updates only if that group's mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A change that arrives during the bind
        // then sets fresh bits and gets its own pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so that a concurrent setProfileViewModel cannot
        // swap it halfway through this pass.
        ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
        androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
        ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
        java.lang.String profileViewModelProfileViewDataUserPhoneNumber = null;
        java.lang.String profileViewModelProfileViewDataUserNewPasswordAgain = null;
        java.lang.Boolean profileViewModelProfileViewDataPasswordHintVisibility = null;
        java.lang.String profileViewModelProfileViewDataUserNationalCode = null;
        java.lang.Integer profileViewModelProfileViewDataPasswordHintResource = null;
        java.lang.String profileViewModelProfileViewDataUserFamily = null;
        java.lang.Boolean profileViewModelProfileViewDataIsPasswordDefined = null;
        java.lang.String profileViewModelProfileViewDataUserFullName = null;
        java.lang.Boolean profileViewModelProfileViewDataIsEditModeEnabled = null;
        java.lang.String profileViewModelProfileViewDataUserNewPassword = null;
        java.lang.String profileViewModelProfileViewDataUserName = null;
        java.lang.String profileViewModelProfileViewDataUserCurrentPassword = null;
        // These defaults matter when a source is absent. For example, a null edit-mode flag leaves
        // isEditModeEnabledNotNull false, which hides the update button.
        boolean passwordHintVisibilityUnboxed = false;
        boolean passwordHintResourceIsNull = false;
        boolean isPasswordDefinedUnboxed = false;
        boolean isEditModeEnabledNotNull = false;
        boolean isEditModeEnabledUnboxed = false;
        // Each int here starts at 0, the value of View.VISIBLE. These defaults are never applied,
        // because each value is only pushed to a view under the same mask that computed it.
        int profilePasswordHintVisibility = 0;
        int profilePasswordCurrentPasswordVisibility = 0;
        int profilePasswordSectionVisibility = 0;
        int profileAccountButtonEditVisibility = 0;
        int profileAccountButtonUpdateVisibility = 0;
        int profilePasswordSaveProgressVisibility = 0;
        float profileAvatarAlpha = 0;
        android.graphics.drawable.Drawable profileNameEditableBackground = null;
        android.graphics.drawable.Drawable profileFamilyEditableBackground = null;
        android.graphics.drawable.Drawable profileNationalCodeEditableBackground = null;
        androidx.lifecycle.LiveData<byte[]> profileViewModelUserPicture = null;
        byte[] profileViewModelUserPictureGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileViewModelIsSaveInProgress = null;
        boolean isSaveInProgressUnboxed = false;
        java.lang.String profilePasswordHintText = null;

        // 0x1f covers all five bits. If none are set, no values are derived at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is profile data (0x1), model (0x8) or full invalidation (0x10). Any of them
            // means the ProfileViewData fields must be read again.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (profileViewModel != null) {
                        // read profileViewModel.profileViewData
                        profileViewModelProfileViewData = profileViewModel.getProfileViewData();
                    }
                // Points observer slot 0 at the current profile LiveData. When the model is null,
                // this passes null and slot 0 observes nothing.
                updateLiveDataRegistration(0, profileViewModelProfileViewData);


                if (profileViewModelProfileViewData != null) {
                    // read profileViewModel.profileViewData.getValue()
                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();
                }
                // When the LiveData holds no value, all twelve fields stay null. The text fields
                // are then set to null and the flags read as false.
                if (profileViewModelProfileViewDataGetValue != null) {
                    profileViewModelProfileViewDataUserPhoneNumber = profileViewModelProfileViewDataGetValue.getUserPhoneNumber();
                    profileViewModelProfileViewDataUserNewPasswordAgain = profileViewModelProfileViewDataGetValue.getUserNewPasswordAgain();
                    profileViewModelProfileViewDataPasswordHintVisibility = profileViewModelProfileViewDataGetValue.getPasswordHintVisibility();
                    profileViewModelProfileViewDataUserNationalCode = profileViewModelProfileViewDataGetValue.getUserNationalCode();
                    profileViewModelProfileViewDataPasswordHintResource = profileViewModelProfileViewDataGetValue.getPasswordHintResource();
                    profileViewModelProfileViewDataUserFamily = profileViewModelProfileViewDataGetValue.getUserFamily();
                    profileViewModelProfileViewDataIsPasswordDefined = profileViewModelProfileViewDataGetValue.isPasswordDefined();
                    profileViewModelProfileViewDataUserFullName = profileViewModelProfileViewDataGetValue.getUserFullName();
                    profileViewModelProfileViewDataIsEditModeEnabled = profileViewModelProfileViewDataGetValue.isEditModeEnabled();
                    profileViewModelProfileViewDataUserNewPassword = profileViewModelProfileViewDataGetValue.getUserNewPassword();
                    profileViewModelProfileViewDataUserName = profileViewModelProfileViewDataGetValue.getUserName();
                    profileViewModelProfileViewDataUserCurrentPassword = profileViewModelProfileViewDataGetValue.getUserCurrentPassword();
                }


                // safeUnbox turns a null Boolean into false, so a missing hint-visibility flag
                // hides the hint.
                passwordHintVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelProfileViewDataPasswordHintVisibility);
                // The null check is recorded before any unboxing. Unboxing a null resource would
                // give 0, which is not a string id this code could load.
                passwordHintResourceIsNull = (profileViewModelProfileViewDataPasswordHintResource) == (null);
                isPasswordDefinedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelProfileViewDataIsPasswordDefined);
                // Kept apart from the unboxed value, so the update button can be hidden whenever
                // the flag is null, not only when it is false.
                isEditModeEnabledNotNull = (profileViewModelProfileViewDataIsEditModeEnabled) != (null);
                isEditModeEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelProfileViewDataIsEditModeEnabled);
                // This block and the four after it OR branch-choice bits into the local copy of
                // the flags only. Of these bits, 0x2000, set when a hint resource exists, gates
                // the string lookup below, and 0x400000 joins the mask of the 0x400019 block
                // below.
                if((dirtyFlags & 0x19L) != 0) {
                    if(passwordHintVisibilityUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(passwordHintResourceIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(isPasswordDefinedUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(isEditModeEnabledNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // One edit-mode decision fans out into five branch bits. All of the
                // edit-mode-dependent values below follow this single flag.
                if((dirtyFlags & 0x19L) != 0) {
                    if(isEditModeEnabledUnboxed) {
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
                // The mask also includes 0x400000, the bit for "edit-mode flag present", so this
                // branch choice is recorded whenever the 0x19 branch ran.
                if ((dirtyFlags & 0x400019L) != 0) {
                        if(isEditModeEnabledUnboxed) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }


                // read passwordHintVisibility ? View.VISIBLE : View.GONE
                profilePasswordHintVisibility = ((passwordHintVisibilityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isPasswordDefined ? View.VISIBLE : View.GONE
                profilePasswordCurrentPasswordVisibility = ((isPasswordDefinedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEditModeEnabled ? @drawable/background_border_orange : @drawable/background_transparent
                profileNameEditableBackground = ((isEditModeEnabledUnboxed) ? (getDrawableFromResource(profileNameEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(profileNameEditable, R.drawable.background_transparent)));
                // read isEditModeEnabled ? View.VISIBLE : View.GONE
                profilePasswordSectionVisibility = ((isEditModeEnabledUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEditModeEnabled ? 0.3f : 1f
                profileAvatarAlpha = ((isEditModeEnabledUnboxed) ? (0.3f) : (1f));
                // read isEditModeEnabled ? @drawable/background_border_orange : @drawable/background_transparent
                profileFamilyEditableBackground = ((isEditModeEnabledUnboxed) ? (getDrawableFromResource(profileFamilyEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(profileFamilyEditable, R.drawable.background_transparent)));
                // read isEditModeEnabled ? View.GONE : View.VISIBLE
                profileAccountButtonEditVisibility = ((isEditModeEnabledUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEditModeEnabled ? @drawable/background_border_orange : @drawable/background_transparent
                profileNationalCodeEditableBackground = ((isEditModeEnabledUnboxed) ? (getDrawableFromResource(profileNationalCodeEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(profileNationalCodeEditable, R.drawable.background_transparent)));
            }
            // 0x1a is picture (0x2), model (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (profileViewModel != null) {
                        // read profileViewModel.userPicture
                        profileViewModelUserPicture = profileViewModel.getUserPicture();
                    }
                // Observer slot 1 follows the picture LiveData. A change to it comes back through
                // onFieldChange as slot 1 and sets bit 0x2.
                updateLiveDataRegistration(1, profileViewModelUserPicture);


                if (profileViewModelUserPicture != null) {
                    // read profileViewModel.userPicture.getValue()
                    profileViewModelUserPictureGetValue = profileViewModelUserPicture.getValue();
                }
            }
            // 0x1c is save flag (0x4), model (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (profileViewModel != null) {
                        // read profileViewModel.isSaveInProgress
                        profileViewModelIsSaveInProgress = profileViewModel.isSaveInProgress();
                    }
                // Observer slot 2 follows the save-progress LiveData. A change comes back as slot
                // 2 and sets bit 0x4.
                updateLiveDataRegistration(2, profileViewModelIsSaveInProgress);


                // read profileViewModel.isSaveInProgress.getValue()
                isSaveInProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(((profileViewModelIsSaveInProgress) != (null)) ? (profileViewModelIsSaveInProgress.getValue()) : (null));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(isSaveInProgressUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read isSaveInProgress.getValue() ? View.VISIBLE : View.GONE
                profilePasswordSaveProgressVisibility = ((isSaveInProgressUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bit 0x2000 is set only when the hint resource is non-null. The unboxed id is therefore
        // the real resource id rather than 0 when getString is called with the root view's
        // context.
        if ((dirtyFlags & 0x2000L) != 0) {
            profilePasswordHintText = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelProfileViewDataPasswordHintResource));
        }
        // For example, a ProfileViewData with a null hint resource takes this path, and the text
        // resolved from R.string.current_password_is_wrong is what gets shown.
        if ((dirtyFlags & 0x19L) != 0) {
            // Traced cases: edit mode TRUE gives the section visibility, VISIBLE. FALSE gives the
            // section visibility, GONE. Null fails the not-null test and gives GONE directly. The
            // update button is shown only in edit mode.
            profileAccountButtonUpdateVisibility = ((isEditModeEnabledNotNull) ? (profilePasswordSectionVisibility) : (android.view.View.GONE));
            // without a hint resource the wrong-password message is shown
            if (passwordHintResourceIsNull) {
                profilePasswordHintText = profilePasswordHint.getResources().getString(R.string.current_password_is_wrong);
            }
        }

        // Bit 0x10 is set only by invalidateAll, so click listeners and text watchers are attached
        // once per full invalidation rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.profileAccountButtonEdit.setOnClickListener(mCallback28);
            // The inverse listeners passed here are instance fields. Java assigns them right after
            // the parent constructor returns and before the constructor body calls invalidateAll,
            // so they are already set when this runs. Each text change calls the listener, which
            // writes the typed text back into ProfileViewData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileFamilyEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileFamilyEditableandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNameEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNameEditableandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNationalCodeEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNationalCodeEditableandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePasswordCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePasswordNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePasswordNewPasswordAgainandroidTextAttrChanged);
            this.profilePasswordSave.setOnClickListener(mCallback29);
        }
        // Applies every value derived from ProfileViewData. It runs on profile data, model or
        // full-invalidation changes.
        if ((dirtyFlags & 0x19L) != 0) {

            // The edit button, the toolbar title and the device-management container share one
            // visibility: shown outside edit mode and gone inside it.
            this.profileAccountButtonEdit.setVisibility(profileAccountButtonEditVisibility);
            this.profileAccountButtonUpdate.setVisibility(profileAccountButtonUpdateVisibility);
            // The avatar edit cover shares the password-section visibility, so it appears only in
            // edit mode. The avatar is dimmed to 0.3 alpha in that mode.
            this.profileAvatarEditCover.setVisibility(profilePasswordSectionVisibility);
            // setText writes only when the new text differs from the current text. Pushing back a
            // value the user just typed therefore does not disturb the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileCollapsingToolBarTitle, profileViewModelProfileViewDataUserFullName);
            this.profileCollapsingToolBarTitle.setVisibility(profileAccountButtonEditVisibility);
            this.profileDeviceManagementContainer.setVisibility(profileAccountButtonEditVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileFamilyEditable, profileFamilyEditableBackground);
            // Name, family and national code become editable only in edit mode. In that mode they
            // also get the orange border; otherwise the background is transparent.
            this.profileFamilyEditable.setEnabled(isEditModeEnabledUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFamilyEditable, profileViewModelProfileViewDataUserFamily);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileNameEditable, profileNameEditableBackground);
            this.profileNameEditable.setEnabled(isEditModeEnabledUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameEditable, profileViewModelProfileViewDataUserName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileNationalCodeEditable, profileNationalCodeEditableBackground);
            this.profileNationalCodeEditable.setEnabled(isEditModeEnabledUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNationalCodeEditable, profileViewModelProfileViewDataUserNationalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordCurrentPassword, profileViewModelProfileViewDataUserCurrentPassword);
            // The current-password field is shown only when isPasswordDefined is true. A null
            // value counts as false.
            this.profilePasswordCurrentPassword.setVisibility(profilePasswordCurrentPasswordVisibility);
            // The hint text was resolved above, either from the supplied resource id or from the
            // wrong-password string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordHint, profilePasswordHintText);
            this.profilePasswordHint.setVisibility(profilePasswordHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordNewPassword, profileViewModelProfileViewDataUserNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordNewPasswordAgain, profileViewModelProfileViewDataUserNewPasswordAgain);
            this.profilePasswordSection.setVisibility(profilePasswordSectionVisibility);
            // The phone number field only receives text. Its enabled state and background are
            // never changed, and no inverse listener is attached to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePhoneNumberEditable, profileViewModelProfileViewDataUserPhoneNumber);
            // setAlpha on a View exists from API level 11, so the dimming is skipped on older
            // builds.
            if(getBuildSdkInt() >= 11) {
            this.profileAvatar.setAlpha(profileAvatarAlpha);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the raw picture bytes straight from the LiveData value, which may be null
            // when no picture is set.
            ir.soldetia.soldetiaBT.view.bindingAdapter.SoldeTiaBindingAdapter.setStreamData(this.profileAvatar, profileViewModelUserPictureGetValue);
        }
        // Only the progress bar depends on the save flag, so this is the sole update in the 0x1c
        // branch.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.profilePasswordSaveProgress.setVisibility(profilePasswordSaveProgressVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the two callbacks were created in the constructor. An id
        // with no matching case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;



                // When no model is set, the tap is ignored instead of failing.
                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {




                    // The model decides what happens next. Any change it makes to the edit-mode
                    // flag comes back through profile data and re-runs the 0x19 branch.
                    profileViewModel.onEditClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;



                // Same null guard as for the edit button. A save tap with no model set is dropped.
                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {




                    // Any progress the model reports through isSaveInProgress shows up as bit 0x4
                    // and toggles the progress bar.
                    profileViewModel.onSavePasswordClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener profileFamilyEditableandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the family field's current text into ProfileViewData. It walks from the model to
        // its LiveData to the current value, and a null at any step drops the edit without error.
        @Override
        public void onChange() {
            // Inverse of profileViewModel.profileViewData.getValue().userFamily
            //         is profileViewModel.profileViewData.getValue().setUserFamily((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileFamilyEditable);
            // localize variables for thread safety
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // profileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // profileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
            // profileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
            // profileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;

            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                // The LiveData is fetched fresh on each keystroke, so the edit goes to whatever
                // source the current model exposes.
                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    // The edit targets the current value object. If the LiveData holds no value
                    // yet, the typed text is not stored anywhere.
                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // The text is written through the value's own setter. The field reference
                        // inside the LiveData is not replaced.
                        profileViewModelProfileViewDataGetValue.setUserFamily(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the name field's text into ProfileViewData. It uses the same null-guarded walk as the
     * family field and stores through setUserName.
     */
    private InverseBindingListener profileNameEditableandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.profileViewData.getValue().userName
            //         is profileViewModel.profileViewData.getValue().setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNameEditable);
            // localize variables for thread safety
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // profileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // profileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
            // profileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
            // profileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;



            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // The name field's text goes through setUserName, while the view's own
                        // text is filled from getUserName.
                        profileViewModelProfileViewDataGetValue.setUserName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the national code text into ProfileViewData with the same three null checks, stopping
     * at the first missing link.
     */
    private InverseBindingListener profileNationalCodeEditableandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.profileViewData.getValue().userNationalCode
            //         is profileViewModel.profileViewData.getValue().setUserNationalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNationalCodeEditable);
            // localize variables for thread safety
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // profileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // profileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
            // profileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
            // profileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;



            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // The stored value is the text exactly as read from the field, with no
                        // trimming or checks here.
                        profileViewModelProfileViewDataGetValue.setUserNationalCode(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the current-password text into ProfileViewData. The watcher runs even while the field
     * is hidden, because visibility does not detach it.
     */
    private InverseBindingListener profilePasswordCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.profileViewData.getValue().userCurrentPassword
            //         is profileViewModel.profileViewData.getValue().setUserCurrentPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePasswordCurrentPassword);
            // localize variables for thread safety
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // profileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // profileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
            // profileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
            // profileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;



            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // Whatever the user typed as the current password is kept on the value
                        // object for the model to read when saving.
                        profileViewModelProfileViewDataGetValue.setUserCurrentPassword(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the new-password text into ProfileViewData through the same guarded walk.
     */
    private InverseBindingListener profilePasswordNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.profileViewData.getValue().userNewPassword
            //         is profileViewModel.profileViewData.getValue().setUserNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePasswordNewPassword);
            // localize variables for thread safety
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // profileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // profileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
            // profileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
            // profileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;



            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // Stored separately from the repeat field, which has its own listener, so
                        // the two entries are held side by side in ProfileViewData.
                        profileViewModelProfileViewDataGetValue.setUserNewPassword(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the repeated new-password text into ProfileViewData, again dropping the edit if the
     * model, LiveData or value is null.
     */
    private InverseBindingListener profilePasswordNewPasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.profileViewData.getValue().userNewPasswordAgain
            //         is profileViewModel.profileViewData.getValue().setUserNewPasswordAgain((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePasswordNewPasswordAgain);
            // localize variables for thread safety
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // profileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // profileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
            // profileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
            // profileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;



            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // Each keystroke overwrites the previous value. Only the latest text of
                        // this field remains in ProfileViewData.
                        profileViewModelProfileViewDataGetValue.setUserNewPasswordAgain(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    // dirty flag: 0x1 profileViewData, 0x2 userPicture, 0x4 isSaveInProgress, 0x8 profileViewModel, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
