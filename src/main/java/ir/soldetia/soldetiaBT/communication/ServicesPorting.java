/*
 * Wraps a Retrofit interface for the vehicle backend in one shared client that checks device state
 * before each request and attaches the stored bearer token. Most public methods run the same
 * guards in order (connectivity, then VPN, then a login check) and return an Observable. That
 * Observable either fails at once with the matching exception or is the Retrofit call itself. The
 * token field is set by init and read by the authenticated requests, so init must run after
 * sign-in before those guards pass. The ECU activation lookup instead uses an enqueued callback,
 * retries once and stores codes in EcuActivationManager before reporting a ResponseMessage id. The
 * tracing upload reports through LiveData, and messageFrom turns numeric codes into those ids.
 */
package ir.soldetia.soldetiaBT.communication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.communication.dto.AlarmDto;
import ir.soldetia.soldetiaBT.communication.dto.CarAccelerationInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.ParameterDto;
import ir.soldetia.soldetiaBT.communication.model.AddPasswordModel;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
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
import ir.soldetia.soldetiaBT.communication.model.Otp;
import ir.soldetia.soldetiaBT.communication.model.OtpFirstStep;
import ir.soldetia.soldetiaBT.communication.model.OtpFirstStepEntities;
import ir.soldetia.soldetiaBT.communication.model.OtpSecondStep;
import ir.soldetia.soldetiaBT.communication.model.OtpSecondStepEntities;
import ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult;
import ir.soldetia.soldetiaBT.communication.model.PasswordLoginModel;
import ir.soldetia.soldetiaBT.communication.model.ServiceCallback;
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
import ir.soldetia.soldetiaBT.communication.services.models.DeviceTypeResult;
import ir.soldetia.soldetiaBT.communication.services.models.DeviceUsageRequest;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticItemResult;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticTranslatorRequest;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticTranslatorResult;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticVoteRequest;
import ir.soldetia.soldetiaBT.communication.services.models.EcuActivationCodeRequest;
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
import ir.soldetia.soldetiaBT.communication.services.models.ResponseMessage;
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
import ir.soldetia.soldetiaBT.contract.InternetRequireException;
import ir.soldetia.soldetiaBT.contract.VpnConnectionException;
import ir.soldetia.soldetiaBT.module.EcuActivationManager;
import ir.soldetia.soldetiaBT.util.NetworkUtils;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.log.LogPackage;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Observable-returning methods report guard failures as Observable.error, so the caller sees them
 * in onError and no request is built. getEcuActivationCodes and postTracing throw the same
 * exceptions synchronously, because their results arrive later through a callback or LiveData
 * instead.
 */
public class ServicesPorting {
    /**
     * Checked against the status field of the parsed body (getStatus), not the HTTP status code,
     * and only in the unsuccessful branch of the activation lookup.
     */
    private static final int AUTHENTICATION_FAILED_CODE = 403;
    /**
     * Created eagerly when the class loads. The private constructor makes getInstance the only way
     * to reach it, so the token and the Retrofit service are shared by every caller.
     */
    private static final ServicesPorting instance = new ServicesPorting();
    /**
     * Raw bearer token, stored without the "Bearer " prefix that each request adds. It stays null
     * until init runs, which keeps isLoggedIn false. Nothing in this class clears it; logout
     * removes only the account.
     */
    private String token;
    /**
     * Built once during class initialization. The base URL is read from SystemPrefs at that
     * moment, with "/api/" appended, so an address saved later is not picked up by this instance.
     * Gson converts the bodies. The RxJava2 adapter is created without a scheduler, so each
     * returned Observable runs its request on the thread that subscribes to it.
     */
    private final ApiServicePorting service =
            new Retrofit.Builder()
                    .baseUrl(String.format("%s/api/", SystemPrefs.getInstance().getAddress("https://server.example:50001")))
                    .addConverterFactory(
                            GsonConverterFactory.create())
                    .addCallAdapterFactory(
                            RxJava2CallAdapterFactory.create())
                    .client(NetworkUtils.INSTANCE.httpClientBuilder()).build()
            .create(ApiServicePorting.class);

    /**
     * Must be called after sign-in. Until then isLoggedIn is false and every login-guarded method
     * fails with AuthenticationRequiredException, even if an account already exists on the device.
     */
    public void init(String token) {
        this.token = token;
    }

    /**
     * A false result makes each guarded method fail with InternetRequireException before any VPN
     * or login check runs.
     */
    private boolean checkNetwork() {
        return NetworkUtils.INSTANCE.isConnected();
    }

    /**
     * Both conditions must hold: at least one Android account of type "SoldeTiaBT", and a token
     * that TextUtils.isEmpty rejects neither as null nor as "". An account left from an earlier
     * session still fails the check when init was not called in this process.
     */
    private Boolean isLoggedIn() {
        AccountManager accountManager = AccountManager.get(SoldeTiaApplication.getInstance());
        Account[] accounts = accountManager.getAccountsByType("SoldeTiaBT");
        return accounts.length != 0 && !TextUtils.isEmpty(token);
    }

