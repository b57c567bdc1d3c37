/*
 * Registers PostClassRecommendationActivity with dagger-android. A subcomponent built from the
 * activity DiBuilder and the fragment builder module injects one activity instance. Its factory is
 * put into the injector map under the activity's class.
 */
package com.quadator.askadoubt.postclassrecommendation.di;

import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PostClassRecommendationBuilderModule_ContributePostClassRecommendationActivity.PostClassRecommendationActivitySubcomponent.class
)
public abstract class PostClassRecommendationBuilderModule_ContributePostClassRecommendationActivity {
  private PostClassRecommendationBuilderModule_ContributePostClassRecommendationActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PostClassRecommendationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostClassRecommendationActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {PostClassRecommendationActivityDiBuilder.class, PostClassRecommendationFragmentBuilderModule.class}
  )
  public interface PostClassRecommendationActivitySubcomponent extends AndroidInjector<PostClassRecommendationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PostClassRecommendationActivity> {
    }
  }
}
