package com.quadator.livementorship.common.di

import com.quadator.livementorship.LivementorshipNavigationImpl
import com.quadator.livementorship.api.LivementorshipNavigation

class LivementorshipNavigationBuilderModule() {

    /**
     * Takes no dependencies; every call returns a new LivementorshipNavigationImpl.
     */
    fun provideLivementorshipNavigation(): LivementorshipNavigation = LivementorshipNavigationImpl()
}
