/*
 * Uploads trip and car health data to a sync server given per instance. getInstance builds a new
 * Retrofit client for the supplied address and token on each call, and instances share no state.
 * Each send method first checks for a SoldeTiaBT account and a non-empty token and throws
 * AuthenticationRequiredException if either is missing. It then runs its request synchronously and
 * turns the response through getResult. Exceptions raised by the request become a ServiceResult
 * built from their message, so only the login check reaches the caller as an exception.
 */
package ir.soldetia.soldetiaBT.communication.sync.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.TextUtils;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.communication.dto.CarHealthPackageDto;
import ir.soldetia.soldetiaBT.communication.dto.CarSensorTripInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.CarTripInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.TripSummaryDto;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.model.ServiceResult;
import ir.soldetia.soldetiaBT.util.NetworkUtils;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SyncService {
    private SyncApiService service;
    private String token;

    private SyncService(String apiBaseUrl, boolean isHttps, String token) {
        if (!(apiBaseUrl.toLowerCase().startsWith("http") || apiBaseUrl.toLowerCase().startsWith("https"))) {
            if (isHttps) {
                apiBaseUrl = "https://" + apiBaseUrl;
            } else {
                apiBaseUrl = "http://" + apiBaseUrl;
            }
        }
        // The address must end in a slash, or Retrofit rejects it when the builder is built.
        service = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(NetworkUtils.INSTANCE.httpClientBuilder())
                .build()
                .create(SyncApiService.class);
        this.token = token;
    }

    /**
     * Each call returns a new object with its own Retrofit client, not a shared one, so callers
     * can keep an instance per server address and token.
     */
    public static SyncService getInstance(String apiBaseUrl, boolean isHttps, String token) {
        return new SyncService(apiBaseUrl, isHttps, token);
    }

    /**
     * The account list is read from AccountManager on every call, so removing the account takes
     * effect on the next send.
     */
    private boolean isLoggedIn() {
        return AccountManager.get(SoldeTiaApplication.getInstance()).getAccountsByType("SoldeTiaBT").length != 0 && !TextUtils.isEmpty(token);
    }

    private void logout() {
        AccountManager accountManager = AccountManager.get(SoldeTiaApplication.getInstance());
        Account[] accounts = accountManager.getAccountsByType("SoldeTiaBT");
        if (accounts.length > 0) {
            accountManager.removeAccount(accounts[0], null, null);
        }
    }

    /**
     * A null response or null body produces a ServiceResult built from the text "Operation
     * failed". Otherwise a successful response returns the server's own body, and an unsuccessful
     * one gets a new ServiceResult(false, null).
     */
    private ServiceResult getResult(Response<ServiceResult> response) {
        if (response == null || response.body() == null)
            return new ServiceResult("Operation failed");
        ServiceResult result = new ServiceResult(false, null);
        if (response.isSuccessful())
            result = response.body();
        // The HTTP status is copied onto whichever result was chosen, for example 200 on success
        // or 401 when the server refuses the token.
        result.setCode(response.code());
        return result;
    }

    public ServiceResult sendTrips(List<TripSummaryDto> trips) throws AuthenticationRequiredException {
        if (!isLoggedIn()) {
            throw new AuthenticationRequiredException();
        }
        ServiceResult result;
        try {
            // execute blocks until the server answers, so this must run off the Android main
            // thread.
            Response<ServiceResult> response = service.sendTrips(trips, this.token).execute();
            result = getResult(response);
        } catch (Exception e) {
            // getMessage can be null for some exceptions, so the returned result may carry no
            // text.
            result = new ServiceResult(e.getMessage());
        }
        return result;
    }

    /**
     * Same flow as sendTrips, posted to the Parameters endpoint.
     */
    public ServiceResult sendTripDetails(List<CarTripInfoDto> tripDetails) throws AuthenticationRequiredException {
        if (!isLoggedIn()) {
            throw new AuthenticationRequiredException();
        }
        ServiceResult result;
        try {
            Response<ServiceResult> response = service.sendTripDetails(tripDetails, this.token).execute();
            result = getResult(response);
        } catch (Exception e) {
            result = new ServiceResult(e.getMessage());
        }
        return result;
    }

    /**
     * Same flow as sendTrips, posted to the TripLocation endpoint.
     */
    public ServiceResult sendTripLocations(List<CarSensorTripInfoDto> tripLocations) throws AuthenticationRequiredException {
        if (!isLoggedIn()) {
            throw new AuthenticationRequiredException();
        }
        ServiceResult result;
        try {
            Response<ServiceResult> response = service.sendTripLocations(tripLocations, this.token).execute();
            result = getResult(response);
        } catch (Exception e) {
            result = new ServiceResult(e.getMessage());
        }
        return result;
    }

    /**
     * Same flow as sendTrips, posted to the CarHealthItem endpoint.
     */
    public ServiceResult sendHealthsInfo(List<CarHealthPackageDto> healthPackages) throws AuthenticationRequiredException {
        if (!isLoggedIn()) {
            throw new AuthenticationRequiredException();
        }
        ServiceResult result;
        try {
            Response<ServiceResult> response = service.sendHealthsInfo(healthPackages, this.token).execute();
            result = getResult(response);
        } catch (Exception e) {
            result = new ServiceResult(e.getMessage());
        }
        return result;
    }

}
