/*
 * Supplies a TestSeriesLanguageEpoxyController built with no arguments, so it needs no Context or
 * fragment binding.
 */
package com.quadator.testfeature.di

import com.quadator.testfeature.epoxy.controller.TestSeriesLanguageEpoxyController
import dagger.Module
import dagger.Provides

@Module
class TestSeriesLanguageFragmentModule {
  @Provides
  fun provideTestLanguageEpoxyController(): TestSeriesLanguageEpoxyController {
    return TestSeriesLanguageEpoxyController()
  }
}
