package com.squareup.mcomm

import sqip.Callback

/** Receives the result of [GooglePayManager.createNonce]. */
interface CreateNonceCallback : Callback<CreateNonceResult>
