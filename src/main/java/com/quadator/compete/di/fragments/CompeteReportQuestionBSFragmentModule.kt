/*
 * Supplies the Context of CompeteReportQuestionBottomSheetFragment and builds a new
 * CompeteReportQuestionBSController from it. requireContext throws if the bottom sheet is not
 * attached when injected.
 */
package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.bottomsheets.CompeteReportQuestionBottomSheetFragment
import com.quadator.compete.ui.epoxy.controller.CompeteReportQuestionBSController
import dagger.Provides
import dagger.Module

@Module
class CompeteReportQuestionBSFragmentModule {
    @Provides
    fun provideContext(fragment: CompeteReportQuestionBottomSheetFragment): Context {
        return fragment.requireContext()
    }

    @Provides
    fun provideCompeteReportQuestionBSController(context: Context): CompeteReportQuestionBSController {
        return CompeteReportQuestionBSController(context)
    }
}
