/*
 * Makes BatchesFragment injectable. A subcomponent built from BatchesModule injects the fragment's
 * members, and its factory sits in the injector map under BatchesFragment's class.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.BatchesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BrowseFragModule_ContributeBatchesFragment.BatchesFragmentSubcomponent.class
)
public abstract class BrowseFragModule_ContributeBatchesFragment {
  /**
   * Never instantiated, because the module holds only abstract bindings and a subcomponent
   * declaration.
   */
  private BrowseFragModule_ContributeBatchesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchesFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a BatchesFragment.
   */
  @Subcomponent(
      modules = BatchesModule.class
  )
  public interface BatchesFragmentSubcomponent extends AndroidInjector<BatchesFragment> {
    /**
     * create takes the fragment itself, and the subcomponent's modules can then depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchesFragment> {
    }
  }
}
