/*
 * Contract for DTOs that can build themselves into a multipart request builder.
 */
package com.zenvelio.controller.utils.rest

import okhttp3.MultipartBody

interface DtoToRequestBody {

    fun getMultiPartRequestBody(): MultipartBody.Builder
}
