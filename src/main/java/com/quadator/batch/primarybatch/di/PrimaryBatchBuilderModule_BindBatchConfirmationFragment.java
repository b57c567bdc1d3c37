/*
 * Registers how BatchConfirmationFragment is injected. A fragment-scoped subcomponent is declared,
 * and its factory is bound into Dagger-Android's map of injector factories under the fragment's
 * class. The dispatching injector looks the factory up there when the fragment is injected.
 */
package com.quadator.batch.primarybatch.di;

import com.quadator.batch.primarybatch.BatchConfirmationFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that component's bindings.
 */
@dagger.Module(
    subcomponents = PrimaryBatchBuilderModule_BindBatchConfirmationFragment.BatchConfirmationFragmentSubcomponent.class
)
public abstract class PrimaryBatchBuilderModule_BindBatchConfirmationFragment {
  /**
   * Never instantiated; the class only holds a binding.
   */
  private PrimaryBatchBuilderModule_BindBatchConfirmationFragment() {
  }

  /**
   * Keyed by class, so a second entry for this fragment fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Dagger-Android subcomponent that injects one BatchConfirmationFragment per inject call.
   */
  @FragmentScope
  @Subcomponent
  public interface BatchConfirmationFragmentSubcomponent extends AndroidInjector<BatchConfirmationFragment> {
    /**
     * Dagger generates this factory; create takes the fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchConfirmationFragment> {
    }
  }
}
