/*
 * Gives typed access to the views of the activity_profile layout and holds a ProfileViewModel for
 * that layout. The static inflate and bind factories build or adopt the view tree through
 * ViewDataBinding, and the constructor stores each view in a public final field so the activity
 * can use it without findViewById. The views form an avatar header with a collapsing toolbar, an
 * account card with name, family, national code and phone inputs, a password card with three
 * inputs, a save button and a progress bar, and a device-management card made of icon-and-title
 * rows. The model is written by the abstract setProfileViewModel and read by getProfileViewModel,
 * and the factories without a component argument add DataBindingUtil's default component before
 * calling the deprecated overloads that do the work.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.ButtonYekan;
import ir.soldetia.soldetiaBT.view.EditTextEx;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;
import ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel;

/**
 * The class is abstract, so any instance that inflate or bind returns belongs to a concrete
 * subclass, and that subclass implements setProfileViewModel.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @Nullable
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final FloatingActionButton profileAccountButtonEdit;

  @NonNull
  public final FloatingActionButton profileAccountButtonUpdate;

  @NonNull
  public final CardView profileAccountContainer;

  @NonNull
  public final TextViewIranYekan profileAccountTitle;

  @NonNull
  public final AppBarLayout profileAppBar;

  @NonNull
  public final ImageView profileAppBarButtonBack;

  @NonNull
  public final ImageView profileAppBarButtonSetting;

  @NonNull
  public final TextViewIranYekan profileAppBarTitle;

  /**
   * The avatar ImageView comes first, followed by three more ImageViews for the edit cover and the
   * top and bottom shadows.
   */
  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final ImageView profileAvatarEditCover;

  @NonNull
  public final ImageView profileAvatarShadowBottom;

  @NonNull
  public final ImageView profileAvatarShadowTop;

  @NonNull
  public final CollapsingToolbarLayout profileCollapsingToolBar;

  @NonNull
  public final TextViewIranYekan profileCollapsingToolBarTitle;

  /**
   * Each device-management row has the same three parts: a ConstraintLayout row, an ImageView icon
   * and a TextViewIranYekan title.
   */
  @NonNull
  public final ConstraintLayout profileDeviceManagementContactUs;

  @NonNull
  public final ImageView profileDeviceManagementContactUsIcon;

  @NonNull
  public final TextViewIranYekan profileDeviceManagementContactUsTitle;

  @NonNull
  public final CardView profileDeviceManagementContainer;

  @NonNull
  public final ConstraintLayout profileDeviceManagementDevices;

  @NonNull
  public final ImageView profileDeviceManagementDevicesIcon;

  @NonNull
  public final TextViewIranYekan profileDeviceManagementDevicesTitle;

  @NonNull
  public final ConstraintLayout profileDeviceManagementGuid;

  @NonNull
  public final ImageView profileDeviceManagementGuidIcon;

  @NonNull
  public final TextViewIranYekan profileDeviceManagementGuidTitle;

  @NonNull
  public final ConstraintLayout profileDeviceManagementLogout;

  @NonNull
  public final ImageView profileDeviceManagementLogoutIcon;

  @NonNull
  public final TextViewIranYekan profileDeviceManagementLogoutTitle;

  @NonNull
  public final TextViewIranYekan profileDeviceManagementTitle;

  @NonNull
  public final ConstraintLayout profileDeviceManagementVehicles;

  @NonNull
  public final ImageView profileDeviceManagementVehiclesIcon;

  @NonNull
  public final TextViewIranYekan profileDeviceManagementVehiclesTitle;

  /**
   * The editable profile inputs are EditTextEx fields, and each one has a TextViewIranYekan hint
   * field next to it.
   */
  @NonNull
  public final EditTextEx profileFamilyEditable;

  @NonNull
  public final TextViewIranYekan profileFamilyHint;

  @NonNull
  public final EditTextEx profileNameEditable;

  @NonNull
  public final ConstraintLayout profileNameFamilyContainer;

  @NonNull
  public final TextViewIranYekan profileNameHint;

  @NonNull
  public final EditTextEx profileNationalCodeEditable;

  @NonNull
  public final TextViewIranYekan profileNationalCodeHint;

  /**
   * The password card holds three EditTextEx inputs (current, new, new again), a TextViewEx hint,
   * a ButtonYekan save button and a ProgressBar.
   */
  @NonNull
  public final EditTextEx profilePasswordCurrentPassword;

  @NonNull
  public final TextViewEx profilePasswordHint;

  @NonNull
  public final EditTextEx profilePasswordNewPassword;

  @NonNull
  public final EditTextEx profilePasswordNewPasswordAgain;

  @NonNull
  public final ButtonYekan profilePasswordSave;

  @NonNull
  public final ProgressBar profilePasswordSaveProgress;

  @NonNull
  public final CardView profilePasswordSection;

  @NonNull
  public final TextViewIranYekan profilePasswordTitle;

  @NonNull
  public final EditTextEx profilePhoneNumberEditable;

  @NonNull
  public final TextViewIranYekan profilePhoneNumberHint;

  @NonNull
  public final Toolbar profileToolBar;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * The constructor receives each view already found in the inflated layout, in the same order as
   * the fields, and stores it unchanged. Many parameters share a type, such as ImageView or
   * TextViewIranYekan, so arguments in the wrong order would still compile but would bind the
   * wrong view.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout18, FloatingActionButton profileAccountButtonEdit,
      FloatingActionButton profileAccountButtonUpdate, CardView profileAccountContainer,
      TextViewIranYekan profileAccountTitle, AppBarLayout profileAppBar,
      ImageView profileAppBarButtonBack, ImageView profileAppBarButtonSetting,
      TextViewIranYekan profileAppBarTitle, ImageView profileAvatar,
      ImageView profileAvatarEditCover, ImageView profileAvatarShadowBottom,
      ImageView profileAvatarShadowTop, CollapsingToolbarLayout profileCollapsingToolBar,
      TextViewIranYekan profileCollapsingToolBarTitle,
      ConstraintLayout profileDeviceManagementContactUs,
      ImageView profileDeviceManagementContactUsIcon,
      TextViewIranYekan profileDeviceManagementContactUsTitle,
      CardView profileDeviceManagementContainer, ConstraintLayout profileDeviceManagementDevices,
      ImageView profileDeviceManagementDevicesIcon,
      TextViewIranYekan profileDeviceManagementDevicesTitle,
      ConstraintLayout profileDeviceManagementGuid, ImageView profileDeviceManagementGuidIcon,
      TextViewIranYekan profileDeviceManagementGuidTitle,
      ConstraintLayout profileDeviceManagementLogout, ImageView profileDeviceManagementLogoutIcon,
      TextViewIranYekan profileDeviceManagementLogoutTitle,
      TextViewIranYekan profileDeviceManagementTitle,
      ConstraintLayout profileDeviceManagementVehicles,
      ImageView profileDeviceManagementVehiclesIcon,
      TextViewIranYekan profileDeviceManagementVehiclesTitle, EditTextEx profileFamilyEditable,
      TextViewIranYekan profileFamilyHint, EditTextEx profileNameEditable,
      ConstraintLayout profileNameFamilyContainer, TextViewIranYekan profileNameHint,
      EditTextEx profileNationalCodeEditable, TextViewIranYekan profileNationalCodeHint,
      EditTextEx profilePasswordCurrentPassword, TextViewEx profilePasswordHint,
      EditTextEx profilePasswordNewPassword, EditTextEx profilePasswordNewPasswordAgain,
      ButtonYekan profilePasswordSave, ProgressBar profilePasswordSaveProgress,
      CardView profilePasswordSection, TextViewIranYekan profilePasswordTitle,
      EditTextEx profilePhoneNumberEditable, TextViewIranYekan profilePhoneNumberHint,
      Toolbar profileToolBar) {
    // The superclass keeps the binding component, the root view and the local field count, which
    // ViewDataBinding uses to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout18 = constraintLayout18;
    this.profileAccountButtonEdit = profileAccountButtonEdit;
    this.profileAccountButtonUpdate = profileAccountButtonUpdate;
    this.profileAccountContainer = profileAccountContainer;
    this.profileAccountTitle = profileAccountTitle;
    this.profileAppBar = profileAppBar;
    this.profileAppBarButtonBack = profileAppBarButtonBack;
    this.profileAppBarButtonSetting = profileAppBarButtonSetting;
    this.profileAppBarTitle = profileAppBarTitle;
    this.profileAvatar = profileAvatar;
    this.profileAvatarEditCover = profileAvatarEditCover;
    this.profileAvatarShadowBottom = profileAvatarShadowBottom;
    this.profileAvatarShadowTop = profileAvatarShadowTop;
    this.profileCollapsingToolBar = profileCollapsingToolBar;
    this.profileCollapsingToolBarTitle = profileCollapsingToolBarTitle;
    this.profileDeviceManagementContactUs = profileDeviceManagementContactUs;
    this.profileDeviceManagementContactUsIcon = profileDeviceManagementContactUsIcon;
    this.profileDeviceManagementContactUsTitle = profileDeviceManagementContactUsTitle;
    this.profileDeviceManagementContainer = profileDeviceManagementContainer;
    this.profileDeviceManagementDevices = profileDeviceManagementDevices;
    this.profileDeviceManagementDevicesIcon = profileDeviceManagementDevicesIcon;
    this.profileDeviceManagementDevicesTitle = profileDeviceManagementDevicesTitle;
    this.profileDeviceManagementGuid = profileDeviceManagementGuid;
    this.profileDeviceManagementGuidIcon = profileDeviceManagementGuidIcon;
    this.profileDeviceManagementGuidTitle = profileDeviceManagementGuidTitle;
    this.profileDeviceManagementLogout = profileDeviceManagementLogout;
    this.profileDeviceManagementLogoutIcon = profileDeviceManagementLogoutIcon;
    this.profileDeviceManagementLogoutTitle = profileDeviceManagementLogoutTitle;
    this.profileDeviceManagementTitle = profileDeviceManagementTitle;
    this.profileDeviceManagementVehicles = profileDeviceManagementVehicles;
    this.profileDeviceManagementVehiclesIcon = profileDeviceManagementVehiclesIcon;
    this.profileDeviceManagementVehiclesTitle = profileDeviceManagementVehiclesTitle;
    this.profileFamilyEditable = profileFamilyEditable;
    this.profileFamilyHint = profileFamilyHint;
    this.profileNameEditable = profileNameEditable;
    this.profileNameFamilyContainer = profileNameFamilyContainer;
    this.profileNameHint = profileNameHint;
    this.profileNationalCodeEditable = profileNationalCodeEditable;
    this.profileNationalCodeHint = profileNationalCodeHint;
    this.profilePasswordCurrentPassword = profilePasswordCurrentPassword;
    this.profilePasswordHint = profilePasswordHint;
    this.profilePasswordNewPassword = profilePasswordNewPassword;
    this.profilePasswordNewPasswordAgain = profilePasswordNewPasswordAgain;
    this.profilePasswordSave = profilePasswordSave;
    this.profilePasswordSaveProgress = profilePasswordSaveProgress;
    this.profilePasswordSection = profilePasswordSection;
    this.profilePasswordTitle = profilePasswordTitle;
    this.profilePhoneNumberEditable = profilePhoneNumberEditable;
    this.profilePhoneNumberHint = profilePhoneNumberHint;
    this.profileToolBar = profileToolBar;
  }

  /**
   * The concrete subclass implements this setter, and the value it stores in mProfileViewModel is
   * what getProfileViewModel returns. The annotation allows null, which clears the model.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    // Returns null if no model has been set.
    return mProfileViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's current default component, which may be null, and passes everything
    // to the four-argument overload. The root and attachToRoot arguments work as in
    // LayoutInflater: when attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profile and returns its binding. The explicit
    // type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the views stay detached and get no layout params
    // from a parent.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id tells it which
    // binding to build, so the view should be the root of an activity_profile tree.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
