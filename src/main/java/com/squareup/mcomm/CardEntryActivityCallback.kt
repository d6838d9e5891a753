package com.squareup.mcomm

import sqip.Callback

/** Receives the result of the card entry activity. */
interface CardEntryActivityCallback : Callback<CardEntryActivityResult>
