/*
 * Dagger module that supplies the post-class recommendation view model to its activity, building
 * it through the shared AppViewModelFactory.
 */
package com.quadator.askadoubt.postclassrecommendation.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationActivity
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class PostClassRecommendationActivityDiBuilder {
    @Provides
    fun provideViewModel(activity: PostClassRecommendationActivity, factory: AppViewModelFactory): PostClassRecommendationViewModel {
        // ViewModelProvider stores the instance in this activity's ViewModelStore, so it survives
        // rotation and repeated provides return one object.
        return ViewModelProvider(activity, factory)[PostClassRecommendationViewModel::class.java]
    }
}
