/*
 * Makes AskNotifyPermissionActivity injectable through dagger.android. Its subcomponent uses
 * AskNotifyPermissionActivityModule and, unlike the GloModule activities, carries no scope
 * annotation.
 */
package com.quadator.consumption.setup.askNotification.di

import com.quadator.consumption.setup.askNotification.AskNotifyPermissionActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AskNotificationPermissionModule {

    @ContributesAndroidInjector(modules = [AskNotifyPermissionActivityModule::class])
    abstract fun contributeAskNotifyPermissionActivity(): AskNotifyPermissionActivity
}
