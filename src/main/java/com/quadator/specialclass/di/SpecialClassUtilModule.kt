/*
 * Binds three special class utility interfaces to their implementations, passing in the preference
 * and network dependencies each needs. None of the bindings is scoped, so each injection builds a
 * new object. SpecialClassTimeUtilImpl takes no dependencies, and the consumption limit is built
 * on AppSharedPreference.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.specialclass.util.LimitingSCGoalCacheUpdater
import com.quadator.specialclass.util.LimitingSCGoalCacheUpdaterImpl
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.specialclass.util.SpecialClassConsumptionLimitImpl
import com.quadator.specialclass.util.SpecialClassTimeUtil
import com.quadator.specialclass.util.SpecialClassTimeUtilImpl

@Module
class SpecialClassUtilModule {

    @Provides
    fun provideSpecialClassTimeUtil(): SpecialClassTimeUtil = SpecialClassTimeUtilImpl()

    @Provides
    fun provideSpecialClassConsumptionLimit(
        appSharedPreference: AppSharedPreference
    ): SpecialClassConsumptionLimit = SpecialClassConsumptionLimitImpl(appSharedPreference)

    @Provides
    fun provideLimitingSCGoalCacheUpdater(
        appSharedPreference: AppSharedPreference,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface
    ): LimitingSCGoalCacheUpdater = LimitingSCGoalCacheUpdaterImpl(
        appSharedPreference, cmsService, remoteCacheProvider
    )
}
