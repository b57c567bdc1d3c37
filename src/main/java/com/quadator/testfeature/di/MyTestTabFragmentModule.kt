/*
 * Binds the Context of a MyTestTabFragment and supplies it with an AllTestEpoxyController, the
 * same controller type the all-test tab uses, built from that Context, an ImageLoader bound
 * elsewhere and this fragment.
 */
package com.quadator.testfeature.di

import android.content.Context
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.testfeature.epoxy.controller.AllTestEpoxyController
import com.quadator.testfeature.ui.MyTestTabFragment
import dagger.Module
import dagger.Provides

@Module
class MyTestTabFragmentModule {
  @Provides
  fun provideContext(fragment: MyTestTabFragment): Context {
    return fragment.requireContext()
  }

  @Provides
  fun provideMyTestEpoxyController(
    context: Context,
    imageLoader: ImageLoader,
    fragment: MyTestTabFragment
  ): AllTestEpoxyController {
    return AllTestEpoxyController(
      context,
      imageLoader,
      fragment
    )
  }
}
