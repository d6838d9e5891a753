package com.squareup.mcomm.internal

/** Declares an applicationId that is used to create a component. */
class ApplicationInfo(val applicationId: String)
