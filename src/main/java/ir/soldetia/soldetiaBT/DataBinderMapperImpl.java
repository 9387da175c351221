/*
 * Builds the data binding object for each of this app's layouts and translates between layout ids,
 * root-view tags and binding variable names. A static SparseIntArray turns each R.layout id into a
 * dense local number from 1 to 41. getDataBinder switches on that number, then compares the root
 * view's tag string to choose the class for the default, fa, land or fa-land resource folder.
 * getLayoutId goes the other way, from a tag string back to its R.layout id, and
 * convertBrIdToString turns a variable id into its name; both read nested holder tables that are
 * built on first use. collectDependencies hands the caller one further mapper, the base adapters
 * mapper from the androidx data binding library.
 */
package ir.soldetia.soldetiaBT;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.databinding.ActAuthPasswordBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.ActAuthPasswordBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ActAuthSelectLoginBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.ActAuthSelectLoginBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ActAuthenticationBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.ActAuthenticationBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ActDiagEcuInfoBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ActMycarProfileBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.ActMycarProfileBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ActOtpVerifyBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.ActOtpVerifyBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ActRegisterBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.ActRegisterBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ActivityContactUsBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.ActivityContactUsBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ActivityHostConfigurationBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ActivityProfileBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.ActivityProfileBindingFaLandImpl;
import ir.soldetia.soldetiaBT.databinding.ActivityProfileBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ActivityProfileBindingLandImpl;
import ir.soldetia.soldetiaBT.databinding.ActivitySettingsBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.ActivitySettingsBindingImpl;
import ir.soldetia.soldetiaBT.databinding.DialogCommentAddCommentBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.DialogCommentAddCommentBindingImpl;
import ir.soldetia.soldetiaBT.databinding.DialogCommentBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.DialogCommentBindingImpl;
import ir.soldetia.soldetiaBT.databinding.DialogCommentItemBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.DialogCommentItemBindingImpl;
import ir.soldetia.soldetiaBT.databinding.DialogCommentItemLoadingBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.DialogCommentItemLoadingBindingImpl;
import ir.soldetia.soldetiaBT.databinding.DialogSoldetiaBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.DialogSoldetiaBindingImpl;
import ir.soldetia.soldetiaBT.databinding.DialogParametersBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.DialogParametersBindingImpl;
import ir.soldetia.soldetiaBT.databinding.EcuAutoSearchConfigurationFragmentBindingImpl;
import ir.soldetia.soldetiaBT.databinding.EcuConnectionStatusItemBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentAntitheftBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentAntitheftBindingFaLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentAntitheftBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentAntitheftBindingLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationDeviceBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationDeviceBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationParentBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationVehicleBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationVehicleBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationVehicleDataAutoSearchBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationVehicleDataAutoSearchBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationVehicleDataBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationVehicleDataBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerBindingFaLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerBindingLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerCarProfileBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerCarProfileBindingFaLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerCarProfileBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerCarProfileBindingLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerDeviceListBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerDeviceListBindingFaLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerDeviceListBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerDeviceListBindingLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerEngineStatusBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerEngineStatusBindingFaLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerEngineStatusBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerEngineStatusBindingLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerGraphBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerGraphBindingFaLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerGraphBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerGraphBindingLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerLastTimeUpdateBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerLastTimeUpdateBindingFaLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerLastTimeUpdateBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerLastTimeUpdateBindingLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerMapAndNetworkAndGpsBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerMapAndNetworkAndGpsBindingFaLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerMapAndNetworkAndGpsBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerMapAndNetworkAndGpsBindingLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerParametersBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerParametersBindingFaLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerParametersBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerParametersBindingLandImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentMoreBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentParametersBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentParametersBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentParametersItemBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentParametersItemBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentVehicleDataEcuReyclerviewItemBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentVehicleDataEcuReyclerviewItemBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentVehicleDataParameterRecyclerviewItemBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentVehicleDataParameterRecyclerviewItemBindingImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentVehicleDataSystemRecyclerviewItemBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.FragmentVehicleDataSystemRecyclerviewItemBindingImpl;
import ir.soldetia.soldetiaBT.databinding.MapInfoWindowBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.MapInfoWindowBindingImpl;
import ir.soldetia.soldetiaBT.databinding.ViewListElementBindingFaImpl;
import ir.soldetia.soldetiaBT.databinding.ViewListElementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every lookup reads the static tables declared here and any two
 * instances behave the same. The layout tables and the switch in getDataBinder must stay in step:
 * a layout needs a local id constant, a put in the static block, a case label with its tag checks,
 * and matching keys in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as a layout this mapper does not handle. A layout given local id 0
   * would therefore never reach its case. Each constant must also be distinct, since Java rejects
   * duplicate case labels in one switch.
   */
  private static final int LAYOUT_ACTAUTHPASSWORD = 1;

  private static final int LAYOUT_ACTAUTHSELECTLOGIN = 2;

  private static final int LAYOUT_ACTAUTHENTICATION = 3;

  /**
   * This layout has only a default-folder variant. Its switch case accepts one tag, and
   * InnerLayoutIdLookup holds just that one key for it, so both lookup directions agree.
   */
  private static final int LAYOUT_ACTDIAGECUINFO = 4;

  private static final int LAYOUT_ACTMYCARPROFILE = 5;

  private static final int LAYOUT_ACTOTPVERIFY = 6;

  private static final int LAYOUT_ACTREGISTER = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYHOSTCONFIGURATION = 9;

  /**
   * This is one of the layouts with four folder variants: default, fa, land and fa-land. The local
   * id stays a single number, and the tag picks the variant later, so adding a folder variant
   * needs a new tag check and a new key, not a new constant.
   */
  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYSETTINGS = 11;

  private static final int LAYOUT_DIALOGCOMMENT = 12;

  private static final int LAYOUT_DIALOGCOMMENTADDCOMMENT = 13;

  private static final int LAYOUT_DIALOGCOMMENTITEM = 14;

  private static final int LAYOUT_DIALOGCOMMENTITEMLOADING = 15;

  /**
   * The static block pairs this constant with a dialog layout whose resource name differs from the
   * constant's own name. The pairing in the put call decides which case runs, not the name, so
   * renaming either side must keep the put call and the case label in step.
   */
  private static final int LAYOUT_DIALOGMOBICAR = 16;

  private static final int LAYOUT_DIALOGPARAMETERS = 17;

  private static final int LAYOUT_ECUAUTOSEARCHCONFIGURATIONFRAGMENT = 18;

  private static final int LAYOUT_ECUCONNECTIONSTATUSITEM = 19;

  private static final int LAYOUT_FRAGMENTANTITHEFT = 20;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONDEVICE = 21;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONPARENT = 22;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONVEHICLE = 23;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONVEHICLEDATA = 24;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONVEHICLEDATAAUTOSEARCH = 25;

  /**
   * Ids 26 to 33 cover the home tracker layout and its seven shimmer layouts. In the switch below,
   * each of these eight has all four folder variants: default, fa, land and fa-land.
   */
  private static final int LAYOUT_FRAGMENTHOMETRACKER = 26;

  private static final int LAYOUT_FRAGMENTHOMETRACKERSHIMMERCARPROFILE = 27;

  private static final int LAYOUT_FRAGMENTHOMETRACKERSHIMMERDEVICELIST = 28;

  private static final int LAYOUT_FRAGMENTHOMETRACKERSHIMMERENGINESTATUS = 29;

  private static final int LAYOUT_FRAGMENTHOMETRACKERSHIMMERGRAPH = 30;

  private static final int LAYOUT_FRAGMENTHOMETRACKERSHIMMERLASTTIMEUPDATE = 31;

  private static final int LAYOUT_FRAGMENTHOMETRACKERSHIMMERMAPANDNETWORKANDGPS = 32;

  private static final int LAYOUT_FRAGMENTHOMETRACKERSHIMMERPARAMETERS = 33;

  private static final int LAYOUT_FRAGMENTMORE = 34;

  private static final int LAYOUT_FRAGMENTPARAMETERS = 35;

  private static final int LAYOUT_FRAGMENTPARAMETERSITEM = 36;

  private static final int LAYOUT_FRAGMENTVEHICLEDATAECUREYCLERVIEWITEM = 37;

  private static final int LAYOUT_FRAGMENTVEHICLEDATAPARAMETERRECYCLERVIEWITEM = 38;

  private static final int LAYOUT_FRAGMENTVEHICLEDATASYSTEMRECYCLERVIEWITEM = 39;

  private static final int LAYOUT_MAPINFOWINDOW = 40;

  /**
   * The highest local id, 41, equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP. That
   * capacity is only an initial size, so another layout can still be added, but it must take the
   * next unused number, 42.
   */
  private static final int LAYOUT_VIEWLISTELEMENT = 41;

  /**
   * Keyed by R.layout id, with the local id as the value. It is filled once in the static
   * initializer and only read afterwards, and a key that was never put reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put links one layout resource to one local id. The key is the layout name with no
    // folder, so all folder variants of a layout share a single entry here and the tag chooses
    // among them later. If two puts used the same R.layout key, the later would replace the
    // earlier, and the earlier local id's case could no longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_password, LAYOUT_ACTAUTHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_select_login, LAYOUT_ACTAUTHSELECTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_authentication, LAYOUT_ACTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_diag_ecu_info, LAYOUT_ACTDIAGECUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mycar_profile, LAYOUT_ACTMYCARPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_otp_verify, LAYOUT_ACTOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_register, LAYOUT_ACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host_configuration, LAYOUT_ACTIVITYHOSTCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_add_comment, LAYOUT_DIALOGCOMMENTADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_item, LAYOUT_DIALOGCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_item_loading, LAYOUT_DIALOGCOMMENTITEMLOADING);
    // The dialog layout on this line is paired with constant 16, whose name does not follow the
    // resource name. The case for 16 in getDataBinder is the one that compares this dialog's tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_soldetia, LAYOUT_DIALOGMOBICAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parameters, LAYOUT_DIALOGPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecu_auto_search_configuration_fragment, LAYOUT_ECUAUTOSEARCHCONFIGURATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecu_connection_status_item, LAYOUT_ECUCONNECTIONSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antitheft, LAYOUT_FRAGMENTANTITHEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configuration_device, LAYOUT_FRAGMENTCONFIGURATIONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configuration_parent, LAYOUT_FRAGMENTCONFIGURATIONPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configuration_vehicle, LAYOUT_FRAGMENTCONFIGURATIONVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configuration_vehicle_data, LAYOUT_FRAGMENTCONFIGURATIONVEHICLEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configuration_vehicle_data_auto_search, LAYOUT_FRAGMENTCONFIGURATIONVEHICLEDATAAUTOSEARCH);
    // The home tracker and its shimmer layouts are put in the same order as their constants, 26
    // through 33. The order of puts does not matter to the lookup, since each key is distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tracker, LAYOUT_FRAGMENTHOMETRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tracker_shimmer_car_profile, LAYOUT_FRAGMENTHOMETRACKERSHIMMERCARPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tracker_shimmer_device_list, LAYOUT_FRAGMENTHOMETRACKERSHIMMERDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tracker_shimmer_engine_status, LAYOUT_FRAGMENTHOMETRACKERSHIMMERENGINESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tracker_shimmer_graph, LAYOUT_FRAGMENTHOMETRACKERSHIMMERGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tracker_shimmer_last_time_update, LAYOUT_FRAGMENTHOMETRACKERSHIMMERLASTTIMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tracker_shimmer_map_and_network_and_gps, LAYOUT_FRAGMENTHOMETRACKERSHIMMERMAPANDNETWORKANDGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tracker_shimmer_parameters, LAYOUT_FRAGMENTHOMETRACKERSHIMMERPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parameters, LAYOUT_FRAGMENTPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parameters_item, LAYOUT_FRAGMENTPARAMETERSITEM);
    // The resource name here is spelled "reyclerview", and the constant, the tag literals and the
    // binding class names use the same spelling. All of them must stay identical for the lookup
    // and the tag match to succeed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_data_ecu_reyclerview_item, LAYOUT_FRAGMENTVEHICLEDATAECUREYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_data_parameter_recyclerview_item, LAYOUT_FRAGMENTVEHICLEDATAPARAMETERRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_data_system_recyclerview_item, LAYOUT_FRAGMENTVEHICLEDATASYSTEMRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_info_window, LAYOUT_MAPINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_element, LAYOUT_VIEWLISTELEMENT);
  }

  /**
   * Builds the binding for a single root view. It narrows first by layout id and then by tag. One
   * R.layout id can stand for several folder variants whose binding classes differ, and the tag is
   * the only input that names the folder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: a view with layoutId R.layout.fragment_antitheft and tag
    // "layout-land/fragment_antitheft_0". The lookup yields 20 (LAYOUT_FRAGMENTANTITHEFT), the
    // third tag test in that case matches, and a FragmentAntitheftBindingLandImpl is returned. An
    // R.layout id absent from the static block yields 0 instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids. For 0 the method skips every check, including the tag
    // check, and falls straight to the final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A null tag on a known layout is a hard error, not a null result. The caller learns that
      // the root view lacks the expected tag instead of silently getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next
      // label. All 41 local ids put in the static block have a case, so for a known layout the
      // final return of null is not reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTAUTHPASSWORD: {
          // The literal's equals is called with the tag as argument, and the tag is typed Object.
          // A non-String tag therefore matches no literal and ends in the IllegalArgumentException
          // at the end of the case.
          if ("layout/act_auth_password_0".equals(tag)) {
            return new ActAuthPasswordBindingImpl(component, view);
          }
          // The fa folder variant gets its own class because it comes from a separate layout file.
          // Both classes take the same component and view arguments, and a new object is built on
          // each call.
          if ("layout-fa/act_auth_password_0".equals(tag)) {
            return new ActAuthPasswordBindingFaImpl(component, view);
          }
          // Reached when the layout is known but no tag test matches. For example,
          // "layout-land/act_auth_password_0" fails both tests, because this case handles no land
          // variant. The message carries the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for act_auth_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUTHSELECTLOGIN: {
          if ("layout/act_auth_select_login_0".equals(tag)) {
            return new ActAuthSelectLoginBindingImpl(component, view);
          }
          if ("layout-fa/act_auth_select_login_0".equals(tag)) {
            return new ActAuthSelectLoginBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auth_select_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUTHENTICATION: {
          if ("layout/act_authentication_0".equals(tag)) {
            return new ActAuthenticationBindingImpl(component, view);
          }
          if ("layout-fa/act_authentication_0".equals(tag)) {
            return new ActAuthenticationBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_authentication is invalid. Received: " + tag);
        }
        // Only the default-folder tag is accepted for this layout, so an fa or land tag for it
        // throws here.
        case  LAYOUT_ACTDIAGECUINFO: {
          if ("layout/act_diag_ecu_info_0".equals(tag)) {
            return new ActDiagEcuInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_diag_ecu_info is invalid. Received: " + tag);
        }
        // Each case tests distinct literal strings, so the order of the tests does not change
        // which class is returned. Here fa is tested before the default; in other cases it is the
        // other way round.
        case  LAYOUT_ACTMYCARPROFILE: {
          if ("layout-fa/act_mycar_profile_0".equals(tag)) {
            return new ActMycarProfileBindingFaImpl(component, view);
          }
          if ("layout/act_mycar_profile_0".equals(tag)) {
            return new ActMycarProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mycar_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOTPVERIFY: {
          if ("layout-fa/act_otp_verify_0".equals(tag)) {
            return new ActOtpVerifyBindingFaImpl(component, view);
          }
          if ("layout/act_otp_verify_0".equals(tag)) {
            return new ActOtpVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_otp_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTER: {
          if ("layout/act_register_0".equals(tag)) {
            return new ActRegisterBindingImpl(component, view);
          }
          if ("layout-fa/act_register_0".equals(tag)) {
            return new ActRegisterBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout-fa/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingFaImpl(component, view);
          }
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        // This is a single-variant case like act_diag_ecu_info: one default tag is valid and any
        // other tag throws.
        case  LAYOUT_ACTIVITYHOSTCONFIGURATION: {
          if ("layout/activity_host_configuration_0".equals(tag)) {
            return new ActivityHostConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_host_configuration is invalid. Received: " + tag);
        }
        // In this four-way case, each of the default, fa, land and fa-land tags maps to its own
        // class. The fa-land test comes first, but equals compares whole strings, so
        // "layout-fa-land/activity_profile_0" is never confused with the fa-only or land-only tag.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout-fa-land/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingFaLandImpl(component, view);
          }
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          if ("layout-fa/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingFaImpl(component, view);
          }
          if ("layout-land/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          if ("layout-fa/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout-fa/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingFaImpl(component, view);
          }
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTADDCOMMENT: {
          if ("layout/dialog_comment_add_comment_0".equals(tag)) {
            return new DialogCommentAddCommentBindingImpl(component, view);
          }
          if ("layout-fa/dialog_comment_add_comment_0".equals(tag)) {
            return new DialogCommentAddCommentBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_add_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTITEM: {
          if ("layout-fa/dialog_comment_item_0".equals(tag)) {
            return new DialogCommentItemBindingFaImpl(component, view);
          }
          if ("layout/dialog_comment_item_0".equals(tag)) {
            return new DialogCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTITEMLOADING: {
          if ("layout/dialog_comment_item_loading_0".equals(tag)) {
            return new DialogCommentItemLoadingBindingImpl(component, view);
          }
          if ("layout-fa/dialog_comment_item_loading_0".equals(tag)) {
            return new DialogCommentItemLoadingBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_item_loading is invalid. Received: " + tag);
        }
        // The label is constant 16, while the tags compared are built from the dialog layout's
        // resource name. What links them is the value stored for that layout in the static block.
        case  LAYOUT_DIALOGMOBICAR: {
          if ("layout-fa/dialog_soldetia_0".equals(tag)) {
            return new DialogSoldetiaBindingFaImpl(component, view);
          }
          if ("layout/dialog_soldetia_0".equals(tag)) {
            return new DialogSoldetiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_soldetia is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARAMETERS: {
          if ("layout/dialog_parameters_0".equals(tag)) {
            return new DialogParametersBindingImpl(component, view);
          }
          if ("layout-fa/dialog_parameters_0".equals(tag)) {
            return new DialogParametersBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parameters is invalid. Received: " + tag);
        }
        // This layout and ecu_connection_status_item in the next case accept only their
        // default-folder tag. An fa-prefixed tag for either one throws.
        case  LAYOUT_ECUAUTOSEARCHCONFIGURATIONFRAGMENT: {
          if ("layout/ecu_auto_search_configuration_fragment_0".equals(tag)) {
            return new EcuAutoSearchConfigurationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecu_auto_search_configuration_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ECUCONNECTIONSTATUSITEM: {
          if ("layout/ecu_connection_status_item_0".equals(tag)) {
            return new EcuConnectionStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecu_connection_status_item is invalid. Received: " + tag);
        }
        // This four-variant case is the one traced in the worked example at the top of the method.
        // A land tag gives LandImpl, fa-land gives FaLandImpl, fa gives FaImpl, and the default
        // gives the plain Impl class.
        case  LAYOUT_FRAGMENTANTITHEFT: {
          if ("layout-fa-land/fragment_antitheft_0".equals(tag)) {
            return new FragmentAntitheftBindingFaLandImpl(component, view);
          }
          if ("layout-fa/fragment_antitheft_0".equals(tag)) {
            return new FragmentAntitheftBindingFaImpl(component, view);
          }
          if ("layout-land/fragment_antitheft_0".equals(tag)) {
            return new FragmentAntitheftBindingLandImpl(component, view);
          }
          if ("layout/fragment_antitheft_0".equals(tag)) {
            return new FragmentAntitheftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antitheft is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURATIONDEVICE: {
          if ("layout-fa/fragment_configuration_device_0".equals(tag)) {
            return new FragmentConfigurationDeviceBindingFaImpl(component, view);
          }
          if ("layout/fragment_configuration_device_0".equals(tag)) {
            return new FragmentConfigurationDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configuration_device is invalid. Received: " + tag);
        }
        // This is a single-variant case: only the default tag is accepted, and any other tag for
        // this layout throws.
        case  LAYOUT_FRAGMENTCONFIGURATIONPARENT: {
          if ("layout/fragment_configuration_parent_0".equals(tag)) {
            return new FragmentConfigurationParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configuration_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURATIONVEHICLE: {
          if ("layout/fragment_configuration_vehicle_0".equals(tag)) {
            return new FragmentConfigurationVehicleBindingImpl(component, view);
          }
          if ("layout-fa/fragment_configuration_vehicle_0".equals(tag)) {
            return new FragmentConfigurationVehicleBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configuration_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURATIONVEHICLEDATA: {
          if ("layout-fa/fragment_configuration_vehicle_data_0".equals(tag)) {
            return new FragmentConfigurationVehicleDataBindingFaImpl(component, view);
          }
          if ("layout/fragment_configuration_vehicle_data_0".equals(tag)) {
            return new FragmentConfigurationVehicleDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configuration_vehicle_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURATIONVEHICLEDATAAUTOSEARCH: {
          if ("layout/fragment_configuration_vehicle_data_auto_search_0".equals(tag)) {
            return new FragmentConfigurationVehicleDataAutoSearchBindingImpl(component, view);
          }
          if ("layout-fa/fragment_configuration_vehicle_data_auto_search_0".equals(tag)) {
            return new FragmentConfigurationVehicleDataAutoSearchBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configuration_vehicle_data_auto_search is invalid. Received: " + tag);
        }
        // The returned class depends on both the language folder and the orientation folder. For
        // the home tracker, "layout-fa-land/..." yields FaLandImpl and "layout-land/..." yields
        // LandImpl, so two views of the same layout can get different concrete classes.
        case  LAYOUT_FRAGMENTHOMETRACKER: {
          if ("layout/fragment_home_tracker_0".equals(tag)) {
            return new FragmentHomeTrackerBindingImpl(component, view);
          }
          if ("layout-fa-land/fragment_home_tracker_0".equals(tag)) {
            return new FragmentHomeTrackerBindingFaLandImpl(component, view);
          }
          if ("layout-fa/fragment_home_tracker_0".equals(tag)) {
            return new FragmentHomeTrackerBindingFaImpl(component, view);
          }
          if ("layout-land/fragment_home_tracker_0".equals(tag)) {
            return new FragmentHomeTrackerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tracker is invalid. Received: " + tag);
        }
        // The seven shimmer cases from here to id 33 follow the home tracker pattern: four tags
        // per layout, each mapped to the matching default, Land, Fa or FaLand class.
        case  LAYOUT_FRAGMENTHOMETRACKERSHIMMERCARPROFILE: {
          if ("layout/fragment_home_tracker_shimmer_car_profile_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerCarProfileBindingImpl(component, view);
          }
          if ("layout-fa-land/fragment_home_tracker_shimmer_car_profile_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerCarProfileBindingFaLandImpl(component, view);
          }
          if ("layout-land/fragment_home_tracker_shimmer_car_profile_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerCarProfileBindingLandImpl(component, view);
          }
          if ("layout-fa/fragment_home_tracker_shimmer_car_profile_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerCarProfileBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tracker_shimmer_car_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETRACKERSHIMMERDEVICELIST: {
          if ("layout-fa/fragment_home_tracker_shimmer_device_list_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerDeviceListBindingFaImpl(component, view);
          }
          if ("layout-fa-land/fragment_home_tracker_shimmer_device_list_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerDeviceListBindingFaLandImpl(component, view);
          }
          if ("layout/fragment_home_tracker_shimmer_device_list_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerDeviceListBindingImpl(component, view);
          }
          if ("layout-land/fragment_home_tracker_shimmer_device_list_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerDeviceListBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tracker_shimmer_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETRACKERSHIMMERENGINESTATUS: {
          if ("layout-fa/fragment_home_tracker_shimmer_engine_status_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerEngineStatusBindingFaImpl(component, view);
          }
          if ("layout-land/fragment_home_tracker_shimmer_engine_status_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerEngineStatusBindingLandImpl(component, view);
          }
          if ("layout-fa-land/fragment_home_tracker_shimmer_engine_status_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerEngineStatusBindingFaLandImpl(component, view);
          }
          if ("layout/fragment_home_tracker_shimmer_engine_status_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerEngineStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tracker_shimmer_engine_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETRACKERSHIMMERGRAPH: {
          if ("layout-land/fragment_home_tracker_shimmer_graph_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerGraphBindingLandImpl(component, view);
          }
          if ("layout-fa/fragment_home_tracker_shimmer_graph_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerGraphBindingFaImpl(component, view);
          }
          if ("layout/fragment_home_tracker_shimmer_graph_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerGraphBindingImpl(component, view);
          }
          if ("layout-fa-land/fragment_home_tracker_shimmer_graph_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerGraphBindingFaLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tracker_shimmer_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETRACKERSHIMMERLASTTIMEUPDATE: {
          if ("layout/fragment_home_tracker_shimmer_last_time_update_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerLastTimeUpdateBindingImpl(component, view);
          }
          if ("layout-fa-land/fragment_home_tracker_shimmer_last_time_update_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerLastTimeUpdateBindingFaLandImpl(component, view);
          }
          if ("layout-land/fragment_home_tracker_shimmer_last_time_update_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerLastTimeUpdateBindingLandImpl(component, view);
          }
          if ("layout-fa/fragment_home_tracker_shimmer_last_time_update_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerLastTimeUpdateBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tracker_shimmer_last_time_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETRACKERSHIMMERMAPANDNETWORKANDGPS: {
          if ("layout-fa/fragment_home_tracker_shimmer_map_and_network_and_gps_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerMapAndNetworkAndGpsBindingFaImpl(component, view);
          }
          if ("layout/fragment_home_tracker_shimmer_map_and_network_and_gps_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerMapAndNetworkAndGpsBindingImpl(component, view);
          }
          if ("layout-fa-land/fragment_home_tracker_shimmer_map_and_network_and_gps_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerMapAndNetworkAndGpsBindingFaLandImpl(component, view);
          }
          if ("layout-land/fragment_home_tracker_shimmer_map_and_network_and_gps_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerMapAndNetworkAndGpsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tracker_shimmer_map_and_network_and_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETRACKERSHIMMERPARAMETERS: {
          if ("layout-fa/fragment_home_tracker_shimmer_parameters_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerParametersBindingFaImpl(component, view);
          }
          if ("layout-fa-land/fragment_home_tracker_shimmer_parameters_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerParametersBindingFaLandImpl(component, view);
          }
          if ("layout-land/fragment_home_tracker_shimmer_parameters_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerParametersBindingLandImpl(component, view);
          }
          if ("layout/fragment_home_tracker_shimmer_parameters_0".equals(tag)) {
            return new FragmentHomeTrackerShimmerParametersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tracker_shimmer_parameters is invalid. Received: " + tag);
        }
        // A single-variant case again: only "layout/fragment_more_0" builds a binding, and any
        // other tag throws.
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARAMETERS: {
          if ("layout-fa/fragment_parameters_0".equals(tag)) {
            return new FragmentParametersBindingFaImpl(component, view);
          }
          if ("layout/fragment_parameters_0".equals(tag)) {
            return new FragmentParametersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parameters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARAMETERSITEM: {
          if ("layout/fragment_parameters_item_0".equals(tag)) {
            return new FragmentParametersItemBindingImpl(component, view);
          }
          if ("layout-fa/fragment_parameters_item_0".equals(tag)) {
            return new FragmentParametersItemBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parameters_item is invalid. Received: " + tag);
        }
        // The tag literals repeat the "reyclerview" spelling of the layout name. A tag spelled any
        // other way, for example with "recyclerview", would match neither test and would throw.
        case  LAYOUT_FRAGMENTVEHICLEDATAECUREYCLERVIEWITEM: {
          if ("layout/fragment_vehicle_data_ecu_reyclerview_item_0".equals(tag)) {
            return new FragmentVehicleDataEcuReyclerviewItemBindingImpl(component, view);
          }
          if ("layout-fa/fragment_vehicle_data_ecu_reyclerview_item_0".equals(tag)) {
            return new FragmentVehicleDataEcuReyclerviewItemBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_data_ecu_reyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEDATAPARAMETERRECYCLERVIEWITEM: {
          if ("layout-fa/fragment_vehicle_data_parameter_recyclerview_item_0".equals(tag)) {
            return new FragmentVehicleDataParameterRecyclerviewItemBindingFaImpl(component, view);
          }
          if ("layout/fragment_vehicle_data_parameter_recyclerview_item_0".equals(tag)) {
            return new FragmentVehicleDataParameterRecyclerviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_data_parameter_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEDATASYSTEMRECYCLERVIEWITEM: {
          if ("layout-fa/fragment_vehicle_data_system_recyclerview_item_0".equals(tag)) {
            return new FragmentVehicleDataSystemRecyclerviewItemBindingFaImpl(component, view);
          }
          if ("layout/fragment_vehicle_data_system_recyclerview_item_0".equals(tag)) {
            return new FragmentVehicleDataSystemRecyclerviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_data_system_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPINFOWINDOW: {
          if ("layout-fa/map_info_window_0".equals(tag)) {
            return new MapInfoWindowBindingFaImpl(component, view);
          }
          if ("layout/map_info_window_0".equals(tag)) {
            return new MapInfoWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_info_window is invalid. Received: " + tag);
        }
        // This is the last case, for local id 41. A new layout added after it needs its own case
        // with tag tests and a final throw in the same pattern.
        case  LAYOUT_VIEWLISTELEMENT: {
          if ("layout/view_list_element_0".equals(tag)) {
            return new ViewListElementBindingImpl(component, view);
          }
          if ("layout-fa/view_list_element_0".equals(tag)) {
            return new ViewListElementBindingFaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_element is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather
    // than throwing marks the layout as one this mapper does not handle.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It returns null for null or empty
   * input and throws when a known layout's first view has no tag. On every path that does not
   * throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length before reading views[0] avoids an ArrayIndexOutOfBoundsException on an
    // empty array. Testing for null first avoids a NullPointerException on the length read.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload: 0 for an unknown layout skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id, which can then be passed to getDataBinder.
   * Example: "layout-fa/act_auth_password_0" gives R.layout.act_auth_password,
   * INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and getDataBinder builds an
   * ActAuthPasswordBindingFaImpl. An unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the table, so InnerLayoutIdLookup is not loaded on
    // this path.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // table is built only when a non-null tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come first. The conditional has an int and an Integer operand, so its
    // type is int and tmpVal is unboxed; unboxing a null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, for example 12 to "itemPosition" or 32 to "viewModel".
   * SparseArray.get returns null for an id with no entry, and that null is returned as is. The
   * first call loads InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding exactly one mapper: the base adapters mapper from the
   * androidx data binding library. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. A nested class is initialized on its first use, not with
   * the outer class, so the table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable id, with ids running from 0 to 34 without gaps. The constructor argument
     * is only an initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 maps to "_all". Every other entry is a variable name used by the layouts above.
      sKeys.put(0, "_all");
      sKeys.put(1, "ecuInfoViewModel");
      sKeys.put(2, "soldetiaDialogViewModel");
      sKeys.put(3, "vehicleConfigurationViewModel");
      sKeys.put(4, "passwordViewModel");
      sKeys.put(5, "parentViewModel");
      sKeys.put(6, "infoWindowData");
      sKeys.put(7, "parametersDialogViewModel");
      sKeys.put(8, "antiTheftViewModel");
      sKeys.put(9, "vehicleDataAutoSearchConfigurationViewModel");
      sKeys.put(10, "dialog");
      sKeys.put(11, "vehicleDataViewModel");
      sKeys.put(12, "itemPosition");
      sKeys.put(13, "otpVerifyViewModel");
      sKeys.put(14, "parameterViewModel");
      sKeys.put(15, "authenticationViewModel");
      sKeys.put(16, "deviceConfigurationViewModel");
      sKeys.put(17, "item");
      // Names are case-sensitive. "comments" at 18 and "Comments" at 21 are separate ids with
      // separate names, and so are "parameterViewModel" at 14 and "ParameterViewModel" at 26.
      sKeys.put(18, "comments");
      sKeys.put(19, "likeListener");
      sKeys.put(20, "addCommentViewModel");
      sKeys.put(21, "Comments");
      sKeys.put(22, "parentConfigurationViewModel");
      sKeys.put(23, "parameterData");
      sKeys.put(24, "dislikeListener");
      sKeys.put(25, "parametersListDialog");
      sKeys.put(26, "ParameterViewModel");
      sKeys.put(27, "carProfileDetailViewModel");
      sKeys.put(28, "systemData");
      sKeys.put(29, "parametersOnClickListener");
      sKeys.put(30, "ecuData");
      sKeys.put(31, "isPasswordDefined");
      sKeys.put(32, "viewModel");
      sKeys.put(33, "profileViewModel");
      sKeys.put(34, "diagnosticCommentViewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table. It is loaded lazily on the first non-null getLayoutId
   * call, for the same reason as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 96 keys, the same count as the tags accepted by the switch in getDataBinder. An
     * initial capacity of 96 gives a 128-slot table whose resize threshold is 96 at the default
     * load factor of 0.75. Since a resize only happens when the size exceeds the threshold, all 96
     * puts fit without one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Keys are the exact strings compared in getDataBinder. A tag added there needs the same
      // string here; otherwise getLayoutId returns 0 for it while getDataBinder would still accept
      // it.
      sKeys.put("layout/act_auth_password_0", R.layout.act_auth_password);
      sKeys.put("layout-fa/act_auth_password_0", R.layout.act_auth_password);
      sKeys.put("layout/act_auth_select_login_0", R.layout.act_auth_select_login);
      sKeys.put("layout-fa/act_auth_select_login_0", R.layout.act_auth_select_login);
      sKeys.put("layout/act_authentication_0", R.layout.act_authentication);
      sKeys.put("layout-fa/act_authentication_0", R.layout.act_authentication);
      sKeys.put("layout/act_diag_ecu_info_0", R.layout.act_diag_ecu_info);
      sKeys.put("layout-fa/act_mycar_profile_0", R.layout.act_mycar_profile);
      sKeys.put("layout/act_mycar_profile_0", R.layout.act_mycar_profile);
      sKeys.put("layout-fa/act_otp_verify_0", R.layout.act_otp_verify);
      sKeys.put("layout/act_otp_verify_0", R.layout.act_otp_verify);
      sKeys.put("layout/act_register_0", R.layout.act_register);
      sKeys.put("layout-fa/act_register_0", R.layout.act_register);
      sKeys.put("layout-fa/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_host_configuration_0", R.layout.activity_host_configuration);
      // All four activity_profile keys map to the same R.layout.activity_profile. The folder is
      // lost in this direction and is recovered only when getDataBinder reads the tag again.
      sKeys.put("layout-fa-land/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout-fa/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout-land/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout-fa/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout-fa/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment_add_comment_0", R.layout.dialog_comment_add_comment);
      sKeys.put("layout-fa/dialog_comment_add_comment_0", R.layout.dialog_comment_add_comment);
      sKeys.put("layout-fa/dialog_comment_item_0", R.layout.dialog_comment_item);
      sKeys.put("layout/dialog_comment_item_0", R.layout.dialog_comment_item);
      sKeys.put("layout/dialog_comment_item_loading_0", R.layout.dialog_comment_item_loading);
      sKeys.put("layout-fa/dialog_comment_item_loading_0", R.layout.dialog_comment_item_loading);
      sKeys.put("layout-fa/dialog_soldetia_0", R.layout.dialog_soldetia);
      sKeys.put("layout/dialog_soldetia_0", R.layout.dialog_soldetia);
      sKeys.put("layout/dialog_parameters_0", R.layout.dialog_parameters);
      sKeys.put("layout-fa/dialog_parameters_0", R.layout.dialog_parameters);
      sKeys.put("layout/ecu_auto_search_configuration_fragment_0", R.layout.ecu_auto_search_configuration_fragment);
      // Like the single-variant cases in the switch, ecu_connection_status_item has only its
      // default key here. An fa tag for it therefore gives 0 from getLayoutId.
      sKeys.put("layout/ecu_connection_status_item_0", R.layout.ecu_connection_status_item);
      sKeys.put("layout-fa-land/fragment_antitheft_0", R.layout.fragment_antitheft);
      sKeys.put("layout-fa/fragment_antitheft_0", R.layout.fragment_antitheft);
      sKeys.put("layout-land/fragment_antitheft_0", R.layout.fragment_antitheft);
      sKeys.put("layout/fragment_antitheft_0", R.layout.fragment_antitheft);
      sKeys.put("layout-fa/fragment_configuration_device_0", R.layout.fragment_configuration_device);
      sKeys.put("layout/fragment_configuration_device_0", R.layout.fragment_configuration_device);
      sKeys.put("layout/fragment_configuration_parent_0", R.layout.fragment_configuration_parent);
      sKeys.put("layout/fragment_configuration_vehicle_0", R.layout.fragment_configuration_vehicle);
      sKeys.put("layout-fa/fragment_configuration_vehicle_0", R.layout.fragment_configuration_vehicle);
      sKeys.put("layout-fa/fragment_configuration_vehicle_data_0", R.layout.fragment_configuration_vehicle_data);
      sKeys.put("layout/fragment_configuration_vehicle_data_0", R.layout.fragment_configuration_vehicle_data);
      sKeys.put("layout/fragment_configuration_vehicle_data_auto_search_0", R.layout.fragment_configuration_vehicle_data_auto_search);
      sKeys.put("layout-fa/fragment_configuration_vehicle_data_auto_search_0", R.layout.fragment_configuration_vehicle_data_auto_search);
      sKeys.put("layout/fragment_home_tracker_0", R.layout.fragment_home_tracker);
      sKeys.put("layout-fa-land/fragment_home_tracker_0", R.layout.fragment_home_tracker);
      sKeys.put("layout-fa/fragment_home_tracker_0", R.layout.fragment_home_tracker);
      sKeys.put("layout-land/fragment_home_tracker_0", R.layout.fragment_home_tracker);
      sKeys.put("layout/fragment_home_tracker_shimmer_car_profile_0", R.layout.fragment_home_tracker_shimmer_car_profile);
      sKeys.put("layout-fa-land/fragment_home_tracker_shimmer_car_profile_0", R.layout.fragment_home_tracker_shimmer_car_profile);
      sKeys.put("layout-land/fragment_home_tracker_shimmer_car_profile_0", R.layout.fragment_home_tracker_shimmer_car_profile);
      sKeys.put("layout-fa/fragment_home_tracker_shimmer_car_profile_0", R.layout.fragment_home_tracker_shimmer_car_profile);
      sKeys.put("layout-fa/fragment_home_tracker_shimmer_device_list_0", R.layout.fragment_home_tracker_shimmer_device_list);
      sKeys.put("layout-fa-land/fragment_home_tracker_shimmer_device_list_0", R.layout.fragment_home_tracker_shimmer_device_list);
      sKeys.put("layout/fragment_home_tracker_shimmer_device_list_0", R.layout.fragment_home_tracker_shimmer_device_list);
      sKeys.put("layout-land/fragment_home_tracker_shimmer_device_list_0", R.layout.fragment_home_tracker_shimmer_device_list);
      sKeys.put("layout-fa/fragment_home_tracker_shimmer_engine_status_0", R.layout.fragment_home_tracker_shimmer_engine_status);
      sKeys.put("layout-land/fragment_home_tracker_shimmer_engine_status_0", R.layout.fragment_home_tracker_shimmer_engine_status);
      sKeys.put("layout-fa-land/fragment_home_tracker_shimmer_engine_status_0", R.layout.fragment_home_tracker_shimmer_engine_status);
      sKeys.put("layout/fragment_home_tracker_shimmer_engine_status_0", R.layout.fragment_home_tracker_shimmer_engine_status);
      sKeys.put("layout-land/fragment_home_tracker_shimmer_graph_0", R.layout.fragment_home_tracker_shimmer_graph);
      sKeys.put("layout-fa/fragment_home_tracker_shimmer_graph_0", R.layout.fragment_home_tracker_shimmer_graph);
      sKeys.put("layout/fragment_home_tracker_shimmer_graph_0", R.layout.fragment_home_tracker_shimmer_graph);
      sKeys.put("layout-fa-land/fragment_home_tracker_shimmer_graph_0", R.layout.fragment_home_tracker_shimmer_graph);
      sKeys.put("layout/fragment_home_tracker_shimmer_last_time_update_0", R.layout.fragment_home_tracker_shimmer_last_time_update);
      sKeys.put("layout-fa-land/fragment_home_tracker_shimmer_last_time_update_0", R.layout.fragment_home_tracker_shimmer_last_time_update);
      sKeys.put("layout-land/fragment_home_tracker_shimmer_last_time_update_0", R.layout.fragment_home_tracker_shimmer_last_time_update);
      sKeys.put("layout-fa/fragment_home_tracker_shimmer_last_time_update_0", R.layout.fragment_home_tracker_shimmer_last_time_update);
      sKeys.put("layout-fa/fragment_home_tracker_shimmer_map_and_network_and_gps_0", R.layout.fragment_home_tracker_shimmer_map_and_network_and_gps);
      sKeys.put("layout/fragment_home_tracker_shimmer_map_and_network_and_gps_0", R.layout.fragment_home_tracker_shimmer_map_and_network_and_gps);
      sKeys.put("layout-fa-land/fragment_home_tracker_shimmer_map_and_network_and_gps_0", R.layout.fragment_home_tracker_shimmer_map_and_network_and_gps);
      sKeys.put("layout-land/fragment_home_tracker_shimmer_map_and_network_and_gps_0", R.layout.fragment_home_tracker_shimmer_map_and_network_and_gps);
      sKeys.put("layout-fa/fragment_home_tracker_shimmer_parameters_0", R.layout.fragment_home_tracker_shimmer_parameters);
      sKeys.put("layout-fa-land/fragment_home_tracker_shimmer_parameters_0", R.layout.fragment_home_tracker_shimmer_parameters);
      sKeys.put("layout-land/fragment_home_tracker_shimmer_parameters_0", R.layout.fragment_home_tracker_shimmer_parameters);
      sKeys.put("layout/fragment_home_tracker_shimmer_parameters_0", R.layout.fragment_home_tracker_shimmer_parameters);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout-fa/fragment_parameters_0", R.layout.fragment_parameters);
      sKeys.put("layout/fragment_parameters_0", R.layout.fragment_parameters);
      sKeys.put("layout/fragment_parameters_item_0", R.layout.fragment_parameters_item);
      sKeys.put("layout-fa/fragment_parameters_item_0", R.layout.fragment_parameters_item);
      sKeys.put("layout/fragment_vehicle_data_ecu_reyclerview_item_0", R.layout.fragment_vehicle_data_ecu_reyclerview_item);
      sKeys.put("layout-fa/fragment_vehicle_data_ecu_reyclerview_item_0", R.layout.fragment_vehicle_data_ecu_reyclerview_item);
      sKeys.put("layout-fa/fragment_vehicle_data_parameter_recyclerview_item_0", R.layout.fragment_vehicle_data_parameter_recyclerview_item);
      sKeys.put("layout/fragment_vehicle_data_parameter_recyclerview_item_0", R.layout.fragment_vehicle_data_parameter_recyclerview_item);
      sKeys.put("layout-fa/fragment_vehicle_data_system_recyclerview_item_0", R.layout.fragment_vehicle_data_system_recyclerview_item);
      sKeys.put("layout/fragment_vehicle_data_system_recyclerview_item_0", R.layout.fragment_vehicle_data_system_recyclerview_item);
      sKeys.put("layout-fa/map_info_window_0", R.layout.map_info_window);
      sKeys.put("layout/map_info_window_0", R.layout.map_info_window);
      sKeys.put("layout/view_list_element_0", R.layout.view_list_element);
      sKeys.put("layout-fa/view_list_element_0", R.layout.view_list_element);
    }
  }
}
