/*
 * Registers OpenHouseOnboard3Fragment with dagger.android: a class-keyed factory in the injector
 * map builds a FragmentScope subcomponent that installs OpenHouseOnboardingFragment3Module.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.openhouse.fragment.OpenHouseOnboard3Fragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OpenHouseModule_ContributeOpenHouseOnboard3Fragment.OpenHouseOnboard3FragmentSubcomponent.class)
public abstract class OpenHouseModule_ContributeOpenHouseOnboard3Fragment {
  private OpenHouseModule_ContributeOpenHouseOnboard3Fragment() {}

  /**
   * Binds maps the subcomponent's factory to the general AndroidInjector.Factory type that the map
   * holds, with no provider code of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenHouseOnboard3Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenHouseOnboard3FragmentSubcomponent.Factory builder);

  /**
   * Injects members into an OpenHouseOnboard3Fragment; declares no methods of its own.
   */
  @FragmentScope
  @Subcomponent(modules = OpenHouseOnboardingFragment3Module.class)
  public interface OpenHouseOnboard3FragmentSubcomponent extends AndroidInjector<OpenHouseOnboard3Fragment> {
    /**
     * Dagger writes the implementation of this factory; it adds no methods to the inherited
     * create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenHouseOnboard3Fragment> {
    }
  }
}
