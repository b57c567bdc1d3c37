/*
 * Declares the injector subcomponent for SpecialClassHomeFragment and binds its factory into the
 * injector map under the fragment's class. When the fragment is injected, the factory builds a
 * subcomponent for that one instance. The subcomponent is fed by SpecialClassHomeFragModule and
 * the activity's subcomponent.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SpecialClassHomeFragmentModule_ContributeSpecialClassHomeFragment.SpecialClassHomeFragmentSubcomponent.class
)
public abstract class SpecialClassHomeFragmentModule_ContributeSpecialClassHomeFragment {
  private SpecialClassHomeFragmentModule_ContributeSpecialClassHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SpecialClassHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpecialClassHomeFragmentSubcomponent.Factory builder);
  /**
   * Injects members into a SpecialClassHomeFragment through AndroidInjector's inject method.
   */

  @Subcomponent(
      modules = com.quadator.specialclass.di.SpecialClassHomeFragModule.class
  )
  public interface SpecialClassHomeFragmentSubcomponent extends AndroidInjector<SpecialClassHomeFragment> {
    /**
     * create binds the fragment instance itself, making it available to
     * SpecialClassHomeFragModule.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SpecialClassHomeFragment> {
    }
  }
}
