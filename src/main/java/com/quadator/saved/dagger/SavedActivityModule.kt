package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.ui.SavedActivity
import com.quadator.saved.viewmodel.SavedViewModel

class SavedActivityModule {

    fun provideSavedViewModel(
        activity: SavedActivity, factory: AppViewModelFactory
    ): SavedViewModel {
        return ViewModelProvider(activity, factory)[SavedViewModel::class.java]
    }
}
