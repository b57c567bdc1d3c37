/*
 * Puts BatchSessionBs into dagger-android's injector map. The module declares a fragment-scoped
 * subcomponent with no modules of its own and binds its factory into the map under
 * BatchSessionBs's class key. Injecting the sheet looks up that key and creates a subcomponent
 * through the factory.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.BottomSheets.BatchSessionBs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchModuleNew_ContributesBatchSessionBsFragment.BatchSessionBsSubcomponent.class
)
public abstract class BatchModuleNew_ContributesBatchSessionBsFragment {
  private BatchModuleNew_ContributesBatchSessionBsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BatchSessionBs.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchSessionBsSubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given BatchSessionBs instance.
   */
  @FragmentScope
  @Subcomponent
  public interface BatchSessionBsSubcomponent extends AndroidInjector<BatchSessionBs> {
    /**
     * Given the sheet instance, creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchSessionBs> {
    }
  }
}
