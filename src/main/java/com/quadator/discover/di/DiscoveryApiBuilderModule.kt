/*
 * Dagger module that binds the three discovery use-case interfaces to their implementations. None
 * of the providers is scoped, so each injection gets a new instance. Only IsDiscoveryEnabled has a
 * dependency, CommonRepository.
 */
package com.quadator.discover.di

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.discover.api.usecase.DiscoveryLoadingUseCase
import com.quadator.discover.api.usecase.DiscoveryStreakToolTipUseCase
import com.quadator.discover.api.usecase.IsDiscoveryEnabled
import com.quadator.discover.usecase.DiscoveryLoadingUseCaseImpl
import com.quadator.discover.usecase.DiscoveryStreakToolTipUseCaseImpl
import com.quadator.discover.usecase.IsDiscoveryEnabledImpl
import dagger.Provides
import dagger.Module

@Module
class DiscoveryApiBuilderModule {

    @Provides
    fun providesIsDiscoveryEnabled(commonRepository: CommonRepository): IsDiscoveryEnabled {
        return IsDiscoveryEnabledImpl(commonRepository)
    }

    @Provides
    fun provideDiscoveryLoadingUseCase(): DiscoveryLoadingUseCase {
        // Takes no arguments, so the loading use case and the streak tooltip use case below need
        // nothing from the graph.
        return DiscoveryLoadingUseCaseImpl()
    }

    @Provides
    fun provideDiscoveryStreakToolTipUseCase(): DiscoveryStreakToolTipUseCase {
        return DiscoveryStreakToolTipUseCaseImpl()
    }
}
