/*
 * Dagger module for the manage-subscription activity's graph. It supplies the activity's view
 * model, fetched from the activity's `ViewModelProvider` through the shared `AppViewModelFactory`,
 * and a text helper built around the pre-subscription date helper.
 */
package com.quadator.profile.managesubscription.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.profile.managesubscription.ManageSubscriptionActivity
import com.quadator.profile.managesubscription.ManageSubscriptionTextHelper
import com.quadator.profile.managesubscription.ManageSubscriptionViewModel
import dagger.Module
import dagger.Provides

@Module
class ManageSubscriptionActivityModule {

    @Provides
    fun providesManageSubscriptionViewModel(
        manageSubscriptionActivity: ManageSubscriptionActivity,
        appViewModelFactory: AppViewModelFactory
    ): ManageSubscriptionViewModel {
        // Scoping the provider to the activity means repeated injections on the same activity
        // instance get the one view model held in its store, rather than a new object each time.
        return ViewModelProvider(
            manageSubscriptionActivity,
            appViewModelFactory
        ).get(ManageSubscriptionViewModel::class.java)
    }

    @Provides
    fun providesManageSubscriptionTextHelper(
        preSubDateHelper: PreSubDateHelper
    ): ManageSubscriptionTextHelper {
        // Only the date helper is passed in, so any other constructor parameters keep their
        // defaults.
        return ManageSubscriptionTextHelper(
            dateHelper = preSubDateHelper
        )
    }
}
