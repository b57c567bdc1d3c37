/*
 * Binds the Context of a TestSeriesFullScheduleListFragment and builds a
 * TestSeriesFullScheduleListEpoxyController from that Context alone.
 */
package com.quadator.testfeature.di

import android.content.Context
import com.quadator.testfeature.epoxy.controller.TestSeriesFullScheduleListEpoxyController
import com.quadator.testfeature.ui.fragment.TestSeriesFullScheduleListFragment
import dagger.Module
import dagger.Provides

@Module
class TestSeriesFullScheduleListFragmentModule {
  @Provides
  fun provideContext(fragment: TestSeriesFullScheduleListFragment): Context {
    return fragment.requireContext()
  }

  /**
   * Only the Context reaches the controller; the fragment itself is not passed in.
   */
  @Provides
  fun provideTestSeriesFullScheduleListEpoxyController(context: Context): TestSeriesFullScheduleListEpoxyController {
    return TestSeriesFullScheduleListEpoxyController(context)
  }
}
