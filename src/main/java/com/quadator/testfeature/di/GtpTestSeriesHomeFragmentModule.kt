/*
 * Builds a GtpTestSeriesTabAdapter around the GtpTestSeriesHomeFragment; the provider is unscoped,
 * so each request creates a new adapter.
 */
package com.quadator.testfeature.di

import com.quadator.testfeature.adapter.GtpTestSeriesTabAdapter
import com.quadator.testfeature.ui.GtpTestSeriesHomeFragment
import dagger.Module
import dagger.Provides

@Module
class GtpTestSeriesHomeFragmentModule {
  @Provides
  fun provideAdapter(fragment: GtpTestSeriesHomeFragment):
      GtpTestSeriesTabAdapter {
    return GtpTestSeriesTabAdapter(fragment)
  }
}
