/*
 * Declares one binding: a welcome-screen Epoxy controller that needs no dependencies.
 */
package com.quadator.askadoubt.di.aadmodules

import com.quadator.askadoubt.epoxy.controllers.AadWelcomeItemsController

import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class WelcomeFragModule {
    /**
     * FragmentScope keeps one instance per fragment component.
     */
    @Provides
    @FragmentScope
    fun provideEpoxyController(): AadWelcomeItemsController = AadWelcomeItemsController()
}
