package com.quadator.compete.di.fragments

import com.quadator.compete.ui.bottomsheets.CompeteReportQuestionBottomSheetFragment
import com.quadator.compete.ui.fragments.CompeteSolutionsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragments that CompeteSolutionsActivity hosts: the solutions list and the report-question
 * bottom sheet opened from it.
 */
@Module
abstract class CompeteSolutionsFragmentModule {

    @ContributesAndroidInjector(modules = [CompeteSolutionsModule::class])
    abstract fun contributeCompeteSolutionsFragment(): CompeteSolutionsFragment

    @ContributesAndroidInjector(modules = [CompeteReportQuestionBSFragmentModule::class])
    abstract fun contributeCompeteReportQuestionBSFragment(): CompeteReportQuestionBottomSheetFragment
}
