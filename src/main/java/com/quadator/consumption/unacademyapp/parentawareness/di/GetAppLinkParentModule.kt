package com.quadator.consumption.unacademyapp.parentawareness.di

import com.quadator.consumption.unacademyapp.parentawareness.view.GetParentAppLinkActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The get-parent-app-link flow: the activity's subcomponent holds the flow's ViewModel providers
 * and, as its child, the fragment's.
 */
@Module
abstract class GetAppLinkParentModule {
    @ContributesAndroidInjector(modules = [GetParentLinkActivityModule::class, ParentAppLinkFragModule::class])
    abstract fun contributeGetParentAppLinkActivity(): GetParentAppLinkActivity
}
