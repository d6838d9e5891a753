/*
 * Holds an optional coordinate; either value may be null, the default.
 */
package com.zenvelio.model

data class LatLong(
    var latitude: Double? = null,
    var longitude: Double? = null
)
