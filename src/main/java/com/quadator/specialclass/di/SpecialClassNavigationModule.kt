/*
 * Binds the two navigation interfaces to their no-argument implementations. With no scope
 * annotation, each injection point gets its own new SpecialClassNavigationImpl or
 * SpecialClassDetailNavigationImpl.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.navigation.SpecialClassDetailNavigationImpl
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigationImpl

@Module
class SpecialClassNavigationModule {

    @Provides
    fun provideSpecialClassNavigation(): SpecialClassNavigation {
        return SpecialClassNavigationImpl()
    }

    @Provides
    fun provideSpecialClassDetailNavigation(): SpecialClassDetailNavigation {
        return SpecialClassDetailNavigationImpl()
    }
}
