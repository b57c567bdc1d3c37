/*
 * Dagger module for AchievementsActivity that supplies a ProfileViewModel owned by that activity
 * and an AchievementsController built from the injected ImageLoader.
 */
package com.quadator.unacademyhome.profile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.unacademyhome.profile.activity.AchievementsActivity
import com.quadator.unacademyhome.profile.epoxy.controller.AchievementsController
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import dagger.Module
import dagger.Provides

@Module
class AcheivementsActivityModule {

    @Provides
    fun providesProfileViewModel(
        achievementsActivity: AchievementsActivity,
        appViewModelFactory: AppViewModelFactory
    ): ProfileViewModel {
        // The activity is the ViewModel store owner, so repeated requests from the same activity
        // get the same instance, and the factory runs only on the first request.
        return ViewModelProvider(achievementsActivity,appViewModelFactory)[ProfileViewModel::class.java]
    }

    @Provides
    fun getController(imageLoader: ImageLoader): AchievementsController{
        return AchievementsController(imageLoader)
    }
}
