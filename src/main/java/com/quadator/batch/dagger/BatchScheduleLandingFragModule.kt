/*
 * Registers a fragment-scoped injector for ScheduleLandingFragment; it installs no extra modules,
 * so it uses only inherited bindings.
 */
package com.quadator.batch.dagger

import com.quadator.batch.ScheduleLandingFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BatchScheduleLandingFragModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBatchScheduleLandingFragment(): ScheduleLandingFragment
}
