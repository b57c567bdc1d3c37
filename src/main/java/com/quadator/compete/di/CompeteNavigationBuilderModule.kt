/*
 * Binds the public Compete navigation and API interfaces to implementations built around the same
 * injected CompeteRepository. Neither provider is scoped, so each injection point receives a newly
 * constructed object.
 */
package com.quadator.compete.di

import com.quadator.compete.CompeteApiImpl
import com.quadator.compete.CompeteNavigationImpl
import com.quadator.compete.api.CompeteApi
import com.quadator.compete.api.CompeteNavigation
import com.quadator.compete.data.repository.CompeteRepository
import dagger.Provides
import dagger.Module

@Module
class CompeteNavigationBuilderModule {
    @Provides
    fun provideCompeteNavigation(competeRepository: CompeteRepository): CompeteNavigation {
        return CompeteNavigationImpl(competeRepository)
    }

    @Provides
    fun provideCompeteApi(competeRepository: CompeteRepository): CompeteApi {
        return CompeteApiImpl(competeRepository)
    }
}
