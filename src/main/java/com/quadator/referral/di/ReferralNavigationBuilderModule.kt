/*
 * Dagger module that binds ReferralNavigation to a ReferralNavigationImpl with no dependencies; it
 * is unscoped, so each injection gets a new instance.
 */
package com.quadator.referral.di

import com.quadator.referral.ReferralNavigationImpl
import com.quadator.referral.api.ReferralNavigation
import dagger.Module
import dagger.Provides

@Module
class ReferralNavigationBuilderModule {

    @Provides
    fun provideReferralNavigation(): ReferralNavigation {
        return ReferralNavigationImpl()
    }
}
