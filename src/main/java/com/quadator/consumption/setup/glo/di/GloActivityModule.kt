/*
 * A Dagger module that supplies GLOViewModel and OfflineCentreOnboardingViewModel, both taken from
 * the GLOActivity's ViewModelStore and created through AppViewModelFactory.
 */
package com.quadator.consumption.setup.glo.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.setup.glo.GLOActivity
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.consumption.setup.offlineCentre.viewmodel.OfflineCentreOnboardingViewModel
import dagger.Module
import dagger.Provides

@Module
class GloActivityModule {
    @Provides
    fun provideGloViewModel(gloActivity: GLOActivity, factory: AppViewModelFactory) =
        ViewModelProvider(gloActivity, factory).get(GLOViewModel::class.java)

    /**
     * ViewModelProvider keys entries by class. Both view models therefore sit side by side in the
     * same activity store, and each class resolves to one shared instance per GLOActivity.
     */
    @Provides
    fun provideOfflineOnBoardingViewModel(gloActivity: GLOActivity, factory: AppViewModelFactory) =
        ViewModelProvider(gloActivity, factory).get(OfflineCentreOnboardingViewModel::class.java)
}
