/*
 * Binds the Context of a GtpTestSeriesListFragment and builds a GtpTestSeriesListEpoxyController
 * from that Context and the fragment; no ImageLoader is passed to this controller.
 */
package com.quadator.testfeature.di

import android.content.Context
import com.quadator.testfeature.epoxy.controller.GtpTestSeriesListEpoxyController
import com.quadator.testfeature.ui.GtpTestSeriesListFragment
import dagger.Module
import dagger.Provides

@Module
class GtpTestSeriesListFragmentModule {
  @Provides
  fun provideContext(fragment: GtpTestSeriesListFragment): Context {
    // Throws IllegalStateException if the fragment is not attached yet.
    return fragment.requireContext()
  }

  @Provides
  fun provideGtpTestSeriesListEpoxyController(
    context: Context,
    fragment: GtpTestSeriesListFragment
  ): GtpTestSeriesListEpoxyController {
    return GtpTestSeriesListEpoxyController(
      context,
      fragment
    )
  }
}
