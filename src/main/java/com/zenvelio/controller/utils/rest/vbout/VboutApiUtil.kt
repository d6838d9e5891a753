/*
 * Singleton that hands out tag and profile helpers, each wrapping a VboutDto built from its
 * context.
 */
package com.zenvelio.controller.utils.rest.vbout

import android.content.Context

class VboutApiUtil private constructor(context: Context?) {

    companion object {
        @Volatile
        private var instance: VboutApiUtil? = null

        /**
         * Only the first call uses the context, and a null one there throws NullPointerException.
         */
        @JvmStatic
        fun getInstance(context: Context?): VboutApiUtil =
            instance ?: VboutApiUtil(context!!).also { instance = it }
    }

    private var context: Context? = context
    private var vboutDto: VboutDto? = null

    fun tagEvents(): VboutTagEvents {
        return VboutTagEvents(getVboutDto())
    }

    fun profileDataEvents(): ProfileDataEvents {
        return ProfileDataEvents(getVboutDto())
    }

    /**
     * Nothing in this class assigns vboutDto, so each call constructs a new VboutDto.
     */
    private fun getVboutDto(): VboutDto {
        return vboutDto ?: VboutDto(context!!)
    }

}
