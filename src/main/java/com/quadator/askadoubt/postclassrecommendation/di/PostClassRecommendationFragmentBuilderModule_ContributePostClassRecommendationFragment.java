/*
 * Registers PostClassRecommendationFragment with dagger-android. A per-fragment subcomponent
 * installs only the fragment's own DiBuilder, and its factory is filed in the injector map under
 * the fragment's class.
 */
package com.quadator.askadoubt.postclassrecommendation.di;

import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PostClassRecommendationFragmentBuilderModule_ContributePostClassRecommendationFragment.PostClassRecommendationFragmentSubcomponent.class
)
public abstract class PostClassRecommendationFragmentBuilderModule_ContributePostClassRecommendationFragment {
  private PostClassRecommendationFragmentBuilderModule_ContributePostClassRecommendationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PostClassRecommendationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostClassRecommendationFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent sits under the activity subcomponent that includes
   * PostClassRecommendationFragmentBuilderModule. Bindings not found in the DiBuilder are looked
   * up in that activity's graph.
   */
  @Subcomponent(
      modules = PostClassRecommendationFragmentComponentDiBuilder.class
  )
  public interface PostClassRecommendationFragmentSubcomponent extends AndroidInjector<PostClassRecommendationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PostClassRecommendationFragment> {
    }
  }
}
