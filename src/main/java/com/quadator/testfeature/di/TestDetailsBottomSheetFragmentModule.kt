/*
 * Binds the Context of a TestDetailsBottomSheet and builds a TestDetailsEpoxyController from that
 * Context and the sheet.
 */
package com.quadator.testfeature.di

import android.content.Context
import com.quadator.testfeature.epoxy.controller.TestDetailsEpoxyController
import com.quadator.testfeature.ui.bottomsheet.TestDetailsBottomSheet
import dagger.Module
import dagger.Provides

@Module
class TestDetailsBottomSheetFragmentModule {
  @Provides
  fun provideContext(fragment: TestDetailsBottomSheet): Context {
    return fragment.requireContext()
  }

  @Provides
  fun provideTestDetailsEpoxyController(
    context: Context,
    fragment: TestDetailsBottomSheet
  ): TestDetailsEpoxyController {
    // The bottom sheet fills both of the controller's last two parameters, so it must satisfy both
    // of their types.
    return TestDetailsEpoxyController(
      context, fragment, fragment
    )
  }
}
