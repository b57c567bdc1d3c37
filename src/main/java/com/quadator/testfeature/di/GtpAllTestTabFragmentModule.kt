/*
 * Binds the Context of a GtpAllTestTabFragment and builds a GtpAllTestEpoxyController from that
 * Context, an ImageLoader bound elsewhere, and the same fragment.
 */
package com.quadator.testfeature.di

import android.content.Context
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.testfeature.epoxy.controller.GtpAllTestEpoxyController
import com.quadator.testfeature.ui.GtpAllTestTabFragment
import dagger.Module
import dagger.Provides

@Module
class GtpAllTestTabFragmentModule {
  @Provides
  fun provideContext(fragment: GtpAllTestTabFragment): Context {
    return fragment.requireContext()
  }

  /**
   * No scope annotation is present, so Dagger builds a new controller every time one is requested.
   */
  @Provides
  fun provideAllTestEpoxyController(
    context: Context,
    imageLoader: ImageLoader,
    fragment: GtpAllTestTabFragment
  ): GtpAllTestEpoxyController {
    return GtpAllTestEpoxyController(
      context,
      imageLoader,
      fragment
    )
  }
}
