/*
 * Puts OpenHouseBSFragment's injector factory into dagger.android's class-keyed factory map. The
 * factory creates a FragmentScope subcomponent with OpenHouseBSFragModule installed, which then
 * injects the fragment's members.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.openhouse.fragment.openHouseBS.OpenHouseBSFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OpenHouseModule_ContributeOpenHouseBSFragment.OpenHouseBSFragmentSubcomponent.class)
public abstract class OpenHouseModule_ContributeOpenHouseBSFragment {
  private OpenHouseModule_ContributeOpenHouseBSFragment() {}

  /**
   * The fragment class is the map key, so the injector lookup for an OpenHouseBSFragment reaches
   * this factory; two entries with the same key fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenHouseBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenHouseBSFragmentSubcomponent.Factory builder);

  /**
   * Injects members into an OpenHouseBSFragment; declares no methods of its own.
   */
  @FragmentScope
  @Subcomponent(modules = OpenHouseBSFragModule.class)
  public interface OpenHouseBSFragmentSubcomponent extends AndroidInjector<OpenHouseBSFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenHouseBSFragment> {
    }
  }
}
