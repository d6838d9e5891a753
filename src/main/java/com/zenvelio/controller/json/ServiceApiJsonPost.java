/*
 * Retrofit interface that POSTs a prebuilt RequestBody, whose content type the caller sets, and
 * sends only the subscription-key header.
 */
package com.zenvelio.controller.json;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ServiceApiJsonPost {
    @POST("{login}")
    Call<ResponseBody> getData(
            @Path("login") String url,
            @Body RequestBody dataModel,
            @Header("Api-Subscription-Key") String username
    );
}
