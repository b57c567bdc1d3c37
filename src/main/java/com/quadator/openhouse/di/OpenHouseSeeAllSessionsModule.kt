/*
 * Supplies OpenHouseSeeAllSessionsViewModel to OpenHouseSeeAllSessionsActivity.
 */
package com.quadator.openhouse.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.openhouse.activity.OpenHouseSeeAllSessionsActivity
import com.quadator.openhouse.viewmodel.OpenHouseSeeAllSessionsViewModel
import dagger.Module
import dagger.Provides

@Module
class OpenHouseSeeAllSessionsModule {
    @Provides
    fun provideOpenHouseSeeAllSessionsViewModel(
        activity: OpenHouseSeeAllSessionsActivity,
        factory: AppViewModelFactory
    ): OpenHouseSeeAllSessionsViewModel {
        // The ViewModel is keyed by class in the activity's store, so repeated injections within
        // the activity's lifetime share one instance and the factory is called once.
        return ViewModelProvider(activity, factory).get(OpenHouseSeeAllSessionsViewModel::class.java)
    }
}
