/*
 * Binds AuthNavigation for Dagger to a new AuthNavigationImpl, which takes nothing from the graph.
 */
package com.quadator.auth.common.di

import com.quadator.auth.api.AuthNavigation
import com.quadator.auth.common.AuthNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class AuthNavigationBuilderModule {

    @Provides
    fun provideAuthNavigation(
    ): AuthNavigation = AuthNavigationImpl()
}
