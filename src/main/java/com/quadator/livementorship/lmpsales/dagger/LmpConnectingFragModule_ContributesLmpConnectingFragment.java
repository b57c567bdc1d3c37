/*
 * Registers LmpSalesConnectingFragment with dagger.android. It declares the fragment's
 * subcomponent and binds that subcomponent's factory into the class-keyed injector map. Injecting
 * the fragment looks up its class, builds the subcomponent and fills in the fragment's members.
 */
package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.lmpsales.LmpSalesConnectingFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmpConnectingFragModule_ContributesLmpConnectingFragment.LmpSalesConnectingFragmentSubcomponent.class)
public abstract class LmpConnectingFragModule_ContributesLmpConnectingFragment {
  private LmpConnectingFragModule_ContributesLmpConnectingFragment() {}

  /**
   * The map is keyed by the exact class, so an instance of a subclass would not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LmpSalesConnectingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LmpSalesConnectingFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its inject method fills in the members of
   * LmpSalesConnectingFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface LmpSalesConnectingFragmentSubcomponent extends AndroidInjector<LmpSalesConnectingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LmpSalesConnectingFragment> {
    }
  }
}
