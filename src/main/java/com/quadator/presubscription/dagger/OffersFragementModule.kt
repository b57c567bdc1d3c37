/*
 * Supplies an OffersController built without arguments, anew for each injection since the provider
 * has no scope.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.OffersController

import dagger.Module
import dagger.Provides

@Module
class OffersFragementModule {
    @Provides
    fun providesOffersController() = OffersController()
}
