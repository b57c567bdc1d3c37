/*
 * Registers two dagger.android injection points: PracticeActivity, whose subcomponent holds the
 * activity and fragment builder modules, and ReportBottomSheetFragment.
 */
package com.quadator.practice.di

import com.quadator.practice.di.activity.PracticeActivityBuilderModule
import com.quadator.practice.di.fragments.PracticeFragmentBuilderModule
import com.quadator.practice.di.fragments.PracticeReportFragmentModule
import com.quadator.practice.ui.PracticeActivity
import com.quadator.practice.ui.bottomsheet.report.ReportBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PracticeBuilderModule {
    @ContributesAndroidInjector(modules = [PracticeActivityBuilderModule::class, PracticeFragmentBuilderModule::class])
    abstract fun contributePracticeActivity(): PracticeActivity

    /**
     * Declared beside the activity rather than in its fragment module, so the report sheet's
     * subcomponent hangs off the parent component, not off the activity's.
     */
    @ContributesAndroidInjector(modules = [PracticeReportFragmentModule::class])
    abstract fun contributePracticeReportFragment(): ReportBottomSheetFragment
}
