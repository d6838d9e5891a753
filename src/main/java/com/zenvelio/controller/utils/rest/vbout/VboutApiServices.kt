/*
 * Retrofit declarations for two POST endpoints, adding a tag and editing a contact; each sends the
 * API key as the key query parameter and the request object as the body.
 */
package com.zenvelio.controller.utils.rest.vbout

import com.zenvelio.model.vbout.contacts.VboutEditContactsRequest
import com.pridevia.model.vbout.addTags.VboutAddTagsRequest

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface VboutApiServices {
    @POST("1/emailmarketing/addtag.json")
    fun addTag(@Query("key")apiKey : String?,@Body body: VboutAddTagsRequest?) : Call<JSONObject>

    @POST("1/emailmarketing/editcontact.json")
    fun editContact(@Query("key")apiKey : String?,@Body body: VboutEditContactsRequest?) : Call<JSONObject>

}
