/*
 * Lets SyllabusHomeFragment be injected. The @Binds method files this subcomponent's factory in
 * the AndroidInjector.Factory map under the fragment's class. dagger.android's dispatching
 * injector looks the factory up there when the fragment asks for injection.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusFragmentModule_ContributeHomeFragment.SyllabusHomeFragmentSubcomponent.class
)
public abstract class SyllabusFragmentModule_ContributeHomeFragment {
  private SyllabusFragmentModule_ContributeHomeFragment() {
  }

  /**
   * Widening the factory to AndroidInjector.Factory<?> lets factories for different classes share
   * one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(SyllabusHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusHomeFragmentSubcomponent.Factory builder);
  /**
   * Injector whose inject call fills SyllabusHomeFragment's injected members.
   */

  @Subcomponent(
      modules = com.quadator.syllabus.di.SyllabusHomeFragmentModule.class
  )
  public interface SyllabusHomeFragmentSubcomponent extends AndroidInjector<SyllabusHomeFragment> {
    /**
     * Adds nothing to AndroidInjector.Factory. Its inherited create(fragment) binds that fragment
     * into a new subcomponent, so SyllabusHomeFragmentModule can ask for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusHomeFragment> {
    }
  }
}
