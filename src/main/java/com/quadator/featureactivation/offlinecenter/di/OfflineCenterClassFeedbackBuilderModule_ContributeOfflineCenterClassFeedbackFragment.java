/*
 * Maps OfflineCenterEducatorFeedbackFragment to the factory of a subcomponent that installs
 * OfflineCenterClassFeedbackFragmentBuilderModule. Dispatching injection looks up the fragment's
 * class, creates that subcomponent with the fragment and injects its members.
 */
package com.quadator.featureactivation.offlinecenter.di;

import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCenterClassFeedbackBuilderModule_ContributeOfflineCenterClassFeedbackFragment.OfflineCenterEducatorFeedbackFragmentSubcomponent.class
)
public abstract class OfflineCenterClassFeedbackBuilderModule_ContributeOfflineCenterClassFeedbackFragment {
  /**
   * Only blocks instantiation; the module contributes a single abstract binding.
   */
  private OfflineCenterClassFeedbackBuilderModule_ContributeOfflineCenterClassFeedbackFragment() {
  }

  /**
   * The class key and the subcomponent's AndroidInjector type are both
   * OfflineCenterEducatorFeedbackFragment, so a lookup by class yields an injector for exactly
   * that type.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineCenterEducatorFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCenterEducatorFeedbackFragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector contract that injects members into an OfflineCenterEducatorFeedbackFragment.
   */
  @Subcomponent(
      modules = OfflineCenterClassFeedbackFragmentBuilderModule.class
  )
  public interface OfflineCenterEducatorFeedbackFragmentSubcomponent extends AndroidInjector<OfflineCenterEducatorFeedbackFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCenterEducatorFeedbackFragment> {
    }
  }
}
