/*
 * Supplies the TtuViewModel for WelcomeHomeActivity by asking ViewModelProvider, with the injected
 * AppViewModelFactory, for that activity's instance.
 */
package com.quadator.unacademyhome.presubscription.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity
import com.quadator.unacademyhome.presubscription.viewModel.TtuViewModel

import dagger.Module
import dagger.Provides

@Module
internal class TtuActivityModule {
    /**
     * ViewModelProvider returns the instance already stored for this activity, and uses the
     * factory only when none exists yet.
     */
    @ActivityScope
    @Provides
    fun providedTtuActivityModule(
        activity: WelcomeHomeActivity,
        factory: AppViewModelFactory
    ): TtuViewModel = ViewModelProvider(
        activity,
        factory
    ).get(TtuViewModel::class.java)
}
