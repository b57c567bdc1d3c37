/*
 * Binds the PlusNavigation interface to PlusNavigationImpl, creating a fresh instance for each
 * injection.
 */
package com.quadator.plus.di

import com.quadator.plus.api.navigation.PlusNavigation
import com.quadator.plus.navigation.PlusNavigationImpl
import dagger.Provides
import dagger.Module

@Module
class PlusNavigationBuilderModule {

    @Provides
    fun providesPlusNavigation(): PlusNavigation = PlusNavigationImpl()
}
