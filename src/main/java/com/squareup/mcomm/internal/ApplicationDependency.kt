package com.squareup.mcomm.internal

import android.app.Application

/**
 * Declares an Application that is used to create a component. This component is cached and
 * reused when future requests to fetch a component are requested.
 */
class ApplicationDependency(val application: Application)
