/*
 * Registers the injector for PostClassRecommendationVerticalFragment with Dagger-Android. The
 * subcomponent factory is bound into the injector map under the fragment's class. When the
 * fragment is injected, Dagger finds that factory and builds the subcomponent with
 * PostClassRecommendationFragmentVerticalComponentDiBuilder. The subcomponent then fills the
 * fragment's @Inject fields.
 */
package com.quadator.askadoubt.postclassrecommendation.di;

import com.quadator.askadoubt.postclassrecommendation.vertical.PostClassRecommendationVerticalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PostClassRecommendationFragmentBuilderModule_ContributePostClassRecommendationVerticalFragment.PostClassRecommendationVerticalFragmentSubcomponent.class
)
public abstract class PostClassRecommendationFragmentBuilderModule_ContributePostClassRecommendationVerticalFragment {
  private PostClassRecommendationFragmentBuilderModule_ContributePostClassRecommendationVerticalFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PostClassRecommendationVerticalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostClassRecommendationVerticalFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PostClassRecommendationFragmentVerticalComponentDiBuilder.class
  )
  public interface PostClassRecommendationVerticalFragmentSubcomponent extends AndroidInjector<PostClassRecommendationVerticalFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PostClassRecommendationVerticalFragment> {
    }
  }
}
