/*
 * Registers the injector for PreSubFeedbackFragment. A subcomponent installs
 * PreSubFeedbackFragmentProvider for the fragment's bindings. A map entry keyed by the fragment's
 * class points at that subcomponent's factory, so a dispatching AndroidInjector can find the
 * factory from the fragment instance.
 */
package com.quadator.presubscription.feedback.dagger;

import com.quadator.presubscription.feedback.ui.PreSubFeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PreSubFragmentFeedbackModule_ContributePreSubFeedbackFragment.PreSubFeedbackFragmentSubcomponent.class
)
public abstract class PreSubFragmentFeedbackModule_ContributePreSubFeedbackFragment {
  private PreSubFragmentFeedbackModule_ContributePreSubFeedbackFragment() {
  }

  /**
   * Keyed by PreSubFeedbackFragment.class; a second binding with the same key in the same map
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PreSubFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreSubFeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {PreSubFeedbackFragmentProvider.class}
  )
  public interface PreSubFeedbackFragmentSubcomponent extends AndroidInjector<PreSubFeedbackFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PreSubFeedbackFragment> {
    }
  }
}
