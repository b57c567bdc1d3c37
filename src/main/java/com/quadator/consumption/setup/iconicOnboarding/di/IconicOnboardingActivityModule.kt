/*
 * Activity-level bindings: the onboarding activity is offered as the graph's Context, and the
 * mentor-assigning view model is kept in the activity's own ViewModelStore.
 */
package com.quadator.consumption.setup.iconicOnboarding.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.setup.iconicOnboarding.ui.IconicOnboardingActivity
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.MentorAssigningViewModel
import dagger.Module
import dagger.Provides

@Module
class IconicOnboardingActivityModule {
    @Provides
    fun provideContext(activity: IconicOnboardingActivity): Context {
        return activity
    }

    @Provides
    fun providesMentorAssigningViewModel(
        activity: IconicOnboardingActivity,
        factory: AppViewModelFactory
    ): MentorAssigningViewModel {
        // With the activity as owner, every request made with this activity receives the same
        // stored instance, not a per-fragment one.
        return ViewModelProvider(activity, factory).get(MentorAssigningViewModel::class.java)
    }
}
