/*
 * Eagerly created singleton that requests a handshake for a device serial. The request goes ahead
 * once a SoldeTiaBT account exists and a token has been stored through init; otherwise
 * AuthenticationRequiredException is thrown. The base address comes from SystemPrefs with a
 * fallback, followed by "/api/", and the Retrofit client supports both blocking and RxJava calls.
 * getToken folds network errors and unsuccessful replies into an empty ApiResultPorting, while
 * getTokenAsync leaves error handling to the subscriber.
 */
package ir.soldetia.soldetiaBT.communication.sync.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.TextUtils;

import io.reactivex.Observable;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.communication.model.AndroidDeviceAuthenticationResponse;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting;
import ir.soldetia.soldetiaBT.util.NetworkUtils;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AuthorizeServices {
    /**
     * Built when the class loads, so SystemPrefs is read once, and a later change of address is
     * not seen by this shared instance.
     */
    private static final AuthorizeServices instance = new AuthorizeServices();
    private AuthorizeApiService service;
    /**
     * Stays null until init runs, and TextUtils.isEmpty treats null as empty, so every request
     * throws AuthenticationRequiredException before then.
     */
    private String token;

    private AuthorizeServices() {
        service = new Retrofit.Builder()
                .baseUrl(String.format("%s/api/", SystemPrefs.getInstance().getAddress("https://sync.example:50001")))
                .addConverterFactory(GsonConverterFactory.create())
                .client(NetworkUtils.INSTANCE.httpClientBuilder())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuthorizeApiService.class);
    }

    public static AuthorizeServices getInstance() {
        return instance;
    }

    /**
     * Must be called before getToken or getTokenAsync. Passing null or an empty string keeps
     * isLoggedIn false.
     */
    public void init(String token) {
        this.token = token;
    }

    /**
     * Requires both an account of type "SoldeTiaBT" and a non-empty token.
     */
    private boolean isLoggedIn() {
        return AccountManager.get(SoldeTiaApplication.getInstance()).getAccountsByType("SoldeTiaBT").length != 0 && !TextUtils.isEmpty(token);
    }

    private void logout() {
        AccountManager accountManager = AccountManager.get(SoldeTiaApplication.getInstance());
        Account[] accounts = accountManager.getAccountsByType("SoldeTiaBT");
        if (accounts.length > 0)
        {
            accountManager.removeAccount(accounts[0], null, null);
        }
    }

    public Observable<ApiResultPorting<AndroidDeviceAuthenticationResponse>> getTokenAsync(String serial) throws AuthenticationRequiredException
    {
        if (!isLoggedIn()) {
            throw new AuthenticationRequiredException();
        }
        // Prefixes the stored token with "Bearer " for the Authorization header. The Observable
        // sends nothing until something subscribes, and its errors reach the subscriber unchanged.
        return service.getTokenAsync(serial, String.format("Bearer %s", this.token));
    }

    public ApiResultPorting<AndroidDeviceAuthenticationResponse> getToken(String serial) throws AuthenticationRequiredException {

        if (!isLoggedIn()) {
            throw new AuthenticationRequiredException();
        }
        ApiResultPorting<AndroidDeviceAuthenticationResponse> result;
        try {
            // execute blocks the calling thread, and Android refuses network work on the main
            // thread, so this must run on a background thread.
            Response<ApiResultPorting<AndroidDeviceAuthenticationResponse>> response = service.getToken(serial, String.format("Bearer %s", this.token)).execute();
            // A null or unsuccessful response, or a missing body, yields an empty
            // ApiResultPorting, so the caller receives those cases in the same shape as a valid
            // reply with no content.
            if (response != null && response.isSuccessful() && response.body() != null)
                result = response.body();
            else
                result = new ApiResultPorting<>();
        } catch (Exception e)
        {
            // Any exception from execute, such as an I/O error, is replaced by an empty result and
            // does not propagate.
            result = new ApiResultPorting<>();
        }
        return result;

    }
}
