/*
 * Retrofit interface that sends a DELETE to a path relative to the base URL, with the map
 * converted into the body and two header values. @HTTP is used because plain @DELETE allows no
 * body.
 */
package com.zenvelio.controller.json;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ServiceApiDel {

    @HTTP(method = "DELETE", path = "{login}", hasBody = true)
    Call<ResponseBody> getData(@Path("login") String url,
                               @Body Map<String, Object> dataModel,
                               @Header("Api-Subscription-Key") String hardcode,
                               @Header("Authorizations") String username);
}
