/*
 * Dagger module for ReportBottomSheetFragment. The sheet's context builds
 * PracticeReportController, and ReportViewModel is owned by the sheet, so it is cleared when the
 * sheet is finished for good.
 */
package com.quadator.practice.di.fragments

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.practice.epoxy.controller.PracticeReportController
import com.quadator.practice.ui.bottomsheet.report.ReportBottomSheetFragment
import com.quadator.practice.ui.bottomsheet.report.ReportViewModel
import dagger.Module
import dagger.Provides

@Module
class PracticeReportFragmentModule {

    /**
     * In this module, Context comes from the bottom sheet, not the hosting activity.
     * requireContext throws if the sheet is not attached.
     */
    @Provides
    fun provideContext(
        fragment: ReportBottomSheetFragment
    ): Context = fragment.requireContext()

    @Provides
    fun providePracticePracticeReportController(
        context: Context
    ): PracticeReportController = PracticeReportController(context)

    /**
     * The sheet is the owner here, so this ReportViewModel is kept apart from view models stored
     * in the hosting activity.
     */
    @Provides
    fun providesReportViewModel(
        fragment: ReportBottomSheetFragment,
        factory: AppViewModelFactory
    ): ReportViewModel {
        return ViewModelProvider(fragment, factory).get(ReportViewModel::class.java)
    }

}
