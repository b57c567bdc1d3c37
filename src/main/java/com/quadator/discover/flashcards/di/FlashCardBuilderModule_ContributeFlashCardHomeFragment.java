/*
 * Registers FlashCardHomeFragment for dagger-android injection: its FragmentScope subcomponent
 * installs FlashCardHomeFragmentBuilderModule. The subcomponent's factory goes into the injector
 * map under the fragment's exact class.
 */
package com.quadator.discover.flashcards.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.discover.flashcards.home.FlashCardHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FlashCardBuilderModule_ContributeFlashCardHomeFragment.FlashCardHomeFragmentSubcomponent.class
)
public abstract class FlashCardBuilderModule_ContributeFlashCardHomeFragment {
  private FlashCardBuilderModule_ContributeFlashCardHomeFragment() {
  }

  /**
   * Binding the concrete Factory as AndroidInjector.Factory<?> lets one map hold factories for
   * many types. A second entry for this class in the same component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FlashCardHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlashCardHomeFragmentSubcomponent.Factory builder);

  /**
   * Injector contract for FlashCardHomeFragment; it adds nothing to AndroidInjector.
   */
  @FragmentScope
  @Subcomponent(
      modules = FlashCardHomeFragmentBuilderModule.class
  )
  public interface FlashCardHomeFragmentSubcomponent extends AndroidInjector<FlashCardHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FlashCardHomeFragment> {
    }
  }
}
