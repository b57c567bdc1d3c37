package com.quadator.askadoubt.postclassrecommendation.di

import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationFragment
import com.quadator.askadoubt.postclassrecommendation.vertical.PostClassRecommendationVerticalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the fragment of the post class recommendation graph under its activity's
 * subcomponent, so that it gets the activity's view model.
 */
@Module
abstract class PostClassRecommendationFragmentBuilderModule {

    @ContributesAndroidInjector(modules = [PostClassRecommendationFragmentComponentDiBuilder::class])
    abstract fun contributePostClassRecommendationFragment(): PostClassRecommendationFragment

    @ContributesAndroidInjector(modules = [PostClassRecommendationFragmentVerticalComponentDiBuilder::class])
    abstract fun contributePostClassRecommendationVerticalFragment(): PostClassRecommendationVerticalFragment
}
