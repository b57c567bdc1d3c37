/*
 * Provides the view model and epoxy controller that TestReportFragment is injected with.
 */
package com.quadator.testfeature.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.testfeature.test_report.TestReportController
import com.quadator.testfeature.test_report.TestReportFragment
import com.quadator.testfeature.test_report.TestReportViewModel
import dagger.Module
import dagger.Provides

@Module
class TestReportFragmentModule {

  /**
   * With the fragment as owner, ViewModelProvider returns the TestReportViewModel already stored
   * for it and creates one through AppViewModelFactory only on first access, so it outlives
   * configuration changes.
   */
  @Provides
  fun providesViewModel(fragment: TestReportFragment, factory: AppViewModelFactory) =
    ViewModelProvider(
      fragment,
      factory
    ).get(TestReportViewModel::class.java)

  /**
   * The Context is read here through requireContext instead of a separate Context binding.
   */
  @Provides
  fun provideController(fragment: TestReportFragment) =
    TestReportController(fragment.requireContext(), fragment)
}
