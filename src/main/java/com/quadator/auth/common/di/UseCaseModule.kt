/*
 * Builds the auth use cases for Dagger. Three take their dependencies from the graph, mostly the
 * shared AuthRepository, while the login-state check pulls its dependency from a global singleton.
 * No provider is scoped, so each injection gets a new use case object.
 */
package com.quadator.auth.common.di

import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.usecase.GetStatesForCountryUseCase
import com.quadator.auth.common.usecase.IsLoggedInUseCase
import com.quadator.auth.common.usecase.LoginUseCase
import com.quadator.auth.common.usecase.OTPRequestUseCase
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import dagger.Module
import dagger.Provides

@Module
class UseCaseModule {

    /**
     * Login combines the network repository with shared preferences and the user repository, all
     * resolved from the graph.
     */
    @Provides
    fun provideLoginUseCase(
        authRepository: AuthRepository,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        userRepository: UserRepository
    ): LoginUseCase = LoginUseCase(authRepository, sharedPreferenceSingleton, userRepository)

    /**
     * Only AuthRepository is passed in, so OTP requests depend on the network layer alone.
     */
    @Provides
    fun provideLoginOTPRequestUseCase(
        authRepository: AuthRepository
    ): OTPRequestUseCase = OTPRequestUseCase(authRepository)

    /**
     * Reads the auth interface from the QuadatorModelManager singleton at call time instead of
     * taking it as a parameter.
     */
    @Provides
    fun provideIsLoggedInUseCase(
    ): IsLoggedInUseCase = IsLoggedInUseCase(QuadatorModelManager.getInstance().authInterface.get())

    /**
     * Gets the same AuthRepository binding as the other use cases, so state lookups go through the
     * same service.
     */
    @Provides
    fun provideGetStatesForCountryUseCase(
        authRepository: AuthRepository
    ): GetStatesForCountryUseCase = GetStatesForCountryUseCase(authRepository)

}
