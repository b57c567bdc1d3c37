/*
 * Binds the IsPlusEnabled use case to IsPlusEnabledImpl. The implementation is constructed with
 * the injected CommonRepository, and a new instance is made per request.
 */
package com.quadator.plus.di

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.plus.api.usecase.IsPlusEnabled
import com.quadator.plus.usecase.IsPlusEnabledImpl
import dagger.Provides
import dagger.Module

@Module
class PlusUseCaseBuilderModule {

    @Provides
    fun providesIsDiscoveryEnabled(
        commonRepository: CommonRepository
    ): IsPlusEnabled = IsPlusEnabledImpl(commonRepository)
}
