/*
 * Declares the injector subcomponent for EducatorsListFragment and binds its factory into the
 * injector map keyed by the fragment's class. Injecting a fragment selects that factory by class
 * and builds a subcomponent for the single instance, using EducatorsListFragModule plus parent
 * bindings.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.EducatorsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EducatorsListFragmentModule_ContributeEducatorsListFragment.EducatorsListFragmentSubcomponent.class
)
public abstract class EducatorsListFragmentModule_ContributeEducatorsListFragment {
  /**
   * The private constructor keeps the class from being instantiated; Dagger reads only its
   * annotated declarations.
   */
  private EducatorsListFragmentModule_ContributeEducatorsListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EducatorsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorsListFragmentSubcomponent.Factory builder);
  /**
   * Injector for EducatorsListFragment; inject fills the fragment's injected members.
   */

  @Subcomponent(
      modules = com.quadator.specialclass.di.EducatorsListFragModule.class
  )
  public interface EducatorsListFragmentSubcomponent extends AndroidInjector<EducatorsListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorsListFragment> {
    }
  }
}
