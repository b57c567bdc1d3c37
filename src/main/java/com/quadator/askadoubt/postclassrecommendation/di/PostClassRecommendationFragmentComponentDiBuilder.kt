/*
 * Dagger module that builds a PostClassRecommendationController bound to the injected fragment;
 * being unscoped, each injection request constructs a new controller.
 */
package com.quadator.askadoubt.postclassrecommendation.di

import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationController
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationFragment
import dagger.Module
import dagger.Provides

@Module
class PostClassRecommendationFragmentComponentDiBuilder {
    @Provides
    fun providesController(fragment: PostClassRecommendationFragment):
            PostClassRecommendationController = PostClassRecommendationController(fragment)
}
