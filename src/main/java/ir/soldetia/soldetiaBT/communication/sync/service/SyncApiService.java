/*
 * Retrofit declaration of four upload endpoints. Each POSTs a JSON list of trip summaries, trip
 * parameters, trip locations or car health packages, sends the raw token in a header named token,
 * and returns a ServiceResult.
 */
package ir.soldetia.soldetiaBT.communication.sync.service;

import ir.soldetia.soldetiaBT.communication.dto.CarHealthPackageDto;
import ir.soldetia.soldetiaBT.communication.dto.CarSensorTripInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.CarTripInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.TripSummaryDto;
import ir.soldetia.soldetiaBT.communication.model.ServiceResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SyncApiService {
    /**
     * Paths are relative and resolve against the base URL given to the Retrofit builder in
     * SyncService, which Retrofit requires to end with a slash.
     */
    @POST("Trips")
    Call<ServiceResult> sendTrips(@Body List<TripSummaryDto> trips, @Header("token") String token);

    @POST("Parameters")
    Call<ServiceResult> sendTripDetails(@Body List<CarTripInfoDto> tripDetails, @Header("token") String token);

    @POST("TripLocation")
    Call<ServiceResult> sendTripLocations(@Body List<CarSensorTripInfoDto> tripLocations, @Header("token") String token);

    @POST("CarHealthItem")
    Call<ServiceResult> sendHealthsInfo(@Body List<CarHealthPackageDto> healthPackages, @Header("token") String token);

}
