/*
 * Retrofit interface that posts one multipart file part to a caller-supplied relative URL, with
 * the authorization header set on each call.
 */
package com.zenvelio.controller.json;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface FileUploadService {
    @Multipart
    @POST("{url}")
    Call<ResponseBody> upload(@Path("url") String url, @Header("authorization") String authorization, @Part MultipartBody.Part file);
}
