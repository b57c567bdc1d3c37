/*
 * Puts TopicGroupFragment into dagger-android's injector map. A fragment-scoped subcomponent
 * installing TopicGroupFragmentModule is declared, and its factory is bound into the map under the
 * fragment's class key. Injecting the fragment looks up that key, creates a subcomponent through
 * the factory and injects the fragment's members.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.TopicGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TopicGroupFragModule_ContributedTopicGroupFragment.TopicGroupFragmentSubcomponent.class
)
public abstract class TopicGroupFragModule_ContributedTopicGroupFragment {
  private TopicGroupFragModule_ContributedTopicGroupFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TopicGroupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopicGroupFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given TopicGroupFragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = TopicGroupFragmentModule.class
  )
  public interface TopicGroupFragmentSubcomponent extends AndroidInjector<TopicGroupFragment> {
    /**
     * Creates the subcomponent from the fragment instance being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TopicGroupFragment> {
    }
  }
}
