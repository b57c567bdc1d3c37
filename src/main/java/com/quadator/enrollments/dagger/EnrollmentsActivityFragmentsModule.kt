/*
 * Declares the six fragments of EnrollmentsActivity that dagger.android can inject, each with its
 * own fragment module. EnrollmentsModule installs this module alongside EnrollmentsActivityModule
 * in the activity's @ActivityScope subcomponent. These fragment subcomponents are therefore its
 * children and can use activity-level bindings.
 */
package com.quadator.enrollments.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.enrollments.ui.EnrollmentFilterBottomSheet
import com.quadator.enrollments.ui.EnrollmentTabFragment
import com.quadator.enrollments.ui.EnrollmentsBatchFragment
import com.quadator.enrollments.ui.EnrollmentsCourseFragment
import com.quadator.enrollments.ui.EnrollmentsHomeFragment
import com.quadator.enrollments.ui.EnrollmentsPastCoursesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EnrollmentsActivityFragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [EnrollmentsTabFragmentModule::class])
    abstract fun contributeEnrollmentTabFragment(): EnrollmentTabFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [EnrollmentsBatchFragModule::class])
    abstract fun contributeEnrollmentsBatchFragment(): EnrollmentsBatchFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [EnrollmentsCourseFragModule::class])
    abstract fun contributeEnrollmentsCourseFragment(): EnrollmentsCourseFragment

    /**
     * The function name says FilterBSFragment, but the injector is keyed by the returned type,
     * EnrollmentFilterBottomSheet.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [EnrollmentFilterBSFragModule::class])
    abstract fun contributeEnrollmentsFilterBSFragment(): EnrollmentFilterBottomSheet

    @FragmentScope
    @ContributesAndroidInjector(modules = [EnrollmentsHomeFragModule::class])
    abstract fun contributeEnrollmentsHomeFragment(): EnrollmentsHomeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [EnrollmentsPastCoursesFragModule::class])
    abstract fun contributeEnrollmentsPastCoursesFragment(): EnrollmentsPastCoursesFragment
}
