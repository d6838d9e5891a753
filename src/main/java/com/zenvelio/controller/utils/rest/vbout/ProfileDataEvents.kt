/*
 * Pushes customer profile fields to the remote contact list through a VboutDto. Each public method
 * builds a fresh map keyed by the numeric field IDs in VboutConstants.CustomerIdFIELDS and fills
 * only the fields that call concerns. It then hands the map to update, which stamps the customers
 * list ID and forwards it to VboutDto.updateProfile. No state is kept between calls, so a field
 * left out of a given map is simply not sent by that call.
 */
package com.zenvelio.controller.utils.rest.vbout

import com.zenvelio.controller.utils.rest.dto.AppOpenDateTimeDto
import com.zenvelio.model.LatLong

class ProfileDataEvents(private val vboutDto: VboutDto) {
    private val customerID = VboutConstants.CustomerIdFIELDS

    private fun createMap(): HashMap<String, String?> {
        return HashMap()
    }

    /**
     * listid is written after the caller's fields, so it always wins if a caller ever used that
     * key.
     */
    private fun update(map: HashMap<String, String?>) {
        // Always add the default list ID
        map["listid"] = VboutConstants.ListIds.CUSTOMERS

        // Call the API
        vboutDto.updateProfile(map)
    }

    fun updateProfile(updateProfileData: UpdateProfileData) {
        val map = createMap()
        map[customerID.WTF_ID] = updateProfileData.wtf_Id
        map[customerID.FIRST_NAME] = updateProfileData.firstName
        map[customerID.LAST_NAME] = updateProfileData.lastName
        map[customerID.CELL_PHONE] = updateProfileData.cellPhone
        map[customerID.EMAIL_ADDRESS] = updateProfileData.email_address
        update(map)
    }

    fun setDateAdded(dateAdded: String?) {
        val map = createMap()
        map[customerID.DATE_ADDED] = dateAdded
        update(map)
    }

    fun updateLocation(latLong: LatLong) {
        val map = createMap()
        // Both coordinates are sent as their toString text.
        map[customerID.LATITUDE] = latLong.latitude.toString()
        map[customerID.LONGITUDE] = latLong.longitude.toString()
        update(map)
    }

    fun updateDeviceData(appOpenDateTimeDto: AppOpenDateTimeDto) {
        val map = createMap()
        map[customerID.CUSTOMER_APP_VERSION] = appOpenDateTimeDto.app_version
        map[customerID.DEVICE_TYPE] = appOpenDateTimeDto.device_type
        map[customerID.DEVICE_OS_VERSION] = appOpenDateTimeDto.device_os_version
        map[customerID.MOBILE_TOKEN] = appOpenDateTimeDto.device_token
        update(map)
    }

    fun updateAppLoginDate(date: String) {
        val map = createMap()
        map[customerID.APP_LOGIN_DATE] = date

        update(map)
    }
}
