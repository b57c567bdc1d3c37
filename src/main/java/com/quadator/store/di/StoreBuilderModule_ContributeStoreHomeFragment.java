/*
 * Gives StoreHomeFragment its own fragment-scoped subcomponent, built from
 * StoreHomeFragmentBuilderModule. The subcomponent's factory is entered in the injector map under
 * the fragment's class. Injecting a StoreHomeFragment looks up that key, creates one subcomponent
 * per fragment instance and calls inject on it.
 */
package com.quadator.store.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.store.ui.fragment.StoreHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = StoreBuilderModule_ContributeStoreHomeFragment.StoreHomeFragmentSubcomponent.class
)
public abstract class StoreBuilderModule_ContributeStoreHomeFragment {
  /**
   * Not instantiable; Dagger uses only the annotations and the abstract binding.
   */
  private StoreBuilderModule_ContributeStoreHomeFragment() {
  }

  /**
   * The class key must match the fragment's runtime class exactly, or its injection lookup finds
   * no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreHomeFragmentSubcomponent.Factory builder);

  /**
   * Injector whose inject call fills the dependencies of a StoreHomeFragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = StoreHomeFragmentBuilderModule.class
  )
  public interface StoreHomeFragmentSubcomponent extends AndroidInjector<StoreHomeFragment> {
    /**
     * Adds nothing to AndroidInjector.Factory; its inherited create takes the fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StoreHomeFragment> {
    }
  }
}
