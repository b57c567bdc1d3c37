/*
 * Makes AIMentorActivity injectable through dagger.android, with AimActivityModule and the
 * fragments' module installed in its subcomponent.
 */
package com.quadator.aimentor.di

import com.quadator.aimentor.ui.AIMentorActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AimMentorModule {
    @ContributesAndroidInjector(modules = [AimActivityModule::class, AimActivityFragmentsModule::class])
    abstract fun contributeAiMentorActivity(): AIMentorActivity
}
