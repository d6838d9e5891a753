/*
 * Dagger singleton graph that, given an ApplicationInfo, supplies a CardEntryManager and injects
 * ResultFragment; CardEntryComponentCache builds one per application id.
 */
package com.squareup.mcomm.internal

import com.squareup.mcomm.CardEntryManager

import dagger.Binds
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
  modules = [
    ContextModule::class,
    CardEntryComponent.Module::class
  ],
  dependencies = [
    ApplicationInfo::class
  ]
)
internal interface CardEntryComponent {

  fun cardEntryManager(): CardEntryManager

  fun inject(resultFragment: ResultFragment)

  @dagger.Module
  abstract class Module {

    // The caller of cardEntryManager() gets IntentCardEntryManager, typed as the interface.
    @Binds abstract fun cardEntryManager(
        intentCardEntryManager: IntentCardEntryManager
    ): CardEntryManager
  }
}
