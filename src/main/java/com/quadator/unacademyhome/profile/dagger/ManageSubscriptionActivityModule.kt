/*
 * Dagger module that gives ManageSubscriptionActivity a ProfileViewModel created through
 * AppViewModelFactory.
 */
package com.quadator.unacademyhome.profile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import dagger.Module
import dagger.Provides

@Module
class ManageSubscriptionActivityModule {

    @Provides
    fun providesProfileViewModel(
        manageSubscriptionActivity: ManageSubscriptionActivity,
        appViewModelFactory: AppViewModelFactory
    ): ProfileViewModel {
        // Because this activity is the store owner, it gets its own ProfileViewModel, separate
        // from the one any other activity holds.
        return ViewModelProvider(manageSubscriptionActivity,appViewModelFactory)[ProfileViewModel::class.java]
    }
}
