/*
 * Dagger module for the cancel-session screen. Its provider is unscoped, so each injection gets a
 * new CancelSessionController.
 */
package com.quadator.livementorship.di

import com.quadator.livementorship.epoxy_models.CancelSessionController
import dagger.Module
import dagger.Provides

@Module
class CancelSessionFragModule {

    @Provides
    fun provideCancelSessionEpoxyController() = CancelSessionController()
}
