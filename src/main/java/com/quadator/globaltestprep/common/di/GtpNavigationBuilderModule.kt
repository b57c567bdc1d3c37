/*
 * Binds GtpNavigation to GtpNavigationImpl. No scope is declared on the module or the method, so
 * each injection creates a new instance.
 */
package com.quadator.globaltestprep.common.di

import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.globaltestprep.common.GtpNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class GtpNavigationBuilderModule {
    @Provides
    fun providesGtpNavigation(): GtpNavigation = GtpNavigationImpl()
}
