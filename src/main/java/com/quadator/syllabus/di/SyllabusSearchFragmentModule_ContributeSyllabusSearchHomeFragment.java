/*
 * Lets SyllabusSearchHomeFragment be injected. The dispatching injector looks up this factory by
 * the fragment's class and creates a subcomponent, built with SyllabusSearchHomeFragmentModule,
 * for each instance.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusSearchHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusSearchFragmentModule_ContributeSyllabusSearchHomeFragment.SyllabusSearchHomeFragmentSubcomponent.class
)
public abstract class SyllabusSearchFragmentModule_ContributeSyllabusSearchHomeFragment {
  private SyllabusSearchFragmentModule_ContributeSyllabusSearchHomeFragment() {
  }

  /**
   * Dagger supplies the factory because the subcomponent is listed in the module annotation.
   * Binding it as AndroidInjector.Factory<?> lets it join the shared map.
   */
  @Binds
  @IntoMap
  @ClassKey(SyllabusSearchHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusSearchHomeFragmentSubcomponent.Factory builder);
  /**
   * Injects the members of a SyllabusSearchHomeFragment through AndroidInjector.
   */

  @Subcomponent(
      modules = com.quadator.syllabus.di.SyllabusSearchHomeFragmentModule.class
  )
  public interface SyllabusSearchHomeFragmentSubcomponent extends AndroidInjector<SyllabusSearchHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusSearchHomeFragment> {
    }
  }
}
