/*
 * Dagger module that binds the navigation interface to an implementation constructed with no
 * dependencies.
 */
package com.quadator.livementorship.common.di

import com.quadator.livementorship.LivementorshipNavigationImpl
import com.quadator.livementorship.api.LivementorshipNavigation
import dagger.Module
import dagger.Provides

@Module
class LivementorshipNavigationBuilderModule() {

    /**
     * Unscoped, so each request gets a new instance.
     */
    @Provides
    fun provideLivementorshipNavigation(): LivementorshipNavigation = LivementorshipNavigationImpl()
}
