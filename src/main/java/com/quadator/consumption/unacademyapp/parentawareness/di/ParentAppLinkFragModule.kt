package com.quadator.consumption.unacademyapp.parentawareness.di

import com.quadator.consumption.unacademyapp.parentawareness.view.EnterParentMobileNumberFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragments of the get-parent-app-link flow; they take the flow's ViewModels from the
 * activity's subcomponent.
 */
@Module
abstract class ParentAppLinkFragModule {
    @ContributesAndroidInjector
    abstract fun contributeGetParentAppLinkFragment(): EnterParentMobileNumberFragment
}
