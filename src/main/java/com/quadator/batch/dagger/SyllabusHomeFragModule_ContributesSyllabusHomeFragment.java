/*
 * Puts SyllabusHomeFragment into dagger-android's injector map. A fragment-scoped subcomponent
 * installing SyllabusHomeFragmentModule is declared, and its factory is bound into the map under
 * the fragment's class key. Injecting the fragment looks up that key, creates a new subcomponent
 * through the factory and injects the fragment's members with it.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.SyllabusHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusHomeFragModule_ContributesSyllabusHomeFragment.SyllabusHomeFragmentSubcomponent.class
)
public abstract class SyllabusHomeFragModule_ContributesSyllabusHomeFragment {
  private SyllabusHomeFragModule_ContributesSyllabusHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SyllabusHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given SyllabusHomeFragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = SyllabusHomeFragmentModule.class
  )
  public interface SyllabusHomeFragmentSubcomponent extends AndroidInjector<SyllabusHomeFragment> {
    /**
     * Takes the fragment instance and yields its subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusHomeFragment> {
    }
  }
}
