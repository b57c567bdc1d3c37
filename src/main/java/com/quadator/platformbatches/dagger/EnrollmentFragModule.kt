/*
 * Lets dagger-android inject EnrollmentListFragment through a fragment-scoped subcomponent that
 * installs EnrollmentFragmentModule for that fragment's own bindings.
 */
package com.quadator.platformbatches.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.platformbatches.view.EnrollmentListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EnrollmentFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [EnrollmentFragmentModule::class])
    abstract fun contributesEnrollmentFragment(): EnrollmentListFragment
}
