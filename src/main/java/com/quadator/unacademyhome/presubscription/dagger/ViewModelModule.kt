/*
 * Puts WelcomeViewModel and TtuViewModel into a Dagger map of ViewModel bindings keyed by class,
 * for lookup by view-model class.
 */
package com.quadator.unacademyhome.presubscription.dagger

import androidx.lifecycle.ViewModel

import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.unacademyhome.presubscription.viewModel.TtuViewModel
import com.quadator.unacademyhome.presubscription.viewModel.WelcomeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {
    /**
     * Binds hands over the injected instance unchanged, so WelcomeViewModel must itself be
     * constructible by Dagger; two entries with one key fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    internal abstract fun bindsWelcomeModel(welcomeViewModel: WelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TtuViewModel::class)
    internal abstract fun bindsTtuModel(ttuViewModel: TtuViewModel): ViewModel
}
