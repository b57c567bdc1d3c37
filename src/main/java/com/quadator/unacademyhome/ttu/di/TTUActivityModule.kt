/*
 * Dagger module for the TTU activity. It gets the view model through a ViewModelProvider scoped to
 * the activity, so the same instance survives configuration changes. It builds the list controller
 * with the activity itself as the click listener.
 */
package com.quadator.unacademyhome.ttu.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.unacademyhome.ttu.TTUActivity
import com.quadator.unacademyhome.ttu.TTUActivityController
import com.quadator.unacademyhome.ttu.TTUViewModel
import dagger.Module
import dagger.Provides

@Module
class TTUActivityModule {

    @Provides
    fun provideViewModel(activity: TTUActivity, factory: AppViewModelFactory): TTUViewModel{
        return ViewModelProvider(activity, factory)[TTUViewModel::class.java]
    }

    @Provides
    fun providesTTUActivityController(ttuHelperApi: TtuHelperApi, listener: TTUActivity, commonEvents: CommonEventsInterface): TTUActivityController {
        return TTUActivityController(ttuHelperApi, listener, commonEvents)
    }
}
