/*
 * Retrofit declaration of the handshake endpoint, offered both as a blocking Call and as an RxJava
 * Observable. Both put the device serial in the path and send the supplied string as the
 * Authorization header.
 */
package ir.soldetia.soldetiaBT.communication.sync.service;

import io.reactivex.Observable;

import ir.soldetia.soldetiaBT.communication.model.AndroidDeviceAuthenticationResponse;
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface AuthorizeApiService {
    /**
     * Both methods share this path, so a route change has to be made in both declarations.
     */
    @GET("Sync/Handshake/{serial}")
    Call<ApiResultPorting<AndroidDeviceAuthenticationResponse>> getToken(@Path("serial") String serial, @Header("Authorization") String auth);

    @GET("Sync/Handshake/{serial}")
    Observable<ApiResultPorting<AndroidDeviceAuthenticationResponse>> getTokenAsync(@Path("serial") String serial, @Header("Authorization") String auth);
}
