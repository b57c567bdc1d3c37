/*
 * Dagger module that supplies WhiteListedUrlPathsUseCase, building a new instance around the
 * injected CommonRepository on each request.
 */
package com.quadator.web.di

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.web.usecase.WhiteListedUrlPathsUseCase
import dagger.Module
import dagger.Provides

@Module
class WebUseCaseModule {

    @Provides
    fun providesWhitelistUrlPathsUseCase(
        commonRepository: CommonRepository,
    ): WhiteListedUrlPathsUseCase = WhiteListedUrlPathsUseCase(commonRepository)

}
