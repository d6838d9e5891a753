package com.squareup.mcomm.internal

import android.app.Activity
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

/** Result fragments added to an activity that its fragment manager has not attached yet. */
@Singleton
internal class PendingResultFragmentMap @Inject constructor() : HashMap<Activity, ResultFragment>()
