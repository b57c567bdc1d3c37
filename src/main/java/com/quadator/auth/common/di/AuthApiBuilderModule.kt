/*
 * Binds the AuthApi interface for Dagger by wrapping whatever IsLoggedInUseCase the graph supplies
 * in a new AuthApiImpl.
 */
package com.quadator.auth.common.di

import com.quadator.auth.api.AuthApi
import com.quadator.auth.common.AuthApiImpl
import com.quadator.auth.common.usecase.IsLoggedInUseCase
import dagger.Module
import dagger.Provides

@Module
class AuthApiBuilderModule {

    @Provides
    fun provideAuthNavigation(
        isLoggedInUseCase: IsLoggedInUseCase
    ): AuthApi= AuthApiImpl(isLoggedInUseCase)

}
