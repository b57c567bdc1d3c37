/*
 * Puts TopicDetailsFragment into dagger-android's injector map. A fragment-scoped subcomponent
 * installing TopicDetailsFragmentModule is declared, and its factory is bound into the map under
 * the fragment's class key. Injecting the fragment looks up that key, creates a new subcomponent
 * through the factory and injects the fragment's members with it.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.TopicDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TopicDetailFragModule_ContributesTopicDetailsFragment.TopicDetailsFragmentSubcomponent.class
)
public abstract class TopicDetailFragModule_ContributesTopicDetailsFragment {
  private TopicDetailFragModule_ContributesTopicDetailsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TopicDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopicDetailsFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given TopicDetailsFragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = TopicDetailsFragmentModule.class
  )
  public interface TopicDetailsFragmentSubcomponent extends AndroidInjector<TopicDetailsFragment> {
    /**
     * Takes the fragment instance and yields its subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TopicDetailsFragment> {
    }
  }
}
