package com.quadator.auth.common.di

import com.quadator.auth.api.AuthNavigation
import com.quadator.auth.common.AuthNavigationImpl

class AuthNavigationBuilderModule {

    /**
     * Takes no dependencies; every call returns a fresh AuthNavigationImpl instance.
     */
    fun provideAuthNavigation(
    ): AuthNavigation = AuthNavigationImpl()
}
