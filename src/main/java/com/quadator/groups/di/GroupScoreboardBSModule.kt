/*
 * Dagger module that supplies a new GroupScoreboardController, which has no dependencies, on each
 * injection.
 */
package com.quadator.groups.di

import com.quadator.groups.epoxy.GroupScoreboardController
import dagger.Module
import dagger.Provides

@Module
class GroupScoreboardBSModule {

    @Provides
    fun provideEpoxyController(): GroupScoreboardController {
        return GroupScoreboardController()
    }
}
