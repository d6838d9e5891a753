/*
 * Retrofit interface with the same shape as the plain GET service: a relative path, map entries as
 * query parameters, and two header values.
 */
package com.zenvelio.controller.json;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ServiceApiGetHeader {

    @GET("{login}")
    Call<ResponseBody> getData(@Path("login") String url,
                               @QueryMap Map<String, Object> dataModel,
                               @Header("Api-Subscription-Key") String hardcode,
                               @Header("Authorizations") String username
    );
}
