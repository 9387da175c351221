/*
 * Binds a profile screen's views to a ProfileViewModel and keeps the two in step in both
 * directions. Three LiveData sources on the view model are observed under local ids 0, 1 and 2:
 * the profile view data, the user picture bytes and the save-in-progress flag. Their change
 * callbacks and the view-model setter only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads those bits and refreshes only the views they affect. Text typed into
 * six fields flows back into the current ProfileViewData through inverse listeners, and two click
 * callbacks forward to the view model; with no view model set, clicks and typing change nothing.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.R;

/**
 * Implementing the callback Listener lets each OnClickListener built with this object and a
 * numeric source id call back into _internalCallbackOnClick, so a single method serves both
 * buttons.
 */
public class ActivityProfileBindingFaLandImpl extends ActivityProfileBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; the tagged views fill slots 0 to 22, and this table fills slots 23 to 50.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance; only mapBindings reads
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads from the bindings
        // array, for example slot 23 is cast to ConstraintLayout and passed first to the
        // superclass.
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
        // Slot 50 is the highest, which is why mapBindings is asked for 51 slots.
        sViewsWithIds.put(R.id.profile_device_management_logout_title, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * The two click listeners are created once in the constructor, carrying source ids 1 and 2.
     * executeBindings attaches them only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point used when inflating or binding an existing view tree. It locates every view once
     * and hands the resulting array to the private constructor.
     */
    public ActivityProfileBindingFaLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size: slots 0 to 22 come from views tagged for binding and slots 23 to
        // 50 from sViewsWithIds, so a view added to either side needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the located views, casts each slot to its widget type for the superclass fields,
     * clears binding tags, creates the click callbacks and schedules the first full bind.
     */
    private ActivityProfileBindingFaLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding registers, matching the
        // LiveData registration ids 0, 1 and 2 used in executeBindings and onFieldChange.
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
        // Slot 0 is the layout root; it is kept here because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so later tag reads see null instead of layout bookkeeping.
        this.mboundView0.setTag(null);
        // Each view that carries an expression gets the same treatment, except the five
        // device-management entries below.
        this.profileAccountButtonEdit.setTag(null);
        this.profileAccountButtonUpdate.setTag(null);
        this.profileAvatar.setTag(null);
        this.profileAvatarEditCover.setTag(null);
        this.profileCollapsingToolBarTitle.setTag(null);
        // These five containers get a distinct fixed string tag instead of null, so code reading
        // View.getTag can tell the entries apart.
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
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Must exist before invalidateAll, because the first executeBindings pass attaches both
        // callbacks to their buttons.
        mCallback18 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to bind everything, including listeners and text watchers, which
        // are set up only under the full-invalidation bit.
        invalidateAll();
    }

    /**
     * Marks every binding stale by setting bit 0x10, the full-invalidation bit. Because 0x10 lies
     * inside each of the masks 0x19, 0x1a, 0x1c and 0x1f, the next pass refreshes all views and
     * also attaches listeners and watchers.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against change callbacks or setters running on another
        // thread while a pass copies and clears the bits.
        synchronized(this) {
                // Assignment rather than OR also drops any finer bits, since 0x10 already covers
                // them all.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings; after a pass clears the
     * flags it returns false until a change sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, whatever the bit, because each bit stands for at least
            // one view that still needs refreshing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that binds by variable id. It returns true only when the id
     * names a variable of this layout, so callers can tell an unknown id from a set one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id this class uses for the view model; setProfileViewModel passes the same id
        // to notifyPropertyChanged.
        if (33 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type arrives
            // under id 33; null passes through and clears the view model.
            setProfileViewModel((ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            // True only after the view model was stored.
            return variableSet;
    }

    /**
     * Stores the view model, or null, and marks bit 0x8. That bit is inside every section mask, so
     * the next pass re-reads all three LiveData sources from the new model and moves the observers
     * onto them.
     */
    @Override
    public void setProfileViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel ProfileViewModel) {
        // Written before the flag is set, so the pass triggered below sees the new model when it
        // snapshots mProfileViewModel.
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // OR keeps bits already pending from LiveData changes, so nothing queued before the
            // switch is lost.
            mDirtyFlags |= 0x8L;
        }
        // Lets outer bindings observing this variable know it changed.
        notifyPropertyChanged(33);
        // Schedules the pass; the superclass call matches the one invalidateAll makes.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the registration id passed to
     * updateLiveDataRegistration in executeBindings, and returning true tells the superclass to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to the profile view data, the user picture and the save-in-progress
        // flag, matching the registration order in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelProfileViewData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelUserPicture((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelIsSaveInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id triggers no rebind.
        return false;
    }
    /**
     * A new profile view data value sets bit 0x1, which only the 0x19 mask tests, so only the
     * text, visibility, background and clickability bindings driven by ProfileViewData are redone.
     */
    private boolean onChangeProfileViewModelProfileViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> ProfileViewModelProfileViewData, int fieldId) {
        // fieldId 0 stands for the whole LiveData value changing; other field ids are not handled
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR rather than assignment keeps bits from other sources that are still
                    // pending.
                    mDirtyFlags |= 0x1L;
            }
            // True asks the superclass to request a rebind.
            return true;
        }
        return false;
    }
    /**
     * A new picture sets bit 0x2, tested only by the 0x1a mask, so a picture change re-runs only
     * the avatar image binding.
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
     * A change of the save flag sets bit 0x4, tested only by the 0x1c mask, which redraws just the
     * save progress bar.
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
     * Applies pending changes to the views. Each section runs only when its mask meets the
     * snapshot of dirty bits: 0x19 for profile data, 0x1a for the picture, 0x1c for the save flag
     * and 0x10 for listeners. For example, flags of 0x2 pass the outer 0x1f test, fail 0x19 and
     * 0x1c and pass 0x1a, so only the avatar changes. Flags of 0x8, after a new view model, pass
     * all three masks and refresh every view without reattaching listeners.
     */
    @Override
    protected void executeBindings() {
        // A local copy is worked on, so branch bits added below never leak into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock: a change arriving while views are being updated sets
            // a fresh bit and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setProfileViewModel cannot switch models in the
        // middle of a pass.
        ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
        androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
        ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
        androidx.lifecycle.LiveData<byte[]> profileViewModelUserPicture = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileViewModelIsSaveInProgress = null;
        java.lang.String profileViewDataUserPhoneNumber = null;
        java.lang.String profileViewDataUserNewPasswordAgain = null;
        java.lang.Boolean profileViewDataPasswordHintVisibility = null;
        java.lang.String profileViewDataUserNationalCode = null;
        java.lang.Integer profileViewDataPasswordHintResource = null;
        java.lang.String profileViewDataUserFamily = null;
        java.lang.Boolean profileViewDataIsPasswordDefined = null;
        java.lang.String profileViewDataUserFullName = null;
        java.lang.Boolean profileViewDataIsEditModeEnabled = null;
        java.lang.String profileViewDataUserNewPassword = null;
        java.lang.String profileViewDataUserName = null;
        java.lang.String profileViewDataUserCurrentPassword = null;
        boolean safeUnboxPasswordHintVisibility = false;
        boolean profileViewDataPasswordHintResourceJavaLangObjectNull = false;
        boolean safeUnboxIsPasswordDefined = false;
        boolean safeUnboxIsEditModeEnabled = false;
        boolean safeUnboxIsSaveInProgress = false;
        boolean deviceManagementClickable = false;
        int passwordHintVisibility = 0;
        int passwordCurrentPasswordVisibility = 0;
        int editModeVisibility = 0;
        int viewModeVisibility = 0;
        int saveInProgressVisibility = 0;
        float editModeAlpha = 0;
        android.graphics.drawable.Drawable profileNameEditableBackground = null;
        android.graphics.drawable.Drawable profileFamilyEditableBackground = null;
        android.graphics.drawable.Drawable profileNationalCodeEditableBackground = null;
        byte[] profileViewModelUserPictureGetValue = null;
        java.lang.String passwordHintResourceString = null;
        java.lang.String passwordHintText = null;

        // 0x1f joins every source bit; when only unknown bits are set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means full invalidation, a new view model or a new profile view data value.
            if ((dirtyFlags & 0x19L) != 0) {
                        // With no view model, the LiveData reference stays null, every field below
                        // stays null and every boolean unboxes to false.
                        if (profileViewModel != null) {
                            // read ProfileViewModel.profileViewData
                            profileViewModelProfileViewData = profileViewModel.getProfileViewData();
                        }
                        // Re-points observation id 0 at the current LiveData, so a swapped view
                        // model's old LiveData stops driving this binding; passing null drops the
                        // observation.
                        updateLiveDataRegistration(0, profileViewModelProfileViewData);


                        // getValue can still be null before the LiveData has emitted; all the text
                        // fields then bind to null.
                        if (profileViewModelProfileViewData != null) {
                            // read ProfileViewModel.profileViewData.getValue()
                            profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();
                        }


                        // All twelve values are copied into locals here so that the view updates
                        // further down use one consistent snapshot of ProfileViewData.
                        if (profileViewModelProfileViewDataGetValue != null) {
                            profileViewDataUserPhoneNumber = profileViewModelProfileViewDataGetValue.getUserPhoneNumber();
                            profileViewDataUserNewPasswordAgain = profileViewModelProfileViewDataGetValue.getUserNewPasswordAgain();
                            profileViewDataPasswordHintVisibility = profileViewModelProfileViewDataGetValue.getPasswordHintVisibility();
                            profileViewDataUserNationalCode = profileViewModelProfileViewDataGetValue.getUserNationalCode();
                            profileViewDataPasswordHintResource = profileViewModelProfileViewDataGetValue.getPasswordHintResource();
                            profileViewDataUserFamily = profileViewModelProfileViewDataGetValue.getUserFamily();
                            profileViewDataIsPasswordDefined = profileViewModelProfileViewDataGetValue.isPasswordDefined();
                            profileViewDataUserFullName = profileViewModelProfileViewDataGetValue.getUserFullName();
                            profileViewDataIsEditModeEnabled = profileViewModelProfileViewDataGetValue.isEditModeEnabled();
                            profileViewDataUserNewPassword = profileViewModelProfileViewDataGetValue.getUserNewPassword();
                            profileViewDataUserName = profileViewModelProfileViewDataGetValue.getUserName();
                            profileViewDataUserCurrentPassword = profileViewModelProfileViewDataGetValue.getUserCurrentPassword();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModel.profileViewData.getValue().getPasswordHintVisibility())
                        safeUnboxPasswordHintVisibility = androidx.databinding.ViewDataBinding.safeUnbox(profileViewDataPasswordHintVisibility);
                        // ProfileViewModel.profileViewData.getValue().getPasswordHintResource() == null
                        profileViewDataPasswordHintResourceJavaLangObjectNull = (profileViewDataPasswordHintResource) == (null);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModel.profileViewData.getValue().isPasswordDefined())
                        safeUnboxIsPasswordDefined = androidx.databinding.ViewDataBinding.safeUnbox(profileViewDataIsPasswordDefined);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModel.profileViewData.getValue().isEditModeEnabled())
                        safeUnboxIsEditModeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(profileViewDataIsEditModeEnabled);
                // The following blocks set bits above 0x1f on the local copy only, recording which
                // side of each condition was taken; later code tests bit 0x2000 to decide whether
                // to load the hint string.
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxPasswordHintVisibility) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    // A null resource sets 0x4000 and skips the string lookup; a non-null one sets
                    // 0x2000 so the getString call below runs.
                    if(profileViewDataPasswordHintResourceJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxIsPasswordDefined) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Edit mode chooses one bit from each of six pairs: 0x100 against 0x80, 0x10000
                // against 0x8000, up to 0x1000000 against 0x800000.
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxIsEditModeEnabled) {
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


                // read ... getPasswordHintVisibility() ? View.VISIBLE : View.GONE
                passwordHintVisibility = (safeUnboxPasswordHintVisibility) ? (View.VISIBLE) : (View.GONE);
                // read ... isPasswordDefined() ? View.VISIBLE : View.GONE
                passwordCurrentPasswordVisibility = (safeUnboxIsPasswordDefined) ? (View.VISIBLE) : (View.GONE);
                // read ... isEditModeEnabled() ? R.drawable.background_border_orange : R.drawable.background_transparent
                profileNameEditableBackground = (safeUnboxIsEditModeEnabled) ? (getDrawableFromResource(this.profileNameEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(this.profileNameEditable, R.drawable.background_transparent));
                // device management entries are only clickable outside edit mode
                deviceManagementClickable = androidx.databinding.ViewDataBinding.safeUnbox(!safeUnboxIsEditModeEnabled);
                // read ... isEditModeEnabled() ? View.VISIBLE : View.GONE
                editModeVisibility = (safeUnboxIsEditModeEnabled) ? (View.VISIBLE) : (View.GONE);
                // read ... isEditModeEnabled() ? 0.3f : 1.0f
                editModeAlpha = (safeUnboxIsEditModeEnabled) ? (0.3f) : (1.0f);
                // read ... isEditModeEnabled() ? R.drawable.background_border_orange : R.drawable.background_transparent
                profileFamilyEditableBackground = (safeUnboxIsEditModeEnabled) ? (getDrawableFromResource(this.profileFamilyEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(this.profileFamilyEditable, R.drawable.background_transparent));
                // read ... isEditModeEnabled() ? View.GONE : View.VISIBLE
                viewModeVisibility = (safeUnboxIsEditModeEnabled) ? (View.GONE) : (View.VISIBLE);
                // read ... isEditModeEnabled() ? R.drawable.background_border_orange : R.drawable.background_transparent
                profileNationalCodeEditableBackground = (safeUnboxIsEditModeEnabled) ? (getDrawableFromResource(this.profileNationalCodeEditable, R.drawable.background_border_orange)) : (getDrawableFromResource(this.profileNationalCodeEditable, R.drawable.background_transparent));
            }
            // 0x1a means full invalidation, a new view model or a new picture value.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (profileViewModel != null) {
                            // read ProfileViewModel.userPicture
                            profileViewModelUserPicture = profileViewModel.getUserPicture();
                        }
                        // Id 1 is re-registered just like id 0, so the avatar follows the current
                        // model's picture LiveData.
                        updateLiveDataRegistration(1, profileViewModelUserPicture);


                        if (profileViewModelUserPicture != null) {
                            // read ProfileViewModel.userPicture.getValue()
                            profileViewModelUserPictureGetValue = profileViewModelUserPicture.getValue();
                        }
            }
            // 0x1c means full invalidation, a new view model or a change of the save flag.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (profileViewModel != null) {
                            // read ProfileViewModel.isSaveInProgress
                            profileViewModelIsSaveInProgress = profileViewModel.isSaveInProgress();
                        }
                        // With a null view model the registration is dropped and the flag reads as
                        // null, which unboxes to false and hides the progress bar.
                        updateLiveDataRegistration(2, profileViewModelIsSaveInProgress);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModel.isSaveInProgress.getValue())
                        safeUnboxIsSaveInProgress = androidx.databinding.ViewDataBinding.safeUnbox((profileViewModelIsSaveInProgress != null) ? (profileViewModelIsSaveInProgress.getValue()) : (null));
                        // Records the branch taken: 0x40 for saving, 0x20 otherwise.
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(safeUnboxIsSaveInProgress) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // read ... isSaveInProgress.getValue() ? View.VISIBLE : View.GONE
                        saveInProgressVisibility = (safeUnboxIsSaveInProgress) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Runs only when a hint resource exists, since 0x2000 is set only in that case above;
        // safeUnbox therefore never turns a null id into 0 here. This lookup must come after the
        // branch bits are set and before passwordHintText is chosen.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read ProfileViewModel.profileViewData.getValue().getPasswordHintResource()
                passwordHintResourceString = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(profileViewDataPasswordHintResource));
        }

        // Uses the same 0x19 mask as the read of the hint resource, so passwordHintText is always
        // based on the snapshot taken in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

                // without a hint resource the wrong current password message is shown
                passwordHintText = (profileViewDataPasswordHintResourceJavaLangObjectNull) ? (this.profilePasswordHint.getResources().getString(R.string.current_password_is_wrong)) : (passwordHintResourceString);
        }
        // Bit 0x10 comes only from invalidateAll, so click listeners and text watchers are
        // attached on the first pass and after later full invalidations, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

                // Source id 1 routes a tap on the edit button to onEditClicked.
                this.profileAccountButtonEdit.setOnClickListener(mCallback17);
                // Only the after-change slot is filled: each edit calls the matching inverse
                // listener, which writes the text back into the current ProfileViewData.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileFamilyEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileFamilyEditableandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNameEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNameEditableandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNationalCodeEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNationalCodeEditableandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePasswordCurrentPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePasswordNewPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePasswordNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePasswordNewPasswordAgainandroidTextAttrChanged);
                // Source id 2 routes a tap on the save button to onSavePasswordClicked.
                this.profilePasswordSave.setOnClickListener(mCallback18);
        }
        // Pushes the ProfileViewData snapshot to the views. TextViewBindingAdapter.setText skips a
        // view whose text already matches, so text the watchers just stored back is not rewritten
        // under the cursor.
        if ((dirtyFlags & 0x19L) != 0) {

            // The edit button and the collapsing title show only outside edit mode. The update
            // button, avatar cover and password section show only inside it.
            this.profileAccountButtonEdit.setVisibility(viewModeVisibility);
            this.profileAccountButtonUpdate.setVisibility(editModeVisibility);
            this.profileAvatarEditCover.setVisibility(editModeVisibility);
            // The title takes the full name, while the editable fields use the separate name and
            // family values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileCollapsingToolBarTitle, profileViewDataUserFullName);
            this.profileCollapsingToolBarTitle.setVisibility(viewModeVisibility);
            // All five device-management entries share one flag that is the inverse of edit mode,
            // so they cannot be tapped while fields are being edited.
            this.profileDeviceManagementContactUs.setClickable(deviceManagementClickable);
            this.profileDeviceManagementDevices.setClickable(deviceManagementClickable);
            this.profileDeviceManagementGuid.setClickable(deviceManagementClickable);
            this.profileDeviceManagementLogout.setClickable(deviceManagementClickable);
            this.profileDeviceManagementVehicles.setClickable(deviceManagementClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileFamilyEditable, profileFamilyEditableBackground);
            // The three editable fields accept input only in edit mode, and their orange border
            // drawable marks that state.
            this.profileFamilyEditable.setEnabled(safeUnboxIsEditModeEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFamilyEditable, profileViewDataUserFamily);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileNameEditable, profileNameEditableBackground);
            this.profileNameEditable.setEnabled(safeUnboxIsEditModeEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameEditable, profileViewDataUserName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileNationalCodeEditable, profileNationalCodeEditableBackground);
            this.profileNationalCodeEditable.setEnabled(safeUnboxIsEditModeEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNationalCodeEditable, profileViewDataUserNationalCode);
            // The current-password field is bound even when hidden, and it is shown only when
            // isPasswordDefined is true; a null value unboxes to false and hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordCurrentPassword, profileViewDataUserCurrentPassword);
            this.profilePasswordCurrentPassword.setVisibility(passwordCurrentPasswordVisibility);
            // Text is either the resource string or the fallback chosen above, and visibility
            // follows getPasswordHintVisibility, which is hidden when null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordHint, passwordHintText);
            this.profilePasswordHint.setVisibility(passwordHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordNewPassword, profileViewDataUserNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePasswordNewPasswordAgain, profileViewDataUserNewPasswordAgain);
            this.profilePasswordSection.setVisibility(editModeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePhoneNumberEditable, profileViewDataUserPhoneNumber);
            // View.setAlpha exists from API level 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {

                    // In edit mode the avatar and device-management container drop to 0.3 alpha;
                    // otherwise they are drawn at 1.0.
                    this.profileAvatar.setAlpha(editModeAlpha);
                    this.profileDeviceManagementContainer.setAlpha(editModeAlpha);
            }
        }
        // Runs on full invalidation, a new view model or a new picture value.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the raw picture bytes, possibly null, to the project's binding adapter that
            // sets the avatar image.
            ir.soldetia.soldetiaBT.view.bindingAdapter.SoldeTiaBindingAdapter.setStreamData(this.profileAvatar, profileViewModelUserPictureGetValue);
        }
        // Runs on full invalidation, a new view model or a save-flag change.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.profilePasswordSaveProgress.setVisibility(saveInProgressVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ProfileViewModel != null
        boolean profileViewModelJavaLangObjectNull = false;
        // ProfileViewModel
        ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;



        switch(sourceId) {
            // Source id 1 is the edit button, from mCallback17.
            case 1: {
                // ProfileViewModel != null
                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                // A tap with no view model set does nothing.
                if (profileViewModelJavaLangObjectNull) {




                    // Calls on the model captured at the start, so a concurrent
                    // setProfileViewModel cannot switch the target part way through.
                    profileViewModel.onEditClicked();
                }
                break;
            }
            // Source id 2 is the save-password button, from mCallback18.
            case 2: {
                // ProfileViewModel != null
                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {




                    // Behaves like case 1: the tap is dropped when no view model is set.
                    profileViewModel.onSavePasswordClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener profileFamilyEditableandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit to the family field. It reads the current
        // text and stores it in the current ProfileViewData through setUserFamily.
        @Override
        public void onChange() {
            // Inverse of ProfileViewModel.profileViewData.getValue().getUserFamily()
            //         is ProfileViewModel.profileViewData.getValue().setUserFamily((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileFamilyEditable);
            // localize variables for thread safety
            // ProfileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
            // ProfileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // ProfileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
            // ProfileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // ProfileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
            // ProfileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;



            // Each step from view model to LiveData to value is checked, and a null at any step
            // drops the typed text without an error.
            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                // The LiveData is fetched again instead of cached, so text always goes to the
                // model that is current at the moment of typing.
                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    // A LiveData that has not emitted yet returns null here, and the edit is
                    // discarded.
                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // Writes into the value object itself rather than posting a new value.
                        profileViewModelProfileViewDataGetValue.setUserFamily(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener profileNameEditableandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain as the family listener, but it writes the name field's text through
        // setUserName.
        @Override
        public void onChange() {
            // Inverse of ProfileViewModel.profileViewData.getValue().getUserName()
            //         is ProfileViewModel.profileViewData.getValue().setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNameEditable);
            // localize variables for thread safety
            // ProfileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
            // ProfileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
            // ProfileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // ProfileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
            // ProfileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // ProfileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;



            // No view model, no LiveData or no value means the text is dropped.
            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // The field's string replaces userName on the current value object.
                        profileViewModelProfileViewDataGetValue.setUserName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener profileNationalCodeEditableandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the national-code field's text into the current ProfileViewData through
        // setUserNationalCode whenever that field changes.
        @Override
        public void onChange() {
            // Inverse of ProfileViewModel.profileViewData.getValue().getUserNationalCode()
            //         is ProfileViewModel.profileViewData.getValue().setUserNationalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNationalCodeEditable);
            // localize variables for thread safety
            // ProfileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // ProfileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // ProfileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // ProfileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
            // ProfileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
            // ProfileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;



            // A null at any of the three steps stops the copy silently.
            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // The current text, possibly empty, replaces the stored national code.
                        profileViewModelProfileViewDataGetValue.setUserNationalCode(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener profilePasswordCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Keeps the current-password value in ProfileViewData in step with its field through
        // setUserCurrentPassword.
        @Override
        public void onChange() {
            // Inverse of ProfileViewModel.profileViewData.getValue().getUserCurrentPassword()
            //         is ProfileViewModel.profileViewData.getValue().setUserCurrentPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePasswordCurrentPassword);
            // localize variables for thread safety
            // ProfileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // ProfileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // ProfileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
            // ProfileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // ProfileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
            // ProfileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;



            // With no view model, or no profile data yet, nothing is stored.
            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // The stored value is the whole current text of the field, taken when the
                        // watcher fired.
                        profileViewModelProfileViewDataGetValue.setUserCurrentPassword(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener profilePasswordNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Keeps the new-password value in ProfileViewData in step with its field through
        // setUserNewPassword.
        @Override
        public void onChange() {
            // Inverse of ProfileViewModel.profileViewData.getValue().getUserNewPassword()
            //         is ProfileViewModel.profileViewData.getValue().setUserNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePasswordNewPassword);
            // localize variables for thread safety
            // ProfileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // ProfileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;
            // ProfileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
            // ProfileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // ProfileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // ProfileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;



            // The same null checks apply: any missing step leaves the model untouched.
            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // Written straight onto the value object held by the LiveData.
                        profileViewModelProfileViewDataGetValue.setUserNewPassword(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener profilePasswordNewPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Keeps the repeated new-password value in ProfileViewData in step with its field through
        // setUserNewPasswordAgain.
        @Override
        public void onChange() {
            // Inverse of ProfileViewModel.profileViewData.getValue().getUserNewPasswordAgain()
            //         is ProfileViewModel.profileViewData.getValue().setUserNewPasswordAgain((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePasswordNewPasswordAgain);
            // localize variables for thread safety
            // ProfileViewModel.profileViewData != null
            boolean profileViewModelProfileViewDataJavaLangObjectNull = false;
            // ProfileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // ProfileViewModel
            ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
            // ProfileViewModel.profileViewData.getValue() != null
            boolean profileViewModelProfileViewDataGetValueJavaLangObjectNull = false;
            // ProfileViewModel.profileViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData> profileViewModelProfileViewData = null;
            // ProfileViewModel.profileViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData profileViewModelProfileViewDataGetValue = null;



            // Skips silently when there is no view model, LiveData or value.
            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelProfileViewData = profileViewModel.getProfileViewData();

                profileViewModelProfileViewDataJavaLangObjectNull = (profileViewModelProfileViewData) != (null);
                if (profileViewModelProfileViewDataJavaLangObjectNull) {


                    profileViewModelProfileViewDataGetValue = profileViewModelProfileViewData.getValue();

                    profileViewModelProfileViewDataGetValueJavaLangObjectNull = (profileViewModelProfileViewDataGetValue) != (null);
                    if (profileViewModelProfileViewDataGetValueJavaLangObjectNull) {




                        // The field's text replaces userNewPasswordAgain on the current value
                        // object.
                        profileViewModelProfileViewDataGetValue.setUserNewPasswordAgain(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
}
