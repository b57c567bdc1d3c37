package com.quadator.livementorship.di

import com.quadator.livementorship.epoxy_models.LMLiveDoubtBookingFeedbackController
import dagger.Module
import dagger.Provides

@Module
class LMLiveDoubtBookingFeedbackBSModule {

    /**
     * Unscoped, so each injection site receives a new controller.
     */
    @Provides
    fun provideEpoxyController(): LMLiveDoubtBookingFeedbackController {
        return LMLiveDoubtBookingFeedbackController()
    }
}
