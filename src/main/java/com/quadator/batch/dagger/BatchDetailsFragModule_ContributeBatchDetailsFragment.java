/*
 * Puts BatchDetailsFragment into dagger-android's injector map. The module declares a
 * fragment-scoped subcomponent that installs BatchDetailsFragmentModule, and binds that
 * subcomponent's factory into the map under the fragment's class key. Injecting the fragment finds
 * the factory by that key, creates a fresh subcomponent from it and injects the fragment's members
 * through it.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.BatchDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchDetailsFragModule_ContributeBatchDetailsFragment.BatchDetailsFragmentSubcomponent.class
)
public abstract class BatchDetailsFragModule_ContributeBatchDetailsFragment {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private BatchDetailsFragModule_ContributeBatchDetailsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BatchDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchDetailsFragmentSubcomponent.Factory builder);

  /**
   * Injector for BatchDetailsFragment. Adds nothing beyond AndroidInjector's inject method.
   */
  @FragmentScope
  @Subcomponent(
      modules = BatchDetailsFragmentModule.class
  )
  public interface BatchDetailsFragmentSubcomponent extends AndroidInjector<BatchDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchDetailsFragment> {
    }
  }
}
