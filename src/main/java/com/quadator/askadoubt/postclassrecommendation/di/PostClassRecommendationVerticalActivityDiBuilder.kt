/*
 * Dagger module that gives the vertical activity the same PostClassRecommendationViewModel type as
 * the other activity, created by AppViewModelFactory.
 */
package com.quadator.askadoubt.postclassrecommendation.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationViewModel
import com.quadator.askadoubt.postclassrecommendation.vertical.PostClassRecommendationVerticalActivity
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class PostClassRecommendationVerticalActivityDiBuilder {
    
    @Provides
    fun provideViewModel(activity: PostClassRecommendationVerticalActivity, factory: AppViewModelFactory): PostClassRecommendationViewModel {
        // The instance lives in this activity's ViewModelStore, so it outlives configuration
        // changes and later provides in the same activity return it again.
        return ViewModelProvider(activity, factory)[PostClassRecommendationViewModel::class.java]
    }
}
