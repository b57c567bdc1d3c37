/*
 * Dagger module that supplies the live-mentorship API, built from the sales events, repository and
 * events objects Dagger injects.
 */
package com.quadator.livementorship.common.di

import com.quadator.livementorship.LivementorshipApiImpl
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents
import com.quadator.livementorship.repos.LMRepository
import dagger.Module
import dagger.Provides

@Module
class LivementorshipApiBuilderModule() {

    /**
     * This binding has no scope annotation, so each injection site can receive a new
     * LivementorshipApiImpl.
     */
    @Provides
    fun provideLivementorshipApi(
        lmpSalesEvents: LmpSalesEvents,
        lmRepository: LMRepository,
        lmEvents: LMEvents,
    ): LivementorshipApi = LivementorshipApiImpl(lmpSalesEvents, lmRepository, lmEvents)
}
