/*
 * Backs the TopicGroupHomeFeedActivity contribution. The nested subcomponent injects the activity
 * with the bindings of TopicGroupHomeFeedActivityModule plus those of its parent component. Its
 * factory is bound into the class-keyed map that the dispatching injector reads.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.TopicGroupHomeFeedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TopicGroupModule_ContributeTopicGroupHomeFeedActivity.TopicGroupHomeFeedActivitySubcomponent.class
)
public abstract class TopicGroupModule_ContributeTopicGroupHomeFeedActivity {
  private TopicGroupModule_ContributeTopicGroupHomeFeedActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TopicGroupHomeFeedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopicGroupHomeFeedActivitySubcomponent.Factory builder);

  /**
   * Injects the members of a TopicGroupHomeFeedActivity instance through AndroidInjector.
   */
  @Subcomponent(
      modules = TopicGroupHomeFeedActivityModule.class
  )
  public interface TopicGroupHomeFeedActivitySubcomponent extends AndroidInjector<TopicGroupHomeFeedActivity> {
    /**
     * Adds nothing to AndroidInjector.Factory; the inherited create(instance) binds the activity
     * into the subcomponent before injecting it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TopicGroupHomeFeedActivity> {
    }
  }
}
