package com.quadator.askadoubt.postclassrecommendation.di

import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationActivity
import com.quadator.askadoubt.postclassrecommendation.vertical.PostClassRecommendationVerticalActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Lets dagger-android inject the two post class recommendation activities that AadNavigation
 * starts, each with its view model from its DiBuilder.
 */
@Module
abstract class PostClassRecommendationBuilderModule {

    @ContributesAndroidInjector(modules = [PostClassRecommendationActivityDiBuilder::class, PostClassRecommendationFragmentBuilderModule::class])
    abstract fun contributePostClassRecommendationActivity(): PostClassRecommendationActivity

    @ContributesAndroidInjector(modules = [PostClassRecommendationVerticalActivityDiBuilder::class, PostClassRecommendationFragmentBuilderModule::class])
    abstract fun contributePostClassRecommendationVerticalActivity(): PostClassRecommendationVerticalActivity
}
