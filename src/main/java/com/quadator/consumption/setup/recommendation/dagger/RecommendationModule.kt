/*
 * Wires RecommendationActivity into dagger.android. Its generated subcomponent carries
 * ActivityScope and installs RecommendationActivityModule, while the included ViewModelModule and
 * RecommendationRepositoryModule bindings sit in the parent component.
 */
package com.quadator.consumption.setup.recommendation.dagger

import com.quadator.consumption.setup.recommendation.RecommendationActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ViewModelModule::class, RecommendationRepositoryModule::class])
abstract class RecommendationModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [RecommendationActivityModule::class])
    abstract fun contributeRecommendationActivity() : RecommendationActivity
}
