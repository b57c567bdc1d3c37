package com.quadator.compete.di.activity

import androidx.lifecycle.ViewModelProvider

import com.quadator.compete.CompeteActivity
import com.quadator.compete.viewmodels.CompeteGamePlayViewModel
import com.quadator.compete.viewmodels.CompeteResultViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

/**
 * All view models are scoped to the activity. Repeated requests return the same instance until the
 * activity finishes, and it survives configuration changes.
 */
class CompeteActivityBuilderModule {
    /**
     * The factory runs only on the first request for this class. Later requests reuse the stored
     * instance.
     */
    fun providesCompeteActivityViewModel(activity: CompeteActivity, factory: AppViewModelFactory): CompeteViewModel {
        return ViewModelProvider(activity, factory).get(CompeteViewModel::class.java)
    }

    fun providesCompeteGamePlayViewModel(activity: CompeteActivity, factory: AppViewModelFactory): CompeteGamePlayViewModel {
        return ViewModelProvider(activity, factory).get(CompeteGamePlayViewModel::class.java)
    }

    fun providesCompeteResultViewModel(activity: CompeteActivity, factory: AppViewModelFactory): CompeteResultViewModel {
        return ViewModelProvider(activity, factory).get(CompeteResultViewModel::class.java)
    }
}
