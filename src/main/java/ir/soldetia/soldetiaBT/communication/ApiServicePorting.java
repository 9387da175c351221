/*
 * Defines the HTTP calls the app makes to its backend as a Retrofit service interface, which
 * Retrofit implements at runtime. Each method maps to one relative path, resolved against the base
 * URL set where the service is built. Nearly every call takes the Authorization value as a plain
 * string and sends it unchanged, so callers are responsible for building it. Most results come
 * back as RxJava 2 Observables wrapping ApiResultPorting, and nothing is sent until something
 * subscribes. The file and photo downloads return the raw Response instead, and the tracing and
 * ECU activation-code calls return a Call that the caller must run.
 */
package ir.soldetia.soldetiaBT.communication;

import io.reactivex.Observable;

import ir.soldetia.soldetiaBT.communication.dto.AlarmDto;
import ir.soldetia.soldetiaBT.communication.dto.CarAccelerationInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.ParameterDto;
import ir.soldetia.soldetiaBT.communication.model.AddPasswordModel;
import ir.soldetia.soldetiaBT.communication.model.CarResult;
import ir.soldetia.soldetiaBT.communication.model.CarSystemResult;
import ir.soldetia.soldetiaBT.communication.model.ChangePasswordModel;
import ir.soldetia.soldetiaBT.communication.model.CheckUserModel;
import ir.soldetia.soldetiaBT.communication.model.CompanyResult;
import ir.soldetia.soldetiaBT.communication.model.DeviceResult;
import ir.soldetia.soldetiaBT.communication.model.EcuParameterResult;
import ir.soldetia.soldetiaBT.communication.model.EcuResult;
import ir.soldetia.soldetiaBT.communication.model.EditDeviceInfoRequest;
import ir.soldetia.soldetiaBT.communication.model.FirebaseTokenDto;
import ir.soldetia.soldetiaBT.communication.model.OtpFirstStep;
import ir.soldetia.soldetiaBT.communication.model.OtpFirstStepEntities;
import ir.soldetia.soldetiaBT.communication.model.OtpSecondStep;
import ir.soldetia.soldetiaBT.communication.model.OtpSecondStepEntities;
import ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult;
import ir.soldetia.soldetiaBT.communication.model.PasswordLoginModel;
import ir.soldetia.soldetiaBT.communication.model.SignupEntities;
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting;
import ir.soldetia.soldetiaBT.communication.services.models.ActiveDeviceRequest;
import ir.soldetia.soldetiaBT.communication.services.models.ActiveDeviceResult;
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult;
import ir.soldetia.soldetiaBT.communication.services.models.AnalyticDataResult;
import ir.soldetia.soldetiaBT.communication.services.models.AntitheftResult;
import ir.soldetia.soldetiaBT.communication.services.models.ApplicationVersionInfo;
import ir.soldetia.soldetiaBT.communication.services.models.BaseTripReportFilter;
import ir.soldetia.soldetiaBT.communication.services.models.CarStatus;
import ir.soldetia.soldetiaBT.communication.services.models.CheckUserResult;
import ir.soldetia.soldetiaBT.communication.services.models.ColorResult;
import ir.soldetia.soldetiaBT.communication.services.models.CommandRequest;
import ir.soldetia.soldetiaBT.communication.services.models.CurrentVehicleRequest;
import ir.soldetia.soldetiaBT.communication.services.models.DashboardDataResult;
import ir.soldetia.soldetiaBT.communication.services.models.DashboardStatusRequest;
import ir.soldetia.soldetiaBT.communication.services.models.DeviceStatusResult;
import ir.soldetia.soldetiaBT.communication.services.models.DeviceTypeResult;
import ir.soldetia.soldetiaBT.communication.services.models.DeviceUsageRequest;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticItemResult;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticTranslatorRequest;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticTranslatorResult;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticVoteRequest;
import ir.soldetia.soldetiaBT.communication.services.models.EcuActivationResult;
import ir.soldetia.soldetiaBT.communication.services.models.EcuConfigRequest;
import ir.soldetia.soldetiaBT.communication.services.models.FetchResult;
import ir.soldetia.soldetiaBT.communication.services.models.FileRequest;
import ir.soldetia.soldetiaBT.communication.services.models.LeaderboardRequest;
import ir.soldetia.soldetiaBT.communication.services.models.LeaderboardResult;
import ir.soldetia.soldetiaBT.communication.services.models.LiveSubscriptionRequest;
import ir.soldetia.soldetiaBT.communication.services.models.LocationInfoResult;
import ir.soldetia.soldetiaBT.communication.services.models.LocationResult;
import ir.soldetia.soldetiaBT.communication.services.models.PagingResults;
import ir.soldetia.soldetiaBT.communication.services.models.ParameterResult;
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult;
import ir.soldetia.soldetiaBT.communication.services.models.SelectedEcuRequest;
import ir.soldetia.soldetiaBT.communication.services.models.TripDetails;
import ir.soldetia.soldetiaBT.communication.services.models.TripHistoryResult;
import ir.soldetia.soldetiaBT.communication.services.models.TripParameterReportFilter;
import ir.soldetia.soldetiaBT.communication.services.models.TripReportDetailRequest;
import ir.soldetia.soldetiaBT.communication.services.models.TripResult;
import ir.soldetia.soldetiaBT.communication.services.models.UpdateProfileRequest;
import ir.soldetia.soldetiaBT.communication.services.models.UpdateProfileResult;
import ir.soldetia.soldetiaBT.communication.services.models.UserAccessResponse;
import ir.soldetia.soldetiaBT.communication.services.models.UserInfoResult;
import ir.soldetia.soldetiaBT.communication.services.models.UserPersonUpdateRequest;
import ir.soldetia.soldetiaBT.communication.services.models.UserProfileResult;
import ir.soldetia.soldetiaBT.communication.services.models.VehicleConfigResult;
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest;
import ir.soldetia.soldetiaBT.util.log.LogPackage;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServicePorting {

    /**
     * No static headers are declared here, unlike most calls below, so Authorization is the only
     * header this method adds. The device types come back as a list inside the ApiResultPorting
     * envelope.
     */
    @GET("devicetype/get")
    Observable<ApiResultPorting<List<DeviceTypeResult>>> getDeviceTypes(@Header("Authorization") String token);


    /**
     * Sends only the Authorization header and parses the reply as a single UserAccessResponse, not
     * a list.
     */
    @GET("access/GetTotalAccess")
    Observable<ApiResultPorting<UserAccessResponse>> getUserActiveDevices(@Header("Authorization") String token);


    /**
     * Sends no Authorization header; the OtpFirstStep body is the only input. It forms a pair with
     * OtpSignInSecondStep, but nothing in this interface enforces the order, so callers must make
     * the two calls in sequence.
     */
    @POST("androidauthentication/otpsigninfirststep")
    Observable<ApiResultPorting<OtpFirstStepEntities>> OtpSignInFirstStep(@Body OtpFirstStep data);

    /**
     * Also sent without an Authorization header. Its OtpSecondStepEntities result is the same type
     * that signin returns, so one handler can process both an OTP login and a password login
     * reply.
     */
    @POST("androidauthentication/otpsigninsecondstep")
    Observable<ApiResultPorting<OtpSecondStepEntities>> OtpSignInSecondStep(@Body OtpSecondStep data);

    //signin
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("androidauthentication/signin")
    Observable<ApiResultPorting<OtpSecondStepEntities>> signin(@Header("Authorization") String token, @Body PasswordLoginModel data);

    //Check User
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("authentication/checkuser")
    Observable<ApiResultPorting<CheckUserResult>> checkUser(@Body CheckUserModel data);

    //Signup
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("androidauthentication/signup")
    Observable<ApiResultPorting<SignupEntities>> signup(@Body CheckUserModel data);

    //AddPassword
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("androidauthentication/addpassword")
    Observable<ApiResultPorting<Boolean>> addPassword(@Header("Authorization") String token, @Body AddPasswordModel data);


    //ChangePassword
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("User/UserChangePassword")
    Observable<ApiResultPorting<Boolean>> changePassword(@Header("Authorization") String token, @Body ChangePasswordModel data);

    /**
     * The trip filter is posted as a JSON body, whereas getTrips puts its inputs in the path. This
     * file spells the header both Accept-Language and accept-language; both name the same header
     * because HTTP header names are case-insensitive.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "Accept-Language:en-us"})
    @POST("report/GetTripV2")
    Observable<ApiResultPorting<List<TripHistoryResult>>> getTripV2(@Header("Authorization") String token,@Body BaseTripReportFilter filter);


    //parameter
    @Headers({"Accept:*/*", "Content-Type:application/json;", "Accept-Language:en-us"})
    @POST("report/GetParameter")
    Observable<ApiResultPorting<List<ParameterResult>>> getParameters(@Header("Authorization") String token, @Body TripParameterReportFilter filter);

    /**
     * Takes no arguments, so no Authorization header is sent; only the static headers go with the
     * request.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @GET("Color/Get")
    Observable<ApiResultPorting<List<ColorResult>>> getColors();


    //trip
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @GET("Report/GetTrip/{id}/{statusType}")
    Observable<ApiResultPorting<List<TripResult>>> getTrips(@Header("Authorization") String token, @Path("id") String id, @Path("statusType") int statusType);

    /**
     * Posts a TripReportDetailRequest and gets back one TripDetails object. getTripLocations below
     * takes the same request type, so one request object can drive both calls.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Report/GetTripDetails")
    Observable<ApiResultPorting<TripDetails>> getTripDetails(@Header("Authorization") String token, @Body TripReportDetailRequest data);

    /**
     * Returns the trip's points as LocationResult entries, the same element type getLastLocations
     * returns, so the same mapping code can handle both.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Report/GetTripLocations")
    Observable<ApiResultPorting<List<LocationResult>>> getTripLocations(@Header("Authorization") String token, @Body TripReportDetailRequest data);


    //user
    @GET("user/getuserperson")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<UserProfileResult>> getUserProfile(@Header("Authorization") String token);

    /**
     * Writes the profile with a different type, UserPersonUpdateRequest, than the
     * UserProfileResult that getUserProfile reads. The reply is only a Boolean, so callers that
     * need the updated profile must fetch it again.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("user/setuserperson")
    Observable<ApiResultPorting<Boolean>> setUserProfile(@Header("Authorization") String token, @Body UserPersonUpdateRequest data);

    /**
     * The userId string becomes one URL-encoded path segment; for example, "42" gives
     * Role/GetUserRoles/42. The roles come back as a plain String array rather than a list.
     */
    @GET("Role/GetUserRoles/{userId}")
    Observable<ApiResultPorting<String[]>> getRolesFor(@Header("Authorization") String token, @Path("userId") String userId);

    //myCar
    @GET("car/get/{companyId}")
    Observable<ApiResultPorting<List<CarResult>>> getCarsFor(@Header("Authorization") String token, @Path("companyId") String userId);

    @GET("company/get")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<CompanyResult>>> getCompany(@Header("Authorization") String token);

    /**
     * The Authorization parameter here is named header rather than token. Retrofit binds
     * parameters by their annotation, so the parameter name has no effect on the request.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("device/activate")
    Observable<ApiResultPorting<ActiveDeviceResult>> activeDevice(@Header("Authorization") String header, @Body ActiveDeviceRequest activeDeviceRequest);


    /**
     * CarAccelerationInfoDto serves as both the posted body and the parsed result.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Acceleration")
    Observable<ApiResultPorting<CarAccelerationInfoDto>> addAcceleration(@Header("Authorization") String header, @Body CarAccelerationInfoDto carAccelerationInfoDto);

    /**
     * The {id} segment is filled from the companyId argument; for example, companyId "7" gives
     * applications/7/version.
     */
    @GET("applications/{id}/version")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<ApplicationVersionInfo>> getApplicationVersion(@Header("Authorization") String header, @Path("id") String companyId);

    /**
     * A GET on the bare androidauthentication path with no path or query values, so the
     * Authorization value is the only input.
     */
    @GET("androidauthentication")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<UserInfoResult>> userInfo(@Header("Authorization") String header);

    @POST("AndroidApp/File")
    Observable<Response<ResponseBody>> getFile(@Header("Authorization") String header, @Body FileRequest fileRequest);

    //leaderboard
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("DiagnosticComment/vote")
    Observable<ApiResultPorting<LeaderboardResult>> calculateLeaderboard(@Header("Authorization") String token, @Body LeaderboardRequest leaderboardRequest);

    /**
     * The long commentId is written into the path as decimal text; for example, 15 gives
     * DiagnosticComment/NextLevel/15. The reply is a list that uses DiagnosticCommentRequest as
     * its element type.
     */
    @GET("DiagnosticComment/NextLevel/{commentId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<DiagnosticCommentRequest>>> getNextLevelDiagnosticCommentByCommentId(@Header("Authorization") String token, @Path("commentId") long diagnosticId);

    /**
     * As with getFile, the photo bytes come back as an unparsed Response, so the caller must check
     * the status and close the body itself.
     */
    @GET("carprofile/{id}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<Response<ResponseBody>> getCarProfilePhoto(@Header("Authorization") String token, @Path("id") String id);


    //     Dashboard
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("LiveDataSubscribe/Subscribe")
    Observable<ApiResultPorting<List<String>>> subscribeDashboard(@Header("Authorization") String token, @Body LiveSubscriptionRequest liveSubscriptionRequest);

    /**
     * Takes the same LiveSubscriptionRequest and returns the same List<String> as
     * subscribeDashboard, so the request object built to subscribe can be reused here.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("LiveDataSubscribe/Forget")
    Observable<ApiResultPorting<List<String>>> forgetDashboard(@Header("Authorization") String token, @Body LiveSubscriptionRequest liveSubscriptionRequest);

    /**
     * Takes the same DashboardStatusRequest as getDashboardData below. Counts and data are fetched
     * by two separate requests.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Dashboard/GetDashboardCountAnalytics")
    Observable<ApiResultPorting<AnalyticDataResult>> getDashboardCountAnalytics(@Header("Authorization") String token, @Body DashboardStatusRequest dashboardStatusRequest);


    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Dashboard/GetDashboardData")
    Observable<ApiResultPorting<DashboardDataResult>> getDashboardData(@Header("Authorization") String token, @Body DashboardStatusRequest dashboardStatusRequest);

    /**
     * The per-device dashboard calls from here down put deviceId into the last path segment and
     * differ only in endpoint and result type. Each is a separate request, so a screen showing
     * several of them makes one call per panel.
     */
    @GET("Dashboard/GetDeviceStatus/{deviceId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<DeviceStatusResult>> getDeviceStatus(@Header("Authorization") String token, @Path("deviceId") String deviceId);

    /**
     * Returns one ParameterStatusResult per entry for the device given in the path.
     */
    @GET("Dashboard/GetParameterStatus/{deviceId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<ParameterStatusResult>>> getParameterStatus(@Header("Authorization") String token, @Path("deviceId") String deviceId);

    /**
     * The method name says last locations, but it calls GetLocationStatus; the result uses the
     * same LocationResult type as getTripLocations.
     */
    @GET("Dashboard/GetLocationStatus/{deviceId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<LocationResult>>> getLastLocations(@Header("Authorization") String token, @Path("deviceId") String deviceId);

    /**
     * Returns a CarStatus, which is a different type from the AntitheftResult list that
     * getAntitheftItems returns.
     */
    @GET("Dashboard/GetAntiTheftStatus/{deviceId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<CarStatus>> getAntitheftStatus(@Header("Authorization") String token, @Path("deviceId") String deviceId);

    /**
     * Returns the device's alarm events as a list of AlarmEventResult.
     */
    @GET("Dashboard/GetAlarmEventStatus/{deviceId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<AlarmEventResult>>> getAlarmEventStatus(@Header("Authorization") String token, @Path("deviceId") String deviceId);

    //Vehicle

    @GET("Vehicle/GetDeviceVehicles/{serial}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<VehicleRequest>>> getVehicles(@Header("Authorization") String token, @Path("serial") String serial);

    /**
     * Adding a vehicle returns the whole vehicle list rather than only the new item, so callers
     * can replace their list with the reply. editDeviceVehicle and resetEcuSelection reply the
     * same way.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("vehicle/addDeviceVehicle")
    Observable<ApiResultPorting<List<VehicleRequest>>> addDeviceVehicle(@Header("Authorization") String token, @Body VehicleRequest data);

    /**
     * Returns SelectedEcuRequest entries, the same type getDeviceEcus returns, but this call is
     * keyed by vehicle rather than by device.
     */
    @GET("vehicle/getSelectedECUs/{vehicleId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<SelectedEcuRequest>>> getSelectedEcus(@Header("Authorization") String header, @Path("vehicleId") String vehicleId);

    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("vehicle/editDeviceVehicle")
    Observable<ApiResultPorting<List<VehicleRequest>>> editDeviceVehicle(@Header("Authorization") String header, @Body VehicleRequest data);

    /**
     * Removal is requested with GET, so no body is sent and the path segment is the only thing
     * that identifies the vehicle. The reply is a VehicleConfigResult.
     */
    @GET("vehicle/RemoveDeviceVehicle/{vehicleId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<VehicleConfigResult>> removeVehicle(@Header("Authorization") String token, @Path("vehicleId") String vehicleId);

    /**
     * Keyed by deviceId, unlike removeVehicle, which uses vehicleId. Returns the same
     * VehicleConfigResult type that addVehicleConfig and editVehicleConfig return.
     */
    @GET("Vehicle/GetVehicleInfo/{deviceId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<VehicleConfigResult>> getVehicleConfig(@Header("Authorization") String token, @Path("deviceId") String deviceId);

    /**
     * The reply is only a Boolean, so callers learn nothing about the new current vehicle beyond
     * success.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Vehicle/UpdateCurrentVehicle")
    Observable<ApiResultPorting<Boolean>> updateCurrentVehicle(@Header("Authorization") String header, @Body CurrentVehicleRequest vehicleRequest);

    /**
     * Posts a full VehicleRequest and gets back the resulting VehicleConfigResult.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Vehicle/AddVehicleInfo")
    Observable<ApiResultPorting<VehicleConfigResult>> addVehicleConfig(@Header("Authorization") String token, @Body VehicleRequest data);

    /**
     * Takes the same body and result types as addVehicleConfig; the only difference is the
     * endpoint.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Vehicle/EditVehicleInfo")
    Observable<ApiResultPorting<VehicleConfigResult>> editVehicleConfig(@Header("Authorization") String token, @Body VehicleRequest data);

    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @GET("Device/GetDeviceWizard/{deviceId}")
    Observable<ApiResultPorting<DeviceResult>> getDeviceWizard(@Header("Authorization") String header, @Path(value = "deviceId") String deviceId);

    /**
     * Reads the ECU configuration as a VehicleRequest, the same type that setEcuConfig and setEcus
     * reply with.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @GET("Vehicle/GetEcuConfig/{deviceId}")
    Observable<ApiResultPorting<VehicleRequest>> getEcuConfig(@Header("Authorization") String header, @Path(value = "deviceId") String deviceId);

    /**
     * Posts an EcuConfigRequest and gets back the updated VehicleRequest.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Vehicle/SetEcuConfig")
    Observable<ApiResultPorting<VehicleRequest>> setEcuConfig(@Header("Authorization") String header, @Body EcuConfigRequest ecuConfigRequest);

    /**
     * Has the same signature shape as setEcuConfig; only the endpoint differs.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Vehicle/SetEcus")
    Observable<ApiResultPorting<VehicleRequest>> setEcus(@Header("Authorization") String header, @Body EcuConfigRequest ecuConfigRequest);

    /**
     * Posts a whole VehicleRequest and, like addDeviceVehicle, receives a list of vehicles.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("vehicle/resetEcuSelection")
    Observable<ApiResultPorting<List<VehicleRequest>>> resetEcuSelection(@Header("Authorization") String header, @Body VehicleRequest vehicleRequest);


    //EcuType
    @GET("ECUType/GetForCar/{carId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<CarSystemResult>>> getCarSystems(@Header("Authorization") String token, @Path("carId") String carCode);


    /**
     * Both values share one path segment, joined by a literal comma; for example, carId "12" and
     * typeId "3" give ECU/Get/12,3.
     */
    @GET("ECU/Get/{carId},{typeId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<EcuResult>>> getEcus(@Header("Authorization") String token, @Path("carId") String id, @Path("typeId") String categoryType);

    /**
     * Lists the parameters for one ECU, with its id filling the single path segment.
     */
    @GET("ParameterInECU/Get/{ecuId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<ParameterInEcuResult>>> getEcusParameters(@Header("Authorization") String token, @Path("ecuId") String ecuId);

    /**
     * Uses the same comma-joined segment as getEcus; for example, ecuId "5" and profileId "2" end
     * the path with 5,2.
     */
    @GET("DefaultParameterProfile/GetPrameterInProfileForEcu/{ecuId},{profileId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<EcuParameterResult>>> getProfileParameters(@Header("Authorization") String token, @Path("ecuId") String ecuId, @Path("profileId") String profileId);

    /**
     * This overload takes only the token, does a GET on parameter/get and returns ParameterDto
     * items. The other getParameters posts a trip filter and returns ParameterResult, and Java
     * picks between them by argument count.
     */
    @GET("parameter/get")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<ParameterDto>>> getParameters(@Header("Authorization") String token);

    //Diagnostic
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Diagnostic/CancelCommand")
    Observable<ApiResultPorting<CommandRequest>> cancelCommand(@Header("Authorization") String token, @Body CommandRequest commandRequest);

    /**
     * CommandRequest appears twice around here: the cancelCommand call just above takes it as both
     * body and reply. This call posts a new comment and gets it back as a
     * DiagnosticCommentRequest.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("DiagnosticComment")
    Observable<ApiResultPorting<DiagnosticCommentRequest>> addDiagnosticComment(@Header("Authorization") String token, @Body DiagnosticCommentRequest diagnosticCommentRequest);


    //antitheft
    @GET("AntiTheft/Get")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<AntitheftResult>>> getAntitheftItems(@Header("Authorization") String token);


    //Alarm
    @GET("alarm/get")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<AlarmDto>>> getAlarms(@Header("Authorization") String token);


    //Map
    @GET("Geolocation/workshops")
    Observable<ApiResultPorting<List<LocationInfoResult>>> getMechanics(@Header("Authorization") String header, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * Builds its query the same way as getMechanics. Latitude 35.7 and longitude 51.4 give
     * Geolocation/gasstations?latitude=35.7&longitude=51.4, with the doubles written in Java's
     * default text form. No static headers are sent.
     */
    @GET("Geolocation/gasstations")
    Observable<ApiResultPorting<List<LocationInfoResult>>> getGasStations(@Header("Authorization") String header, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * Uses CommandRequest as both body and reply, as cancelCommand does, so a command returned
     * here already has the type that cancelCommand accepts.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Diagnostic/ReadDTC")
    Observable<ApiResultPorting<CommandRequest>> setupCommand(@Header("Authorization") String token, @Body CommandRequest commandRequest);


    //diagnostic
    @GET("DiagnosticComment/{diagnosticid}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<DiagnosticCommentRequest>>> getDiagnosticCommentsByDiagnosticItemId(@Header("Authorization") String token, @Path("diagnosticid") String diagnosticId);

    /**
     * All three path values are strings; for example, page "1", size "20" and filter "abc" give
     * DiagnosticComment/1/20/abc. The results are wrapped twice: a PagingResults inside the
     * ApiResultPorting envelope.
     */
    @GET("DiagnosticComment/{page}/{size}/{filter}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<PagingResults<List<DiagnosticCommentRequest>>>> getDiagnosticComments(@Header("Authorization") String token, @Path("page") String page, @Path("size") String size, @Path("filter") String filter);

    /**
     * Has the same path shape as getDiagnosticComments, but the reply is a FetchResult of
     * DiagnosticItemResult. The two wrappers are different types, so paging code written for one
     * does not fit the other.
     */
    @GET("DiagnosticItem/{page}/{size}/{filter}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<FetchResult<DiagnosticItemResult>>> getDiagnosticItems(@Header("Authorization") String token, @Path("page") String page, @Path("size") String size, @Path("filter") String filter);


    /**
     * No static headers are sent. The request is posted and the translated entries come back as a
     * list.
     */
    @POST("diag/translate")
    Observable<ApiResultPorting<List<DiagnosticTranslatorResult>>> translateDiagnostic(@Header("Authorization") String token, @Body DiagnosticTranslatorRequest diagnosticTranslatorRequest);


    /**
     * Posts a DiagnosticVoteRequest and parses the reply as a Boolean.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("DiagnosticComment/vote")
    Observable<ApiResultPorting<Boolean>> voteDiagnosticComment(@Header("Authorization") String token, @Body DiagnosticVoteRequest diagnosticVoteRequest);

    /**
     * The parameter named token is the body, serialized to JSON; the Authorization value comes
     * from the header parameter.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("firebase")
    Observable<ApiResultPorting<Boolean>> updateFirebaseToken(@Header("Authorization") String header, @Body FirebaseTokenDto token);

    /**
     * A DELETE with no body, so the server can identify the record to remove only from the
     * Authorization value. The call has to be made while that value still identifies the user.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @DELETE("firebase")
    Observable<ApiResultPorting<Boolean>> removeFirebaseToken(@Header("Authorization") String header);


    /**
     * Uses PUT, unlike setUserProfile, which uses POST, and returns an UpdateProfileResult instead
     * of a Boolean.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @PUT("Person")
    Observable<ApiResultPorting<UpdateProfileResult>> updateProfile(@Header("Authorization") String header, @Body UpdateProfileRequest request);

    /**
     * Returns the same SelectedEcuRequest list as getSelectedEcus, keyed by device id instead of
     * vehicle id.
     */
    @GET("Device/GetDeviceEcus/{deviceId}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<List<SelectedEcuRequest>>> getDeviceEcus(@Header("Authorization") String token, @Path("deviceId") String deviceId);

    //Device
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("Device/EditDeviceInfo")
    Observable<ApiResultPorting<Boolean>> editDeviceInfo(@Header("Authorization") String token, @Body EditDeviceInfoRequest request);

    /**
     * No static headers are sent. The SIM number comes back as a bare String inside the envelope.
     */
    @GET("device/GetSimNumber/{serial}")
    Observable<ApiResultPorting<String>> getSimNumber(@Header("Authorization") String token,
                                                      @Path("serial") String serial);

    /**
     * Reads the usage record as a DeviceUsageRequest, the same type that setUsage posts and
     * receives.
     */
    @GET("AndroidDiagDevice/usage/{serial}")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Observable<ApiResultPorting<DeviceUsageRequest>> getUsage(@Header("Authorization") String token, @Path("serial") String serial);

    /**
     * DeviceUsageRequest is both the posted body and the reply, so callers can keep whichever
     * object the server returns.
     */
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    @POST("AndroidDiagDevice/usage")
    Observable<ApiResultPorting<DeviceUsageRequest>> setUsage(@Header("Authorization") String token, @Body DeviceUsageRequest deviceUsageRequest);

    /**
     * Returns a Call, not an Observable, so nothing is sent until the caller runs execute(), which
     * blocks and must stay off the main thread, or enqueue(). A Call can run only once, so a retry
     * needs clone().
     */
    @POST("tracings")
    @Headers({"Accept:*/*", "Content-Type:application/json;", "accept-language:En-us"})
    Call<ApiResultPorting<Boolean>> postTracing(@Header("Authorization") String token, @Body LogPackage request);


    /**
     * Also returns a Call, with the same rules as postTracing. Two path segments are filled in
     * order; for example, serial "A1" and carCode "P2" give
     * AndroidDiagDevice/ActivationCode/Ecu/A1/P2. No static headers are sent.
     */
    @GET("AndroidDiagDevice/ActivationCode/Ecu/{serial}/{carcode}")
    Call<ApiResultPorting<List<EcuActivationResult>>> getEcuActivationCodes(@Header("Authorization") String token, @Path("serial") String serial, @Path("carcode") String carCode);

    /**
     * Returns the same EcuActivationResult list type as getEcuActivationCodes, but as an
     * Observable and keyed only by serial.
     */
    @GET("AndroidDiagDevice/activeEcus/{serial}")
    Observable<ApiResultPorting<List<EcuActivationResult>>> getActiveEcus(@Header("Authorization") String token, @Path("serial") String serial);
}
