/*
 * Retrofit endpoints: settings queried by package name and location; an IP lookup at the base URL
 * itself, because "." resolves to it; and traffic delete and add calls that take their whole URL
 * from the caller through @Url.
 */
package com.cast.core.app.network;

import k.d_2;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    @GET("settings")
    d_2<SettingsResponse> getSettings(@Query("packageName") String packageName, @Query("country") String country,
                                      @Query("region") String region, @Query("city") String city);

    @GET(".")
    d_2<IpInfo> getIpInfo();

    @DELETE
    d_2<TrafficResponse> deleteTraffic(@Url String url);

    @POST
    d_2<TrafficResponse> addTraffic(@Url String url);
}
