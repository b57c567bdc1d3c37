/*
 * Registers how JoinBatchWarningFragment is injected. A fragment-scoped subcomponent with no extra
 * modules is declared, and its factory is bound into Dagger-Android's map of injector factories
 * under the fragment's class. The dispatching injector looks the factory up there when the
 * fragment is injected.
 */
package com.quadator.batch.primarybatch.di;

import com.quadator.batch.primarybatch.JoinBatchWarningFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the installing component, with access to that
 * component's bindings.
 */
@dagger.Module(
    subcomponents = PrimaryBatchBuilderModule_BindJoinBatchWarningFragment.JoinBatchWarningFragmentSubcomponent.class
)
public abstract class PrimaryBatchBuilderModule_BindJoinBatchWarningFragment {
  /**
   * Never instantiated; the class only holds a binding.
   */
  private PrimaryBatchBuilderModule_BindJoinBatchWarningFragment() {
  }

  /**
   * Keyed by class, so a second entry for this fragment fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(JoinBatchWarningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JoinBatchWarningFragmentSubcomponent.Factory builder);

  /**
   * Dagger-Android subcomponent that injects one JoinBatchWarningFragment per inject call.
   */
  @FragmentScope
  @Subcomponent
  public interface JoinBatchWarningFragmentSubcomponent extends AndroidInjector<JoinBatchWarningFragment> {
    /**
     * Dagger generates this factory; create takes the fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<JoinBatchWarningFragment> {
    }
  }
}
