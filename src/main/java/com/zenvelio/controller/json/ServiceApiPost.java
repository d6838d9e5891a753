/*
 * Retrofit interface that sends a form-encoded POST, turning each map entry into a form field.
 * Retrofit rejects a null key or value in the field map with an exception.
 */
package com.zenvelio.controller.json;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ServiceApiPost {

    @FormUrlEncoded
    @POST("{login}")
    Call<ResponseBody> getData(@Path("login") String url,
                               @FieldMap Map<String, Object> dataModel,
                               @Header("Api-Subscription-Key") String hardcode,
                               @Header("Authorizations") String username);
}
