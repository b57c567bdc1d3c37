/*
 * Declares the subcomponent that injects BatchesTabFragment and puts its factory into the injector
 * map keyed by fragment class. Which parent holds it depends on the component whose modules
 * include BatchesTabFragModule.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.platformbatches.view.BatchesTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchesTabFragModule_ContributeBatchesTabFragment.BatchesTabFragmentSubcomponent.class
)
public abstract class BatchesTabFragModule_ContributeBatchesTabFragment {
  /**
   * Never instantiated; only abstract binding declarations live here.
   */
  private BatchesTabFragModule_ContributeBatchesTabFragment() {
  }

  /**
   * The fragment class is the map key, so one factory per fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchesTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchesTabFragmentSubcomponent.Factory builder);

  /**
   * Injects members into one BatchesTabFragment through AndroidInjector.
   */
  @FragmentScope
  @Subcomponent(
      modules = BatchesTabFragmentModule.class
  )
  public interface BatchesTabFragmentSubcomponent extends AndroidInjector<BatchesTabFragment> {
    /**
     * A fresh subcomponent per create call scopes FragmentScope bindings to one fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchesTabFragment> {
    }
  }
}
