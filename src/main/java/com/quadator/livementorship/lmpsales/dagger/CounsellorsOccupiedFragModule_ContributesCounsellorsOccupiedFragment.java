/*
 * Registers CounsellorsOccupiedFragment with dagger.android. It declares a subcomponent for the
 * fragment and binds that subcomponent's factory into a map keyed by the fragment class. When the
 * fragment is injected, the dispatching injector finds its class in this map, creates the
 * subcomponent and fills in the fragment's members.
 */
package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.lmpsales.CounsellorsOccupiedFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment.CounsellorsOccupiedFragmentSubcomponent.class)
public abstract class CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment {
  /**
   * The private constructor stops the class from being instantiated; Dagger only reads its
   * annotations.
   */
  private CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CounsellorsOccupiedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CounsellorsOccupiedFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its inject method fills in the members of
   * CounsellorsOccupiedFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface CounsellorsOccupiedFragmentSubcomponent extends AndroidInjector<CounsellorsOccupiedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CounsellorsOccupiedFragment> {
    }
  }
}
