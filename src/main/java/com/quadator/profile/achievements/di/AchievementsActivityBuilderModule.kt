/*
 * Dagger module that supplies the achievements screen with its view model and controller, both
 * built from the injected AchievementsActivity.
 */
package com.quadator.profile.achievements.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.profile.achievements.AchievementsActivity
import com.quadator.profile.achievements.AchievementsController
import com.quadator.profile.achievements.AchievementsViewModel
import dagger.Module
import dagger.Provides

@Module
class AchievementsActivityBuilderModule {
    @Provides
    fun providesAchievementsViewModel(
        achievementsActivity: AchievementsActivity,
        appViewModelFactory: AppViewModelFactory
    ): AchievementsViewModel {
        // The provider is scoped to the activity, so repeated requests within it get the same
        // stored view model. appViewModelFactory creates it only on the first request.
        return ViewModelProvider(achievementsActivity, appViewModelFactory)[AchievementsViewModel::class.java]
    }

    @Provides
    fun providesAchievementsController(context: AchievementsActivity) = AchievementsController(context)
}
