/*
 * Declares the product fetch: the caller supplies a GetProductDto request and a handler that later
 * receives the outcome.
 */
package com.zenvelio.controller.services

import com.zenvelio.controller.utils.rest.ResponseCallbackhandler
import com.zenvelio.controller.utils.rest.ResponseHandler
import com.zenvelio.controller.utils.rest.dto.GetProductDto

interface ProductService {
    fun getProducts(
        responseCallBackHandler:
        ResponseCallbackhandler<ResponseHandler, String, String>,
        getProductDto: GetProductDto
    )

}
