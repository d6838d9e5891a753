/*
 * Holds a Gson-mapped saved-cards response whose "data" object carries a success flag and the card
 * list.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName
import com.zenvelio.model.Card
import java.io.Serializable

class GetSaveCardsResponseDto : CommonResponseDto(), Serializable {

    @SerializedName("data")
    var data: GetSaveCardsResponseDto.Response? = null

    inner class Response : Serializable {

        @SerializedName("success")
        var isSuccess: Boolean = false

        @SerializedName("card_data")
        var list: List<Card>? = null
    }


}
