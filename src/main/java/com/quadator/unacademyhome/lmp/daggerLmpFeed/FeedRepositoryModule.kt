/*
 * Dagger module that builds an LmpFeedRepository around the LMService. It has no scope, so each
 * injection gets a new repository.
 */
package com.quadator.unacademyhome.lmp.daggerLmpFeed

import com.quadator.livementorship.repos.LMService
import com.quadator.unacademyhome.lmp.repository.LmpFeedRepository

import dagger.Module
import dagger.Provides

@Module
class FeedRepositoryModule {

    @Provides
    fun providesLmpFeedRepository(lmService: LMService) = LmpFeedRepository(lmService)
}
