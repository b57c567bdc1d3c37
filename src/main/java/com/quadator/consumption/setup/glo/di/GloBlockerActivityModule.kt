/*
 * A Dagger module that supplies GLOBlockerViewModel from the GLOBlockerActivity's ViewModelStore,
 * created through AppViewModelFactory. Repeated injections within one activity instance resolve to
 * the same stored ViewModel.
 */
package com.quadator.consumption.setup.glo.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity
import com.quadator.consumption.setup.glo.viewmodels.GLOBlockerViewModel
import dagger.Module
import dagger.Provides

@Module
class GloBlockerActivityModule {
    @Provides
    fun provideGloBlockerViewModel(gloBlockerActivity: GLOBlockerActivity, factory: AppViewModelFactory) =
        ViewModelProvider(gloBlockerActivity, factory).get(GLOBlockerViewModel::class.java)
}
