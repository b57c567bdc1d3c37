/*
 * Puts SeeAllTestFragment into dagger-android's injector map. A fragment-scoped subcomponent
 * installing SeeAllTestFragmentModule is declared, and its factory is bound into the map under the
 * fragment's class key. Injecting the fragment looks up that key, creates a subcomponent through
 * the factory and injects the fragment's members.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.SeeAllTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SeeAllTestFragModule_ContributesSeeAllTestFragment.SeeAllTestFragmentSubcomponent.class
)
public abstract class SeeAllTestFragModule_ContributesSeeAllTestFragment {
  private SeeAllTestFragModule_ContributesSeeAllTestFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SeeAllTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeeAllTestFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given SeeAllTestFragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = SeeAllTestFragmentModule.class
  )
  public interface SeeAllTestFragmentSubcomponent extends AndroidInjector<SeeAllTestFragment> {
    /**
     * Creates the subcomponent from the fragment instance being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SeeAllTestFragment> {
    }
  }
}
