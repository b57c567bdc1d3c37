/*
 * Registers how BatchFeedbackFragment is injected. A fragment-scoped subcomponent that adds
 * BatchFeedbackFragmentModule is declared, so that module's bindings are seen only inside this
 * fragment's graph. Its factory is bound into Dagger-Android's injector map under the fragment's
 * class.
 */
package com.quadator.batch.primarybatch.di;

import com.quadator.batch.primarybatch.BatchFeedbackFragment;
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
    subcomponents = PrimaryBatchBuilderModule_BindBatchFeedbackFragment.BatchFeedbackFragmentSubcomponent.class
)
public abstract class PrimaryBatchBuilderModule_BindBatchFeedbackFragment {
  /**
   * Never instantiated; the class only holds a binding.
   */
  private PrimaryBatchBuilderModule_BindBatchFeedbackFragment() {
  }

  /**
   * Keyed by class, so a second entry for this fragment fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchFeedbackFragmentSubcomponent.Factory builder);

  /**
   * Dagger-Android subcomponent that injects one BatchFeedbackFragment per inject call.
   */
  @FragmentScope
  @Subcomponent(
      modules = BatchFeedbackFragmentModule.class
  )
  public interface BatchFeedbackFragmentSubcomponent extends AndroidInjector<BatchFeedbackFragment> {
    /**
     * Dagger generates this factory; create takes the fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchFeedbackFragment> {
    }
  }
}
