/*
 * Declares the two enrollments activities that dagger.android can inject. Each gets its own
 * @ActivityScope subcomponent, whose modules bring in its fragments' injectors.
 */
package com.quadator.enrollments.dagger

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.enrollments.EnrollmentsActivity
import com.quadator.enrollments.PreSubEnrollmentActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EnrollmentsModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [EnrollmentsActivityModule::class, EnrollmentsActivityFragmentsModule::class])
    abstract fun contributeEnrollmentsActivity(): EnrollmentsActivity

    /**
     * Unlike EnrollmentsActivity, this activity has no activity module installed, only the
     * pre-subscription fragments' injectors.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PreSubEnrollmentFragmentsModule::class])
    abstract fun contributePreSubEnrollmentActivity(): PreSubEnrollmentActivity
}
