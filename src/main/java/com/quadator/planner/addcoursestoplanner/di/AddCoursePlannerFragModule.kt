/*
 * Makes the four add-course planner fragments injectable by Dagger Android, each through its own
 * subcomponent. The modules of one subcomponent are not visible to the others.
 */
package com.quadator.planner.addcoursestoplanner.di

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerDateFragment
import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerDaysFragment
import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerPreferenceFragment
import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerTimeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The parent component must supply whatever the listed fragment modules need beyond the fragment
 * instance.
 */
@Module
abstract class AddCoursePlannerFragModule {
    @ContributesAndroidInjector(modules = [AddCoursePlannerPreferenceFragmentModule::class])
    abstract fun contributeAddCoursePlannerPreferenceFragment(): AddCoursePlannerPreferenceFragment

    @ContributesAndroidInjector(modules = [AddCoursePlannerDateFragmentModule::class])
    abstract fun contributeAddCoursePlannerDateFragment(): AddCoursePlannerDateFragment

    @ContributesAndroidInjector(modules = [AddCoursePlannerDaysFragmentModule::class])
    abstract fun contributeAddCoursePlannerDaysFragment(): AddCoursePlannerDaysFragment

    /**
     * No modules: the time fragment's subcomponent has only the fragment itself and the parent
     * component's bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddCoursePlannerTimeFragment(): AddCoursePlannerTimeFragment
}
