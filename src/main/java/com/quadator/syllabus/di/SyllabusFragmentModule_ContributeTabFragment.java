/*
 * Lets SyllabusTabFragment be injected. Its subcomponent, built with SyllabusTabFragmentModule, is
 * created through the factory that the @Binds method files in the AndroidInjector.Factory map
 * under the fragment's class.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusFragmentModule_ContributeTabFragment.SyllabusTabFragmentSubcomponent.class
)
public abstract class SyllabusFragmentModule_ContributeTabFragment {
  private SyllabusFragmentModule_ContributeTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SyllabusTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusTabFragmentSubcomponent.Factory builder);
  /**
   * Injector whose inject call fills SyllabusTabFragment's injected members.
   */

  @Subcomponent(
      modules = com.quadator.syllabus.di.SyllabusTabFragmentModule.class
  )
  public interface SyllabusTabFragmentSubcomponent extends AndroidInjector<SyllabusTabFragment> {
    /**
     * The inherited create(fragment) takes the fragment as a bound instance, so each injected
     * fragment gets its own subcomponent holding it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusTabFragment> {
    }
  }
}
