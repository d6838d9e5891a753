/*
 * Input for ProfileDataEvents.updateProfile; each field defaults to empty text and may be null.
 */
package com.zenvelio.controller.utils.rest.vbout

data class UpdateProfileData(
    var wtf_Id: String? = "",
    var firstName : String? = "",
    var lastName : String? = "",
    var cellPhone : String? = "",
    var email_address : String? = ""
)
