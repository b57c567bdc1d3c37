package com.quadator.livementorship.common.di

import com.quadator.livementorship.LivementorshipApiImpl
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents
import com.quadator.livementorship.repos.LMRepository

class LivementorshipApiBuilderModule() {

    /**
     * Each call builds a new LivementorshipApiImpl from the three given dependencies.
     */
    fun provideLivementorshipApi(
        lmpSalesEvents: LmpSalesEvents,
        lmRepository: LMRepository,
        lmEvents: LMEvents,
    ): LivementorshipApi = LivementorshipApiImpl(lmpSalesEvents, lmRepository, lmEvents)
}
