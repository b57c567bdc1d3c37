/*
 * Supplies the intro fragment's view model from a ViewModelProvider bound to that fragment, so
 * re-injection reuses the stored instance and only the first request asks the shared factory to
 * create one.
 */
package com.quadator.consumption.setup.iconicOnboarding.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.setup.iconicOnboarding.ui.IconicIntroFragment
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.IconicIntroViewModel
import dagger.Module
import dagger.Provides

@Module
class IconicIntroFragModule {
    @Provides
    fun providesIconicInroViewModel(
        fragment: IconicIntroFragment,
        factory: AppViewModelFactory
    ): IconicIntroViewModel {
        return ViewModelProvider(fragment, factory).get(IconicIntroViewModel::class.java)
    }
}
