package com.zenvelio.controller.utils.rest.vbout

import android.content.Context
import com.pridevia.model.vbout.addTags.VboutAddTagsRequest
import com.zenvelio.R
import com.zenvelio.controller.utils.DateTimeUtils
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.Settings
import com.zenvelio.controller.utils.rest.APIClient
import com.zenvelio.model.vbout.contacts.VboutEditContactsRequest
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends marketing tags and contact updates for the signed-in customer to Vbout. Replies are not
 * read.
 */
class VboutDto(context: Context) {
    private val apiKey = context.getString(R.string.vbout_auth_key)
    private val prefs = MyPreferencesManager(context)
    private val services = APIClient.getBoutClient().create(VboutApiServices::class.java)
    private val ignoreReply = object : Callback<JSONObject> {
        override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {}
        override fun onFailure(call: Call<JSONObject>, t: Throwable) {}
    }

    /** Tags the stored customer email. */
    fun addTags(tagName: String) {
        addTags(tagName, prefs.getStringValue(Settings.Prefs.EMAIL))
    }

    fun addTags(tagName: String, email: String) {
        services.addTag(apiKey, VboutAddTagsRequest(tagName, email, timestamp = DateTimeUtils.getUTCdatetimeAsString()))
            .enqueue(ignoreReply)
    }

    /** The map holds "listid" and field id to value pairs for the stored customer's contact. */
    fun updateProfile(map: HashMap<String, String?>) {
        val listId = map.remove("listid")
        val request = VboutEditContactsRequest(
            prefs.getStringValue(Settings.Prefs.PREF_VBOUT_ID),
            prefs.getStringValue(Settings.Prefs.EMAIL),
            listId,
            map
        )
        services.editContact(apiKey, request).enqueue(ignoreReply)
    }
}
