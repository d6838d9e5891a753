package com.zenvelio.controller.utils.rest

import android.content.Context
import com.zenvelio.controller.network.NetworkUtil

/**
 * Whether the device has a network connection.
 */
object ConnectivityReceiver {
    fun isConnected(context: Context): Boolean = NetworkUtil.getConnectivityStatus(context) != 0
}
