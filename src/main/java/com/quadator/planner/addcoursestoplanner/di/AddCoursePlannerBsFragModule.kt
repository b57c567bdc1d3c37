/*
 * Makes AddToPlannerTipBottomSheetFragment injectable by Dagger Android through its own injector
 * subcomponent, which installs no modules.
 */
package com.quadator.planner.addcoursestoplanner.di

import com.quadator.planner.addcoursestoplanner.ui.AddToPlannerTipBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddCoursePlannerBsFragModule {
    @ContributesAndroidInjector
    abstract fun contributeAddCoursePlannerBsFragment(): AddToPlannerTipBottomSheetFragment
}
