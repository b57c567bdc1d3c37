/*
 * Declares the subcomponent that injects BatchesGroupListFragment and places its factory in the
 * injector map keyed by fragment class. Since the BatchGroupActivity subcomponent includes
 * BatchGroupFragModule, this injector is that subcomponent's child and sees its activity-scoped
 * bindings.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.platformbatches.view.BatchesGroupListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchGroupFragModule_ContributesBatchGroupFragment.BatchesGroupListFragmentSubcomponent.class
)
public abstract class BatchGroupFragModule_ContributesBatchGroupFragment {
  /**
   * Never instantiated; holds only abstract binding declarations.
   */
  private BatchGroupFragModule_ContributesBatchGroupFragment() {
  }

  /**
   * The fragment class is the map key, so at most one factory per fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchesGroupListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchesGroupListFragmentSubcomponent.Factory builder);

  /**
   * Injector for BatchesGroupListFragment. It declares nothing beyond AndroidInjector.
   */
  @FragmentScope
  @Subcomponent(
      modules = BatchGroupFragmentModule.class
  )
  public interface BatchesGroupListFragmentSubcomponent extends AndroidInjector<BatchesGroupListFragment> {
    /**
     * A new subcomponent per create call keeps FragmentScope bindings per fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchesGroupListFragment> {
    }
  }
}
