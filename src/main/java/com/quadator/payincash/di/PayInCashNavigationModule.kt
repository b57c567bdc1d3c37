/*
 * Dagger module that binds the PICNavigation interface to a new PICNavigationImpl on each unscoped
 * injection.
 */
package com.quadator.payincash.di

import com.quadator.payincash.navigationhelpers.PICNavigationImpl
import com.quadator.payincash_api.PICNavigation
import dagger.Module
import dagger.Provides

@Module
class PayInCashNavigationModule {

    @Provides
    fun providesPicNavigation(): PICNavigation = PICNavigationImpl()
}
