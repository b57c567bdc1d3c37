/*
 * Declares PreSubEnrollmentHomeFragment as the single injectable fragment of
 * PreSubEnrollmentActivity. It gets a @FragmentScope subcomponent that installs
 * PreSubEnrollmentHomeFragModule, beneath the activity's @ActivityScope one.
 */
package com.quadator.enrollments.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.enrollments.ui.PreSubEnrollmentHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PreSubEnrollmentFragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [PreSubEnrollmentHomeFragModule::class])
    abstract fun contributePreSubEnrollmentHomeFragment(): PreSubEnrollmentHomeFragment
}
