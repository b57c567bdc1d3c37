/*
 * Dagger module that gives the class-rating screen its ViewModel and its analytics helper, built
 * from the host activity and from objects already in the graph.
 */
package com.quadator.askadoubt.classrating.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.askadoubt.classrating.ClassRatingViewModel
import com.quadator.askadoubt.classrating.analytics.ClassRatingAnalytics
import com.quadator.askadoubt.ui.AskADoubtActivity
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ClassRatingActivityBuilderModule {

    /**
     * ViewModelProvider keeps the instance on the activity, so every injection inside one activity
     * gets the same ViewModel.
     */
    @Provides
    fun provideViewModel(
        activity: AskADoubtActivity,
        factory: AppViewModelFactory
    ): ClassRatingViewModel =
        ViewModelProvider(activity, factory)[ClassRatingViewModel::class.java]

    @Provides
    fun provideEvents(analyticsManager: IAnalyticsManager) = ClassRatingAnalytics(analyticsManager)
}
