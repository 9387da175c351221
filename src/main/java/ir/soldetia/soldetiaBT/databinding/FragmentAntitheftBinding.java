/*
 * Holds typed references to the views of the fragment_antitheft layout, together with the
 * AntiTheftViewModel bound to that layout, so a screen can reach every view without looking it up
 * by id. Callers get an instance from one of the static inflate or bind methods, which create a
 * new view tree or wrap an existing one through ViewDataBinding and DataBindingUtil using
 * R.layout.fragment_antitheft. A concrete subclass is what actually gets created, and it hands
 * each view to the protected constructor. The usual call order is to obtain the binding first,
 * then pass a view model to setAntiTheftViewModel, then read getAntiTheftViewModel or the view
 * fields. The only mutable state here is mAntiTheftViewModel; every view field is final and is
 * assigned exactly once in the constructor.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;
import ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel;

/**
 * Abstract because setAntiTheftViewModel has no body here, so a subclass must supply it; code that
 * uses the binding works only through the public fields, the getter and the static factories.
 */
public abstract class FragmentAntitheftBinding extends ViewDataBinding {
  @NonNull
  public final TextViewIranYekan antiTheftMessage;

  @NonNull
  public final ConstraintLayout antiTheftMessageContainer;

  @NonNull
  public final SwipeRefreshLayout antiTheftRefreshData;

  @NonNull
  public final TextViewEx antiTheftTextLastUpdate;

  @NonNull
  public final ToggleButton antiTheftToggleInternetMessage;

  @NonNull
  public final ImageView antitheftIconAudio;

  @NonNull
  public final ImageView antitheftIconCooler;

  @NonNull
  public final ImageView antitheftIconHeadLight;

  @NonNull
  public final ImageView antitheftIconHeater;

  @NonNull
  public final ImageView antitheftIconShockSensor;

  @NonNull
  public final ImageView antitheftIconUltrasonic;

  /**
   * The btn fields are ConstraintLayout containers, not Button widgets; several share a suffix
   * with an img and a prg field, such as btnLockRelay, imgLockRelay and prgLockRelay, but this
   * class does nothing to connect those views, so any link between them lives in the code that
   * uses the binding.
   */
  @NonNull
  public final ConstraintLayout btnListenToCabin;

  @NonNull
  public final ConstraintLayout btnLockRelay;

  @NonNull
  public final ConstraintLayout btnMore;

  @NonNull
  public final ConstraintLayout btnOpenTrunk;

  @NonNull
  public final ConstraintLayout btnPictureOfCabin;

  @NonNull
  public final ConstraintLayout btnSilentMode;

  @NonNull
  public final ConstraintLayout btnStartAlarm;

  @NonNull
  public final ConstraintLayout btnStopAlarm;

  @NonNull
  public final ConstraintLayout btnTurnOffEngine;

  @NonNull
  public final ConstraintLayout btnTurnOffTrackerLED;

  @NonNull
  public final ConstraintLayout btnUnlockRelay;

  @NonNull
  public final ConstraintLayout btnWindowLifter;

  /**
   * carContainer and containerLayout are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View carContainer;

  @NonNull
  public final TextViewIranYekan carTemperature;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final View containerLayout;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final ConstraintLayout fragmentAntitheftAudio;

  @NonNull
  public final ConstraintLayout fragmentAntitheftCooler;

  @NonNull
  public final ConstraintLayout fragmentAntitheftHeadLight;

  @NonNull
  public final ConstraintLayout fragmentAntitheftHeater;

  @NonNull
  public final ConstraintLayout fragmentAntitheftShockSensor;

  @NonNull
  public final ConstraintLayout fragmentAntitheftUltrasonic;

  @NonNull
  public final ImageView icCar;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imgFrontLeftDoor;

  @NonNull
  public final ImageView imgFrontRightDoor;

  @NonNull
  public final ImageView imgListenToCabin;

  @NonNull
  public final ImageView imgLockRelay;

  @NonNull
  public final ImageView imgOpenTrunk;

  @NonNull
  public final ImageView imgPictureOfCabin;

  @NonNull
  public final ImageView imgRearLeftDoor;

  @NonNull
  public final ImageView imgRearRightDoor;

  @NonNull
  public final ImageView imgSilentMode;

  @NonNull
  public final ImageView imgStartAlarm;

  @NonNull
  public final ImageView imgStopAlarm;

  @NonNull
  public final ImageView imgTurnOffEngine;

  @NonNull
  public final ImageView imgTurnOffTrackerLED;

  @NonNull
  public final ImageView imgUnlockRelay;

  @NonNull
  public final ImageView imgWindowLifter;

  /**
   * linearLayout13 and linearLayout14 are typed as ConstraintLayout whatever their names say; only
   * linearLayout3 below is a LinearLayout, so use the declared type when changing layout
   * parameters.
   */
  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final ConstraintLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Eleven ProgressBar fields are declared, each with an img field of the same suffix; no
   * btnMore-style bar exists, so btnMore has neither a prg nor an img partner.
   */
  @NonNull
  public final ProgressBar prgListenToCabin;

