package com.quadator.specialclass.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.specialclass.ui.activity.SpecialClassActivity
import com.quadator.specialclass.viewmodel.SpecialClassHomeViewModel

class SpecialClassActivityModule {

    /**
     * Scoped to the activity, so every lookup made with the same activity gets one shared
     * instance.
     */
    fun providesSpecialClassHomeViewModel(
        activity: SpecialClassActivity,
        factory: AppViewModelFactory
    ): SpecialClassHomeViewModel {
        return ViewModelProvider(activity, factory)[SpecialClassHomeViewModel::class.java]
    }
}
