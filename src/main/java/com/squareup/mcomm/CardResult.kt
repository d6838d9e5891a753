package com.squareup.mcomm

/** mcomm's name for the card entry result that the sqip API hands to the app. */
typealias CardResult = sqip.CardDetails