  @NonNull
  public final ProgressBar prgLockRelay;

  @NonNull
  public final ProgressBar prgOpenTrunk;

  @NonNull
  public final ProgressBar prgPictureOfCabin;

  @NonNull
  public final ProgressBar prgSilentMode;

  @NonNull
  public final ProgressBar prgStartAlarm;

  @NonNull
  public final ProgressBar prgStopAlarm;

  @NonNull
  public final ProgressBar prgTurnOffEngine;

  @NonNull
  public final ProgressBar prgTurnOffTrackerLED;

  @NonNull
  public final ProgressBar prgUnlockRelay;

  @NonNull
  public final ProgressBar prgWindowLifter;

  @NonNull
  public final ConstraintLayout row1;

  @NonNull
  public final ConstraintLayout row1Left;

  @NonNull
  public final ConstraintLayout row1LeftButtons;

  @NonNull
  public final ConstraintLayout row1Right;

  @NonNull
  public final ConstraintLayout row1RightButtons;

  @NonNull
  public final ConstraintLayout row2;

  @NonNull
  public final ConstraintLayout row2Left;

  @NonNull
  public final ConstraintLayout row2LeftButtons;

  @NonNull
  public final ConstraintLayout row2Right;

  @NonNull
  public final ConstraintLayout row2RightButtons;

  @NonNull
  public final ConstraintLayout row3;

  @NonNull
  public final ConstraintLayout row3Left;

  @NonNull
  public final ConstraintLayout row3LeftButtons;

  @NonNull
  public final ConstraintLayout row3Right;

  @NonNull
  public final ConstraintLayout row3RightButtons;

  /**
   * The only Spinner in the binding; reading or changing its selection goes through the standard
   * Spinner and AdapterView API.
   */
  @NonNull
  public final Spinner sprDevice;

  @NonNull
  public final TextViewIranYekan textViewIranYekan;

  @NonNull
  public final TextViewIranYekan textViewIranYekan2;

  @NonNull
  public final TextViewIranYekan textViewIranYekan3;

  @NonNull
  public final TextViewIranYekan textViewIranYekan4;

  @NonNull
  public final TextViewIranYekan textViewIranYekan5;

  @NonNull
  public final TextViewIranYekan textViewIranYekan6;

  @NonNull
  public final TextViewIranYekan textViewIranYekan8;

  @NonNull
  public final TextViewIranYekan txtCutOff;

  @NonNull
  public final TextViewIranYekan txtLed;

  @NonNull
  public final TextViewIranYekan txtLock;

  @NonNull
  public final TextViewIranYekan txtSilent;

  @NonNull
  public final TextViewIranYekan txtUnlock;

  @NonNull
  public final TextViewIranYekan txtVehicleValue;

  @Bindable
  protected AntiTheftViewModel mAntiTheftViewModel;

