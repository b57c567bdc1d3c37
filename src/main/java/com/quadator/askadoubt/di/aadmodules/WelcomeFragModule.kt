package com.quadator.askadoubt.di.aadmodules

import com.quadator.askadoubt.epoxy.controllers.AadWelcomeItemsController

import dagger.Module
import dagger.Provides

@Module
class WelcomeFragModule {
    /**
     * The controller takes no dependencies, so no Context binding exists in this module.
     */
    @Provides
    fun provideEpoxyController(): AadWelcomeItemsController = AadWelcomeItemsController()
}