    private void logout() {
        AccountManager accountManager = AccountManager.get(SoldeTiaApplication.getInstance());
        Account[] accounts = accountManager.getAccountsByType("SoldeTiaBT");
        if (accounts.length > 0) {
            // Only the first account of the type is removed. The null callback and handler mean
            // removal runs asynchronously with no notification, and the token field keeps its
            // value. Within this class, logout is reached only from the activation lookup's
            // transport-failure retry.
            accountManager.removeAccount(accounts[0], null, null);
        }
    }

    private ServicesPorting() {
    }

    public static ServicesPorting getInstance() {
        return instance;
    }

    /**
     * Returns the token without the "Bearer " prefix that the requests add.
     */
    public String getToken() {
        return token;
    }

    /**
     * The guard order decides which error a caller sees. With no connectivity the result is
     * InternetRequireException even if a VPN is also active, and the login check runs only when
     * the first two pass. Nothing is sent until the returned Observable is subscribed.
     */
    public Observable<ApiResultPorting<UserProfileResult>> getUserProfile()  {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        // The Authorization value is the text "Bearer " followed by the stored token. The other
        // authenticated methods below build it the same way.
        return service.getUserProfile(String.format("Bearer %s", token));
    }

    /**
     * Same three guards as getUserProfile. The UserPersonUpdateRequest is passed to the service
     * unchanged, and the reply wraps a Boolean rather than a profile.
     */
    public Observable<ApiResultPorting<Boolean>> setUserProfile(UserPersonUpdateRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.setUserProfile(String.format("Bearer %s", token), request);
    }

    /**
     * Only connectivity is checked here; VPN state and login are not tested. The header is built
     * from whatever token is held, and String.format writes a null token as the text "null".
     */
    public Observable<ApiResultPorting<UpdateProfileResult>> updateProfile(UpdateProfileRequest request) {

        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        return service.updateProfile(String.format("Bearer %s", token), request);
    }

