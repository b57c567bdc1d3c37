/*
 * Supplies the profile module's navigation helpers to Dagger. Both providers are unscoped, so each
 * injection creates a new CreditsNavigation or ProfileNavigationImpl, and the latter holds no
 * state.
 */
package com.quadator.profile.common.di

import com.quadator.profile.api.CreditsNavigationInterface
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.common.ProfileNavigationImpl
import com.quadator.profile.credit.CreditsNavigation
import dagger.Module
import dagger.Provides

@Module
class ProfileNavigationBuilderModule {

    @Provides
    fun provideCreditsNavigation(): CreditsNavigationInterface {
        return CreditsNavigation()
    }

    @Provides
    fun provideProfileNavigation(): ProfileNavigation {
        return ProfileNavigationImpl()
    }

}