  /**
   * Every view is passed by position, in the same order as the field declarations. Many
   * neighbouring parameters have the same type, for example a long run of ConstraintLayout or
   * ImageView, so swapping two of them in a call still compiles but quietly binds the wrong view
   * to a field. _localFieldCount is handed on unchanged to ViewDataBinding.
   */
  protected FragmentAntitheftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewIranYekan antiTheftMessage, ConstraintLayout antiTheftMessageContainer,
      SwipeRefreshLayout antiTheftRefreshData, TextViewEx antiTheftTextLastUpdate,
      ToggleButton antiTheftToggleInternetMessage, ImageView antitheftIconAudio,
      ImageView antitheftIconCooler, ImageView antitheftIconHeadLight, ImageView antitheftIconHeater,
      ImageView antitheftIconShockSensor, ImageView antitheftIconUltrasonic,
      ConstraintLayout btnListenToCabin, ConstraintLayout btnLockRelay, ConstraintLayout btnMore,
      ConstraintLayout btnOpenTrunk, ConstraintLayout btnPictureOfCabin,
      ConstraintLayout btnSilentMode, ConstraintLayout btnStartAlarm, ConstraintLayout btnStopAlarm,
      ConstraintLayout btnTurnOffEngine, ConstraintLayout btnTurnOffTrackerLED,
      ConstraintLayout btnUnlockRelay, ConstraintLayout btnWindowLifter, View carContainer,
      TextViewIranYekan carTemperature, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout17, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7,
      ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, View containerLayout,
      ConstraintLayout controlsContainer, ConstraintLayout fragmentAntitheftAudio,
      ConstraintLayout fragmentAntitheftCooler, ConstraintLayout fragmentAntitheftHeadLight,
      ConstraintLayout fragmentAntitheftHeater, ConstraintLayout fragmentAntitheftShockSensor,
      ConstraintLayout fragmentAntitheftUltrasonic, ImageView icCar, ImageView imageView13,
      ImageView imageView14, ImageView imageView15, ImageView imgFrontLeftDoor,
      ImageView imgFrontRightDoor, ImageView imgListenToCabin, ImageView imgLockRelay,
      ImageView imgOpenTrunk, ImageView imgPictureOfCabin, ImageView imgRearLeftDoor,
      ImageView imgRearRightDoor, ImageView imgSilentMode, ImageView imgStartAlarm,
      ImageView imgStopAlarm, ImageView imgTurnOffEngine, ImageView imgTurnOffTrackerLED,
      ImageView imgUnlockRelay, ImageView imgWindowLifter, ConstraintLayout linearLayout13,
      ConstraintLayout linearLayout14, LinearLayout linearLayout3, ProgressBar prgListenToCabin,
      ProgressBar prgLockRelay, ProgressBar prgOpenTrunk, ProgressBar prgPictureOfCabin,
      ProgressBar prgSilentMode, ProgressBar prgStartAlarm, ProgressBar prgStopAlarm,
      ProgressBar prgTurnOffEngine, ProgressBar prgTurnOffTrackerLED, ProgressBar prgUnlockRelay,
      ProgressBar prgWindowLifter, ConstraintLayout row1, ConstraintLayout row1Left,
      ConstraintLayout row1LeftButtons, ConstraintLayout row1Right,
      ConstraintLayout row1RightButtons, ConstraintLayout row2, ConstraintLayout row2Left,
      ConstraintLayout row2LeftButtons, ConstraintLayout row2Right,
      ConstraintLayout row2RightButtons, ConstraintLayout row3, ConstraintLayout row3Left,
      ConstraintLayout row3LeftButtons, ConstraintLayout row3Right,
      ConstraintLayout row3RightButtons, Spinner sprDevice, TextViewIranYekan textViewIranYekan,
      TextViewIranYekan textViewIranYekan2, TextViewIranYekan textViewIranYekan3,
      TextViewIranYekan textViewIranYekan4, TextViewIranYekan textViewIranYekan5,
      TextViewIranYekan textViewIranYekan6, TextViewIranYekan textViewIranYekan8,
      TextViewIranYekan txtCutOff, TextViewIranYekan txtLed, TextViewIranYekan txtLock,
      TextViewIranYekan txtSilent, TextViewIranYekan txtUnlock, TextViewIranYekan txtVehicleValue) {
    // The Java language requires the super call to come first; it gives ViewDataBinding the
    // binding component, the root view and the local field count before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.antiTheftMessage = antiTheftMessage;
    this.antiTheftMessageContainer = antiTheftMessageContainer;
    this.antiTheftRefreshData = antiTheftRefreshData;
    this.antiTheftTextLastUpdate = antiTheftTextLastUpdate;
    this.antiTheftToggleInternetMessage = antiTheftToggleInternetMessage;
    this.antitheftIconAudio = antitheftIconAudio;
    this.antitheftIconCooler = antitheftIconCooler;
    this.antitheftIconHeadLight = antitheftIconHeadLight;
    this.antitheftIconHeater = antitheftIconHeater;
    this.antitheftIconShockSensor = antitheftIconShockSensor;
    this.antitheftIconUltrasonic = antitheftIconUltrasonic;
    this.btnListenToCabin = btnListenToCabin;
    this.btnLockRelay = btnLockRelay;
    this.btnMore = btnMore;
    this.btnOpenTrunk = btnOpenTrunk;
    this.btnPictureOfCabin = btnPictureOfCabin;
    this.btnSilentMode = btnSilentMode;
    this.btnStartAlarm = btnStartAlarm;
    this.btnStopAlarm = btnStopAlarm;
    this.btnTurnOffEngine = btnTurnOffEngine;
    this.btnTurnOffTrackerLED = btnTurnOffTrackerLED;
    this.btnUnlockRelay = btnUnlockRelay;
    this.btnWindowLifter = btnWindowLifter;
    this.carContainer = carContainer;
    this.carTemperature = carTemperature;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.containerLayout = containerLayout;
    this.controlsContainer = controlsContainer;
    this.fragmentAntitheftAudio = fragmentAntitheftAudio;
    this.fragmentAntitheftCooler = fragmentAntitheftCooler;
    this.fragmentAntitheftHeadLight = fragmentAntitheftHeadLight;
    this.fragmentAntitheftHeater = fragmentAntitheftHeater;
    this.fragmentAntitheftShockSensor = fragmentAntitheftShockSensor;
    this.fragmentAntitheftUltrasonic = fragmentAntitheftUltrasonic;
    this.icCar = icCar;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imgFrontLeftDoor = imgFrontLeftDoor;
    this.imgFrontRightDoor = imgFrontRightDoor;
    this.imgListenToCabin = imgListenToCabin;
    this.imgLockRelay = imgLockRelay;
    this.imgOpenTrunk = imgOpenTrunk;
    this.imgPictureOfCabin = imgPictureOfCabin;
    this.imgRearLeftDoor = imgRearLeftDoor;
    this.imgRearRightDoor = imgRearRightDoor;
    this.imgSilentMode = imgSilentMode;
    this.imgStartAlarm = imgStartAlarm;
    this.imgStopAlarm = imgStopAlarm;
    this.imgTurnOffEngine = imgTurnOffEngine;
    this.imgTurnOffTrackerLED = imgTurnOffTrackerLED;
    this.imgUnlockRelay = imgUnlockRelay;
    this.imgWindowLifter = imgWindowLifter;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout3 = linearLayout3;
    this.prgListenToCabin = prgListenToCabin;
    this.prgLockRelay = prgLockRelay;
    this.prgOpenTrunk = prgOpenTrunk;
    this.prgPictureOfCabin = prgPictureOfCabin;
    this.prgSilentMode = prgSilentMode;
    this.prgStartAlarm = prgStartAlarm;
    this.prgStopAlarm = prgStopAlarm;
    this.prgTurnOffEngine = prgTurnOffEngine;
    this.prgTurnOffTrackerLED = prgTurnOffTrackerLED;
    this.prgUnlockRelay = prgUnlockRelay;
    this.prgWindowLifter = prgWindowLifter;
    this.row1 = row1;
    this.row1Left = row1Left;
    this.row1LeftButtons = row1LeftButtons;
    this.row1Right = row1Right;
    this.row1RightButtons = row1RightButtons;
    this.row2 = row2;
    this.row2Left = row2Left;
    this.row2LeftButtons = row2LeftButtons;
    this.row2Right = row2Right;
    this.row2RightButtons = row2RightButtons;
    this.row3 = row3;
    this.row3Left = row3Left;
    this.row3LeftButtons = row3LeftButtons;
    this.row3Right = row3Right;
    this.row3RightButtons = row3RightButtons;
    this.sprDevice = sprDevice;
    this.textViewIranYekan = textViewIranYekan;
    this.textViewIranYekan2 = textViewIranYekan2;
    this.textViewIranYekan3 = textViewIranYekan3;
    this.textViewIranYekan4 = textViewIranYekan4;
    this.textViewIranYekan5 = textViewIranYekan5;
    this.textViewIranYekan6 = textViewIranYekan6;
    this.textViewIranYekan8 = textViewIranYekan8;
    this.txtCutOff = txtCutOff;
    this.txtLed = txtLed;
    this.txtLock = txtLock;
    this.txtSilent = txtSilent;
    this.txtUnlock = txtUnlock;
    this.txtVehicleValue = txtVehicleValue;
  }

  public abstract void setAntiTheftViewModel(@Nullable AntiTheftViewModel antiTheftViewModel);

  /**
   * Returns whatever is held in mAntiTheftViewModel, which is null if no view model has been set
   * yet or if null was set last.
   */
  @Nullable
  public AntiTheftViewModel getAntiTheftViewModel() {
    return mAntiTheftViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() and passes on to the four-argument overload. As
   * with LayoutInflater, root may be null; when attachToRoot is true the new view tree is added to
   * root, and when it is false root only provides layout parameters.
   */
  @NonNull
  public static FragmentAntitheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAntitheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntitheftBinding>inflateInternal(inflater, R.layout.fragment_antitheft, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent view; it adds the default component and goes on to the
   * two-argument overload below.
   */
  @NonNull
  public static FragmentAntitheftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAntitheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the inflated tree has no parent and gets
    // no layout parameters from one; the caller must attach it, for example by returning it from a
    // fragment's view creation.
    return ViewDataBinding.<FragmentAntitheftBinding>inflateInternal(inflater, R.layout.fragment_antitheft, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one; the view is
   * expected to be the root of the fragment_antitheft layout, and the default component is added
   * before delegating.
   */
  public static FragmentAntitheftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static ViewDataBinding.bind(component, view, layoutId), not this
    // class's own bind methods, because the argument types differ; that call returns a
    // ViewDataBinding, so the cast is needed to give callers the FragmentAntitheftBinding type.
    return (FragmentAntitheftBinding)bind(component, view, R.layout.fragment_antitheft);
  }
}
