/*
 * Declares the fragment-scoped subcomponent for UaPlatformPaidHomeFragment and binds its factory
 * into the multibound injector map, keyed by that class. A dispatching injector picks the factory
 * by the fragment's runtime class and calls create with the fragment.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.platformbatches.view.UaPlatformPaidHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlatformPaidHomeFragModule_ContributeBatchesTabFragment.UaPlatformPaidHomeFragmentSubcomponent.class
)
public abstract class PlatformPaidHomeFragModule_ContributeBatchesTabFragment {
  private PlatformPaidHomeFragModule_ContributeBatchesTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(UaPlatformPaidHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UaPlatformPaidHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects members into one UaPlatformPaidHomeFragment through AndroidInjector.
   */
  @FragmentScope
  @Subcomponent(
      modules = PlatformPaidHomeFragmentModule.class
  )
  public interface UaPlatformPaidHomeFragmentSubcomponent extends AndroidInjector<UaPlatformPaidHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UaPlatformPaidHomeFragment> {
    }
  }
}
