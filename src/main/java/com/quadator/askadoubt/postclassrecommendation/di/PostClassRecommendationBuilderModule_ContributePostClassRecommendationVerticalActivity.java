/*
 * Registers PostClassRecommendationVerticalActivity with dagger-android. The subcomponent below is
 * built from the vertical activity's DiBuilder and the shared fragment builder module. Its factory
 * is filed in the injector map under the vertical activity's class.
 */
package com.quadator.askadoubt.postclassrecommendation.di;

import com.quadator.askadoubt.postclassrecommendation.vertical.PostClassRecommendationVerticalActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PostClassRecommendationBuilderModule_ContributePostClassRecommendationVerticalActivity.PostClassRecommendationVerticalActivitySubcomponent.class
)
public abstract class PostClassRecommendationBuilderModule_ContributePostClassRecommendationVerticalActivity {
  private PostClassRecommendationBuilderModule_ContributePostClassRecommendationVerticalActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PostClassRecommendationVerticalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostClassRecommendationVerticalActivitySubcomponent.Factory builder);

  /**
   * Including the fragment builder module makes the fragment subcomponents children of this one.
   * Fragments injected in this activity can therefore use the bindings installed here.
   */
  @Subcomponent(
      modules = {PostClassRecommendationVerticalActivityDiBuilder.class, PostClassRecommendationFragmentBuilderModule.class}
  )
  public interface PostClassRecommendationVerticalActivitySubcomponent extends AndroidInjector<PostClassRecommendationVerticalActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PostClassRecommendationVerticalActivity> {
    }
  }
}
