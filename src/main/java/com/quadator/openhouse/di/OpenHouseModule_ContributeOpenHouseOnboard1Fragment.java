/*
 * Registers OpenHouseOnboard1Fragment's injector factory in dagger.android's class-keyed map; the
 * factory builds a FragmentScope subcomponent that installs no modules.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.openhouse.fragment.OpenHouseOnboard1Fragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OpenHouseModule_ContributeOpenHouseOnboard1Fragment.OpenHouseOnboard1FragmentSubcomponent.class)
public abstract class OpenHouseModule_ContributeOpenHouseOnboard1Fragment {
  /**
   * The private constructor stops this holder class from being instantiated elsewhere.
   */
  private OpenHouseModule_ContributeOpenHouseOnboard1Fragment() {}

  /**
   * With no modules of its own, the subcomponent can supply the fragment only with bindings from
   * its parent components, plus the fragment instance itself.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenHouseOnboard1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenHouseOnboard1FragmentSubcomponent.Factory builder);

  /**
   * Injects members into an OpenHouseOnboard1Fragment; declares no methods of its own.
   */
  @FragmentScope
  @Subcomponent
  public interface OpenHouseOnboard1FragmentSubcomponent extends AndroidInjector<OpenHouseOnboard1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenHouseOnboard1Fragment> {
    }
  }
}
