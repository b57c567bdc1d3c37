/*
 * Puts SyllabusConceptFragment into dagger-android's injector map. A fragment-scoped subcomponent
 * installing SyllabusConceptFragmentModule is declared, and its factory is bound into the map
 * under the fragment's class key. When the fragment is injected, that key yields the factory,
 * which creates a fresh subcomponent and injects the fragment's members through it.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.SyllabusConceptFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusConceptFragModule_ContributesSyllabusConceptFragment.SyllabusConceptFragmentSubcomponent.class
)
public abstract class SyllabusConceptFragModule_ContributesSyllabusConceptFragment {
  private SyllabusConceptFragModule_ContributesSyllabusConceptFragment() {
  }

  /**
   * Without this map entry, SyllabusConceptFragment has no injector to find.
   */
  @Binds
  @IntoMap
  @ClassKey(SyllabusConceptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusConceptFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given SyllabusConceptFragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = SyllabusConceptFragmentModule.class
  )
  public interface SyllabusConceptFragmentSubcomponent extends AndroidInjector<SyllabusConceptFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusConceptFragment> {
    }
  }
}
