/*
 * Dagger module that gets SavedViewModel from a ViewModelProvider keyed on SavedActivity. The same
 * instance survives configuration changes and is held once per activity scope.
 */
package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.ui.SavedActivity
import com.quadator.saved.viewmodel.SavedViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.ActivityScope

@Module
class SavedActivityModule {

    @Provides
    @ActivityScope
    fun provideSavedViewModel(
        activity: SavedActivity, factory: AppViewModelFactory
    ): SavedViewModel {
        return ViewModelProvider(activity, factory)[SavedViewModel::class.java]
    }
}
