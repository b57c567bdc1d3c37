/*
 * Dagger module that builds a FaqController from an injected LmpSalesEvents, making a new
 * controller for every injection because the provider has no scope.
 */
package com.quadator.unacademyhome.presubscription.dagger

import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.presubscription.FaqController
import dagger.Module
import dagger.Provides

@Module
class FaqFragementModule {

    @Provides
    fun providesFaqController(lmpSalesEvents: LmpSalesEvents): FaqController {
        return FaqController(lmpSalesEvents)
    }
}
