/*
 * Wires the test series details screen: the about, schedule and syllabus epoxy controllers are
 * each built from the fragment's Context, and Dagger then passes all three into
 * TestSeriesDetailsTabAdapter. None of these providers is scoped, so every request for a
 * controller yields a new instance, and the adapter receives the ones created for its own
 * injection.
 */
package com.quadator.testfeature.di

import android.content.Context
import com.quadator.testfeature.adapter.TestSeriesDetailsTabAdapter
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailSyllabusController
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsAboutController
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsScheduleController
import com.quadator.testfeature.ui.fragment.TestSeriesDetailsFragment
import dagger.Module
import dagger.Provides

@Module
class TestSeriesDetailsFragmentModule {
  @Provides
  fun provideContext(fragment: TestSeriesDetailsFragment): Context {
    return fragment.requireContext()
  }

  @Provides
  fun provideTestSeriesDetailAboutEpoxyController(context: Context): TestSeriesDetailsAboutController {
    return TestSeriesDetailsAboutController(context)
  }

  @Provides
  fun provideTestSeriesDetailScheduleEpoxyController(context: Context): TestSeriesDetailsScheduleController {
    return TestSeriesDetailsScheduleController(context)
  }

  @Provides
  fun provideTestSeriesDetailSyllabusEpoxyController(context: Context): TestSeriesDetailSyllabusController {
    return TestSeriesDetailSyllabusController(
      context
    )
  }

  /**
   * Each parameter is resolved by type from the three providers above; if the fragment also
   * injects a controller directly, it gets a different instance from the one the adapter holds.
   */
  @Provides
  fun provideTestSeriesDetailTabAdapter(
    testSeriesDetailsAboutController: TestSeriesDetailsAboutController,
    testSeriesDetailsScheduleController: TestSeriesDetailsScheduleController,
    testSeriesDetailSyllabusController: TestSeriesDetailSyllabusController
  ): TestSeriesDetailsTabAdapter {
    return TestSeriesDetailsTabAdapter(
      testSeriesDetailsAboutController,
      testSeriesDetailsScheduleController,
      testSeriesDetailSyllabusController
    )
  }
}
