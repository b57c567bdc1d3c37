/*
 * Dagger module that supplies the IsAIMentorEnabled use case as an IsAIMentorEnabledImpl built
 * over the injected CommonRepository.
 */
package com.quadator.aimentor.di

import com.quadator.aimentor.usecase.IsAIMentorEnabledImpl
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import dagger.Module
import dagger.Provides

@Module
class AIMentorUseCaseBuilderModule {

    /**
     * This method has no scope annotation, so each injection builds a new instance.
     */
    @Provides
    fun providesIsDiscoveryEnabled(commonRepository: CommonRepository): IsAIMentorEnabled {
        return IsAIMentorEnabledImpl(commonRepository)
    }
}
