/*
 * Builds FaqController from two analytics interfaces and the live-mentorship navigation.
 * CommonEventsInterface arrives as the CommonEventsImpl wrapper from
 * PreSubscriptionApiBuilderModule, and the unscoped provider creates a new controller on each
 * injection.
 */
package com.quadator.presubscription.dagger

import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmpSalesEventsInterface
import com.quadator.presubscription.FaqController
import com.quadator.presubscription.api.interfaces.CommonEventsInterface

import dagger.Module
import dagger.Provides

@Module

class FaqFragementModule {
    @Provides
    fun providesFaqController(lmpSalesEvents: LmpSalesEventsInterface, commonEvents: CommonEventsInterface, livementorshipNavigation: LivementorshipNavigation) =
        FaqController(lmpSalesEvents, commonEvents, livementorshipNavigation)
}
