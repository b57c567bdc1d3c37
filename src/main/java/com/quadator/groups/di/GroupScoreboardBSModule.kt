package com.quadator.groups.di

import com.quadator.groups.epoxy.GroupScoreboardController

class GroupScoreboardBSModule {

    /**
     * No dependencies, and each call returns a new, unshared controller.
     */
    fun provideEpoxyController(): GroupScoreboardController {
        return GroupScoreboardController()
    }
}
