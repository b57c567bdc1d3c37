/*
 * Wires BatchRatingFragment into Dagger Android by binding its subcomponent factory into the
 * injector map under BatchRatingFragment.class. The subcomponent installs
 * BatchRatingFragmentModule.
 */
package com.quadator.planner.batchrating.di;

import com.quadator.planner.batchrating.BatchRatingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchRatingBindingModule_ContributeBatchRatingFragment.BatchRatingFragmentSubcomponent.class
)
public abstract class BatchRatingBindingModule_ContributeBatchRatingFragment {
  private BatchRatingBindingModule_ContributeBatchRatingFragment() {
  }

  /**
   * The lookup uses the instance's exact class, so a subclass of BatchRatingFragment would need an
   * entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchRatingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchRatingFragmentSubcomponent.Factory builder);
  /**
   * Follows the same pattern for BatchRatingFragment. It declares nothing beyond AndroidInjector.
   */

  @Subcomponent(modules = BatchRatingFragmentModule.class)
  public interface BatchRatingFragmentSubcomponent extends AndroidInjector<BatchRatingFragment> {
    /**
     * create binds the fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchRatingFragment> {
    }
  }
}