    /**
     * A pre-login call, so there is no login guard and no Authorization header. The phone number
     * fills three model slots: an email-style value formed by appending a fixed domain, the phone
     * slot, and the last slot, which signUp fills with the password. The two country slots are
     * null, and the fixed "111" sits before the last slot.
     */
    public Observable<ApiResultPorting<CheckUserResult>> checkUser (String phone) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        CheckUserModel model = new CheckUserModel(
                "true", phone + "@gmail.com", phone, null,null,"111",phone );
        return service.checkUser(model);
    }

    /**
     * Builds the same CheckUserModel as checkUser, but with the country code and name and the real
     * password in the last slot, then sets first name, last name and referral through setters.
     * Although the signature declares InternetRequireException, every guard failure is returned as
     * Observable.error and nothing is thrown.
     */
    public Observable<ApiResultPorting<SignupEntities>> signUp (String phone, String password,
            String fName,String lname, String referralUser,String countryCode,String countryName) throws InternetRequireException {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());
        CheckUserModel model = new CheckUserModel(
                "true", phone + "@gmail.com", phone, countryCode,countryName,"111",password );
        model.setName(fName);
        model.setLastName(lname);
        model.setReferralUser(referralUser);

        return service.signup(model);
    }

    /**
     * Requires login. AddPasswordModel takes password, then the fixed "111", then phone, which is
     * a different order from this method's parameters, so keep the arguments aligned when editing.
     */
    public Observable<ApiResultPorting<Boolean>> addPassword (String phone, String password) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        AddPasswordModel model = new AddPasswordModel(password,"111",phone );
        return service.addPassword(String.format("Bearer %s", token), model);
    }

    /**
     * The caller builds the whole ChangePasswordModel; this method only applies the three guards
     * and adds the header.
     */
    public Observable<ApiResultPorting<Boolean>> changePassword(ChangePasswordModel model) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.changePassword(String.format("Bearer %s", token), model);
    }

    /**
     * Runs no guards at all. The request is built whatever the network, VPN or login state, and
     * any failure reaches the caller only through the Observable's own error.
     */
    public Observable<ApiResultPorting<UserInfoResult>> userInfo() {
        return service.userInfo(String.format("Bearer %s", token));
    }

    /**
     * Password sign-in skips the login guard but still sends a Bearer header from the current
     * token, which reads "Bearer null" before init. It returns the same OtpSecondStepEntities type
     * as otpSecondStep, so both sign-in routes yield the same entity shape.
     */
    public Observable<ApiResultPorting<OtpSecondStepEntities>> signIn(String phone, String password) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        PasswordLoginModel model = new PasswordLoginModel(password,"111" ,phone );
        return service.signin(String.format("Bearer %s", token), model);
    }

    /**
     * Sends only the phone and the fixed "111" in an OtpFirstStep. There is no header and no login
     * guard, since the user is not signed in yet.
     */
    public Observable<ApiResultPorting<OtpFirstStepEntities>> otpFirstStep(String phone) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        OtpFirstStep step = new OtpFirstStep(phone, "111");
        return service.OtpSignInFirstStep(step);
    }

    /**
     * Wraps phone and code in an Otp, then nests that in an OtpSecondStep together with "111" and
     * the otpToken the caller supplies. The declared throws clause is never used; guard failures
     * come back as Observable.error.
     */
    public Observable<ApiResultPorting<OtpSecondStepEntities>> otpSecondStep (String phoneNumber, String otpToken, String otp)
            throws InternetRequireException {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        Otp step = new Otp(phoneNumber, otp);
        return service.OtpSignInSecondStep(new OtpSecondStep(step, "111", otpToken));
    }

    /**
     * Passes id to the service unchanged. The roles come back as a plain String array inside the
     * result wrapper.
     */
    public Observable<ApiResultPorting<String[]>> getRolesFor(String id) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getRolesFor(String.format("Bearer %s", token), id);
    }

    /**
     * Returns the raw Retrofit Response<ResponseBody> rather than an ApiResultPorting wrapper, so
     * the caller must check the HTTP status and read the bytes itself. Only connectivity and login
     * are checked; an active VPN does not block this request.
     */
    public Observable<Response<ResponseBody>> getCarProfilePhoto(String carId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getCarProfilePhoto(String.format("Bearer %s", token), carId);
    }

    /**
     * Takes a single VehicleRequest but the result wraps a list of VehicleRequest, the same shape
     * that getVehicles and resetEcuSelection return.
     */
    public Observable<ApiResultPorting<List<VehicleRequest>>> addVehicle(VehicleRequest vehicleRequest) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.addDeviceVehicle(String.format("Bearer %s", token), vehicleRequest);
    }

    /**
     * userId is sent as given; the result uses the same list type as addVehicle.
     */
    public Observable<ApiResultPorting<List<VehicleRequest>>> getVehicles(String userId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getVehicles(String.format("Bearer %s", token), userId);
    }

    /**
     * Sends a whole VehicleRequest and receives the vehicle list back, like addVehicle, through
     * the service's resetEcuSelection method.
     */
    public Observable<ApiResultPorting<List<VehicleRequest>>> resetEcuSelection(VehicleRequest vehicleRequest) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.resetEcuSelection(String.format("Bearer %s", token), vehicleRequest);
    }

    /**
     * Shares its result type with getDeviceEcus, but each calls a different service method.
     */
    public Observable<ApiResultPorting<List<SelectedEcuRequest>>> getSelectedEcus(String userId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getSelectedEcus(String.format("Bearer %s", token), userId);
    }

    /**
     * Only the vehicle id is sent. The reply is a VehicleConfigResult, not the vehicle list that
     * addVehicle returns.
     */
    public Observable<ApiResultPorting<VehicleConfigResult>> removeVehicle(String vehicleId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.removeVehicle(String.format("Bearer %s", token), vehicleId);
    }

    /**
     * The no-argument overload returns ParameterDto items. The overload further down that takes a
     * TripParameterReportFilter returns ParameterResult items through a different service
     * overload.
     */
    public Observable<ApiResultPorting<List<ParameterDto>>> getParameters() {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getParameters(String.format("Bearer %s", token));
    }

    /**
     * Takes no arguments, so the alarm list depends only on the account behind the token.
     */
    public Observable<ApiResultPorting<List<AlarmDto>>> getAlarms() {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getAlarms(String.format("Bearer %s", token));
    }

    /**
     * Delegates to the service method named getCompany and receives a list.
     */
    public Observable<ApiResultPorting<List<CompanyResult>>> getCompanies() {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getCompany(String.format("Bearer %s", token));
    }

    /**
     * userId is forwarded unchanged; the cars come back as CarResult items.
     */
    public Observable<ApiResultPorting<List<CarResult>>> getCarsFor(String userId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getCarsFor(String.format("Bearer %s", token), userId);
    }

    /**
     * The systems returned here supply the systemId that getEcusFor expects together with the same
     * carId.
     */
    public Observable<ApiResultPorting<List<CarSystemResult>>> getCarSystemsFor(String carId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getCarSystems(String.format("Bearer %s", token), carId);
    }

    /**
     * carId goes before systemId. Both are Strings, so swapped arguments still compile but query
     * the wrong pair.
     */
    public Observable<ApiResultPorting<List<EcuResult>>> getEcusFor(String carId, String systemId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getEcus(String.format("Bearer %s", token), carId, systemId);
    }

    /**
     * Takes only the ECU id, unlike getProfileParametersFor, which also needs the car id.
     */
    public Observable<ApiResultPorting<List<ParameterInEcuResult>>> getParametersFor(String ecuId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getEcusParameters(String.format("Bearer %s", token), ecuId);
    }

    /**
     * carId comes first and ecuId second. Both are Strings, so the compiler cannot catch a swap.
     */
    public Observable<ApiResultPorting<List<EcuParameterResult>>> getProfileParametersFor(String carId, String ecuId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getProfileParameters(String.format("Bearer %s", token), carId, ecuId);
    }

    /**
     * Returns the same SelectedEcuRequest list type as getSelectedEcus, but from the service's
     * getDeviceEcus endpoint.
     */
    public Observable<ApiResultPorting<List<SelectedEcuRequest>>> getDeviceEcus(String userId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getDeviceEcus(String.format("Bearer %s", token), userId);
    }

    /**
     * id is passed through untouched. The same VehicleConfigResult type is returned by the add and
     * edit calls below and by removeVehicle.
     */
    public Observable<ApiResultPorting<VehicleConfigResult>> getVehicleConfig(String id) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getVehicleConfig(String.format("Bearer %s", token), id);
    }

    /**
     * addVehicleConfig and editVehicleConfig take the same VehicleRequest type and differ only in
     * the service method they call, so pick the one matching whether the configuration already
     * exists.
     */
    public Observable<ApiResultPorting<VehicleConfigResult>> addVehicleConfig (VehicleRequest vehicleRequest) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.addVehicleConfig(String.format("Bearer %s", token), vehicleRequest);
    }

    /**
     * Same guards and result type as addVehicleConfig; only the service method differs.
     */
    public Observable<ApiResultPorting<VehicleConfigResult>> editVehicleConfig (VehicleRequest vehicleRequest) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.editVehicleConfig(String.format("Bearer %s", token), vehicleRequest);
    }

    /**
     * The reply is only a Boolean, so callers that keep a local current vehicle must update it
     * themselves after success.
     */
    public Observable<ApiResultPorting<Boolean>> updateCurrentVehicle (CurrentVehicleRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.updateCurrentVehicle(String.format("Bearer %s", token), request);
    }

    /**
     * Reads an ECU configuration by id, yet the result type is VehicleRequest, the same type that
     * setEcuConfig and setEcus return.
     */
    public Observable<ApiResultPorting<VehicleRequest>> getEcuConfig(String id) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getEcuConfig(String.format("Bearer %s", token), id);
    }

    /**
     * setEcuConfig and setEcus both send an EcuConfigRequest and both return a VehicleRequest;
     * they reach different service methods.
     */
    public Observable<ApiResultPorting<VehicleRequest>> setEcuConfig(EcuConfigRequest ecuConfigRequest) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.setEcuConfig(String.format("Bearer %s", token), ecuConfigRequest);
    }

    /**
     * Same request and result types as setEcuConfig, sent through the service's setEcus method.
     */
    public Observable<ApiResultPorting<VehicleRequest>>setEcus(EcuConfigRequest ecuConfigRequest) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.setEcus(String.format("Bearer %s", token), ecuConfigRequest);
    }

    /**
     * Takes no arguments; the device types come back as a list inside the usual wrapper.
     */
    public Observable<ApiResultPorting<List<DeviceTypeResult>>> getDeviceTypes() {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getDeviceTypes(String.format("Bearer %s", token));
    }

    /**
     * The ActiveDeviceRequest is forwarded as built by the caller, and the reply is an
     * ActiveDeviceResult.
     */
    public Observable<ApiResultPorting<ActiveDeviceResult>> activeDevice(ActiveDeviceRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.activeDevice(String.format("Bearer %s", token), request);
    }

    /**
     * No arguments are sent besides the header, so the devices returned depend on the token's
     * account.
     */
    public Observable<ApiResultPorting<UserAccessResponse>> getUserActiveDevices() {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getUserActiveDevices(String.format("Bearer %s", token));
    }

    /**
     * Returns the SIM number as a plain String in the wrapper for the given id.
     */
    public Observable<ApiResultPorting<String>> getSimNumber(String id) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getSimNumber(String.format("Bearer %s", token), id);
    }

    /**
     * The reply is only a Boolean; the edited fields live solely in the caller's
     * EditDeviceInfoRequest.
     */
    public Observable<ApiResultPorting<Boolean>> editDeviceInfo(EditDeviceInfoRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.editDeviceInfo(String.format("Bearer %s", token), request);
    }

    /**
     * setUsage and getUsage use the same DeviceUsageRequest type, so the value written here has
     * the shape that getUsage returns.
     */
    public Observable<ApiResultPorting<DeviceUsageRequest>> setUsage(DeviceUsageRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.setUsage(String.format("Bearer %s", token), request);
    }

    /**
     * Reads back the DeviceUsageRequest shape that setUsage sends.
     */
    public Observable<ApiResultPorting<DeviceUsageRequest>> getUsage(String id) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getUsage(String.format("Bearer %s", token), id);
    }

    /**
     * id is forwarded unchanged; the reply is a DeviceResult.
     */
    public Observable<ApiResultPorting<DeviceResult>> getDeviceWizard(String id) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getDeviceWizard(String.format("Bearer %s", token), id);
    }

    /**
     * Starts with retry set to 1, so at most two requests are made. Guard failures on this first
     * attempt are thrown to the caller synchronously, and every later outcome arrives through
     * responseCallback. There, null means at least one activation code came back, and a non-null
     * value is a ResponseMessage id from messageFrom.
     */
    public void getEcuActivationCodes(EcuActivationCodeRequest request, ServiceCallback<String> responseCallback)
            throws AuthenticationRequiredException, InternetRequireException, VpnConnectionException {
        getEcuActivationCodes(request, responseCallback, 1);
    }

    /**
     * The guards throw instead of returning Observable.error because this path uses enqueue. On a
     * retry they run again inside the Retrofit callback, where the surrounding catch blocks turn
     * them into callback results.
     */
    private void getEcuActivationCodes(EcuActivationCodeRequest request, ServiceCallback<String> responseCallback, int retry)
            throws AuthenticationRequiredException, InternetRequireException, VpnConnectionException {
        if (!checkNetwork())
            throw new InternetRequireException();

        if (NetworkUtils.INSTANCE.isVpnConnected())
            throw new VpnConnectionException();

        if (!isLoggedIn())
            throw new AuthenticationRequiredException();

        // The query uses the device serial and car code from the request. The call is enqueued, so
        // this method returns before any response is handled.
        service.getEcuActivationCodes(String.format("Bearer %s", token),
                request.getDeviceSerial(),
                request.getCarCode()).enqueue(new Callback<ApiResultPorting<List<EcuActivationResult>>>() {
            @Override
            public void onResponse(Call<ApiResultPorting<List<EcuActivationResult>>> call, Response<ApiResultPorting<List<EcuActivationResult>>> response) {
                ApiResultPorting<List<EcuActivationResult>> body = response.body();
                // A body is required even on a 2xx response. A successful response with no body
                // falls into the else branch and is treated like an HTTP failure, including the
                // retry.
                if (response.isSuccessful() && body != null) {
                    if (body.getResult()) {
                        // isOK becomes true if any returned activation is non-empty. Every entity
                        // is written to EcuActivationManager first, empty ones included. Example:
                        // activations "" and "A1" store both and report null (success); if every
                        // activation is empty, the NOT_FOUND id from messageFrom(12) is reported.
                        boolean isOK = false;
                        for (EcuActivationResult activationResult : body.getEntities()) {
                            EcuActivationManager.getInstance().updateActivationCode(activationResult.getCarCode(),
                                    activationResult.getEcuCode(), activationResult.getActivation());
                            if (!StringExtension.Companion.isNullOrEmpty(activationResult.getActivation()))
                                isOK = true;
                        }
                        if (isOK)
                            responseCallback.callback(null);
                        else
                            responseCallback.callback(messageFrom(12));
                    } else {
                        // Only the first message code is reported. When the message list is null
                        // or empty, this outcome makes no callback at all.
                        if (body.getMessage() != null && body.getMessage().size() > 0)
                            responseCallback.callback(messageFrom(body.getMessage().get(0)));
                    }

                } else {
                    if (body != null && body.getStatus() == AUTHENTICATION_FAILED_CODE) {
                        // authentication failures are neither retried nor reported
                    } else {
                        // retry counts the attempts left. The first call has 1, so a failed HTTP
                        // response triggers one more request with 0, and a second failure reports
                        // messageFrom(12), the NOT_FOUND id, rather than OPERATION_FAILED.
                        if (retry == 0)
                            responseCallback.callback(messageFrom(12));
                        else
                            try {
                                getEcuActivationCodes(request, responseCallback, retry - 1);
                            } catch (AuthenticationRequiredException | InternetRequireException | VpnConnectionException ignored) {
                                // A guard failing on the retry, because the network dropped, a VPN
                                // came up or the login vanished between attempts, is reported as
                                // OPERATION_FAILED. Unlike the transport-failure path, no logout
                                // happens here.
                                responseCallback.callback(messageFrom(1));
                            }
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResultPorting<List<EcuActivationResult>>> call, Throwable t) {
                // Transport failures, where no HTTP response arrived, also get one retry. The
                // network-error counter is incremented and the error logged only when the last
                // attempt fails, so a failure followed by a success is not counted.
                if (retry == 0) {
                    SystemPrefs.getInstance().incrementNetworkErrorCount();
                    Logger.getInstance().error("Problem while addModuleActivation: ", t);
                    // Every branch below reports messageFrom(1), the OPERATION_FAILED id, whatever
                    // the exception type, including an IOException whose message mentions an
                    // unexpected CONNECT response code.
                    if (t instanceof UnknownHostException) {
                        responseCallback.callback(messageFrom(1));
                    } else if (t instanceof SocketException) {
                        responseCallback.callback(messageFrom(1));
                    } else if (t instanceof SocketTimeoutException) {
                        responseCallback.callback(messageFrom(1));
                    } else if (t instanceof IOException) {
                        if (t.getMessage() != null
                                && t.getMessage().toLowerCase().contains("Unexpected response code for CONNECT".toLowerCase())) {
                            responseCallback.callback(messageFrom(1));
                        } else {
                            responseCallback.callback(messageFrom(1));
                        }
                    } else
                        responseCallback.callback(messageFrom(1));
                } else
                    try {
                        // The retry passes 0, so this recursion happens at most once per public
                        // call.
                        getEcuActivationCodes(request, responseCallback, retry - 1);
                    } catch (AuthenticationRequiredException authenticationRequiredException) {
                        // If the retry finds the user no longer logged in, the first stored
                        // account is removed through logout before failure is reported. Network or
                        // VPN guard failures on the retry only report failure.
                        logout();
                        responseCallback.callback(messageFrom(1));
                    } catch (InternetRequireException | VpnConnectionException ignored) {
                        responseCallback.callback(messageFrom(1));
                    }
            }
        });
    }

    /**
     * Returns the same EcuActivationResult list as the activation lookup, but as an Observable. It
     * neither updates EcuActivationManager nor retries.
     */
    public Observable<ApiResultPorting<List<EcuActivationResult>>> getActiveEcus(String id) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getActiveEcus(String.format("Bearer %s", token), id);
    }

    /**
     * Like getCarProfilePhoto, this returns the raw response body for the caller to stream, but it
     * also applies the VPN guard.
     */
    public Observable<Response<ResponseBody>> getFile(FileRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getFile(String.format("Bearer %s", token), request);
    }

    /**
     * Latitude and longitude go to the service as doubles, unrounded and unvalidated.
     */
    public Observable<ApiResultPorting<List<LocationInfoResult>>> getMechanics(double latitude, double longitude) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getMechanics(String.format("Bearer %s", token), latitude, longitude);
    }

    /**
     * Same parameters and result type as getMechanics; only the service method differs.
     */
    public Observable<ApiResultPorting<List<LocationInfoResult>>> getGasStations(double latitude, double longitude) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getGasStations(String.format("Bearer %s", token), latitude, longitude);
    }

    /**
     * The DiagnosticTranslatorRequest is forwarded whole, and the translations come back as a
     * list.
     */
    public Observable<ApiResultPorting<List<DiagnosticTranslatorResult>>> translateDiagnostic (DiagnosticTranslatorRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.translateDiagnostic(String.format("Bearer %s", token), request);
    }

    /**
     * The reply echoes the DiagnosticCommentRequest type, which the comment read methods below
     * also use.
     */
    public Observable<ApiResultPorting<DiagnosticCommentRequest>> addDiagnosticComment (DiagnosticCommentRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.addDiagnosticComment(String.format("Bearer %s", token), request);
    }

    /**
     * pageSize comes before pageNumber here, whereas getDiagnosticItems takes pageNumber before
     * pageSize. All four are Strings, so a swap still compiles.
     */
    public Observable<ApiResultPorting<PagingResults<List<DiagnosticCommentRequest>>>>
    getDiagnosticComments(String diagnosticItemId, String pageSize, String pageNumber) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getDiagnosticComments(String.format("Bearer %s", token),
                diagnosticItemId,
                pageSize, pageNumber);
    }

    /**
     * Returns a flat list without the paging wrapper that getDiagnosticComments uses.
     */
    public Observable<ApiResultPorting<List<DiagnosticCommentRequest>>> getDiagnosticCommentByDiagnosticItem(String diagnosticItemId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getDiagnosticCommentsByDiagnosticItemId(String.format("Bearer %s", token), diagnosticItemId);
    }

    /**
     * Takes a numeric long comment id, unlike the String ids used by the other diagnostic methods.
     */
    public Observable<ApiResultPorting<List<DiagnosticCommentRequest>>> getNextLevelDiagnosticCommentByCommentId(long commentId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getNextLevelDiagnosticCommentByCommentId(String.format("Bearer %s", token), commentId);
    }

    /**
     * pageNumber comes before pageSize. Results are wrapped in a FetchResult rather than the
     * PagingResults of getDiagnosticComments.
     */
    public Observable<ApiResultPorting<FetchResult<DiagnosticItemResult>>> getDiagnosticItems(String vehicleId, String pageNumber, String pageSize) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getDiagnosticItems(String.format("Bearer %s", token), vehicleId, pageNumber, pageSize);
    }

    /**
     * The reply is only a Boolean; the vote itself is carried entirely by the
     * DiagnosticVoteRequest.
     */
    public Observable<ApiResultPorting<Boolean>> voteDiagnosticComment(DiagnosticVoteRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.voteDiagnosticComment(String.format("Bearer %s", token), request);
    }

    /**
     * The LeaderboardRequest is passed to the service unchanged; the reply is a LeaderboardResult.
     */
    public Observable<ApiResultPorting<LeaderboardResult>> calculateLeaderboard(LeaderboardRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.calculateLeaderboard(String.format("Bearer %s", token), request);
    }

    /**
     * Sends a CarAccelerationInfoDto and receives the same DTO type back.
     */
    public Observable<ApiResultPorting<CarAccelerationInfoDto>> addAcceleration(CarAccelerationInfoDto carAccelerationInfoDto) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.addAcceleration(String.format("Bearer %s", token), carAccelerationInfoDto);
    }

    /**
     * getDashboardData and getDashboardCountAnalytics take the same DashboardStatusRequest but
     * return different result types.
     */
    public Observable<ApiResultPorting<DashboardDataResult>> getDashboardData(DashboardStatusRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getDashboardData(String.format("Bearer %s", token), request);
    }

    /**
     * Reuses the DashboardStatusRequest type from getDashboardData and returns an
     * AnalyticDataResult.
     */
    public Observable<ApiResultPorting<AnalyticDataResult>> getDashboardCountAnalytics(DashboardStatusRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getDashboardCountAnalytics(String.format("Bearer %s", token), request);
    }

    /**
     * subscribeDashboard and forgetDashboard send the same LiveSubscriptionRequest type, and each
     * returns a list of Strings.
     */
    public Observable<ApiResultPorting<List<String>>> subscribeDashboard(LiveSubscriptionRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.subscribeDashboard(String.format("Bearer %s", token), request);
    }

    /**
     * Mirrors subscribeDashboard with the same request and result types but a different service
     * method.
     */
    public Observable<ApiResultPorting<List<String>>> forgetDashboard(LiveSubscriptionRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.forgetDashboard(String.format("Bearer %s", token), request);
    }

    /**
     * userId is forwarded unchanged; the locations come back as a list.
     */
    public Observable<ApiResultPorting<List<LocationResult>>> getLastLocations(String userId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getLastLocations(String.format("Bearer %s", token), userId);
    }

    /**
     * Sends only the userId; statuses come back as ParameterStatusResult items.
     */
    public Observable<ApiResultPorting<List<ParameterStatusResult>>> getParameterStatus(String userId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getParameterStatus(String.format("Bearer %s", token), userId);
    }

    /**
     * Same guard pattern; the events for userId come back as a list.
     */
    public Observable<ApiResultPorting<List<AlarmEventResult>>> getAlarmEventStatus(String userId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getAlarmEventStatus(String.format("Bearer %s", token), userId);
    }

    /**
     * Returns a single CarStatus, not a list, for the given userId.
     */
    public Observable<ApiResultPorting<CarStatus>> getAntitheftStatus(String userId) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getAntitheftStatus(String.format("Bearer %s", token), userId);
    }

    /**
     * setupCommand and cancelCommand send the same CommandRequest type and get a CommandRequest
     * back; only the service method differs.
     */
    public Observable<ApiResultPorting<CommandRequest>> setupCommand(CommandRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.setupCommand(String.format("Bearer %s", token), request);
    }

    /**
     * Same request and result types as setupCommand.
     */
    public Observable<ApiResultPorting<CommandRequest>> cancelCommand(CommandRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.cancelCommand(String.format("Bearer %s", token), request);
    }

    /**
     * Takes no arguments, so the items depend only on the token's account.
     */
    public Observable<ApiResultPorting<List<AntitheftResult>>> getAntitheftItems() {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getAntitheftItems(String.format("Bearer %s", token));
    }

    /**
     * pageNumber is an int here, unlike the String page arguments of the diagnostic methods.
     */
    public Observable<ApiResultPorting<List<TripResult>>> getTrips(String deviceId, int pageNumber) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getTrips(String.format("Bearer %s", token), deviceId, pageNumber);
    }

    /**
     * getTripDetails and getTripLocations take the same TripReportDetailRequest, so one request
     * object can serve both calls.
     */
    public Observable<ApiResultPorting<TripDetails>> getTripDetails(TripReportDetailRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getTripDetails(String.format("Bearer %s", token), request);
    }

    /**
     * Reuses the request type of getTripDetails and returns LocationResult items.
     */
    public Observable<ApiResultPorting<List<LocationResult>>> getTripLocations(TripReportDetailRequest request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getTripLocations(String.format("Bearer %s", token), request);
    }

    /**
     * Overload of the no-argument getParameters. The filter argument selects the service overload
     * that returns ParameterResult items.
     */
    public Observable<ApiResultPorting<List<ParameterResult>>> getParameters(TripParameterReportFilter request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getParameters(String.format("Bearer %s", token), request);
    }

    /**
     * Only connectivity and login are checked; an active VPN does not block this request.
     */
    public Observable<ApiResultPorting<List<TripHistoryResult>>> getTripV2(BaseTripReportFilter request) {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getTripV2(String.format("Bearer %s", token), request);
    }

    /**
     * All three guards must pass, yet the service call itself sends no Authorization header.
     */
    public Observable<ApiResultPorting<List<ColorResult>>> getColors() {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        return service.getColors();
    }
    /**
     * The parameter token shadows the field: this.token builds the Authorization header, while the
     * parameter becomes the FirebaseTokenDto body. The login guard runs before the VPN guard here,
     * so a logged-out user on a VPN gets AuthenticationRequiredException.
     */
    public Observable<ApiResultPorting<Boolean>> updateFirebaseToken(String token) throws AuthenticationRequiredException {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        return service.updateFirebaseToken(String.format("Bearer %s", this.token), new FirebaseTokenDto(token));
    }

    /**
     * Uses the same guard order as updateFirebaseToken, with login before VPN, and sends only the
     * header.
     */
    public Observable<ApiResultPorting<Boolean>> removeFirebaseToken() throws AuthenticationRequiredException {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        return service.removeFirebaseToken(String.format("Bearer %s", token));
    }

    /**
     * Login is checked before VPN, as in the two Firebase token methods. osName is forwarded
     * unchanged.
     */
    public Observable<ApiResultPorting<ApplicationVersionInfo>> getApplicationVersion(String osName) throws AuthenticationRequiredException {
        if (!checkNetwork())
            return Observable.error(new InternetRequireException());

        if (!isLoggedIn())
            return Observable.error(new AuthenticationRequiredException());

        if (NetworkUtils.INSTANCE.isVpnConnected())
            return Observable.error(new VpnConnectionException());

        return service.getApplicationVersion(String.format("Bearer %s", token), osName);
    }

    /**
     * Posts results into the caller's LiveData instead of returning an Observable. Guard failures
     * are thrown before anything is posted, so isLoading keeps whatever value the caller set.
     */
    public void postTracing(LogPackage logPackage, MutableLiveData<ApiResultPorting<Boolean>> ld, MutableLiveData<Boolean> isLoading)
            throws AuthenticationRequiredException, InternetRequireException, VpnConnectionException {

        if (!checkNetwork())
            throw new InternetRequireException();

        if (NetworkUtils.INSTANCE.isVpnConnected())
            throw new VpnConnectionException();

        if (!isLoggedIn())
            throw new AuthenticationRequiredException();

        service.postTracing(String.format("Bearer %s", token), logPackage).enqueue(new Callback<ApiResultPorting<Boolean>>() {
            @Override
            public void onResponse(Call<ApiResultPorting<Boolean>> call, Response<ApiResultPorting<Boolean>> response) {
                // Any HTTP response, successful or not, posts its body as is. Retrofit gives a
                // null body for non-2xx responses, so observers then receive null.
                ld.postValue(response.body());
                // postValue can be called from any thread, so the loading flag clears regardless
                // of which thread delivers the callback.
                isLoading.postValue(false);
            }

            @Override
            public void onFailure(Call<ApiResultPorting<Boolean>> call, Throwable t) {
                // A transport failure becomes a non-null result with both result and entities set
                // to false. Observers can therefore tell it apart from the null posted for an
                // unsuccessful HTTP response.
                ApiResultPorting<Boolean> tmp = new ApiResultPorting<>();
                tmp.setResult(false);
                tmp.setEntities(false);
                ld.postValue(tmp);
                isLoading.postValue(false);
            }
        });
    }

    /**
     * Maps numeric codes 0 to 24 to ResponseMessage ids; any other code returns null. The
     * activation lookup uses it for server message codes and for its own outcomes: 1 for
     * OPERATION_FAILED and 12 for NOT_FOUND.
     */
    private String messageFrom(int code) {
        switch (code) {
            case 0:
                return ResponseMessage.OPERATION_SUCCESS.getId();
            case 1:
                return ResponseMessage.OPERATION_FAILED.getId();
            case 2:
                return ResponseMessage.ACCESS_DENY.getId();
            case 3:
                return ResponseMessage.INVALID_DATA.getId();
            case 4:
                return ResponseMessage.WITHOUT_OWNER_DEVICE.getId();
            case 5:
                return ResponseMessage.INVALID_DEVICE.getId();
            case 6:
                return ResponseMessage.INVALID_RECAPTCHA.getId();
            case 7:
                return ResponseMessage.INVALID_OPERATION.getId();
            case 8:
                return ResponseMessage.INVALID_USER.getId();
            case 9:
                return ResponseMessage.TIME_EXPIRED.getId();
            case 10:
                return ResponseMessage.DUPLICATE_DATA.getId();
            case 11:
                return ResponseMessage.INVALID_WORKFLOW.getId();
            case 12:
                return ResponseMessage.NOT_FOUND.getId();
            case 13:
                return ResponseMessage.IMPOSSIBLE_OPERATION.getId();
            case 14:
                return ResponseMessage.EXTERNAL_SERVER_RESPONSE.getId();
            case 15:
                return ResponseMessage.VEHICLE_NOT_FOUND.getId();
            case 16:
                return ResponseMessage.USER_NOT_FOUND.getId();
            case 17:
                return ResponseMessage.USER_INFO_NULL.getId();
            case 18:
                return ResponseMessage.DATA_SERVER_NULL_SETTING.getId();
            case 19:
                return ResponseMessage.INVALID_TOKEN.getId();
            case 20:
                return ResponseMessage.INVALID_REQUEST.getId();
            case 21:
                return ResponseMessage.NULL_SETTING.getId();
            case 22:
                return ResponseMessage.INVALID_USER_PASSWORD.getId();
            case 23:
                return ResponseMessage.NOT_ACTIVATED_USER.getId();
            case 24:
                return ResponseMessage.SUBSCRIPTION_EXPIRED.getId();
            default:
                return null;
        }
    }
}
