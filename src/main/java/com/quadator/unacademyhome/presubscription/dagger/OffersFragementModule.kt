/*
 * Dagger module supplying an OffersController built without arguments, a fresh instance per
 * injection.
 */
package com.quadator.unacademyhome.presubscription.dagger

import com.quadator.unacademyhome.presubscription.OffersController
import dagger.Module
import dagger.Provides

@Module
class OffersFragementModule {

    @Provides
    fun providesOffersController(): OffersController {
        return OffersController()
    }
}
