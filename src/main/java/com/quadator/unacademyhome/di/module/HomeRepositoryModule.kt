/*
 * Builds HomeRepository on the two home services from HomeNetworkingModule; it is unscoped, so
 * each injection gets a new repository.
 */
package com.quadator.unacademyhome.di.module

import com.quadator.unacademyhome.Networking.HomeCMSService
import com.quadator.unacademyhome.Networking.HomeService
import com.quadator.unacademyhome.repository.HomeRepository

import dagger.Module
import dagger.Provides

@Module
class HomeRepositoryModule {
    @Provides
    fun providesHomeRepository(
        homeService: HomeService,
        homeCMSService: HomeCMSService
    ): HomeRepository {
        return HomeRepository(
            homeService,
            homeCMSService
        )
    }
}
