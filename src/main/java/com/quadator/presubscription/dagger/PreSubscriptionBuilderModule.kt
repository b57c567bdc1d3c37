/*
 * Builds the presubscription data layer. A PreSubscriptionSharedPref is bound to the Application,
 * and a PreSubscriptionRepository combines it with the network service, the app-wide preferences,
 * Moshi, CmsService and the remote cache provider.
 */
package com.quadator.presubscription.dagger

import android.app.Application

import com.squareup.moshi.Moshi
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.presubscription.networking.services.PreSubscriptionService
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.presubscription.repository.PreSubscriptionSharedPref

import dagger.Module
import dagger.Provides

@Module
class PreSubscriptionBuilderModule {
    /**
     * The pref parameter is satisfied by providesPreSubscriptionSharePref below. Since neither
     * provider is scoped, every repository gets its own new preference wrapper.
     */
    @Provides
    fun providesPreSubscriptionRepository(
        service: PreSubscriptionService,
        pref: PreSubscriptionSharedPref, appSharedPref: AppSharedPreference,
        moshi : Moshi,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface

    ): PreSubscriptionRepository {
        return PreSubscriptionRepository(service, pref, appSharedPref, moshi, cmsService, remoteCacheProvider)
    }

    /**
     * Taking the Application rather than an Activity ties the preference object to the
     * process-wide context instead of a single screen's lifecycle.
     */
    @Provides
    fun providesPreSubscriptionSharePref(application: Application): PreSubscriptionSharedPref = PreSubscriptionSharedPref(application)

}
