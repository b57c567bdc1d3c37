/*
 * Binds the IsTrueCallerLoading interface to IsTrueCallerLoadingImpl for injection.
 */
package com.quadator.auth.login.di

import com.quadator.auth.login.usecase.IsTrueCallerLoadingImpl
import com.quadator.auth.usecase.IsTrueCallerLoading
import dagger.Module
import dagger.Provides

@Module
class LoginUseCaseModule {
    @Provides
    fun providesIsTrueCallerLoading(): IsTrueCallerLoading {
        // The method is unscoped, so Dagger calls it for each injection.
        return IsTrueCallerLoadingImpl()
    }
}
