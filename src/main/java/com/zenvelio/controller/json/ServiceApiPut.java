/*
 * Retrofit interface that sends a PUT to a relative path, with the map converted into the body and
 * two header values.
 */
package com.zenvelio.controller.json;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ServiceApiPut {
    @PUT("{login}")
    Call<ResponseBody> getData(@Path("login") String url,
                               @Body Map<String, Object> dataModel,
                               @Header("Api-Subscription-Key") String hardcode,
                               @Header("Authorizations") String username);
}
