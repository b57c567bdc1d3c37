/*
 * A Dagger module that supplies GLOGoalWelcomeViewModel from the GLOGoalWelcomeActivity's
 * ViewModelStore, created through AppViewModelFactory. Repeated injections within one activity
 * instance resolve to the same stored ViewModel.
 */
package com.quadator.consumption.setup.glo.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.setup.glo.GLOGoalWelcomeActivity
import com.quadator.consumption.setup.glo.viewmodels.GLOGoalWelcomeViewModel
import dagger.Module
import dagger.Provides

@Module
class GLOGoalWelcomeActivityModule {
    @Provides
    fun provideGLOGoalWelcomeViewModel(activity: GLOGoalWelcomeActivity, factory: AppViewModelFactory) =
        ViewModelProvider(activity, factory).get(GLOGoalWelcomeViewModel::class.java)
}
