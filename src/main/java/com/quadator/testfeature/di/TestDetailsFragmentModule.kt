/*
 * Binds the Context of a TestDetailsFragment and builds a TestDetailsEpoxyController with it, the
 * same wiring the bottom-sheet module uses.
 */
package com.quadator.testfeature.di

import android.content.Context
import com.quadator.testfeature.epoxy.controller.TestDetailsEpoxyController
import com.quadator.testfeature.ui.fragment.TestDetailsFragment
import dagger.Module
import dagger.Provides

@Module
class TestDetailsFragmentModule {
  @Provides
  fun provideContext(fragment: TestDetailsFragment): Context {
    return fragment.requireContext()
  }

  @Provides
  fun provideTestDetailsEpoxyController(
    context: Context,
    fragment: TestDetailsFragment
  ): TestDetailsEpoxyController {
    // The fragment is passed twice, filling two controller parameters at once.
    return TestDetailsEpoxyController(context, fragment, fragment)
  }
}
