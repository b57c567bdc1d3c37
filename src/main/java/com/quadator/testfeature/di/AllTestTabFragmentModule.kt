/*
 * Gives Dagger the fragment's Context and builds an AllTestEpoxyController from that Context, an
 * ImageLoader bound elsewhere, and the fragment itself.
 */
package com.quadator.testfeature.di

import android.content.Context
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.testfeature.epoxy.controller.AllTestEpoxyController
import com.quadator.testfeature.ui.AllTestTabFragment
import dagger.Module
import dagger.Provides

@Module
class AllTestTabFragmentModule {
  @Provides
  fun provideContext(fragment: AllTestTabFragment): Context {
    // requireContext throws IllegalStateException when the fragment has no host, so this binding
    // only resolves after attachment.
    return fragment.requireContext()
  }

  @Provides
  fun provideAllTestEpoxyController(
    context: Context,
    imageLoader: ImageLoader,
    fragment: AllTestTabFragment
  ): AllTestEpoxyController {
    return AllTestEpoxyController(
      context, imageLoader, fragment
    )
  }
}
