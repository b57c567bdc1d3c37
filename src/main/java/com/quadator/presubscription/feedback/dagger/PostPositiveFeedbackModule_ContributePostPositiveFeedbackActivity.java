/*
 * Backs the PostPositiveFeedbackActivity contribution. Its factory is bound into the class-keyed
 * map, so dagger.android's dispatching injector hands an activity of this exact class to the
 * nested subcomponent.
 */
package com.quadator.presubscription.feedback.dagger;

import com.quadator.presubscription.feedback.ui.PostPositiveFeedbackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PostPositiveFeedbackModule_ContributePostPositiveFeedbackActivity.PostPositiveFeedbackActivitySubcomponent.class
)
public abstract class PostPositiveFeedbackModule_ContributePostPositiveFeedbackActivity {
  private PostPositiveFeedbackModule_ContributePostPositiveFeedbackActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PostPositiveFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostPositiveFeedbackActivitySubcomponent.Factory builder);

  /**
   * Injects a PostPositiveFeedbackActivity using PostPositiveFeedbackActivityModule plus the
   * bindings of its parent component; it declares no members of its own.
   */
  @Subcomponent(
      modules = PostPositiveFeedbackActivityModule.class
  )
  public interface PostPositiveFeedbackActivitySubcomponent extends AndroidInjector<PostPositiveFeedbackActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PostPositiveFeedbackActivity> {
    }
  }
}
