/*
 * Dagger module that builds the vertical-layout controller from the injected fragment and that
 * fragment's context.
 */
package com.quadator.askadoubt.postclassrecommendation.di

import com.quadator.askadoubt.postclassrecommendation.vertical.PostClassRecommendationVerticalController
import com.quadator.askadoubt.postclassrecommendation.vertical.PostClassRecommendationVerticalFragment
import dagger.Module
import dagger.Provides

@Module
class PostClassRecommendationFragmentVerticalComponentDiBuilder {
    @Provides
    fun providesController(fragment: PostClassRecommendationVerticalFragment):
            PostClassRecommendationVerticalController =
        PostClassRecommendationVerticalController(fragment, fragment.requireContext())
}
