/*
 * Puts ScheduleLandingFragment into dagger-android's injector map. A fragment-scoped subcomponent
 * without modules is declared, and its factory is bound into the map under the fragment's class
 * key. When the fragment is injected, that key yields the factory, which creates a new
 * subcomponent and fills the fragment's injected members.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.ScheduleLandingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchScheduleLandingFragModule_ContributesBatchScheduleLandingFragment.ScheduleLandingFragmentSubcomponent.class
)
public abstract class BatchScheduleLandingFragModule_ContributesBatchScheduleLandingFragment {
  private BatchScheduleLandingFragModule_ContributesBatchScheduleLandingFragment() {
  }

  /**
   * Without this map entry the fragment has no injector to find.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleLandingFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given ScheduleLandingFragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface ScheduleLandingFragmentSubcomponent extends AndroidInjector<ScheduleLandingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScheduleLandingFragment> {
    }
  }
}
