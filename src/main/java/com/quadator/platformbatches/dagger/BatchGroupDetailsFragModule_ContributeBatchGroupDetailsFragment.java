/*
 * Declares the subcomponent that injects BatchGroupDetailsFragment and files its factory in the
 * class-keyed injector map. It is listed among the modules of the BatchGroupDetailsActivity
 * subcomponent, so this injector is created as that subcomponent's child and can reach both
 * activity-scoped and its own FragmentScope bindings.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.platformbatches.view.BatchGroupDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchGroupDetailsFragModule_ContributeBatchGroupDetailsFragment.BatchGroupDetailsFragmentSubcomponent.class
)
public abstract class BatchGroupDetailsFragModule_ContributeBatchGroupDetailsFragment {
  /**
   * Never instantiated; only abstract bindings live here.
   */
  private BatchGroupDetailsFragModule_ContributeBatchGroupDetailsFragment() {
  }

  /**
   * One entry per fragment class; a second binding under this key would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchGroupDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchGroupDetailsFragmentSubcomponent.Factory builder);

  /**
   * Injector for BatchGroupDetailsFragment. All of its behaviour comes from AndroidInjector.
   */
  @FragmentScope
  @Subcomponent(
      modules = BatchGroupDetailsFragmentModule.class
  )
  public interface BatchGroupDetailsFragmentSubcomponent extends AndroidInjector<BatchGroupDetailsFragment> {
    /**
     * Every create call yields a new subcomponent, so FragmentScope bindings are shared only
     * within one injected fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchGroupDetailsFragment> {
    }
  }
}
