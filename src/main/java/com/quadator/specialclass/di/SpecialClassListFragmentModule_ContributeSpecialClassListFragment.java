/*
 * Declares the injector subcomponent for SpecialClassListFragment and enters its factory into the
 * injector map under the fragment's class. Each fragment injection creates one subcomponent for
 * the instance. Its bindings come from SpecialClassListFragModule and from the activity
 * subcomponent above it.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SpecialClassListFragmentModule_ContributeSpecialClassListFragment.SpecialClassListFragmentSubcomponent.class
)
public abstract class SpecialClassListFragmentModule_ContributeSpecialClassListFragment {
  private SpecialClassListFragmentModule_ContributeSpecialClassListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SpecialClassListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpecialClassListFragmentSubcomponent.Factory builder);
  /**
   * Injects members into a SpecialClassListFragment through AndroidInjector's inject method.
   */

  @Subcomponent(
      modules = com.quadator.specialclass.di.SpecialClassListFragModule.class
  )
  public interface SpecialClassListFragmentSubcomponent extends AndroidInjector<SpecialClassListFragment> {
    /**
     * create takes the fragment and binds it inside the subcomponent it returns.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SpecialClassListFragment> {
    }
  }
}
