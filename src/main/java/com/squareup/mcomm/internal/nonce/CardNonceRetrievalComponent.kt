/*
 * Dagger singleton component that builds CreateCardNonceRequestHandler from the ApplicationInfo
 * and ApplicationDependency instances plus the ContextModule and ApiModule bindings. Both
 * dependency instances must be supplied when the component is created.
 */
package com.squareup.mcomm.internal.nonce

import com.squareup.mcomm.internal.ApiModule
import com.squareup.mcomm.internal.ApplicationDependency
import com.squareup.mcomm.internal.ApplicationInfo
import com.squareup.mcomm.internal.ContextModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [ApplicationInfo::class, ApplicationDependency::class],
    modules = [ContextModule::class, ApiModule::class]
)
internal interface CardNonceRetrievalComponent {
  fun createCardNonceRequestHandler(): CreateCardNonceRequestHandler
}
